/*
 * Builds and binds one form input row: an EditText with an optional eye toggle, tip icon, close
 * icon and a tap area that opens a ChoosePopWindow list. Callers set up a JustData through the
 * static make factories and fluent setters. bind copies that data onto the views and swaps the
 * row's TextWatcher and InputFilters, so a recycled holder carries nothing over from its previous
 * row. Taps call onClickEye, onClickSelect or onClickX, which defer to listeners stored in the
 * bound JustData, and a pick from the popup is written back into the field and reported through
 * selectOne.
 */
package com.selvalia.twsdk.business.view.rvitem;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.echo.utils.EchoUtils;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.ChoosePopWindow;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.ViewInputBinding;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.util.ViewUtil;

import app.network.gson.BiConsumerAction;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import static com.selvalia.twsdk.util.CommonUtils.getMaxInputFilter;
import static com.selvalia.twsdk.util.CommonUtils.isAccount6_20;
import static com.selvalia.twsdk.util.CommonUtils.isAccount6_20NoAllNumber;
import static com.selvalia.twsdk.util.CommonUtils.isEmail;
import static com.selvalia.twsdk.util.CommonUtils.isNullList;
import static com.selvalia.twsdk.util.CommonUtils.isPassword8;
import static com.selvalia.twsdk.util.CommonUtils.isPhone;
import static com.selvalia.twsdk.util.CommonUtils.log;
import static com.selvalia.twsdk.util.CommonUtils.logStackTrace;
import static com.selvalia.twsdk.util.ViewUtil.setGone;
import static com.selvalia.twsdk.util.ViewUtil.setVisible;

public class InputViewHolder extends BaseBindMultiTypeViewHolder<InputViewHolder.JustData, ViewInputBinding> {

    /**
     * Holder-level switch, checked together with JustData.enableChange in onClickSelect; both must
     * be true for the list to open, and bind never resets this one.
     */
    public boolean enableChange = true;
    /**
     * Built on the first select tap and cleared by each bind, so a rebound row never shows the
     * list of the row it held before.
     */
    public ChoosePopWindow choosePopWindow;
    /**
     * The watcher currently attached to inputEdit, kept so bind can detach it before attaching the
     * next row's watcher; without that, typing in a recycled row would also fire the old row's
     * callback.
     */
    private TextWatcher boundWatcher;
    /**
     * Filters the EditText had when the holder was created; bind puts them back for rows whose
     * JustData adds none, so one row's length limit does not stay on a reused holder.
     */
    private final InputFilter[] defaultFilters;

    public InputViewHolder(View itemView) {
        super(itemView);
        binding.eyeIcon.setColorFilter(getColor(R.color.gh_text_c4_tip_grey));
        binding.inputEdit.setOnFocusChangeListener((v, hasFocus) -> updateFocusLine(v, hasFocus));
        // Read after inflation and before any bind has changed filters, so it holds the layout's
        // own filters.
        defaultFilters = binding.inputEdit.getFilters();
    }


    /**
     * Password field capped at 20 characters; each change calls action with the text and the
     * isPassword8 result. setInputType runs twice and the later call wins, so the field ends up as
     * TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD and starts masked.
     */
    public static JustData make8_20Password(Context context, BiConsumerAction<CharSequence, Boolean> action) {
        return make(context)
                .setShowEye(View.VISIBLE)
                .setHintText(R.string.gh_password_hint)
                .addInputFilter(getMaxInputFilter(20))
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setMust(true)
                .setTip(context.getString(R.string.gh_password_error_tip))
                .setJustOnTextChanged(e -> action.accept(e, isPassword8(e.toString())))
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .setTitle(context.getString(R.string.gh_password))
                ;
    }

    /**
     * Reuses the whole password setup, including its watcher and 20-character filter, and replaces
     * only the hint, tip and title; the flag handed to action is still the isPassword8 result for
     * this field's own text.
     */
    public static JustData make8_20Password_again(Context context, BiConsumerAction<CharSequence, Boolean> action) {
        return make8_20Password(context, action)
                .setHintText(R.string.gh_password_hint_again)
                .setTip(context.getString(R.string.gh_password_hint_again_error))
                .setMust(true)
                .setTitle(context.getString(R.string.gh_password_again));
    }

