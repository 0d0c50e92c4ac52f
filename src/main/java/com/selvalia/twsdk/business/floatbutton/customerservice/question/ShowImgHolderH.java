/*
 * Wraps the horizontal upload layout and exposes its five image-slot bindings in order, so
 * ImgManager can attach one shared bean per position.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.question;

import com.selvalia.twsdk.base.BaseBindingViewHolder;
import com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding;
import com.selvalia.twsdk.databinding.FragmentFloatCsUploadImgHBinding;

import java.util.ArrayList;
import java.util.List;

public class ShowImgHolderH
        extends BaseBindingViewHolder<FragmentFloatCsUploadImgHBinding>
        implements ImgManager.ImgHolder {
    public ArrayList<FragmentCsSelectImgBinding> views = new ArrayList<>();

    public ShowImgHolderH(FragmentFloatCsUploadImgHBinding binding) {
        super(binding);
        // Makes this holder available to the layout's binding expressions.
        binding.setHolder(this);

        // Order sets the slot index: ImgManager binds views.get(i) to holderBeans.get(i), so
        // selectImg1 shows the first URL.
        views.add(binding.selectImg1);
        views.add(binding.selectImg2);
        views.add(binding.selectImg3);
        views.add(binding.selectImg4);
        views.add(binding.selectImg5);
    }

    @Override
    public List<FragmentCsSelectImgBinding> getImages() {
        return views;
    }

    @Override
    public void init() {}
}
