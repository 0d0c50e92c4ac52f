/*
 * Row holder for the pop-up button list, registered with a MultiTypeAdapter under the
 * rv_pop_buttons layout. It binds itself as the data-binding variable, and Data is a fluent
 * builder for each row.
 */
package com.selvalia.twsdk.business.floatbutton;

import android.view.View;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.RvPopButtonsBinding;

import me.drakeet.multitype.MultiTypeAdapter;

public class PopButtonItemHolder extends BaseBindMultiTypeViewHolder<PopButtonItemHolder.Data, RvPopButtonsBinding> {
  public PopButtonItemHolder(View view) {
    super(view);
  }

  @Override
  public void clearViewState() {

  }

  public static void inject(MultiTypeAdapter adapter) {
    BaseMultiTypeViewHolder.inject(adapter, R.layout.rv_pop_buttons, PopButtonItemHolder.class);
  }

  public static class Data {
    public boolean left = false;
    public CharSequence title;
    public View.OnClickListener onClick;
    public int iconID;
    /**
     * Holds a View visibility constant, GONE by default, that setShowTip(boolean) sets.
     */
    public int showTip = View.GONE;

    public Data() {
    }

    public Data setIconID(int iconID) {
      this.iconID = iconID;
      return this;
    }

    public Data setLeft(boolean left) {
      this.left = left;
      return this;
    }

    public Data setOnClick(View.OnClickListener onClick) {
      this.onClick = onClick;
      return this;
    }

    public Data setShowTip(boolean showTip) {
      this.showTip = showTip ? View.VISIBLE : View.GONE;
      return this;
    }

    public Data setTitle(CharSequence title) {
      this.title = title;
      return this;
    }
  }

  public static Data makeItem() {
    return new Data();
  }

  @Override
  public void bind(Data item) {
    super.bind(item);
    binding.setHolder(this);
  }
}
