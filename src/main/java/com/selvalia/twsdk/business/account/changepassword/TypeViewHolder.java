/*
 * Drives one expandable row of a verification-code layout through its binding. Each click goes to
 * an optional callback, and the arrow icon's selection is flipped only when the callback returns
 * true. Fluent setters store the title, content and callback. setShow changes visibility and
 * reports the arrow to the callback. isSelected counts the row only when it is shown and its arrow
 * is selected.
 */
package com.selvalia.twsdk.business.account.changepassword;

import android.view.View;

import com.selvalia.twsdk.base.The1Parameter1ResultCallBack;
import com.selvalia.twsdk.databinding.FragmentVerifyCodeTypeBinding;
import com.selvalia.twsdk.util.ViewUtil;

public class TypeViewHolder {

    public FragmentVerifyCodeTypeBinding binding;
    public View.OnClickListener listener;
    public boolean show;
    public CharSequence title;
    public CharSequence content;
    public The1Parameter1ResultCallBack<View, Boolean> callBack;

    public TypeViewHolder(FragmentVerifyCodeTypeBinding binding) {
        this.binding = binding;
        // The listener is created once, so every click on it goes through handleClick.
        listener = view -> {
            handleClick(binding, view);
        };
    }

    /**
     * With no callback a click does nothing, and a false result leaves the arrow unchanged.
     */
    private void handleClick(FragmentVerifyCodeTypeBinding binding, View view) {
        if (callBack == null) {
            return;
        }
        if (callBack.call(view)) {
            binding.arrowIcon.setSelected(!binding.arrowIcon.isSelected());
        }
    }

    /**
     * The new holder is stored in the binding and read back, so the returned holder is the one the
     * layout sees.
     */
    public static TypeViewHolder bindHolder(FragmentVerifyCodeTypeBinding binding) {
        binding.setHolder(new TypeViewHolder(binding));
        return binding.getHolder();
    }

    public TypeViewHolder setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    /**
     * Set this before setShow, since setShow calls the callback only if one is already present.
     */
    public TypeViewHolder setCallBack(The1Parameter1ResultCallBack<View, Boolean> callBack) {
        this.callBack = callBack;
        return this;
    }

    public TypeViewHolder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * Even when hiding, this forces the arrow to selected and then calls the callback with the
     * arrow, ignoring its result.
     */
    public TypeViewHolder setShow(boolean show) {
        this.show = show;
        ViewUtil.setVisible(show, new View[]{binding.getRoot()});
        binding.arrowIcon.setSelected(true);
        if (callBack != null) {
            callBack.call(binding.arrowIcon);
        }
        return this;
    }

    public TypeViewHolder setSelected(boolean selected) {
        binding.arrowIcon.setSelected(selected);
        return this;
    }

    /**
     * For example, a hidden row returns false even when its arrow is selected.
     */
    public boolean isSelected() {
        return show && binding.arrowIcon.isSelected();
    }

}
