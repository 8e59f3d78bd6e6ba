/*
 * Keeps a ViewGroup's child count at a requested size and reuses views: the recycler is itself a
 * LinkedList that pools detached children. Surplus children move from the front of the parent into
 * the pool. Missing children are taken from the head of the pool, or built by getView when the
 * pool is empty. Reused views keep their old state.
 */
package com.dortefen.ralsavex.view.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.LinkedList;

public abstract class BaseViewRecycler extends LinkedList<View> implements IViewRecycler{

    /**
     * When this redirect reports a method supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void refreshParentView(ViewGroup parentView,int targetSize) {
        if (PatchProxy.proxy(new Object[]{parentView,new Integer(targetSize)}, this, changeQuickRedirect, false, 25345, new Class[]{ViewGroup.class,Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final int currentCount = parentView.getChildCount();
        // Example: 5 children with target 2 removes index 0 three times; a later call with target
        // 4 on 2 children appends two pooled views at the end.
        if(currentCount >= targetSize){
            for (int i = 0; i < currentCount - targetSize; i++) {
                final View child = parentView.getChildAt(0);
                add(child);
                parentView.removeViewAt(0);
            }
        }else{
            for (int i = 0; i < targetSize - currentCount; i++) {
                final View child = get(parentView);
                parentView.addView(child);
            }
        }
    }

    private View get(ViewGroup parentView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parentView}, this, changeQuickRedirect, false, 25346, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return (this.size() > 0) ? (this.removeFirst()) : (this.getView(parentView.getContext(),parentView));
    }

    /**
     * 构造view
     */
    public abstract View getView(Context context, ViewGroup parentView);

}
