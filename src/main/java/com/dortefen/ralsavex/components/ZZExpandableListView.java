/*
 * Satisfies IFooterCreator by returning itself from getView, so code working through that
 * interface receives this expandable list as the ViewGroup. Apart from that, it only forwards the
 * four standard view constructors.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.interfacedef.IFooterCreator;

public class ZZExpandableListView extends ExpandableListView implements IFooterCreator {
    public static ChangeQuickRedirect changeQuickRedirect;

	public ZZExpandableListView(Context context) {
		super(context);
	}

	public ZZExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ZZExpandableListView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	public ViewGroup getView() {
		return this;
	}
}
