/*
 * List view that caps its height at maxLines rows, using the first item's measured height as the
 * row height.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.dortefen.ralsavex.R;

public class MaxLineListView extends ListView {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Defaults to 9, replaced by the first attribute of list_view_max_line when the two-argument
	 * constructor runs.
	 */
	public int maxLines = 9;
	
	public MaxLineListView(Context context) {
		super(context);
	}

	public MaxLineListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.list_view_max_line);
		maxLines = a.getInteger(0, maxLines);

		a.recycle();

	}

	public MaxLineListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 3998, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// With fewer items than maxLines, the normal measured height from super is kept.
		if(getCount() < maxLines)
			return;
		View itemView = getAdapter().getView(0, null, this);
		int height = 0;
		if(itemView != null) {
			itemView.measure(widthMeasureSpec, heightMeasureSpec);
			height = itemView.getMeasuredHeight();
		}

		// The cap is the height of item 0, measured with the list's own specs, times maxLines;
		// e.g. 48 px rows with 9 lines give 432 px, and the rows beyond that scroll.
		setMeasuredDimension(getMeasuredWidth(), height * maxLines);
	}

}
