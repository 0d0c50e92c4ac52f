/*
 * Defines a list row type for the multitype adapter: inject registers the rv_item_one_icon layout
 * for this holder, and Bean carries an icon resource, optional text and a click listener, created
 * through the two make factories. A text-only Bean falls back to the ic_null drawable, and text
 * defaults to an empty string, so an icon-only Bean never carries null text.
 */
package com.selvalia.twsdk.business.view.rvitem;

import android.view.View;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.RvItemOneIconBinding;

import me.drakeet.multitype.MultiTypeAdapter;

public class JustIconViewHolder extends BaseBindMultiTypeViewHolder<JustIconViewHolder.Bean, RvItemOneIconBinding> {


    public JustIconViewHolder(View itemView) {
        super(itemView);
    }

    public static void inject(MultiTypeAdapter registry) {
        BaseMultiTypeViewHolder.inject(registry, R.layout.rv_item_one_icon, JustIconViewHolder.class);
    }

    public static class Bean {
        public int icon;
        public CharSequence text ="";
        public View.OnClickListener listener;

        public Bean(int icon, View.OnClickListener listener) {
            this.icon = icon;
            this.listener = listener;
        }

        /**
         * Text row: the icon is set to ic_null, so getIcon still returns a drawable resource.
         */
        public Bean(CharSequence text, View.OnClickListener listener) {
            this.icon = R.drawable.ic_null;
            this.text = text;
            this.listener = listener;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Returns whatever listener the factory received, which may be null.
         */
        public View.OnClickListener getOnclick() {
            return listener;
        }
    }

    public static Bean make(int icon, View.OnClickListener listener) {
        return new Bean(icon, listener);
    }

    public static Bean make(CharSequence text, View.OnClickListener listener) {
        return new Bean(text, listener);
    }
}
