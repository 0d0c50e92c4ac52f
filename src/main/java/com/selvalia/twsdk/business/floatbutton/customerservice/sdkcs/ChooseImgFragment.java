/*
 * Image picker dialog for the customer service upload. After the permission check it reads image
 * file paths from MediaStore, shows them in a four-column grid and keeps the picked paths in
 * selected. Selection lives in two places, the selected list and each row's Bean, and onImageClick
 * updates both together. The dialog must be opened through invoke, since that sets the callback
 * that initView checks.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.databinding.FragmentChoseImageBinding;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.RxUtil;
import com.selvalia.twsdk.util.EmptyFragmentActivity;
import com.selvalia.twsdk.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗 选择图片: the device's images, newest first; up to MAX_COUNT of them are picked and handed
 * back on OK.
 */
@SuppressWarnings({"unused"})
public class ChooseImgFragment extends BaseBindingDialogFragment<FragmentChoseImageBinding> {
    /** As many as the upload screen has slots. */
    public static final int MAX_COUNT = 5;

    // Holds file paths. invoke copies the caller's list into it, so the caller only sees picks
    // through the copy handed to the callback on OK.
    public final ArrayList<String> selected = new ArrayList<>();
    public DataCallBack<List<String>> callBack;

    public static void invoke(FragmentManager fm, ArrayList<String> selected, DataCallBack<List<String>> callBack) {
        ChooseImgFragment fragment = new ChooseImgFragment();
        fragment.selected.addAll(selected);
        fragment.callBack = callBack;
        fragment.show(fm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chose_image;
    }

    @Override
    public void initView() {
        // A fragment recreated by the system has no callback to answer.
        if (callBack == null) {
            dismiss();
            return;
        }
        binding.setHolder(this);
        ChooseImgFragmentItemViewHolder.inject(headerAndFooterAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(headerAndFooterAdapter);
        EmptyFragmentActivity.runAfterCheck(requireActivity(), this::loadImages, R.string.gh_insufficient_permissions_to_pic);
    }

    public final void loadImages() {
        // The application context is captured so the background query does not hold the fragment
        // or the activity.
        Context context = requireContext().getApplicationContext();
        RxUtil.execute(() -> {
            List<String> images = new ArrayList<>();
            // Reads the DATA column (the file path) of external images, newest first by
            // DATE_ADDED. Try-with-resources closes the cursor, and a null cursor gives an empty
            // list.
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    images.add(cursor.getString(0));
                }
            }
            // The adapter is changed back on the main thread.
            RxUtil.runMainThread(() -> showImages(images));
        });
    }

    public final void showImages(List<String> images) {
        headerAndFooterAdapter.getItems().clear();
        // Rows are marked from selected, so paths picked earlier show as picked again. Paths that
        // are no longer listed stay in selected.
        for (String image : images) {
            headerAndFooterAdapter.getItems().add(ChooseImgFragmentItemViewHolder.make()
                    .setImg(image)
                    .setSelect(selected.contains(image))
                    .setCallback(this::onImageClick));
        }
        headerAndFooterAdapter.notifyDataSetChanged();
        ViewUtil.setVisibleSwitch(images.isEmpty(), binding.emptyView, binding.recyclerView);
    }

    /** Toggles the image; a new pick is ignored once MAX_COUNT are picked. */
    public final void onImageClick(ChooseImgFragmentItemViewHolder.Bean bean) {
        // Example: with 5 picked, tapping an unpicked image returns at once and nothing changes,
        // while tapping a picked one removes its path and frees a slot.
        if (bean.select) {
            selected.remove(bean.img);
        } else if (selected.size() < MAX_COUNT) {
            selected.add(bean.img);
        } else {
            return;
        }
        // The row is redrawn only after selected has changed, so the list and the row agree.
        bean.setSelect(!bean.select).update();
    }

    public void onClickOk(View view) {
        // A fresh copy, so the caller's list is independent of any later changes here.
        callBack.onSuccess(new ArrayList<>(selected));
        dismiss();
    }
}
