/*
 * Grid cell for the image chooser: it shows one picture with a selection mark and forwards taps to
 * the bean's callback. Each bind stores in the bean a weak link to this holder's bind method.
 * Calling Bean.update() after changing select then redraws whichever cell currently shows that
 * bean, and does nothing once that holder has been collected.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs;

import com.selvalia.twsdk.R;
import android.view.View;

import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentCsShowImgBinding;
import com.selvalia.twsdk.network.DataCallBack;

import java.lang.ref.WeakReference;

import me.drakeet.multitype.MultiTypeAdapter;

public class ChooseImgFragmentItemViewHolder extends BaseBindMultiTypeViewHolder<ChooseImgFragmentItemViewHolder.Bean, FragmentCsShowImgBinding> {

    /**
     * Keeping the method reference in a field holds it strongly for the holder's lifetime; the
     * bean keeps only a weak reference, which would otherwise be collectable right away.
     */
    public DataCallBack<Bean> callBack = this::bind;

    static public void inject(MultiTypeAdapter multiTypeAdapter) {
        BaseMultiTypeViewHolder.inject(multiTypeAdapter, R.layout.fragment_cs_show_img, ChooseImgFragmentItemViewHolder.class);

    }

    static public Bean make() {
        return new Bean();
    }

    public ChooseImgFragmentItemViewHolder(View view) {
        super(view);
    }

    public void onClick(View view) {
        // Passes the bean itself, so the creator must set a non-null callback.
        bindData.callback.onSuccess(bindData);
    }

    @Override
    public void bind(Bean data) {
        super.bind(data);
        //注入回调
        data.setUpdate(callBack);
        // Selection is shown through closeIcon's selected state.
        binding.closeIcon.setSelected(data.select);
    }


    public static class Bean {
        public String img;
        public boolean select;
        public DataCallBack<Bean> callback;

        /**
         * Weak, so a bean does not keep its last holder alive.
         */
        private WeakReference<DataCallBack<Bean>> update;

        public Bean setCallback(DataCallBack<Bean> callback) {
            this.callback = callback;
            return this;
        }

        public Bean setImg(String img) {
            this.img = img;
            return this;
        }


        public Bean setSelect(boolean select) {
            this.select = select;
            return this;
        }

        public Bean() {
            this.select = false;
        }

        public Bean setUpdate(DataCallBack<Bean> update) {
            this.update = new WeakReference<>(update);
            return this;
        }

        @Override
        public String toString() {
            return "Bean{" +
                    "img='" + img + '\'' +
                    ", select=" + select +
                    ", callback=" + callback +
                    '}';
        }

        /**
         * With no holder set or the holder collected, returns the bean without redrawing; it
         * returns this so calls can be chained.
         */
        public Bean update() {
            if (update != null && update.get() != null) {
                update.get().onSuccess(this);
            }
            return this;
        }
    }
}
