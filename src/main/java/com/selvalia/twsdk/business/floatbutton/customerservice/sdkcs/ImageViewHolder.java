/*
 * Model and view holder for one image slot in the upload area. A bean carries the image URL,
 * visibility values for the picture and the add placeholder, a click listener and a delete
 * callback. makeList builds one bean per URL with the same two handlers, and ImgManager uses
 * make() for empty slots.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs;

import com.selvalia.twsdk.R;
import android.text.TextUtils;
import android.view.View;

import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ImageViewHolder extends BaseBindMultiTypeViewHolder<ImageViewHolder.Bean, FragmentCsSelectImgBinding> {


    static public void inject(MultiTypeAdapter multiTypeAdapter) {
        BaseMultiTypeViewHolder.inject(multiTypeAdapter, R.layout.fragment_cs_select_img, ImageViewHolder.class);

    }

    public static Bean make() {
        return new Bean();
    }

    /**
     * A null or empty input, as judged by isNullList, gives a new empty list; ["a","b"] gives two
     * beans that show pictures.
     */
    static public List<Bean> makeList(List<String> list, View.OnClickListener onClickListener, DataCallBack<Bean> onClickDelete) {
        if (CommonUtils.isNullList(list)) {
            return new ArrayList<>();
        }

        List<Bean> res = new ArrayList<>();

        for (String s : list) {
            res.add(make().setImg(s).setOnClickListener(onClickListener).setOnClickDelete(onClickDelete));
        }
        return res;
    }

    public ImageViewHolder(View view) {
        super(view);
        // The delete button starts hidden for every slot.
        ViewUtil.setGone(binding.deleteButton);
    }

    public static class Bean {
        public String img;
        /**
         * The defaults match an empty slot, so a bean from make() without setImg shows the add
         * placeholder.
         */
        public int imageShow = View.GONE;
        public int addShow = View.VISIBLE;
        public View.OnClickListener onClickListener;
        public DataCallBack<Bean> onClickDelete;

        /**
         * Exactly one of the two views is visible: null or "" shows the add placeholder, while
         * "x.png" shows the picture.
         */
        public Bean setImg(String img) {
            this.img = img;
            if (TextUtils.isEmpty(img)) {
                imageShow = View.GONE;
                addShow = View.VISIBLE;
            } else {
                addShow = View.GONE;
                imageShow = View.VISIBLE;
            }
            return this;
        }

        public Bean setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Bean setOnClickDelete(DataCallBack<Bean> onClickDelete) {
            this.onClickDelete = onClickDelete;
            return this;
        }

        public Bean() {
        }
    }


}
