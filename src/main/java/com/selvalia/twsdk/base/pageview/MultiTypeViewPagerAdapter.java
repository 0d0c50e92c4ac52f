/*
 * inject stores each registration in three parallel lists. instantiateItem uses the first
 * registered item type that matches the page's data to inflate a layout and create a holder
 * through its (View) constructor. The holder binds the data, and the page view is added to the
 * container. The page view is also the key object the pager tracks. Because of that,
 * isViewFromObject is an identity check and destroyItem only removes the view.
 */
package com.selvalia.twsdk.base.pageview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;

import java.util.ArrayList;

/**
 * Pager whose pages are multi-type rows: each item of mDatas is shown by the holder injected for
 * its type. Change mDatas, then call notifyDataSetChanged: every page is rebuilt.
 */
public class MultiTypeViewPagerAdapter extends PagerAdapter {

    public final ArrayList<Object> mDatas = new ArrayList<>();
    public final Context context;
    /**
     * Index i of dataClasses, layoutIds and holderClasses belongs to the same inject call.
     */
    private final ArrayList<Class<?>> dataClasses = new ArrayList<>();
    private final ArrayList<Integer> layoutIds = new ArrayList<>();
    private final ArrayList<Class<? extends BaseMultiTypeViewHolder>> holderClasses = new ArrayList<>();

    public MultiTypeViewPagerAdapter(Context context) {
        this.context = context;
    }

    public void inject(@LayoutRes int layoutId, Class<? extends BaseMultiTypeViewHolder> holderClass) {
        // Throws at registration if the holder class does not extend a parameterized type.
        dataClasses.add(BaseMultiTypeViewHolder.dataClass(holderClass));
        layoutIds.add(layoutId);
        holderClasses.add(holderClass);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object data = mDatas.get(position);
        // The first match in inject order wins: if a holder for Object is injected before one for
        // String, a String page gets the Object holder.
        for (int i = 0; i < dataClasses.size(); i++) {
            if (dataClasses.get(i).isInstance(data)) {
                View page = LayoutInflater.from(context).inflate(layoutIds.get(i), container, false);
                BaseMultiTypeViewHolder<Object> holder = BaseMultiTypeViewHolder.create(holderClasses.get(i), page);
                holder.clearViewState();
                holder.bind(data);
                container.addView(page);
                return page;
            }
        }
        // Also reached for a null item, which then throws NullPointerException on getClass
        // instead.
        throw new IllegalStateException("no holder injected for " + data.getClass().getName());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as gone, so notifyDataSetChanged destroys and rebuilds them all.
        return POSITION_NONE;
    }
}
