/*
 * Module that shows exactly one list item through a ChildSingleAdapter, and acts itself as the
 * creator of that item. The adapter is built only when onInitFinish receives
 * INIT_STATUS_SUCCESSFUL. Before that, or after a failed init, getItemAdapter returns null and
 * notifyDataSetChanged does nothing. In this class the creation, binding and decoration hooks do
 * nothing, and onCreateViewHolder returns null.
 */
package com.dortefen.ralsavex.fragment.neko;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * Fragment子模块，简单实现Adapter Item的创建
 *
 */
public class ChildSingleFragment extends ChildFragment implements ChildSingleAdapter.ISingleItemCreator {

    /**
     * Null until a successful init; each successful init replaces it.
     */
    private ChildSingleAdapter mAdapter;

    @Override
    public int getAdapterModuleType() {
		if (Wormhole.check(932651318)) {
			Wormhole.hook("bb8b941d05b583cb3cc0ab6a5ace175d");
		}
        // The adapter's module type is the one set on this module through setModuleType, which is
        // 0 by default.
        return getModuleType();
    }

    @Override
    public ChildAdapter getItemAdapter() {
		if (Wormhole.check(-902727633)) {
			Wormhole.hook("f1eb626d4bc3cf8dc254fdf5d4ff904b");
		}
        return mAdapter;
    }

    /**
     * 只有一个Item
     * @return 单个子项目
     */
    @Override
    public int getItemCount() {
		if (Wormhole.check(1020612034)) {
			Wormhole.hook("d87aae61640899233a3cb8d05b3fcf50");
		}
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position) {
		if (Wormhole.check(-367102858)) {
			Wormhole.hook("2b33db69e0f19a29b31eab7b23234c31");
		}

    }

    protected void notifyDataSetChanged() {
		if (Wormhole.check(-232595638)) {
			Wormhole.hook("355f6c1c56d58e694d28b4f4b5afe283");
		}
        // Skipped while the adapter does not exist, so a call before a successful init has no
        // effect.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(View view) {
		if (Wormhole.check(-934235839)) {
			Wormhole.hook("b147e0ee781cbf6bd04a38301a064cbc");
		}

    }

    /**
     * onCreateViewHolder
     *
     * @param parent ViewGroup
     * @return {@link View}
     */
    @Override
    public View onCreateViewHolder(ViewGroup parent) {
		if (Wormhole.check(276894959)) {
			Wormhole.hook("92d1c3e6429fe4428ad30c4d71f461a3");
		}
        return null;
    }

    @Override
    public void onDrawItemDecoration(Canvas c, int position, View view) {
		if (Wormhole.check(77436480)) {
			Wormhole.hook("33d1a1f330183957b33a462a522afcc4");
		}

    }

    @Override
    public void onItemAttach() {
    }

    @Override
    protected void onInitFinish(int initStatus) {
		if (Wormhole.check(807558563)) {
			Wormhole.hook("69e2c0649bb307fa5c9ad52c35f61564");
		}
        if (ChildFragment.INIT_STATUS_SUCCESSFUL == initStatus) {
            // The adapter is created before super.onInitFinish notifies the parent, so it already
            // exists when the parent is told about the init.
            mAdapter = new ChildSingleAdapter(this);
        }
        super.onInitFinish(initStatus);
    }
}
