package com.ralsavex.check.base.neko.component;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.child.NekoModule;

/**
 * A component of a neko page that shows its content as item views:
 * {@link #createView(ViewGroup)} makes the view of an item, {@link #bindView(View)} fills it, and
 * {@link #initComponent()} runs once when the page creates its components. One item unless
 * {@link #getItemCount()} says otherwise; its view type is the one set with
 * {@link #setItemViewType(int)} (0 by default).
 */
public abstract class BaseNekoComponent extends NekoChild {

    private int itemViewType;

    private final NekoModule itemModule = new NekoModule() {
        @Override
        public int getItemCount() {
            return BaseNekoComponent.this.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return itemViewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = createView(parent);
            if (view == null) {
                view = new View(parent.getContext());
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindView(holder.itemView);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
    }

    public void initComponent() {
    }

    /** The view type of this component's items in the page's list. */
    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public int getItemCount() {
        return 1;
    }

    public abstract View createView(ViewGroup container);

    public void bindView(View convertView) {
    }

    @Override
    public NekoModule getItemModule() {
        return itemModule;
    }
}
