package com.ralsavex.checkorder.orderdetail.fragment;

import android.view.View;

import com.ralsavex.checkorder.base.neko.core.NekoAdapter;
import com.ralsavex.checkorder.base.neko.core.NekoDefaultHandler;
import com.ralsavex.checkorder.base.neko.parent.ParentFragment;

import java.util.List;

/**
 * Base of the order detail's module groups as handlers; OrderDetailFragmentFactory makes its subclasses.
 */
public abstract class OrderDetailBaseFragment extends NekoDefaultHandler {

    protected List<OrderDetailFragmentFactory.ModuleSlot> moduleSlots;

    public void setModuleSlots(List<OrderDetailFragmentFactory.ModuleSlot> moduleSlots) {
        this.moduleSlots = moduleSlots;
    }

    @Override
    public void attach(ParentFragment parentFragment, int position, Object... args) {
        super.attach(parentFragment, position, args);
        setParams(args);
        onPrepare();
    }

    public void onPrepare() {
    }

    public void setParams(Object... params) {
    }

    @Override
    public void handleEvent(Object... args) {
        setParams(args);
        NekoAdapter adapter = createAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewBound(View view) {
        bindChildren(view);
    }

    public abstract void bindChildren(View view);
}
