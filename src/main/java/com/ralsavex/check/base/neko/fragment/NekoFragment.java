package com.ralsavex.check.base.neko.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.child.NekoModule;

/**
 * A child of a neko page that loads lazily: it shows no rows until the page first becomes
 * visible, then {@link #onLazyLoad()} runs once and sets how many rows it has
 * ({@link #setItemCount(int)}). Each row is the view {@link #onCreateContentView(ViewGroup)}
 * makes; {@link #onContentViewCreated(View)} follows each one. Data the page hands on arrives in
 * {@link #onParamsChanged(Object...)}.
 */
public abstract class NekoFragment extends NekoChild {

    private int itemCount;
    private boolean lazyLoaded;

    private final NekoModule itemModule = new NekoModule() {
        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = onCreateContentView(parent);
            if (view == null) {
                view = new View(parent.getContext());
            }
            onContentViewCreated(view);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    };

    @Override
    public void onDataUpdate(Object... args) {
        super.onDataUpdate(args);
        onParamsChanged(args);
    }

    public void onParamsChanged(Object... params) {
    }

    @Override
    public void onParentVisibleChanged(boolean visible) {
        super.onParentVisibleChanged(visible);
        if (visible && !lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    /** Runs once, the first time the page is visible. */
    public void onLazyLoad() {
    }

    public boolean isLazyLoaded() {
        return lazyLoaded;
    }

    /** Sets how many rows this child shows and has the page redraw them. */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        refresh();
    }

    public abstract View onCreateContentView(ViewGroup parent);

    public void onContentViewCreated(View contentView) {
    }

    @Override
    public NekoModule getItemModule() {
        return itemModule;
    }
}
