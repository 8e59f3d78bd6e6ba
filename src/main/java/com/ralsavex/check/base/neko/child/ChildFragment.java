package com.ralsavex.check.base.neko.child;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.parent.ParentFragment;

/**
 * A child page that shows its content as item views, under the names the publish pages use:
 * {@link #onCreateView(ViewGroup)} makes the view of an item, {@link #onBindView(View)} fills it,
 * and {@link #onCreate()} runs once when the parent creates its children. One item unless
 * {@link #getItemCount()} says otherwise; its view type is the one set with
 * {@link #setItemType(int)} (0 by default).
 */
public abstract class ChildFragment extends NekoChild {

    /** The fragment whose list holds this child, as set by {@link #attach(ParentFragment)}. */
    protected ParentFragment mParentFragment;

    private int itemType;

    private final NekoModule itemModule = new NekoModule() {
        @Override
        public int getItemCount() {
            return ChildFragment.this.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return itemType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = onCreateView(parent);
            if (view == null) {
                view = new View(parent.getContext());
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            onBindView(holder.itemView);
        }
    };

    @Override
    public void attach(ParentFragment fragment) {
        super.attach(fragment);
        mParentFragment = fragment;
    }

    /** The view type of this child's items in the parent's list. */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
    }

    public void onCreate() {
    }

    public int getItemCount() {
        return 1;
    }

    public abstract View onCreateView(ViewGroup parent);

    public void onBindView(View view) {
    }

    @Override
    public NekoModule getItemModule() {
        return itemModule;
    }
}
