/*
 * Turns a click on a view into a callback that also carries a fixed index set at construction, so
 * one callback can serve many views and still tell them apart.
 */
package app.ui.click;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final IndexClickCallback callback;
    public final int index;

    public IndexClickListener(IndexClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    // 实现了 View.OnClickListener 的 onClick 方法
    @Override
    public void onClick(View view) {
        callback.onItemClick(index, view);
    }

    // 定义一个接口，用于在点击时传递点击的 view 和 index
    public interface IndexClickCallback {
        void onItemClick(int index, View view);
    }
}
