/*
 * Keeps one shared list of image-slot beans bound to both the vertical and horizontal slot views,
 * so either orientation shows the same picked images. The constructor binds the slots, then fills
 * them from the store's URL list. The chooser fragment returns its result to setImagePaths, which
 * writes the URLs into the store, copies them into the beans by index and rebinds. Deleting a slot
 * drops its bean, appends a fresh empty one at the end, removes its URL from the store and
 * rebinds.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.question;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.support.CsRequestBase;

import com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragment;
import com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ImageViewHolder;
import com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding;
import com.selvalia.twsdk.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理多张照片的状态 （水平或垂直）切换时，保持同样的状态 <br/>
 */
public class ImgManager {
    public ShowImgHolderV verticalHolder;
    public ShowImgHolderH horizontalHolder;
    public CsRequestBase imageStore;
    public Fragment fragment;

    /**
     * syncHolders must run before setImagePaths: setImagePaths only fills beans that already
     * exist, and the beans are created lazily during binding.
     */
    public ImgManager(ShowImgHolderV v, ShowImgHolderH h, Fragment fragment, CsRequestBase imageStore) {
        verticalHolder = v;
        horizontalHolder = h;
        this.fragment = fragment;
        this.imageStore = imageStore;
        syncHolders();
        setImagePaths(imageStore.getImageUrls());
    }

    public static interface ImgHolder {
        public List<FragmentCsSelectImgBinding> getImages();
    }

    /**
     * One bean per slot position, shared by both orientations; with five views per holder this
     * holds five beans.
     */
    public final List<ImageViewHolder.Bean> holderBeans = new ArrayList<>();

    public final void syncHolders() {
        bindHolders(horizontalHolder.getImages());
        bindHolders(verticalHolder.getImages());
    }

    public void openChooser(View view) {
        //view 里没用
        ChooseImgFragment.invoke(fragment.getChildFragmentManager(), imageStore.getImageUrls(), this::setImagePaths);
    }

    public final void removeImage(ImageViewHolder.Bean bean) {
        holderBeans.remove(bean);
        // Appending a new empty bean keeps the slot count fixed and shifts later images up. For
        // example, [a,b,c,"",""] with b removed becomes [a,c,"","",new].
        holderBeans.add(ImageViewHolder.make().setOnClickDelete(this::removeImage).setOnClickListener(this::openChooser));
        imageStore.getImageUrls().remove(bean.img);
        syncHolders();
    }

    public final void bindHolders(List<FragmentCsSelectImgBinding> views) {
        for (int i = 0; i < views.size(); i++) {
            // A bean is created only when this index has none, so the second holder reuses the
            // same instances as the first.
            if (holderBeans.size() <= i) {
                holderBeans.add(ImageViewHolder.make().setOnClickDelete(this::removeImage).setOnClickListener(this::openChooser));
            }
            views.get(i).setHolder(holderBeans.get(i));
        }
    }

    public void setHoldersVisible(boolean visible) {
        ViewUtil.setVisibleSwitch(visible, verticalHolder.getRoot(), horizontalHolder.getRoot());
    }

    public void setImagePaths(List<String> images) {
        imageStore.setImageUrls(images);
        // The loop runs over the beans, not the URLs. With five beans and three URLs, slots 3 and
        // 4 get "" and show the add placeholder; URLs beyond the bean count stay in the store but
        // are not shown.
        for (int i = 0; i < holderBeans.size(); i++) {
            if (i < images.size()) {
                holderBeans.get(i).setImg(images.get(i));
            } else {
                holderBeans.get(i).setImg("");
            }
        }
        syncHolders();
    }
}
