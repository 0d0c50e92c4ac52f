/*
 * Recycler item for a user-center menu button. inject registers the layout and holder with a
 * MultiTypeAdapter. A Data object, built with makeItem and its chained setters, describes one
 * button. bind recolours the button by its select flag.
 */
package com.selvalia.twsdk.business.floatbutton.usercenter;

import android.graphics.Color;
import android.view.View;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterButtonItemBinding;

import me.drakeet.multitype.MultiTypeAdapter;

public class ButtonViewHolder
extends BaseBindMultiTypeViewHolder<ButtonViewHolder.Data, FragmentFloatUserCenterButtonItemBinding> {


	public ButtonViewHolder(View view) {
		super(view);
	}

	public static void inject(MultiTypeAdapter adapter) {
		BaseMultiTypeViewHolder.inject(adapter, R.layout.fragment_float_user_center_button_item, ButtonViewHolder.class);
	}

	public static Data makeItem() {
		return new Data();
	}

	@Override
	public void bind(Data item) {
		super.bind(item);
		binding.setHolder(this);
		// A selected button gets the orange colour resource as fill and a white label; otherwise
		// it gets a white fill and a fixed label colour. Both branches set every colour because
		// holders are reused across items.
		if (bindData.select) {
			binding.titleView.setSolidColor(binding.getRoot().getResources().getColor(R.color.orange));
			binding.label.setTextColor(Color.WHITE);
		} else {
			binding.titleView.setSolidColor(Color.WHITE);
			binding.label.setTextColor(0xFF333333);
		}
	}

	public static class Data {

		public int icon;

		public CharSequence title;

		/**
		 * select is the only field this class reads. It defaults to false, which gives the
		 * unselected look.
		 */
		public boolean select = false;
		public View.OnClickListener onClick;

		public Data setIcon(int icon) {
			this.icon = icon;
			return this;
		}

		public Data setOnClick(View.OnClickListener onClick) {
			this.onClick = onClick;
			return this;
		}

		public Data setSelect(boolean select) {
			this.select = select;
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
