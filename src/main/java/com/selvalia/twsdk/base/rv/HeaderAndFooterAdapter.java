/*
 * Feeds a MultiTypeAdapter one list that is a live view over three lists: head rows, then the body
 * items, then footer rows. Nothing is copied, so callers edit head, footer or getItems() and then
 * notify. Row clicks go through two maps: one keyed by string, for callbacks a row fires itself
 * through onItemClick, and one keyed by item class, which bindClick turns into a listener on the
 * whole row.
 */
package com.selvalia.twsdk.base.rv;

import android.view.View;

import com.selvalia.twsdk.network.DataCallBack;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Multi-type adapter that shows the head rows, its items, then the footer rows. The lists are read
 * live: change them, then call notifyDataSetChanged.
 */
public class HeaderAndFooterAdapter extends MultiTypeAdapter {

    /**
     * The body list is the same object the constructor got, so the caller's list and this adapter
     * change together.
     */
    private final ArrayList<Object> items;
    public final ArrayList<Object> head = new ArrayList<>();
    public final ArrayList<Object> footer = new ArrayList<>();
    private final HashMap<String, DataCallBack<Object>> itemClickCallBacks = new HashMap<>();
    private final HashMap<Class<?>, DataCallBack<Object>> clickCallBacks = new HashMap<>();

    public HeaderAndFooterAdapter() {
        this(new ArrayList<>());
    }

    /**
     * Shows the given list itself, not a copy.
     */
    @SuppressWarnings("unchecked")
    public HeaderAndFooterAdapter(ArrayList<?> items) {
        this.items = (ArrayList<Object>) items;
        // Example with 1 head row, 3 items and 2 footer rows: size is 6, and index 0 is the head.
        // Indexes 1 to 3 are items 0 to 2. Index 4 becomes 3 once the head is taken off, is not
        // below 3, and reads footer.get(0). An index past the end reaches footer.get and throws.
        setItems(new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                if (index < head.size()) {
                    return head.get(index);
                }
                index -= head.size();
                int size = HeaderAndFooterAdapter.this.items.size();
                return index < size ? HeaderAndFooterAdapter.this.items.get(index) : footer.get(index - size);
            }

            @Override
            public int size() {
                return head.size() + HeaderAndFooterAdapter.this.items.size() + footer.size();
            }
        });
    }

    /**
     * The items without head and footer.
     */
    @Override
    public ArrayList<Object> getItems() {
        return items;
    }

    /**
     * Empties the caller's list too, since items is not a copy; no notify is sent.
     */
    public void clean() {
        head.clear();
        items.clear();
        footer.clear();
    }

    /**
     * Rows call it through BaseBindMultiTypeViewHolder.onClickItem(key).
     */
    public void addItemClickCallBack(String key, DataCallBack<Object> callBack) {
        itemClickCallBacks.put(key, callBack);
    }

    /**
     * A tap on a row whose item is a dataClass hands the item to callBack.
     */
    @SuppressWarnings("unchecked")
    public <T> void setClickCallBack(Class<T> dataClass, DataCallBack<T> callBack) {
        clickCallBacks.put(dataClass, (DataCallBack<Object>) callBack);
    }

    void onItemClick(String key, Object data) {
        DataCallBack<Object> callBack = itemClickCallBacks.get(key);
        if (callBack != null) {
            callBack.onSuccess(data);
        }
    }

    void bindClick(View row, Object item) {
        // The first matching class wins, in HashMap iteration order. With no match, the row keeps
        // whatever listener it already had.
        for (Class<?> dataClass : clickCallBacks.keySet()) {
            if (dataClass.isInstance(item)) {
                DataCallBack<Object> callBack = clickCallBacks.get(dataClass);
                row.setOnClickListener(v -> callBack.onSuccess(item));
                return;
            }
        }
    }
}
