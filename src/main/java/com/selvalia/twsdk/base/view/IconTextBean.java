/*
 * Holds an icon resource ID, label text and click listener, with chained setters that each return
 * this so one item can be built in a single expression.
 */
package com.selvalia.twsdk.base.view;

import android.view.View;

public class IconTextBean {
    public int iconID;
    public View.OnClickListener onClickListener;
    public CharSequence text;

    public IconTextBean setIconID(int iconID) {
        this.iconID = iconID;
        return this;
    }

    public IconTextBean setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public void onClick(View view) {

    }

    public IconTextBean setText(CharSequence text) {
        this.text = text;
        return this;
    }
}
