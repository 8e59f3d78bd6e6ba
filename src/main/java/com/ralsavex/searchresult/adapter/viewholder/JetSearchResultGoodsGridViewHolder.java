/*
 * Binds one search result into a goods grid cell. The base class's bindSearchResult draws the
 * cell, and this class sets a click handler and reports a show event once per result object. A
 * click opens the goods through handleGoodsClick and sends listingGoodsItemClicked with location
 * and result flags. It then records the infoId with the adapter and redraws the title. A loaded
 * patch can replace either method through PatchProxy.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.manager.module.data.LocationManager;
import com.ralsavex.util.util.AppUtils;

public class JetSearchResultGoodsGridViewHolder extends JetSearchResultBaseGoodsGridViewHolder {
	public static ChangeQuickRedirect changeQuickRedirect;

	public JetSearchResultGoodsGridViewHolder(SearchResultAdapter adapter, View itemView) {
		super(adapter, itemView);
	}

	@Override
	public void onBindItem(final int position, Object value) {
		if (PatchProxy.proxy(new Object[]{new Integer(position), value}, this, changeQuickRedirect, false, 52997, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null value leaves the cell as it was last bound, including its earlier click listener.
		if (value == null) {
			return;
		}
		final SearchResultVo searchResult = (SearchResultVo) value;
		bindSearchResult(searchResult);
		// A fresh listener on every bind captures this result and position, replacing the one from
		// the previous bind.
		itemView.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(final View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52998, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				final ManagerProvider managerProvider = resultAdapter.getManagerProvider();
				handleGoodsClick(itemView.getContext(), managerProvider, searchResult.getJumpUrl(),
						String.valueOf(searchResult.getInfoId()), position,
						searchResult.getMetric(), searchResult.getAdTicket());

				final LocationManager locationManager = managerProvider.getManager(LocationManager.class);
				// v1 is "1" when the location track flag is non-empty, else "2". paraNames is "1"
				// when the parameter name list has entries. cutPrice is "1" when a low-price text
				// exists. beltAbTest is the string "null" when there is no act info.
				SearchTracker.track(managerProvider,
						"PAGESEARCH",
						"listingGoodsItemClicked",
						"v0", locationManager.getTrackValue(),
						"v1", TextUtils.isEmpty(locationManager.getTrackFlag()) ? "2" : "1",
						"paraNames", AppUtils.getListUtils().isEmpty(searchResult.getParaNameList()) ? "0" : "1",
						"cutPrice", StringUtils.isNotEmpty(searchResult.getLowPriceDesc()) ? "1" : "0",
						"metric", searchResult.metric,
						"businessType", null,
						"infoid", String.valueOf(searchResult.getInfoId()),
						"beltAbTest", searchResult.getActInfo() == null ? "null" : searchResult.getActInfo().getUiType());

				// The click is recorded before bindTitle, so the title is redrawn with the record
				// already in the adapter.
				resultAdapter.recordClickedGoods(searchResult.getInfoId());
				bindTitle(searchResult);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		// The flag lives on the result object, not the holder, so rebinding or recycling a cell
		// with the same result does not report it again.
		if (!searchResult.isLegoReportedShow()) {
			searchResult.setLegoReportedShow(true);
			SearchTracker.track(resultAdapter.getManagerProvider(), "pageListing",
					"searchGoodsShow", "infoId",
					String.valueOf(searchResult.getInfoId()), "sellerUid", String.valueOf(searchResult.getUid()), "beltAbTest", searchResult.getActInfo() == null ? "null" : searchResult.getActInfo().getUiType());
		}
	}
}