    /**
     * Numeric field cut at 6 characters; action always receives TRUE, so any check of the code is
     * left to the caller.
     */
    public static JustData makeAuthCode(Context context, BiConsumerAction<CharSequence, Boolean> action) {
        return make(context)
                .setShowEye(View.GONE)
                .setHintText(R.string.gh_auth_code_hint)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .addInputFilter(getMaxInputFilter(6))
                .setJustOnTextChanged(e -> action.accept(e, Boolean.TRUE))
                .setTitle(context.getString(R.string.gh_auth_code));
    }

    public static JustData makeEmail(Context context, BiConsumerAction<CharSequence, Boolean> action) {
        return make(context)
                .setShowEye(View.GONE)
                .setTip(context.getString(R.string.wg_email_type_error))
                .setHintText(R.string.gh_email_hint2)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setJustOnTextChanged(e -> action.accept(e, isEmail(e.toString())))
                .setTitle(context.getString(R.string.gh_email));
    }

    public static JustData makeEmailOrPhone(Context context, BiConsumerAction<CharSequence, Boolean> action) {
        return make(context)
                .setShowEye(View.GONE)
                .setHintText(R.string.gh_email_or_phone_hint)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setJustOnTextChanged(e -> action.accept(e, isEmail(e.toString())))
                .setTitle(context.getString(R.string.gh_email_or_phone));
    }

    public static JustData makeGhAccount(Context context, BiConsumerAction<CharSequence, Boolean> action) {
        return make(context)
                .setShowEye(View.GONE)
                .setHintText(R.string.gh_account_hint)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setMust(true)
                .setJustOnTextChanged(e -> action.accept(e, isAccount6_20(e.toString())))
                .setTip(context.getString(R.string.gh_account_error_tip))
                .setTitle(context.getString(R.string.gh_account));
    }

    /**
     * Starts from makeGhAccount and then replaces its watcher, because JustData holds a single
     * watcher; the flag now comes from isAccount6_20NoAllNumber instead of isAccount6_20, and the
     * tip switches to the register text.
     */
    public static JustData makeGhAccountRegister(Context context, BiConsumerAction<CharSequence, Boolean> action) {
        return makeGhAccount(context, action)
                .setTip(context.getString(R.string.gh_account_register_error_tip))
                .setJustOnTextChanged(e -> action.accept(e, isAccount6_20NoAllNumber(e.toString())));
    }

    /**
     * Numeric field cut at 13 characters, marked required, always reporting TRUE.
     */
    public static JustData makeGuestAccount(Context context, BiConsumerAction<CharSequence, Boolean> action) {
        return make(context)
                .setShowEye(View.GONE)
                .setMust(true)
                .setHintText(R.string.gh_guest_hint)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .addInputFilter(getMaxInputFilter(13))
                .setJustOnTextChanged(e -> action.accept(e, Boolean.TRUE))
                .setTitle(context.getString(R.string.gh_guest));
    }

    /**
     * Uses one string resource for both hint and tip and caps input at 20; as in make8_20Password,
     * the second setInputType leaves the field masked, and the flag is always TRUE.
     */
    public static JustData makeGuestPassword(Context context, BiConsumerAction<CharSequence, Boolean> action) {
        return make(context)
                .setShowEye(View.VISIBLE)
                .setHintText(R.string.gh_guest_password_hint)
                .setTip(R.string.gh_guest_password_hint)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setMust(true)
                .addInputFilter(getMaxInputFilter(20))
                .setJustOnTextChanged(e -> action.accept(e, Boolean.TRUE))
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .setTitle(context.getString(R.string.gh_guest_password));
    }

