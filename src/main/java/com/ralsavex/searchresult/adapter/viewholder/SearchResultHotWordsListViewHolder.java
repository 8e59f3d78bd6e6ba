/*
 * Binds a hot-word block as rows of equally wide chips in a SearchResultLinearFeedWordLayout.
 * After the title is sized and set, the clipped word list replaces hotWordList, and a column count
 * is chosen from the word count. One item width is then derived from the screen width, and each
 * chip gets margins from its row and column. Listeners are installed only after the chips are
 * built and the show-trace listener has been read, so that read sees the listener left by an
 * earlier bind, or null on the first bind.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.dortefen.ralsavex.vo.search.HotWordVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.view.SearchResultLinearFeedWordLayout;

import app.util.text.StringUtils2;
import app.util.StringNumberUtils;
import app.loading.LinearHotWordClickListener;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.search.trace.SearchTraceReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * 热词块（列表布局）
 */
public class SearchResultHotWordsListViewHolder extends SearchResultBaseHotWordsViewHolder {

	public SearchResultLinearFeedWordLayout hotWordLayout;
	public TextView titleTv;

	public SearchResultHotWordsListViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
		super(dataProvider, itemView);
		hotWordLayout = itemView.findViewById(R.id.b7q);
		titleTv = itemView.findViewById(R.id.efh);
	}

	@Override
	public void onBind(int position, Object object) {
		if (object == null) {
			return;
		}
		SearchResultVo searchResultVo = (SearchResultVo) object;
		HotWordVo hotWordVo = searchResultVo.hotWordInfo;
		if (hotWordVo == null) {
			return;
		}
		// The title may use the screen width less twice the sum of DP_30 and DP_8.
		int screenWidth = AbsSearchResultBaseViewHolder.sScreenWidth;
		titleTv.setMaxWidth(
				screenWidth
						- (AbsSearchResultBaseViewHolder.DP_30 + AbsSearchResultBaseViewHolder.DP_8) * 2);

		titleTv.setText(hotWordVo.getTitle());
		int size = ListUtils.size(searchResultVo.hotWordInfo.getHotWord());
		ArrayList<HotWordItemVo> hotWords = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			HotWordItemVo hotwordItem = ListUtils.getItem(searchResultVo.hotWordInfo.getHotWord(), i);
			hotWords.add(hotwordItem);
		}
		List<HotWordItemVo> hotWordsList = clipHotwordList(hotWords);

		hotWordLayout.hotWordList.clear();
		hotWordLayout.hotWordList.addAll(hotWordsList);
		hotWordLayout.removeAllViews();
		int count = ListUtils.size(hotWordLayout.hotWordList);
		if (count != 0) {
			// 每行 3 或 4 个，尽量让最后一行排满
			int columns;
			// Examples: 2 words give 2 columns; 5 words leave remainder 1 and give 3 columns (rows
			// of 3 and 2); 6 give 3 (3 and 3); 7 leave remainder 3 and give 4 (4 and 3); 8 give 4.
			if (count <= 3) {
				columns = count;
			} else if (count >= 4) {
				int remainder = count % 4;
				if (remainder == 0 || remainder == 3) {
					columns = 4;
				} else {
					columns = 3;
				}
			} else {
				columns = 3;
			}
			if (columns != 0) {
				// The edge margin is taken off both sides of the screen width. The remaining
				// width, the spacing and lastColumn, which equals the number of gaps between
				// columns, go to splitRemainingWidth, and its result is the single width used for
				// every chip.
				int availableWidth = screenWidth - hotWordLayout.edgeMargin * 2;
				int lastColumn = columns - 1;
				hotWordLayout.itemWidth = StringUtils2.splitRemainingWidth(hotWordLayout.itemSpacing, lastColumn,
						availableWidth, columns);
				for (int i = 0; i < count; i++) {
					HotWordItemVo item = ListUtils.getItem(hotWordLayout.hotWordList, i);
					if (item != null) {
						int itemWidth = hotWordLayout.itemWidth;
						int sfValue = StringNumberUtils.parseIntOr(item.getSf(), 5);
						// A negative computed width skips the chip entirely.
						if (itemWidth >= 0 && columns >= 1) {
							TextView view = new TextView(hotWordLayout.getContext());
							view.setText(item.getShowWord());
							view.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14.0F));
							view.setEllipsize(TextUtils.TruncateAt.END);
							view.setTextColor(UtilRegistry.getResUtil().getColorById(R.color.ad1));
							view.setSingleLine(true);
							view.setGravity(Gravity.CENTER);
							int padding = hotWordLayout.itemPadding;
							view.setPadding(padding, 0, padding, 0);
							// Margins come from the grid position. With 3 columns, index 0 gets
							// the edge margin on the left and no top margin. Index 4 is column 1
							// of the second row and gets itemSpacing on the left and top. Index 5
							// is the last column and also gets the edge margin on the right.
							int column = i % columns;
							int leftMargin = column == 0 ? hotWordLayout.edgeMargin : hotWordLayout.itemSpacing;
							int topMargin = i < columns ? 0 : hotWordLayout.itemSpacing;
							int rightMargin = column == lastColumn ? hotWordLayout.edgeMargin : 0;
							view.setBackgroundResource(R.drawable.ag0);
							ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(itemWidth, hotWordLayout.itemHeight);
							params.setMargins(leftMargin, topMargin, rightMargin, 0);
							hotWordLayout.addView(view, params);
							view.setOnClickListener(new LinearHotWordClickListener(hotWordLayout, item));
						}
					}
				}
				SearchResultLinearFeedWordLayout.OnHotWordShowLegoTraceListener listener = hotWordLayout.hotWordShowLegoTraceListener;
				if (listener != null) {
					listener.onShowLegoTrace(hotWordLayout.hotWordList);
				}
			}
		}

		hotWordLayout.setHotWordShowLegoTraceListener(new SearchResultLinearFeedWordLayout.OnHotWordShowLegoTraceListener() {

			@Override
			public void onShowLegoTrace(List<HotWordItemVo> hotWordItemList) {
				// Fills alternating key and value slots, a key built from "v" and the index
				// followed by "showWord|sf", so n words yield 2n strings.
				if (!ListUtils.isEmpty(hotWordItemList)) {
					String[] traceParamsArray = new String[hotWordItemList.size() * 2];
					for (int j = 0; j < hotWordItemList.size(); j++) {
						traceParamsArray[j * 2] = StringUtils2.concatStringInt("v", j);
						HotWordItemVo item = hotWordItemList.get(j);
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

		hotWordLayout.setOnHotWordItemClickListener(new SearchResultLinearFeedWordLayout.OnHotWordItemClickListener() {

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
	}
}
