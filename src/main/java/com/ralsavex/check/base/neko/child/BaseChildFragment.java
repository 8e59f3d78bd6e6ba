package com.ralsavex.check.base.neko.child;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A child page that shows its content as item views: {@link #onCreateItemView(ViewGroup)} makes
 * the view of an item, {@link #onBindItemView(View)} fills it, and {@link #onInit()} runs once
 * when the parent creates its children. One item unless {@link #setItemCount(int)} or
 * {@link #getItemCount()} says otherwise.
 */
public abstract class BaseChildFragment extends NekoChild {

    private int itemCount = 1;
    /** How many items share one line of the parent's list: 1 fills the line, 2 takes half. */
    private int spanSize = 1;

    private final NekoModule itemModule = new NekoModule() {
        @Override
        public int getItemCount() {
            return BaseChildFragment.this.getItemCount();
        }

        @Override
        public int getColumnCount(int position) {
            return spanSize;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = onCreateItemView(parent);
            if (view == null) {
                view = new View(parent.getContext());
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            onBindItemView(holder.itemView);
        }
    };

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit();
    }

    public void onInit() {
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public abstract View onCreateItemView(ViewGroup container);

    public void onBindItemView(View view) {
    }

    @Override
    public NekoModule getItemModule() {
        return itemModule;
    }
}
