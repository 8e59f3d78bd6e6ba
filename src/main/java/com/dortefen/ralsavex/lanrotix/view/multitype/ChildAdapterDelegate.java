package com.dortefen.ralsavex.lanrotix.view.multitype;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.List;

/**
 * One row type of a list that mixes several: it claims the positions it can show
 * (isForViewType), creates its view holder and binds an item of the shared items T into it.
 * A ChildAdapterDelegatesManager picks the delegate for each position.
 */
public abstract class ChildAdapterDelegate<T> {

    protected abstract boolean isForViewType(T items, int position);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

    /**
     * Adds the listener to the view's tree observer only while the view is attached, so a row
     * that is detached leaves no listener behind.
     */
    protected static void addOnPreDrawListenerWhileAttached(View view, final ViewTreeObserver.OnPreDrawListener listener) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnPreDrawListener(listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnPreDrawListener(listener);
            }
        });
    }
}
