/*
 * Shows sort options in a ListView backed by TextSelectAdapter. Each setDefault variant builds a
 * new adapter from a label array and a parallel int value array. It installs a click handler that
 * calls setSelection and reports to SearchTabListener with tab index 2 and key "sortpolicy", then
 * reports the initial row with isUserOperate false. setSelectedItem and backToSortLastSelectedItem
 * act on the adapter from the latest setDefault call. The listener must be set before setDefault
 * for the initial report to reach it.
 */
package com.dortefen.ralsavex.view.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ConditionItemClickListener;

import app.ui.adapter.TextSelectAdapter;
import app.util.AppHelper;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class SortListView extends ListView {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Adapter from the latest setDefault call; it is null until then, so setSelectedItem and
	 * backToSortLastSelectedItem do nothing before the first setDefault.
	 */
	private TextSelectAdapter mOrderAdapter;
	private SearchTabListener mListener;

	/**
	 * Key sent with every onClick, always together with tab index 2.
	 */
	private final String KEY = "sortpolicy";

	public SortListView(Context context) {
		super(context);
		init(context, null);
	}

	public SortListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public SortListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	@TargetApi(21)
	public SortListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 32507,
				new Class[]{Context.class, AttributeSet.class}, void.class).isSupported) {
			return;
		}
		// Rows get neither a divider drawable nor divider height.
		setDivider(null);
		setDividerHeight(0);
		setDrawingCacheBackgroundColor(0);
	}

	/**
	 * 返回上次请求选中的条件。
	 */
	public void backToSortLastSelectedItem() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32511,
				new Class[0], void.class).isSupported) {
			return;
		}
		if (mOrderAdapter != null) {
			// A negative lastPosition is clamped, so for example -1 restores the first row.
			mOrderAdapter.setSelection(Math.max(0, mOrderAdapter.lastPosition));
		}
	}

	public void setDefault(String[] orderArray, int[] orderArrayValue) {
		if (PatchProxy.proxy(new Object[]{orderArray, orderArrayValue}, this, changeQuickRedirect, false, 32508,
				new Class[]{String[].class, int[].class}, void.class).isSupported) {
			return;
		}
		// Default index 0 selects the first row and reports it with isUserOperate false.
		setDefault(orderArray,orderArrayValue,0);
	}
	public void setOnItemClickListener(SearchTabListener listener) {
		mListener = listener;
	}

	public void setSelectedItem(int index) {
		if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 32510,
				new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		if (mOrderAdapter != null) {
			mOrderAdapter.setSelection(index);
		}
	}

	/**
	 * orderArray holds the labels and orderArrayValue the parallel int values. Every label index
	 * needs a value at the same index, because clicks read orderArrayValue[index].
	 */
	public void setDefault(String[] orderArray, final int[] orderArrayValue,int defaultIndex) {
		if (PatchProxy.proxy(new Object[]{orderArray, orderArrayValue, new Integer(defaultIndex)}, this,
				changeQuickRedirect, false, 32509,
				new Class[]{String[].class, int[].class, int.class}, void.class).isSupported) {
			return;
		}
		// new adapter
		final List<String> sortValues = Arrays.asList(orderArray);
		mOrderAdapter = new TextSelectAdapter(AppHelper.appContext, sortValues);
		mOrderAdapter.textGravity = Gravity.CENTER;
		mOrderAdapter.setPadding(0, 0, 0, 0);
		mOrderAdapter.setBackgroundColors(new int[]{0,0});
		setAdapter(Objects.requireNonNull(mOrderAdapter));
		mOrderAdapter.setSelection(defaultIndex);
		// The tap handler calls setSelection and reports the row's value as a string with its
		// label and isUserOperate true. It reads mOrderAdapter at the time of the tap.
		mOrderAdapter.itemClickListener = new ConditionItemClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onItemClick(int index) {
				if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 32515,
						new Class[]{int.class}, void.class).isSupported) {
					return;
				}
				mOrderAdapter.setSelection(index);
				if (mListener != null) {
					mListener.onClick(2, KEY,
							String.valueOf(orderArrayValue[index]), sortValues.get(index), true);
				}
			}
		};
		try {
			// A negative defaultIndex skips the initial report. An index past either array throws,
			// and the catch below prints and swallows the exception.
			if (mListener != null && defaultIndex>-1) {
				mListener.onClick(2, KEY,
						Integer.toString(orderArrayValue[defaultIndex]), orderArray[defaultIndex], false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setDefault() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32512,
				new Class[0], void.class).isSupported) {
			return;
		}
		// Labels and parallel int values come from the two array resources, with row 0 as the
		// default.
		setDefault(getResources().getStringArray(R.array.k),
				getResources().getIntArray(R.array.l));
	}

	public void setDefault(String[] sortArray, int[] sortArrayValue, String sortId) {
		if (PatchProxy.proxy(new Object[]{sortArray, sortArrayValue, sortId}, this, changeQuickRedirect, false, 32513,
				new Class[]{String[].class, int[].class, String.class}, void.class).isSupported) {
			return;
		}
		final List<String> sortValues = Arrays.asList(sortArray);
		// Also kept in mOrderAdapter, so setSelectedItem and backToSortLastSelectedItem act on
		// this adapter.
		final TextSelectAdapter adapterOrder = new TextSelectAdapter(AppHelper.appContext, sortValues);
		mOrderAdapter = adapterOrder;
		adapterOrder.textGravity = Gravity.CENTER;
		adapterOrder.setPadding(0, 0, 0, 0);
		adapterOrder.setBackgroundColors(new int[]{0,0});
		setAdapter(adapterOrder);
		// Row 0 stays selected whenever sortId matches no value.
		adapterOrder.setSelection(0);
		adapterOrder.itemClickListener = new ConditionItemClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onItemClick(int index) {
				if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 32516,
						new Class[]{int.class}, void.class).isSupported) {
					return;
				}
				adapterOrder.setSelection(index);
				if (mListener != null) {
					mListener.onClick(2, KEY,
							String.valueOf(sortArrayValue[index]), sortValues.get(index), true);
				}
			}
		};
		try {
			// A null or non-numeric sortId throws NumberFormatException here, caught below, which
			// leaves row 0 selected and sends no report.
			int sortIds = Integer.parseInt(sortId);
			// The first matching value wins. For example, values {0,1,2} with sortId "2" select
			// row 2 and report "2" with its label and isUserOperate false. With no match no report
			// is sent, unlike the index-based variant.
			for (int i = 0; i < sortArrayValue.length; i++) {
				if (sortArrayValue[i] == sortIds) {
					adapterOrder.setSelection(i);
					if (mListener != null) {
						System.out.println("sortId = [" + sortId + "]");
						mListener.onClick(2,
								KEY, String.valueOf(sortArrayValue[i]),
								sortValues.get(i), false);
					}
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setDefault(String sortId) {
		if (PatchProxy.proxy(new Object[]{sortId}, this, changeQuickRedirect, false, 32514,
				new Class[]{String.class}, void.class).isSupported) {
			return;
		}
		// Uses the same resources as setDefault(), but the selection follows sortId.
		setDefault(getResources().getStringArray(R.array.k),
				getResources().getIntArray(R.array.l), sortId);
	}
}
