/*
 * Base ViewHolder for search result rows. It holds the shared data provider, dp sizes and the
 * screen width, and it declares the bind entry points that the adapter calls. It also offers
 * helpers that show or hide views, changing a view only when its state actually differs.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.home.util.ScreenUtils;

import java.util.List;

/**
 * 搜索结果页-结果adapter的基类ViewHolder
 */
public abstract class AbsSearchResultBaseViewHolder extends RecyclerView.ViewHolder {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Shared by every holder in the list; subclasses reach the fragment, activity and ad caches
	 * through it.
	 */
	public final ISearchResultViewHolderDataProvider mDataProvider;

	/**
	 * These pixel sizes are computed once, when the class loads, and are shared by all subclasses.
	 */
	public static final int DP_4 = UtilExport.MATH.dp2px(4f);
	public static final int DP_5 = UtilExport.MATH.dp2px(5f);
	public static final int DP_6 = UtilExport.MATH.dp2px(6f);
	public static final int DP_8 = UtilExport.MATH.dp2px(8f);
	public static final int DP_9 = UtilExport.MATH.dp2px(9f);
	public static final int DP_12 = UtilExport.MATH.dp2px(12f);
	public static final int DP_14 = UtilExport.MATH.dp2px(14f);
	public static final int DP_16 = UtilExport.MATH.dp2px(16f);
	public static final int DP_17 = UtilExport.MATH.dp2px(17f);
	public static final int DP_20 = UtilExport.MATH.dp2px(20f);
	public static final int DP_30 = UtilExport.MATH.dp2px(30f);

	/**
	 * Holds the width read when the class first loaded; it stays fixed afterwards.
	 */
	public static final int sScreenWidth = ScreenUtils.getScreenWidth();

	public AbsSearchResultBaseViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
		super(itemView);
		mDataProvider = dataProvider;
	}

	/**
	 * Full bind; itemVo is the raw list item, and each subclass casts it to its own type.
	 */
	public abstract void onBind(int position, Object itemVo);

	/**
	 * Payload-based partial bind; does nothing by default, so subclasses override it to apply
	 * partial updates.
	 */
	public void onBind(int position, Object itemVo, @NonNull List<Object> payloads) {

	}

	/**
	 * Returns whether the text is shown. Text that UtilExport.STRING.isEmpty reports as empty
	 * collapses the view with GONE, so it takes no layout space; otherwise the view is made
	 * visible and given the text.
	 */
	public boolean setTextViewText(TextView tv, CharSequence text) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{tv, text}, this, changeQuickRedirect, false, 85176, new Class[]{TextView.class, CharSequence.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if (UtilExport.STRING.isEmpty(text)) {
			tv.setVisibility(View.GONE);
			return false;
		} else {
			tv.setVisibility(View.VISIBLE);
			tv.setText(text);
			return true;
		}
	}

	/**
	 * Does nothing for a null view, and calls setVisibility only when the state differs, which
	 * avoids redundant calls during rebinds.
	 */
	public void setVisibility(View view, int visibility) {
		if (PatchProxy.proxy(new Object[]{view, new Integer(visibility)}, this, changeQuickRedirect, false, 85175, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (view == null) {
			return;
		}
		if (view.getVisibility() != visibility) {
			view.setVisibility(visibility);
		}
	}

}
