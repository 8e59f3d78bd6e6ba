/*
 * Binds a hot-word block into a grid: the title goes into titleTv, and each word left after
 * clipHotwordList becomes one TextView chip inside the GridFeedWordLayout. Both layout listeners
 * are installed first. Then hotWordList is refilled and the views are rebuilt, and finally the
 * show-trace listener is called once with the whole list, so the "searchGuideWordShow" trace uses
 * the listener set by this bind. Taps go through HotWordClickListener with the layout and the
 * item, and the item-click listener set here sends the "searchGuideWordClick" trace and routes
 * only when a jump URL is present.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.dortefen.ralsavex.vo.search.HotWordVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.view.GridFeedWordLayout;

import app.util.text.StringUtils2;
import app.util.StringNumberUtils;
import app.loading.HotWordClickListener;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.search.trace.SearchTraceReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * 热词块（网格布局）
 */
public class SearchResultHotWordsGridViewHolder extends SearchResultBaseHotWordsViewHolder {

	public GridFeedWordLayout hotWordLayout;
	public TextView titleTv;

	public SearchResultHotWordsGridViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
		super(dataProvider, itemView);
		hotWordLayout = itemView.findViewById(R.id.b7q);
		titleTv = itemView.findViewById(R.id.efh);
	}

	@Override
	public void onBind(int position, Object object) {
		// A null object or a missing hotWordInfo returns before any view is touched, so the views
		// keep whatever an earlier bind left in them.
		if (object == null) {
			return;
		}
		SearchResultVo searchResultVo = (SearchResultVo) object;
		HotWordVo hotWordVo = searchResultVo.hotWordInfo;
		if (hotWordVo == null) {
			return;
		}
		titleTv.setText(hotWordVo.getTitle());
		int size = ListUtils.size(searchResultVo.hotWordInfo.getHotWord());
		ArrayList<HotWordItemVo> hotWords = new ArrayList<>();
		// Copies each entry by index into a new list, which is then handed to clipHotwordList.
		for (int i = 0; i < size; i++) {
			HotWordItemVo hotwordItem = ListUtils.getItem(searchResultVo.hotWordInfo.getHotWord(), i);
			hotWords.add(hotwordItem);
		}

		List<HotWordItemVo> hotWordsList = clipHotwordList(hotWords);

		hotWordLayout.setHotWordShowLegoTraceListener(new GridFeedWordLayout.OnHotWordShowLegoTraceListener() {

			@Override
			public void onShowLegoTrace(List<HotWordItemVo> hotWordItems) {
				if (!ListUtils.isEmpty(hotWordItems)) {
					// Keys and values alternate in one array: for two words it holds four strings,
					// namely a key built from "v" and 0, then "showWord|sf" of the first item,
					// then the same pair for index 1.
					String[] traceParamsArray = new String[hotWordItems.size() * 2];
					for (int j = 0; j < hotWordItems.size(); j++) {
						traceParamsArray[j * 2] = StringUtils2.concatStringInt("v", j);
						HotWordItemVo item = hotWordItems.get(j);
						traceParamsArray[j * 2 + 1] = item.getShowWord() + "|" + item.getSf();
					}
					SearchTraceReporter.sendTraceFromProvider(
							mDataProvider.getSearchResultManagerProvider(),
							"PAGESEARCH",
							"searchGuideWordShow",
							traceParamsArray
					);
				}
			}
		});

		hotWordLayout.setOnHotWordItemClickListener(new GridFeedWordLayout.OnHotWordItemClickListener() {

			@Override
			public void onHotWordItemClick(HotWordItemVo vo) {
				String text = vo.getRequestWord();
				String jump = vo.getJumpUrl();
				SearchTraceReporter.sendTraceFromProvider(
						mDataProvider.getSearchResultManagerProvider(),
						"PAGESEARCH",
						"searchGuideWordClick",
						"v0", text,
						"jumpUrl", jump,
						"sf", vo.getSf()
				);

				// The click trace is sent before this check, so it is recorded even when there is
				// no jump URL and nothing opens.
				if (!TextUtils.isEmpty(jump)) {
					RouteHelper.parseRouteBus(Uri.parse(jump))
							.withBoolean("ignoreLastClose", true)
							.navigate(hotWordLayout.getContext());
				}
			}
		});

		// hotWordList is cleared and all chips are removed before refilling, so a recycled holder
		// shows no words from its previous item.
		hotWordLayout.hotWordList.clear();
		hotWordLayout.hotWordList.addAll(hotWordsList);
		hotWordLayout.removeAllViews();
		if (!UtilRegistry.getListUtil().isEmpty(hotWordLayout.hotWordList)) {
			for (HotWordItemVo item : hotWordLayout.hotWordList) {
				// Null entries get no chip.
				if (item != null) {
					int sfValue = StringNumberUtils.parseIntOr(item.getSf(), 5);
					TextView view = new TextView(hotWordLayout.getContext());
					view.setText(item.getShowWord());
					view.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12.0F));
					view.setEllipsize(TextUtils.TruncateAt.END);
					view.setTextColor(UtilRegistry.getResUtil().getColorById(R.color.f9));
					view.setSingleLine(true);
					view.setGravity(Gravity.CENTER);
					int padding = GridFeedWordLayout.sItemPadding;
					view.setPadding(padding, 0, padding, 0);
					view.setBackgroundResource(R.drawable.ag2);
					// Every chip gets width 0 and the shared sItemHeight, with sItemPadding on
					// both sides; its text is 12dp converted to pixels, single-line and ellipsized
					// at the end.
					hotWordLayout.addView(view, new FlexboxLayout.LayoutParams(0, GridFeedWordLayout.sItemHeight));
					view.setOnClickListener(new HotWordClickListener(hotWordLayout, item));
				}
			}
			GridFeedWordLayout.OnHotWordShowLegoTraceListener listener = hotWordLayout.hotWordShowLegoTraceListener;
			if (listener != null) {
				listener.onShowLegoTrace(hotWordLayout.hotWordList);
			}
		}
	}
}
