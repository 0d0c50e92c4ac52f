/*
 * Pager page that shows one image item. inject registers the rv_image layout with a
 * MultiTypeViewPagerAdapter, bind loads the item's vertical image URL into the image view with
 * Glide, and onClick opens a web view for the item's URL. Items only need to implement Data, which
 * supplies horizontal and vertical image URLs and a link; JustData is a fixed implementation used
 * for generated test pages.
 */
package com.selvalia.twsdk.business.floatbutton.recommend;

import android.view.View;

import com.bumptech.glide.Glide;
import com.selvalia.twsdk.base.pageview.MultiTypeViewPagerAdapter;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.business.MyWebViewActivity;
import com.selvalia.twsdk.databinding.RvImageBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.R;

import app.sdk.SdkLauncher;

public class ImageViewHolder extends BaseBindMultiTypeViewHolder<ImageViewHolder.Data, RvImageBinding> {
    public Boolean isv;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }

    public static void inject(MultiTypeViewPagerAdapter adapter) {
        adapter.inject(R.layout.rv_image, ImageViewHolder.class);
    }

    /**
     * Both the horizontal and the vertical URL come from CommonUtils.getTestPic, which is called
     * separately for each.
     */
    public static JustData makeItem() {
        return new JustData(CommonUtils.getTestPic(), CommonUtils.getTestPic());
    }

    //点击后跳转webView
    public void onClick(View v) {
        // Reads the URL from bindData, so this only works after bind has run for this holder.
        SdkLauncher.openWebView(v.getContext(), MyWebViewActivity.buildBean(bindData.getUrl()));
    }

    @Override
    public void bind(Data data) {
        super.bind(data);
        // Uses getImgV regardless of orientation.
        Glide.with(getContext()).load(bindData.getImgV()).into(binding.imageView);
    }

    @Override
    public void clearViewState() {

    }

    private void vhSwitch(boolean vertical) {
        if (isv != null && isv == vertical) {
            return;
        }
        isv = vertical;
        Glide.with(getContext()).load(vertical ? bindData.getImgV() : bindData.getImgH()).into(binding.imageView);
    }

    public interface Data {
        String getImgH();

        String getImgV();

        String getUrl();
    }

    public static class JustData implements Data {
        public String imgH;
        public String imgV;

        public JustData(String urlH, String urlV) {
            this.imgH = urlH;
            this.imgV = urlV;
        }

        @Override
        public String getImgH() {
            return imgH;
        }

        @Override
        public String getImgV() {
            return imgV;
        }

        @Override
        public String getUrl() {
            return "www.baidu.com";
        }
    }
}
