/*
 * Wraps the vertical upload layout and exposes its five image-slot bindings in order, so
 * ImgManager can attach one shared bean per position.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.question;

import com.selvalia.twsdk.base.BaseBindingViewHolder;
import com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding;
import com.selvalia.twsdk.databinding.FragmentFloatCsUploadImgVBinding;

import java.util.ArrayList;
import java.util.List;

public class ShowImgHolderV
        extends BaseBindingViewHolder<FragmentFloatCsUploadImgVBinding>
        implements ImgManager.ImgHolder {
    public ArrayList<FragmentCsSelectImgBinding> views = new ArrayList<>();

    public ShowImgHolderV(FragmentFloatCsUploadImgVBinding binding) {
        super(binding);
        // Makes this holder available to the layout's binding expressions.
        binding.setHolder(this);

        // Order sets the slot index: ImgManager binds views.get(i) to holderBeans.get(i), so
        // imgSlot1 shows the first URL.
        views.add(binding.imgSlot1);
        views.add(binding.imgSlot2);
        views.add(binding.imgSlot3);
        views.add(binding.imgSlot4);
        views.add(binding.imgSlot5);
    }

    @Override
    public List<FragmentCsSelectImgBinding> getImages() {
        return views;
    }

    @Override
    public void init() {}
}
