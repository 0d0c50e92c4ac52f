/*
 * Shows a full-screen alert dialog that cannot be cancelled by the user and is set up through a
 * fluent Builder. build() fills in the horizontal description, and the constructor inflates the
 * layout, binds it and attaches the dismiss and global-layout listeners. On the first layout pass
 * the window builds two ConstraintSets, the inflated vertical one and a derived horizontal one.
 * After that, it switches between them by comparing the root's width and height, then resizes the
 * buttons and swaps the description text. onClick1 to onClick3 and dismissal are passed on to the
 * DataCallBack fields held by the Builder, and show() can schedule an automatic dismiss after a
 * number of seconds.
 */
package com.selvalia.twsdk.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.echo.utils.EchoLog;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.databinding.AlertPopWindowBinding;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.RxUtil;
import com.selvalia.twsdk.util.CommonUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Instances are created only by Builder.build(), since the constructor is private. Each instance
 * owns one Dialog.
 */
public class AlertPopWindow {
    public static final int TYPE_TIP = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;

    /**
     * Source-retained IntDef, so lint flags type values other than these three constants. setType
     * still stores any int it is given.
     */
    @IntDef({TYPE_TIP, TYPE_WARNING, TYPE_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PopType {
    }


    public Builder mBuilder;
    public Dialog dialog;
    public AlertPopWindowBinding binding;

    /**
     * Filled with all three buttons on the first layout pass only. vhSwitch resizes every entry,
     * whether it is visible or not.
     */
    public ArrayList<TextView> buttons = new ArrayList<>();
    /**
     * Both sets stay null until the first global layout. initVh uses constraintLayoutH being
     * non-null as its run-once guard.
     */
    public ConstraintSet constraintLayoutV;
    public ConstraintSet constraintLayoutH;
    /**
     * Starts true to match the inflated constraints, which constraintLayoutV copies. vhSwitch
     * compares against this flag to skip repeat work.
     */
    public boolean isV = true;
    /**
     * Button width used by the horizontal set. It is fixed from the number of visible buttons at
     * the first layout.
     */
    public int widthH;

    /**
     * initView runs at once, reading the header colour and button selection from the Builder now.
     * The callbacks and both descriptions are read later from the same Builder object.
     */
    private AlertPopWindow(Builder mBuilder) {
        this.mBuilder = mBuilder;
        initView();
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Any Throwable from Dialog.dismiss is caught and only logged, so a failed dismiss never
     * reaches the caller.
     */
    public void dismiss() {
        try {
            dialog.dismiss();
        } catch (Throwable e) {
            EchoLog.INSTANCE.log("FATAL", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Registered as the Dialog's dismiss listener, so it fires for dismiss(), for the auto-dismiss
     * timer and for any other dismissal of the Dialog.
     */
    private void onDismissed(final DialogInterface dialog) {
        final DataCallBack<DialogInterface> onDismiss = mBuilder.onDismiss;
        if (onDismiss != null) {
            onDismiss.onSuccess(dialog);
        }
    }

    /**
     * 这是事件
     *
     * @param view 视图
     */
    public void onClick1(final View view) {
        // Hands this window to the callback but does not close the dialog. Since the dialog cannot
        // be cancelled, the callback must call dismiss() if the dialog should close.
        final DataCallBack<AlertPopWindow> onClick1 = mBuilder.onClick1;
        if (onClick1 != null) {
            onClick1.onSuccess(this);
        }
    }

    /**
     * 这是事件
     *
     * @param view 视图
     */
    public void onClick2(final View view) {
        // Same contract as onClick1, using the onClick2 callback.
        final DataCallBack<AlertPopWindow> onClick2 = mBuilder.onClick2;
        if (onClick2 != null) {
            onClick2.onSuccess(this);
        }
    }

    /**
     * 这是事件
     *
     * @param view 视图
     */
    public void onClick3(final View view) {
        // Same contract as onClick1, using the onClick3 callback.
        final DataCallBack<AlertPopWindow> onClick3 = mBuilder.onClick3;
        if (onClick3 != null) {
            onClick3.onSuccess(this);
        }
    }


    private void initView() {
        final View view = View.inflate(mBuilder.context, R.layout.alert_pop_window, null);
        dialog = new Dialog(mBuilder.context);
        dialog.setContentView(view);
        // The transparent window background and a -1 by -1 (MATCH_PARENT) size mean only the
        // layout's own drawing shows, across the whole window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -1);
        // Back presses and outside taps do not close the dialog; only a dismiss call, including
        // the autoDismiss timer, closes it.
        dialog.setCancelable(false);
        //binding
        binding = DataBindingUtil.bind(view);
        binding.setHolder(this);
        // Buttons 1 and 2 are selected for every type except TYPE_WARNING, including the unset
        // type 0.
        binding.button1.setSelected(mBuilder.type != TYPE_WARNING);
        binding.button2.setSelected(mBuilder.type != TYPE_WARNING);
        // bgColor must already be a resolved colour int, set by setType, setBgColor or
        // setBgColorId before build().
        binding.header.setSolidColor(mBuilder.bgColor);

        // The listener is never removed, so updateLayout runs on every layout pass. initVh limits
        // the setup to one run, and vhSwitch skips work when the orientation is unchanged.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this::updateLayout);
        dialog.setOnDismissListener(this::onDismissed);
    }

    private void updateLayout() {
        initVh();
        // Vertical means width strictly less than height, so a square root such as 1080 by 1080
        // counts as horizontal.
        vhSwitch(binding.getRoot().getWidth() < binding.getRoot().getHeight());
    }

    private void initVh() {
        if (constraintLayoutH != null) {
            return;
        }
        constraintLayoutH = new ConstraintSet();
        constraintLayoutV = new ConstraintSet();


        buttons.add(binding.button1);
        buttons.add(binding.button2);
        buttons.add(binding.button3);

        // Visibility is sampled at the first layout only, so buttons hidden or shown later do not
        // change widthH. Three visible buttons give 192dp each; fewer give 220dp.
        int count = 0;

        for (View button : buttons) {
            CommonUtils.log(button.getVisibility());
            if (button.getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        widthH = UiConfig.getDp(count == 3 ? 192 : 220);
        // Both sets start as copies of the inflated constraints. As a result, the vertical set
        // restores the original layout, and the horizontal set changes only what the following
        // lines override.
        constraintLayoutV.clone(binding.rootLayout);
        constraintLayoutH.clone(binding.rootLayout);
        constraintLayoutH.setMargin(binding.header.getId(), ConstraintSet.TOP, UiConfig.getDp(34));
        constraintLayoutH.setMargin(binding.icon.getId(), ConstraintSet.TOP, UiConfig.getDp(19));
        constraintLayoutH.setMargin(binding.desc.getId(), ConstraintSet.TOP, UiConfig.getDp(22));

        // In the horizontal set the bottomLine guideline sits a fixed distance from the bottom,
        // and all three buttons pin their bottom edges to it.
        constraintLayoutH.setGuidelineEnd(binding.bottomLine.getId(), UiConfig.gh_horizontal_pop_button_bottom_margin);
        constraintLayoutH.connect(binding.button1.getId(), ConstraintSet.BOTTOM, binding.bottomLine.getId(), ConstraintSet.BOTTOM, 0);
        constraintLayoutH.connect(binding.button2.getId(), ConstraintSet.BOTTOM, binding.bottomLine.getId(), ConstraintSet.BOTTOM, 0);
        constraintLayoutH.connect(binding.button3.getId(), ConstraintSet.BOTTOM, binding.bottomLine.getId(), ConstraintSet.BOTTOM, 0);

        // Chains button3, button2 and button1 from start to end, packed together with button3 as
        // the head. The margins on button2 and button3 set the gaps between them.
        constraintLayoutH.addToHorizontalChainRTL(binding.button2.getId(), binding.button3.getId(), binding.button1.getId());
        constraintLayoutH.setHorizontalChainStyle(binding.button3.getId(), ConstraintSet.CHAIN_PACKED);

        constraintLayoutH.setMargin(binding.button2.getId(), ConstraintSet.START, UiConfig.getDp(10));
        constraintLayoutH.setMargin(binding.button2.getId(), ConstraintSet.END, UiConfig.getDp(10));
        constraintLayoutH.setMargin(binding.button3.getId(), ConstraintSet.END, UiConfig.getDp(10));

        constraintLayoutH.setMargin(binding.header.getId(), ConstraintSet.TOP, UiConfig.gh_horizontal_pop_top_margin);
    }

    public AlertPopWindow show() {
        show(null);
        return this;
    }

    /**
     * Failures from dialog.show() or from scheduling the timer are caught and logged, and this is
     * returned either way.
     */
    public AlertPopWindow show(final View view) {

        try {
            dialog.show();
            // autoDismiss counts seconds, and only values above zero schedule a close. For
            // example, 3 schedules a dismiss after 3 * 1000L = 3000 ms, while the default -1 keeps
            // the dialog up until it is dismissed.
            if (mBuilder.autoDismiss > 0) {
                final Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // A TimerTask runs on the Timer's own thread, so the dismiss is posted to
                        // the main thread through RxUtil.
                        RxUtil.runMainThread(() -> dialog.dismiss());
                    }
                };
                // The long multiplier keeps large second counts from overflowing int milliseconds.
                timer.schedule(timerTask, mBuilder.autoDismiss * 1000L);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            EchoLog.INSTANCE.log("FATAL", e.getMessage());
        }
        return this;
    }

    /**
     * Returns early when v equals isV, so a vertical first layout applies no set, width or desc
     * text here. A real switch applies the matching set, sets every button width to 288dp
     * (vertical) or widthH (horizontal), and shows des or desH.
     */
    public void vhSwitch(boolean v) {
        CommonUtils.log("vhSwitch", v);
        if (isV == v) {
            return;
        }
        isV = v;
        (isV ? constraintLayoutV : constraintLayoutH).applyTo(binding.rootLayout);
        int width = isV ? UiConfig.getDp(288) : widthH;
        for (TextView button : buttons) {
            ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
            layoutParams.width = width;
            button.invalidate();
        }
        binding.desc.setText(v ? mBuilder.des : mBuilder.desH);
    }

    /**
     * Setters store values and return this. The resource-id overloads resolve strings or colours
     * immediately, through context or GhSDK. Each build() call makes a new window and Dialog.
     */
    public static final class Builder {
        @PopType
        public int type;
        public CharSequence title;
        public CharSequence des;
        public CharSequence desH;
        public CharSequence buttonText;
        public CharSequence buttonText2;
        public CharSequence buttonText3;
        public DataCallBack<AlertPopWindow> onClick1;
        public DataCallBack<AlertPopWindow> onClick2;
        public DataCallBack<AlertPopWindow> onClick3;
        public int bgColor;
        public int textColor;
        public DataCallBack<DialogInterface> onDismiss;
        public int icon;
        /**
         * A value of -1 or any value not above zero disables the automatic dismiss in show(View).
         */
        public int autoDismiss = -1;
        public OnClickListener onClickCheck;
        public CharSequence checkText;
        public Context context;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setOnDismiss(DataCallBack<DialogInterface> onDismiss) {
            this.onDismiss = onDismiss;
            return this;
        }

        /**
         * Overwrites the icon, text colour and background colour, plus the title for TYPE_TIP, so
         * call setType before any custom setIcon, setTitle or setBgColor. For example,
         * setBgColor(x).setType(TYPE_ERROR) ends with the error colour, not x. Any other value
         * only stores type.
         */
        public Builder setType(@PopType int type) {
            this.type = type;
            switch (type) {
                case TYPE_TIP:
                    setTitle(R.string.gh_remind);
                    setIcon(R.drawable.ic_alert_ok);
                    setTextColor(R.color.gh_text_c6_white);
                    setBgColorId(R.color.gh_c1_orange);
                    break;
                case TYPE_WARNING:
                    setIcon(R.drawable.ic_alert_warning);
                    setTextColor(R.color.gh_text_c5_warning_orange);
                    setBgColorId(R.color.gh_c3);
                    break;
                case TYPE_ERROR:
                    setIcon(R.drawable.ic_alert_error);
                    setTextColor(R.color.gh_text_c6_white);
                    setBgColorId(R.color.gh_text_c5_warning_orange);
                    break;
                default:
                    break;
            }
            return this;
        }

        public Builder setOnClickCheck(OnClickListener onClickCheck) {
            this.onClickCheck = onClickCheck;
            return this;
        }

        public Builder setCheckText(CharSequence checkText) {
            this.checkText = checkText;
            return this;
        }

        public Builder setCheckText(@StringRes int checkText) {
            this.checkText = context.getString(checkText);
            return this;
        }

        /**
         * Resolves the colour resource at once through context, so the context must be set before
         * this or setBgColorId is called.
         */
        public Builder setTextColor(@ColorRes int textColor) {
            this.textColor = context.getResources().getColor(textColor);
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            // The string-resource overloads of title, des, desH and buttonText look up text
            // through GhSDK. Those of checkText, buttonText2 and buttonText3 use this Builder's
            // context instead.
            this.title = GhSDK.Companion.getString(title);
            return this;
        }

        public Builder setDes(CharSequence des) {
            this.des = des;
            return this;
        }

        public Builder setDes(@StringRes int des) {
            this.des = GhSDK.Companion.getString(des);
            return this;
        }

        public Builder setDesH(CharSequence des) {
            this.desH = des;
            return this;
        }

        public Builder setDesH(@StringRes int des) {
            this.desH = GhSDK.Companion.getString(des);
            return this;
        }

        public Builder setButtonText(CharSequence buttonText2) {
            this.buttonText = buttonText2;
            return this;
        }

        public Builder setButtonText(@StringRes int buttonText2) {
            this.buttonText = GhSDK.Companion.getString(buttonText2);
            return this;
        }

        public Builder setButtonText2(CharSequence buttonText2) {
            this.buttonText2 = buttonText2;
            return this;
        }

        public Builder setButtonText3(CharSequence buttonText3) {
            this.buttonText3 = buttonText3;
            return this;
        }

        public Builder setButtonText3(@StringRes int buttonText3) {
            this.buttonText3 = context.getString(buttonText3);
            return this;
        }

        public Builder setButtonText2(@StringRes int buttonText2) {
            this.buttonText2 = context.getString(buttonText2);
            return this;
        }

        public Builder setOnClick1(DataCallBack<AlertPopWindow> onClick1) {
            this.onClick1 = onClick1;
            return this;
        }

        public Builder setOnClick2(DataCallBack<AlertPopWindow> onClick2) {
            this.onClick2 = onClick2;
            return this;
        }

        public Builder setOnClick3(DataCallBack<AlertPopWindow> onClick3) {
            this.onClick3 = onClick3;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setBgColorId(@ColorRes int textColor) {
            this.bgColor = context.getResources().getColor(textColor);
            return this;
        }

        public Builder context(@NonNull Context context) {
            this.context = context;
            return this;
        }

        public Builder setAutoDismiss(int autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * Builds and shows without returning the window, so afterwards it is reachable only
         * through the click callbacks, which receive it.
         */
        public void show() {
            build().show();
        }

        public AlertPopWindow build() {
            // desH falls back to des, so the horizontal layout shows the same text when no
            // separate one was set. This changes the Builder itself.
            if (desH == null) {
                desH = des;
            }
            return new AlertPopWindow(this);
        }
    }
}
