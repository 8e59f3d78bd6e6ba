/*
 * A ListView that exposes itself through IFooterCreator and shields the accessibility setup of
 * each item. Any exception the framework throws while filling an item's AccessibilityNodeInfo is
 * reported through AppUtil2 under the label HeaderViewIsEnabled instead of propagating to the
 * caller.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.interfacedef.IFooterCreator;

import app.util.AppUtil2;

public class ZZListView extends ListView implements IFooterCreator {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onInitializeAccessibilityNodeInfoForItem(View view, int position, AccessibilityNodeInfo info) {
		if (PatchProxy.proxy(new Object[]{view, new Integer(position), info}, this, changeQuickRedirect, false, 4070, new Class[]{View.class, Integer.TYPE, AccessibilityNodeInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		// If an exception is thrown, the node info keeps whatever the framework filled in before
		// the failure.
		try {
			super.onInitializeAccessibilityNodeInfoForItem(view, position, info);
		}catch (Exception e){
			AppUtil2.reportCatchException("HeaderViewIsEnabled", e);
		}
	}

	public ZZListView(Context context) {
		super(context);
	}

	public ZZListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public ViewGroup getView() {
		return this;
	}
}
