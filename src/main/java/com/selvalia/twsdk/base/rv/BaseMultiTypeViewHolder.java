/*
 * Rows keep their item in bindData. The adapters wire them up through reflection: dataClass reads
 * the item type from the holder's type argument, and create calls the holder's (View) constructor.
 * inject connects both to a MultiTypeAdapter. On every bind it resets the row, binds the item and,
 * for a HeaderAndFooterAdapter, attaches the click callback.
 */
package com.selvalia.twsdk.base.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Row of a multi-type list: it holds the item it shows in bindData. Subclasses name the item type
 * as their first type argument; inject registers them for that type.
 */
public class BaseMultiTypeViewHolder<D> extends RecyclerView.ViewHolder {

    /**
     * Null until the first bind; each bind replaces it.
     */
    public D bindData;

    public BaseMultiTypeViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Resets what an earlier item left on a recycled row. Runs before every bind.
     */
    public void clearViewState() {
    }

    public void bind(D data) {
        bindData = data;
    }

    /**
     * Registers holderClass on the adapter for its item type: each row is inflated from layoutId and
     * handed to the holder's (View) constructor. Rows of a HeaderAndFooterAdapter also get its click
     * callback for their item type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <H extends BaseMultiTypeViewHolder> void inject(MultiTypeAdapter adapter, @LayoutRes final int layoutId, final Class<H> holderClass) {
        // The cast is unchecked: the adapter sends every item of that type to this binder.
        adapter.register((Class<Object>) dataClass(holderClass), new ItemViewBinder<Object, H>() {
            @NonNull
            @Override
            protected H onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                return create(holderClass, inflater.inflate(layoutId, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull H holder, @NonNull Object item) {
                // Order matters: leftovers are cleared first, then the new item is bound, then the
                // click callback is attached for that item.
                holder.clearViewState();
                holder.bind(item);
                // Any other adapter type leaves the row without a click callback.
                if (getAdapter() instanceof HeaderAndFooterAdapter) {
                    ((HeaderAndFooterAdapter) getAdapter()).bindClick(holder.itemView, item);
                }
            }
        });
    }

    /**
     * The item type a holder class shows: the first type argument of its superclass.
     */
    public static Class<?> dataClass(Class<?> holderClass) {
        // FooHolder extends BaseMultiTypeViewHolder<String> gives String. A first argument
        // List<Integer> gives List. A subclass of FooHolder that adds no type arguments has a
        // plain Class as its superclass, so the first cast throws ClassCastException. A type
        // variable argument, as in X<T> extends BaseMultiTypeViewHolder<T>, fails the last cast.
        Type data = ((ParameterizedType) holderClass.getGenericSuperclass()).getActualTypeArguments()[0];
        return (Class<?>) (data instanceof ParameterizedType ? ((ParameterizedType) data).getRawType() : data);
    }

    public static <H> H create(Class<H> holderClass, View itemView) {
        try {
            // getConstructor finds only public constructors taking exactly one View. A non-static
            // inner class has the outer instance as an extra parameter, so its constructor is not
            // found.
            return holderClass.getConstructor(View.class).newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(holderClass.getName() + " needs a public (View) constructor", e);
        }
    }
}