    /**
     * Unlike the watcher built by setJustOnTextChanged, this one turns null text into an empty
     * string before calling the listener; only onTextChanged does any work.
     */
    public static TextWatcher makeJustTextChange(DataCallBack<CharSequence> onTextChangeListener) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // never hand null to the listener
                if (s == null) {
                    onTextChangeListener.onSuccess("");
                } else {
                    onTextChangeListener.onSuccess(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    /**
     * Phone keyboard with an 11-character cap; the flag comes from isPhone.
     */
    public static JustData makePhone(Context context, BiConsumerAction<CharSequence, Boolean> action) {
        return make(context)
                .setShowEye(View.GONE)
                .setHintText(R.string.gh_phone_hint)
                .setInputType(InputType.TYPE_CLASS_PHONE)
                .addInputFilter(getMaxInputFilter(11))
                .setJustOnTextChanged(e -> action.accept(e, isPhone(e.toString())))
                .setTitle(context.getString(R.string.gh_phone));
    }


    /**
     * Wraps a binding inflated outside the adapter: it sets the holder variable and forces the
     * root visible, but does not call bind, so the caller must still bind a JustData before the
     * row shows any data.
     */
    public static InputViewHolder bindHolder(ViewInputBinding binding) {
        InputViewHolder holder = new InputViewHolder(binding.getRoot());
        binding.setHolder(holder);
        binding.getRoot().setVisibility(View.VISIBLE);

        return holder;
    }


    /**
     * Registers this holder for the view_input layout through the base helper.
     */
    public static void inject(MultiTypeAdapter registry) {
        BaseMultiTypeViewHolder.inject(registry, R.layout.view_input, InputViewHolder.class);
    }

    /**
     * Target of the focus listener set in the constructor: the divider is orange while the field
     * has focus and grey otherwise.
     */
    private void updateFocusLine(View v, boolean hasFocus) {
        int color = getColor(hasFocus ? R.color.gh_text_c5_warning_orange : R.color.gh_text_c4_tip_grey);
        binding.divider.setBackgroundColor(color);
    }

    /**
     * Popup callback; the cast assumes the window returns one of the JustOneText items it was
     * given. The text is written before selectOne runs, so the field's watcher sees the new value
     * first.
     */
    private void onChooseResult(Object object) {
        ChoosePopWindow.JustOneText oneTextBean = (ChoosePopWindow.JustOneText) object;

        binding.inputEdit.setText(oneTextBean.getShowAns());
        DataCallBack<ChoosePopWindow.JustOneText> justListener = ((JustData) bindData).selectOne;
        if (justListener != null) {
            justListener.onSuccess(oneTextBean);
        }
    }

    public static JustData make(Context context) {
        return new JustData(context);
    }


    /**
     * After switchSelect, a selected eye icon shows the text plainly and an unselected one masks
     * it with dots.
     */
    public void onClickEye(View view) {
        ViewUtil.switchSelect(binding.eyeIcon);
        binding.inputEdit.setTransformationMethod(binding.eyeIcon.isSelected() ? HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
    }

    /**
     * The tip listener runs on every tap, even when changes are disabled. With changes allowed but
     * no list, onClickSelectWithNull is called instead of opening a popup, which lets the caller
     * supply options another way.
     */
    public void onClickSelect(View view) {
        logStackTrace("onClickSelect");
        if (((JustData) bindData).onClickTip != null) {
            ((JustData) bindData).onClickTip.onClick(view);
        }
        if (bindData.enableChange() && enableChange) {

            if (isNullList(bindData.getSelectList())) {
                if (((JustData) bindData).onClickSelectWithNull != null) {
                    ((JustData) bindData).onClickSelectWithNull.onClick(view);
                }
                return;
            }


            // The window is built once per bind, with the select list as it was at that moment. Later taps
            // reuse it.
            if (choosePopWindow == null) {
                choosePopWindow = ChoosePopWindow.builder()
                        .context(getContext())
                        .showData(bindData.getSelectList())
                        .callBack((o) -> onChooseResult(o))
                        .build();
            }
            // The popup is anchored to the row's root view.
            choosePopWindow.show(binding.getRoot());

        }
    }

    /**
     * Forwards to the close listener from JustData and does nothing when none was set.
     */
    public void onClickX(View view) {
        if (bindData.getOnClickX() != null) {
            bindData.getOnClickX().onClick(view);
        }
    }

    @Override
    public void bind(InputViewHolder.JustData data) {
        super.bind(data);

        binding.setHolder(this);

        // Dropping the window makes the next tap rebuild it from this row's select list.
        choosePopWindow = null;
        if (boundWatcher != null) {
            binding.inputEdit.removeTextChangedListener(boundWatcher);
        }
        // Stored even when null, so a row without a watcher leaves none attached.
        boundWatcher = bindData.getTextWatcher();
        if (bindData.getTextWatcher() != null) {
            binding.inputEdit.addTextChangedListener(bindData.getTextWatcher());
        }
        binding.inputEdit.setInputType(bindData.getInputType());
        binding.inputEdit.setHint(bindData.getHintText());
        // The watcher is already attached here, so setText fires onTextChanged and the row's
        // callback receives editShow on every bind, an empty string for a fresh JustData.
        binding.inputEdit.setText(bindData.getEditShow());
        binding.hintText.setText(bindData.getTipText());


        // The tip text is loaded into hintText and then hidden; it stays gone until other code
        // shows it.
        setGone(binding.hintText);


        // bindOver receives the binding after text, hint and tip are set but before filters and
        // icon visibility, so any changes it makes to those are overwritten below.
        if (bindData.getBindOver() != null) {
            bindData.getBindOver().onSuccess(binding);
        }

        // With no filters, the field goes back to the filters it was built with. setText ran above,
        // before these filters, so editShow is not cut to these limits.
        if (bindData.getInputFilter().size() > 0) {
            log("getMaxInputFilter", bindData.getInputFilter().size(), bindData.getInputFilter().toArray(new InputFilter[]{}));
            binding.inputEdit.setFilters(bindData.getInputFilter().toArray(new InputFilter[]{}));
        } else {
            binding.inputEdit.setFilters(defaultFilters);
        }

        // The leading, eye and close icons are switched as a group: true when a select list
        // exists, false otherwise.
        if (isNullList(bindData.getSelectList())) {
            ViewUtil.setVisibleSwitch(false, binding.leadingIcon, binding.eyeIcon, binding.closeIcon);
        } else {
            ViewUtil.setVisibleSwitch(true, binding.leadingIcon, binding.eyeIcon, binding.closeIcon);
        }
        // The tip icon appears only when a tip listener exists, the same listener onClickSelect
        // calls.
        setVisible(bindData.getOnClickTip() != null, binding.tipIcon);

        // Rows with editing off, which includes every row given a select list or setJustEditShow,
        // show selectArea and cannot take focus.
        setVisible(!bindData.enableEdit(), binding.selectArea);
        binding.inputEdit.setFocusable(bindData.enableEdit());


    }

    @Override
    public void clearViewState() {

    }

    /**
     * Fluent description of one input row; each setter returns this so the factories can chain.
     * bind reads every value again, so changing a JustData and rebinding it updates the row.
     */
    public static class JustData {

        public JustData setEditShow(CharSequence text) {
            this.editShow = text;
            return this;
        }


        /**
         * Read-only display text: the text is wrapped in a 12dp size span and a grey color span,
         * and editing is turned off.
         */
        public JustData setJustEditShow(CharSequence text) {


            editShow = ViewUtil.getAllSpannableString(text, new AbsoluteSizeSpan(12, true), new ForegroundColorSpan(context.getResources().getColor(R.color.gh_text_c4_tip_grey)));


            setEnableEdit(false);

            return this;
        }

        public JustData setSelectOne(DataCallBack<ChoosePopWindow.JustOneText> justListener) {
            this.selectOne = justListener;
            return this;
        }


        /**
         * Wraps the listener in a watcher that forwards only onTextChanged, passing the raw
         * sequence; it replaces any watcher set earlier, since JustData keeps just one.
         */
        public JustData setJustOnTextChanged(DataCallBack<CharSequence> onTextChangeListener) {

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    onTextChangeListener.onSuccess(s);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };

            return setTextWatcher(textWatcher);
        }

        public JustData setTextWatcher(TextWatcher watcher) {
            this.textWatcher = watcher;

            return this;
        }

        public TextWatcher getTextWatcher() {
            return textWatcher;
        }

        public JustData setTip(CharSequence text) {
            this.tip = text;
            return this;
        }

        public JustData setTip(int resId) {
            return setTip(context.getString(resId));
        }

        /**
         * The hint is styled grey at the gh_t3 dimension; getDimension returns pixels, so the size
         * span is built with dip set to false to avoid scaling the size twice.
         */
        public JustData setHintText(CharSequence hintText) {
            this.hintText = ViewUtil.getAllSpannableString(
                    hintText,
                    new ForegroundColorSpan(context.getResources().getColor(R.color.gh_text_c4_tip_grey)),
                    new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.gh_t3), false)
            );
            return this;

        }

        public JustData setHintText(int resId) {
            return setHintText(context.getString(resId));
        }


        public JustData setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public JustData setTitle(int resId) {
            return setTitle(context.getString(resId));
        }


        public JustData setEnableChange(boolean enableChange) {
            this.enableChange = enableChange;
            return this;
        }


        /**
         * A null array is ignored, leaving any earlier list and the edit state unchanged;
         * otherwise each string becomes a OneTextBean and editing is turned off, so the row acts
         * as a picker.
         */
        public JustData setSelectList(String[] array) {
            if (array == null) {
                return this;
            }


            selectList = new ArrayList<>();
            for (String text : array) {
                selectList.add(new ChoosePopWindow.OneTextBean(text));
            }
            setEnableEdit(false);

            return this;
        }

        /**
         * Copies the items into a new list, so later changes to the caller's list do not reach the
         * row; unlike the array overload, a null list is not ignored, and addAll throws
         * NullPointerException.
         */
        public JustData setSelectList(List<? extends ChoosePopWindow.JustOneText> selectList) {
            this.selectList = new ArrayList<>();
            this.selectList.addAll(selectList);
            setEnableEdit(false);

            return this;
        }

        public JustData setOnClickTip(View.OnClickListener onClickTip) {
            this.onClickTip = onClickTip;
            return this;
        }

        public JustData setOnClickSelectWithNull(View.OnClickListener onClickSelectWithNull) {
            this.onClickSelectWithNull = onClickSelectWithNull;
            return this;
        }

        /**
         * Falls back to the application context from EchoUtils when given null, so the
         * resource-based setters can always resolve strings and colors.
         */
        public JustData(Context context) {
            this.context = context == null ? EchoUtils.INSTANCE.getApplicationContext() : context;
        }

        public View.OnClickListener getOnClickTip() {
            return onClickTip;
        }

        /**
         * Visibility constant for the required-field marker, taken from isMust.
         */
        public int starShow() {
            return isMust ? View.VISIBLE : View.GONE;
        }

        public JustData setEnableEdit(boolean enableEdit) {
            this.enableEdit = enableEdit;
            return this;
        }

        public JustData setBindOver(DataCallBack<ViewInputBinding> bindOver) {
            this.bindOver = bindOver;
            return this;
        }

        /**
         * Keeps showX in step with the listener: VISIBLE when one is given, GONE when it is
         * cleared with null.
         */
        public JustData setOnClickX(View.OnClickListener onClickX) {
            this.onClickX = onClickX;
            if (onClickX != null) {
                showX = View.VISIBLE;
            } else {
                showX = View.GONE;
            }
            return this;
        }

        /**
         * Filters accumulate in order and bind applies them all together; for example, makePhone
         * adds one 11-character filter, so bind sets an array of size 1.
         */
        public JustData addInputFilter(InputFilter inputFilter) {
            this.inputFilters.add(inputFilter);
            return this;
        }

        public Context context;
        public CharSequence title = "";
        public CharSequence tip = "";
        public CharSequence editShow = "";
        public int showEye = View.GONE;
        public int inputType = InputType.TYPE_CLASS_TEXT;

        public TextWatcher textWatcher;

        public CharSequence hintText = "";
        public int showX = View.GONE;
        /**
         * Each instance has its own list; when it is empty, bind restores the holder's default
         * filters.
         */
        public ArrayList<InputFilter> inputFilters = new ArrayList<>();
        public DataCallBack<ViewInputBinding> bindOver;
        /**
         * Turned off by setJustEditShow and both setSelectList overloads; bind reads it to decide
         * focusability and whether selectArea shows.
         */
        public boolean enableEdit = true;
        public boolean enableChange = true;
        public View.OnClickListener onClickSelectWithNull;

        public View.OnClickListener onClickX;
        public View.OnClickListener onClickTip;
        public ArrayList<ChoosePopWindow.JustOneText> selectList;

        public DataCallBack<ChoosePopWindow.JustOneText> selectOne;

        public boolean isMust = false;

        public JustData setMust(boolean must) {
            isMust = must;
            return this;
        }

        public JustData setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public JustData setEditShow(int resId) {
            return setEditShow(context.getString(resId));
        }

        public int showX() {
            return showX;
        }

        public int showEye() {
            return showEye;
        }

        public JustData setShowEye(int showEye) {
            this.showEye = showEye;
            return this;
        }

        public CharSequence getTitle() {
            return title;
        }

        public CharSequence getTipText() {
            return tip;
        }

        public CharSequence getEditShow() {
            return editShow;
        }

        public int getInputType() {
            return inputType;
        }

        public CharSequence getHintText() {
            return hintText;
        }

        public ArrayList<InputFilter> getInputFilter() {
            return inputFilters;
        }

        public DataCallBack<ViewInputBinding> getBindOver() {
            return bindOver;
        }

        public boolean enableEdit() {
            return enableEdit;
        }

        public boolean enableChange() {
            return enableChange;
        }

        public List<ChoosePopWindow.JustOneText> getSelectList() {
            return selectList;
        }

        public View.OnClickListener getOnClickX() {
            return onClickX;
        }

    }
}
