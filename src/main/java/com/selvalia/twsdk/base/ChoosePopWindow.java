/*
 * Each Builder entry is wrapped as a OneTextHolder.Data row of a MultiTypeAdapter list inside a
 * full-window Dialog. A row's click handler calls select, which keeps exactly one row highlighted
 * and remembers its entry. The layout's buttons reach onClickLeft and onClickRight through the
 * holder variable. The Builder must be given a context before build.
 */
package com.selvalia.twsdk.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.view.rvitem.OneTextHolder;
import com.selvalia.twsdk.databinding.ChoosePopWindowBinding;
import com.selvalia.twsdk.network.DataCallBack;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Pick-one list over the screen: a tap marks a row, the right button hands the marked item to the
 * callback and closes, the left button closes without a choice.
 */
public class ChoosePopWindow {

    /**
     * An entry of the list: getShowText is the row text, getShowAns what the field shows once
     * chosen, getAns the value sent.
     */
    public interface JustOneText {
        String getShowText();

        String getAns();

        String getShowAns();
    }

    /**
     * An entry that is one text for all three.
     */
    public static class OneTextBean implements JustOneText {
        public String text;

        public OneTextBean(String text) {
            this.text = text;
        }

        @Override
        public String getShowText() {
            return text;
        }

        @Override
        public String getAns() {
            return text;
        }

        @Override
        public String getShowAns() {
            return text;
        }
    }

    public final Builder mBuilder;
    public final Dialog dialog;
    public final ChoosePopWindowBinding binding;
    /**
     * Null until a row is tapped. It is kept after dismiss, so showing the same window again still
     * has the earlier choice.
     */
    public JustOneText selected;
    /**
     * The last tapped row view, kept so its highlight can be removed on the next tap.
     */
    private View selectedRow;

    private ChoosePopWindow(Builder builder) {
        mBuilder = builder;
        binding = DataBindingUtil.inflate(LayoutInflater.from(builder.context), R.layout.choose_pop_window, null, false);
        // Lets the layout's click bindings call onClickLeft and onClickRight on this instance.
        binding.setHolder(this);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        OneTextHolder.inject(adapter);
        ArrayList<Object> rows = new ArrayList<>();
        // showData(null) makes this loop throw NullPointerException; the default empty list gives
        // an empty list.
        for (JustOneText item : builder.showData) {
            rows.add(new OneTextHolder.Data() {
                @Override
                public CharSequence getTitle() {
                    return item.getShowText();
                }

                @Override
                public View.OnClickListener getOnClick() {
                    // The listener captures the entry itself, so a tap hands over the entry and
                    // not a position.
                    return row -> select(item, row);
                }
            });
        }
        adapter.setItems(rows);
        binding.list.setLayoutManager(new LinearLayoutManager(builder.context));
        binding.list.setAdapter(adapter);
        // A null context already fails at LayoutInflater.from above.
        dialog = new Dialog(builder.context);
        dialog.setContentView(binding.getRoot());
        // Transparent background (color 0) and -1 (MATCH_PARENT) in both dimensions, as AlertPopWindow.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -1);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Tapping A and then B clears A's highlight, sets B's, and leaves selected at B.
     */
    private void select(JustOneText item, View row) {
        if (selectedRow != null) {
            selectedRow.setSelected(false);
        }
        row.setSelected(true);
        selectedRow = row;
        selected = item;
    }

    public void show(View view) {
        // The view argument is not used.
        dialog.show();
    }

    public void onClickLeft(View view) {
        dialog.dismiss();
    }

    public void onClickRight(View view) {
        // With no row tapped, or with no callback, the right button just closes, like the left
        // one. The callback gets the JustOneText entry, typed as Object.
        if (selected != null && mBuilder.callBack != null) {
            mBuilder.callBack.onSuccess(selected);
        }
        dialog.dismiss();
    }

    public static final class Builder {
        public Context context;
        public List<? extends JustOneText> showData = new ArrayList<>();
        /**
         * Optional; when it is null the choice is dropped.
         */
        public DataCallBack<Object> callBack;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder showData(List<? extends JustOneText> showData) {
            this.showData = showData;
            return this;
        }

        public Builder callBack(DataCallBack<Object> callBack) {
            this.callBack = callBack;
            return this;
        }

        public ChoosePopWindow build() {
            return new ChoosePopWindow(this);
        }
    }
}
