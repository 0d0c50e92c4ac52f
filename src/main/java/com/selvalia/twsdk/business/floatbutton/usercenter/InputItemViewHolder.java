/*
 * Recycler item for an editable field. Data collects a hint, preset text, input type, filters, a
 * text watcher and a post-bind callback, and bind applies them to the item's EditText. A recycled
 * holder keeps its EditText, so bind removes the watcher it added for the previous item before
 * attaching the new one.
 */
package com.selvalia.twsdk.business.floatbutton.usercenter;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterInputItemBinding;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.util.ViewUtil;

import me.drakeet.multitype.MultiTypeAdapter;

public class InputItemViewHolder
extends BaseBindMultiTypeViewHolder<InputItemViewHolder.Data, FragmentFloatUserCenterInputItemBinding> {


	/**
	 * The watcher this holder attached on its last bind, kept so it can be removed; null when none
	 * was attached.
	 */
	private TextWatcher addedWatcher;

	public InputItemViewHolder(View view) {
		super(view);
	}

	public static void inject(MultiTypeAdapter adapter) {
		BaseMultiTypeViewHolder.inject(adapter, R.layout.fragment_float_user_center_input_item, InputItemViewHolder.class);
	}

	public static Data makeItem() {
		return new Data();
	}

	@Override
	public void bind(Data item) {
		super.bind(item);
		binding.setHolder(this);
		// Without this removal, a reused view would keep firing the previous item's watcher
		// alongside the new one.
		if (addedWatcher != null) {
			binding.inputEditText.removeTextChangedListener(addedWatcher);
			addedWatcher = null;
		}
		// When filters are null, the EditText keeps whatever filters it already had.
		if (bindData.inputFilters != null) {
			binding.inputEditText.setFilters(bindData.inputFilters);
		}
		if (bindData.textWatcher != null) {
			// The watcher is added before setText below, so it also sees the editShow text applied
			// during bind.
			binding.inputEditText.addTextChangedListener(bindData.textWatcher);
			addedWatcher = bindData.textWatcher;
		}
		// buttonEnable picks which of subtitleView and titleView is shown.
		ViewUtil.setVisibleSwitch(bindData.buttonEnable, binding.subtitleView, binding.titleView);
		if (bindData.bindOver != null) {
			// The callback runs before hint, input type and text are set, so those three settings
			// override anything it writes to them.
			bindData.bindOver.onSuccess(binding);
		}
		binding.inputEditText.setHint(bindData.editHint);
		// The input type is applied before the preset text is set.
		binding.inputEditText.setInputType(bindData.inputType);
		binding.inputEditText.setText(bindData.editShow);
	}

	public void onClickTip(View v) {
		binding.iconView.getVisibility();
	}


	public static class Data {
		public CharSequence title;

		public CharSequence tipText;

		public boolean buttonEnable;

		/**
		 * Defaults are plain text input, an empty hint and empty preset text.
		 */
		public int inputType = InputType.TYPE_CLASS_TEXT;

		public CharSequence editHint = "";
		public CharSequence editShow = "";


		public DataCallBack<FragmentFloatUserCenterInputItemBinding> bindOver;

		public InputFilter[] inputFilters;

		public TextWatcher textWatcher;

		public Data setBindOver(DataCallBack<FragmentFloatUserCenterInputItemBinding> bindOver) {
			this.bindOver = bindOver;
			return this;
		}

		public Data setButtonEnable(boolean buttonEnable) {
			this.buttonEnable = buttonEnable;
			return this;
		}

		public Data setEditHint(CharSequence editHint) {
			// The hint gets a fixed colour span and a size span of 10. The true flag makes that
			// size density-independent.
			this.editHint = ViewUtil.getAllSpannableString(editHint, new ForegroundColorSpan(0xFFCDCDCD), new AbsoluteSizeSpan(10, true));
			return this;
		}

		public Data setEditShow(CharSequence editShow) {
			this.editShow = editShow;
			return this;
		}

		public Data setInputFilters(InputFilter[] inputFilters) {
			this.inputFilters = inputFilters;
			return this;
		}

		public Data setInputType(int inputType) {
			this.inputType = inputType;
			return this;
		}

		public View.OnClickListener onClick;

		public Data setOnClick(View.OnClickListener onClick) {
			this.onClick = onClick;
			return this;
		}

		public Data setTextWatcher(TextWatcher textWatcher) {
			this.textWatcher = textWatcher;
			return this;
		}

		public Data setTipText(CharSequence tipText) {
			this.tipText = tipText;
			return this;
		}

		public Data setTitle(CharSequence title) {
			this.title = title;
			return this;
		}
	}

	@Override
	public void clearViewState() {

	}
}
