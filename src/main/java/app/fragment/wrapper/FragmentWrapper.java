/*
 * Adapts a support-library Fragment to the IFragmentWrapper binder interface by forwarding each
 * call to the wrapped fragment. Plain values such as ids, flags, tags and arguments pass through
 * unchanged, while the view, activity and resources go out through ObjectWrapper.wrap, and parent
 * and target fragments are wrapped again as FragmentWrapper instances. Incoming view handles are
 * unwrapped and cast back to View before use.
 */
package app.fragment.wrapper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;

@com.google.android.gms.common.annotation.KeepForSdk
public final class FragmentWrapper extends IFragmentWrapper.Stub {
    /**
     * Assigned only in the constructor, and every forwarded call reads it, so a wrapper always
     * targets the fragment it was built with.
     */
    private Fragment fragment;

    /**
     * Private so instances come only from wrap, which filters out null fragments.
     */
    private FragmentWrapper(Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @com.google.android.gms.common.annotation.KeepForSdk
    @Nullable
    public static FragmentWrapper wrap(@Nullable Fragment fragment) {
        // Returns null for a null fragment, so callers such as getParentFragment pass "no
        // fragment" through as null instead of a wrapper around nothing.
        return fragment != null ? new FragmentWrapper(fragment) : null;
    }

    @Override
    public final int getId() {
        return this.fragment.getId();
    }

    @Override
    public final boolean getRetainInstance() {
        return this.fragment.getRetainInstance();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        this.fragment.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public final void setRetainInstance(boolean retain) {
        this.fragment.setRetainInstance(retain);
    }

    @Override
    public final void unregisterForContextMenu(@NonNull IObjectWrapper wrappedView) {
        // The cast throws ClassCastException if the handle does not wrap a View; the null check
        // then stops a missing view before the fragment sees it.
        View view = (View) ObjectWrapper.unwrap(wrappedView);
        Fragment fragment = this.fragment;
        Preconditions.checkNotNull(view);
        fragment.unregisterForContextMenu(view);
    }

    @Override
    public final boolean isAdded() {
        return this.fragment.isAdded();
    }

    @Override
    public final boolean isVisible() {
        return this.fragment.isVisible();
    }

    @Override
    public final boolean getUserVisibleHint() {
        return this.fragment.getUserVisibleHint();
    }

    @Override
    public final boolean isDetached() {
        return this.fragment.isDetached();
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        this.fragment.setMenuVisibility(menuVisible);
    }

    @Override
    public final boolean isInLayout() {
        return this.fragment.isInLayout();
    }

    @Override
    public final void setHasOptionsMenu(boolean hasMenu) {
        this.fragment.setHasOptionsMenu(hasMenu);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent intent, int requestCode) {
        // The request code is forwarded as is, and the result is delivered to the fragment, not to
        // this wrapper.
        this.fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public final boolean isResumed() {
        return this.fragment.isResumed();
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public final boolean isHidden() {
        return this.fragment.isHidden();
    }

    @Override
    public final boolean isRemoving() {
        return this.fragment.isRemoving();
    }

    @Override
    @Nullable
    public final IFragmentWrapper getParentFragment() {
        // A fragment with no parent yields null here through wrap.
        return wrap(this.fragment.getParentFragment());
    }

    @Override
    @Nullable
    public final IFragmentWrapper getTargetFragment() {
        // Same null handling as getParentFragment when there is no target.
        return wrap(this.fragment.getTargetFragment());
    }

    @Override
    @NonNull
    public final IObjectWrapper getView() {
        return ObjectWrapper.wrap(this.fragment.getView());
    }

    @Override
    public final void registerForContextMenu(@NonNull IObjectWrapper wrappedView) {
        // Same unwrap, cast and null check as unregisterForContextMenu.
        View view = (View) ObjectWrapper.unwrap(wrappedView);
        Fragment fragment = this.fragment;
        Preconditions.checkNotNull(view);
        fragment.registerForContextMenu(view);
    }

    @Override
    public final int getTargetRequestCode() {
        return this.fragment.getTargetRequestCode();
    }

    @Override
    @NonNull
    public final IObjectWrapper getActivity() {
        return ObjectWrapper.wrap(this.fragment.getActivity());
    }

    @Override
    @Nullable
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }

    @Override
    @Nullable
    public final String getTag() {
        return this.fragment.getTag();
    }

    @Override
    @NonNull
    public final IObjectWrapper getResources() {
        return ObjectWrapper.wrap(this.fragment.getResources());
    }
}
