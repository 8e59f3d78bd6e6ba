/*
 * Lets subclasses fill a linear layout with child views that survive clearing. obtainView hands
 * out a previously created view when one is free, and otherwise creates and records a new one.
 * removeAllViews then makes every created view free again, so the next round of obtainView calls
 * reuses them in creation order.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;

import java.util.LinkedList;

/**
 * 在 removeAllViews 后复用已创建子 View 的 LinearLayout，子类需实现 createView 方法
 */
public abstract class CyRecyclerLinearLayout extends ZZLinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Views free for reuse; consumed from the front by obtainView.
     */
    public LinkedList<View> recycledViews = new LinkedList<>();
    /**
     * Every view ever produced by createView; this is the pool that removeAllViews restores.
     */
    public LinkedList<View> allViews = new LinkedList<>();

    public CyRecyclerLinearLayout(Context context) {
        super(context);
    }

    public CyRecyclerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract View createView();

    public View obtainView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55173, new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // pollFirst returns null once the pool is empty, which is the only case that creates a new
        // view.
        View subView = recycledViews.pollFirst();
        if (null == subView) {
            subView = createView();
            allViews.add(subView);
        }
        addView(subView);
        return subView;
    }

    @Override
    public void removeAllViews() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55174, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.removeAllViews();
        // Clearing before refilling keeps each view in the pool once, even if removeAllViews runs
        // twice with no obtainView in between.
        recycledViews.clear();
        recycledViews.addAll(allViews);
    }
}
