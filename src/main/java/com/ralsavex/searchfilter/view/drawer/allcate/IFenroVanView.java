/*
 * Contract for a drawer view that shows a category list, tracks and refreshes the chosen category,
 * passes selections to a listener, and can hide itself with an animation.
 */
package com.ralsavex.searchfilter.view.drawer.allcate;

import android.view.View;

import com.ralsavex.searchresult.vo.FenroVan;

import com.ralsavex.netcontroller.interfaces.Cancellable;
import shared.common.filter.SearchFilterCate;

import java.util.List;

public interface IFenroVanView {
	void setFilterCate(List<FenroVan> fenroVanList);

	void refreshSelectCate();

	void setCancellable(Cancellable cancellable);

	void setOnCateSelectListener(OnSearchFilterAllCateSelectListener listener);

	void hideWithAnimation();

	void setCover(View cover);

	boolean isAdapterInitFinished();

	void setSelectedCate(SearchFilterCate pgCateSelection);
}
