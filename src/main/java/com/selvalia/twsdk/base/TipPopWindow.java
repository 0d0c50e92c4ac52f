/*
 * Building an instance is what shows it: the constructor inflates the tip layout, sets the text
 * and opens the popup under the anchor right away.
 */
package com.selvalia.twsdk.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.databinding.TipPopWindowBinding;

/**
 * A tip text shown under a view; a tap on it closes it.
 */
public class TipPopWindow {

    public final PopupWindow popupWindow;
    public final TipPopWindowBinding binding;

    public TipPopWindow(View anchor, CharSequence tip) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(anchor.getContext()), R.layout.tip_pop_window, null, false);
        // Lets the layout's click binding call onClick.
        binding.setHolder(this);
        binding.tipText.setText(tip);
        // The last argument makes the popup focusable, so the back key and touches outside it also
        // close it.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(anchor);
    }

    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
