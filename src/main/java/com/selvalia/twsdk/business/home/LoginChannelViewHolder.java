/*
 * Fills a RecyclerView with four login options in a fixed order: three icon buttons and a text
 * item for guest login. Each item forwards its click to the matching LoginChannelClick method. Use
 * one instance per RecyclerView, because each constructor call adds another spacing decoration.
 */
package com.selvalia.twsdk.business.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.rv.HeaderAndFooterAdapter;
import com.selvalia.twsdk.base.rv.MyItemDecoration;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.view.rvitem.JustIconViewHolder;

import java.util.ArrayList;

public final class LoginChannelViewHolder {


    @NonNull
    private final HeaderAndFooterAdapter headerAndFooterAdapter;

    public LoginChannelViewHolder(@NonNull RecyclerView rv, @NonNull LoginChannelClick click) {
        headerAndFooterAdapter = new HeaderAndFooterAdapter();
        // Registers the item type before the items are added, so the adapter can bind them.
        JustIconViewHolder.inject(headerAndFooterAdapter);
        final ArrayList<Object> items = headerAndFooterAdapter.getItems();
        // Clearing first means the list holds exactly these four entries.
        items.clear();
        items.add(JustIconViewHolder.make(R.drawable.ic_game_hours, v -> click.onClickLoginSelvaLia(v)));
        items.add(JustIconViewHolder.make(R.drawable.ic_facebook, v -> click.onClickFB(v)));
        items.add(JustIconViewHolder.make(R.drawable.ic_google, v -> click.onClickGoogle(v)));
        // This is the only entry built from a text label instead of a drawable.
        items.add(JustIconViewHolder.make(rv.getContext().getString(R.string.gh_guest2), v -> click.onClickLoginGuestWithInputPassWord(v)));

        // Puts 20dp of spacing between the items.
        rv.addItemDecoration(MyItemDecoration.builder(rv.getContext()).thickness(UiConfig.getDp(20)).create());
        rv.setAdapter(headerAndFooterAdapter);
    }

    @NonNull
    public HeaderAndFooterAdapter getHeaderAndFooterAdapter() {
        return headerAndFooterAdapter;
    }

    public interface LoginChannelClick {
        void onClickLoginSelvaLia(@Nullable View v);

        void onClickFB(@Nullable View v);

        void onClickGoogle(@Nullable View v);

        void onClickLoginGuestWithInputPassWord(@Nullable View v);
    }
}
