/*
 * Pools detached child views in the list it extends and keeps a container at a requested child
 * count. get() hands out the first pooled view, or a new one from the subclass's getView().
 * addViewToParent moves surplus children into the pool or fills missing slots through get().
 */
package com.ralsavex.module.im.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.LinkedList;

/**
 * view对象池
 */
public abstract class ViewRecycler extends LinkedList<View> {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * When set, param is applied only to views added by addViewToParent, not to views handed out
	 * by get().
	 */
	public ViewGroup.LayoutParams param;

	public View.OnClickListener clickListener;

	public abstract View getView();

	public Context cxt;

	public ViewRecycler(Context cxt) {
		this.cxt = cxt;
	}

	public View get() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 62320, new Class[0], View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		View child;
		if (size() > 0) {
			child = getFirst();
			removeFirst();
		} else {
			child = getView();
		}
		return child;
	}

	public void addViewToParent(ViewGroup container, int count) {
		if (PatchProxy.proxy(new Object[]{container, count}, this, changeQuickRedirect, false, 62321, new Class[]{ViewGroup.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		int childCount = container.getChildCount();
		// Surplus children are taken from the front: with 5 children and count 3, the first two go
		// back into the pool; equal counts change nothing.
		if (childCount >= count) {
			for (int i = 0; i < childCount - count; i++) {
				add(container.getChildAt(0));
				container.removeViewAt(0);
			}
		} else {
			for (int i = 0, size = count - childCount; i < size; i++) {
				View view = get();
				if (param != null) {
					view.setLayoutParams(param);
				}
				container.addView(view);
			}
		}
	}

	public ViewGroup.LayoutParams getViewLayoutParam() {
		return param;
	}

	public void setViewLayoutParam(ViewGroup.LayoutParams param) {
		this.param = param;
	}

	public void setItemClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}
}
