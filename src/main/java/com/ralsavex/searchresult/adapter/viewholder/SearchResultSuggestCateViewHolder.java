/*
 * Renders a suggested-category row: a title plus one clickable chip per category name, arranged by
 * a ConstraintLayout Flow helper. onBind builds the chips with makeViewList and makeItemView,
 * gives each one a full-row or half-row width in setLayoutParams, removes the previous chips from
 * the container while keeping the Flow, and then adds the new chips to both. Clicking a chip
 * applies a category wall through the activity manager and tracks the click. Detaching the row
 * while the list scrolls with a positive delta triggers exposeCateEntry on the banner controller.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchSuggestCateInfoItemVo;
import com.dortefen.ralsavex.vo.search.SearchSuggestCateInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.adapter.SearchResultAdapterGridItemDecoration;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;
import com.ralsavex.searchresult.manager.adapter.IViewAttachToWindow;
import com.ralsavex.searchresult.manager.gettable.activity.ZenneNexWallManager;
import com.ralsavex.searchresult.vo.ZenneNexWall;

import app.util.text.StringUtils2;
import app.search.trace.SearchResultTracker;
import app.search.result.listener.SearchResultTabState;
import app.search.result.listener.SearchBannerCateController;

import java.util.LinkedList;
import java.util.List;

public class SearchResultSuggestCateViewHolder extends SearchResultBaseViewHolder implements IViewAttachToWindow {
	/**
	 * Hash of the last rendered category list, so rebinding the same content keeps the existing
	 * chips instead of rebuilding them.
	 */
	private int lastDataHashCode;
	private final int itemHeight = UtilExport.MATH.dp2px(27F);
	/**
	 * Pixel widths computed once in the constructor from the screen width and reused for every
	 * bind.
	 */
	private final int mAllLineWidth, mHalfLineWidth;
	private final TextView tvTitle;
	private final ConstraintLayout clItem;
	private final Flow flowItem;

	public SearchResultSuggestCateViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
		super(dataProvider, itemView);
		clItem = itemView.findViewById(R.id.a03);
		tvTitle = itemView.findViewById(R.id.fjz);
		flowItem = itemView.findViewById(R.id.aqi);

		// Screen width minus the grid decoration's outer margin on both sides.
		final int allAvailableWidth = sScreenWidth - SearchResultAdapterGridItemDecoration.OUTSIDE_DP * 2;
		//整行宽度；半行宽度为整行减去间距后平分
		float dbRow = StringUtils2.computeOffsetDiv(SearchResultAdapterGridItemDecoration.INSIDE_DP, 2, allAvailableWidth, 2)
				- UtilExport.APP.getDimension(R.dimen.b1e) * 2F;
		mAllLineWidth = (int) Math.floor(dbRow);
		// Subtracting 0.5 before flooring keeps two halves plus the gap within a full row. For
		// example, with dbRow 300 and a gap of 10, the full width is 300 and the half width is
		// floor(145 - 0.5) = 144.
		mHalfLineWidth = (int) Math.floor((dbRow - UtilExport.APP.getDimension(R.dimen.b1d)) / 2F - 0.5F);
	}

	@Override
	public void onBind(int position, Object data) {
		if (!(data instanceof SearchResultVo)) {
			return;
		}
		SearchSuggestCateInfoVo searchSuggestCateInfoVo = ((SearchResultVo) data).getSuggestCateInfo();
		if (searchSuggestCateInfoVo == null) {
			return;
		}
		List<SearchSuggestCateInfoItemVo> cateNames = searchSuggestCateInfoVo.getCateList();
		int size = UtilExport.ARRAY.getSize(cateNames);
		// A null or empty list leaves the previously rendered chips untouched.
		if (size < 1) {
			return;
		}

		int dataHashCode = cateNames.hashCode();
		if (lastDataHashCode == dataHashCode) {
			return;
		}
		lastDataHashCode = dataHashCode;

		tvTitle.setText(searchSuggestCateInfoVo.getTitle());
		List<TextView> textViewList = makeViewList(cateNames, size);
		setLayoutParams(textViewList);
		// Each removal shifts the later children left, so i and count are both decremented to
		// re-examine the same index. Only the Flow child survives.
		int count = clItem.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = clItem.getChildAt(i);
			if (!(view instanceof Flow)) {
				clItem.removeView(view);
				i--;
				count--;
			}
		}
		for (int i = 0; i < textViewList.size(); i++) {
			TextView textView = textViewList.get(i);
			clItem.addView(textView);
			// The chip must be a child of the ConstraintLayout and also be referenced by the Flow,
			// which uses the id set in makeItemView, or it will not be positioned.
			flowItem.addView(textView);
		}
	}

	/**
	 * position is the index in the original list, including entries that were skipped, and it is
	 * used only for click tracking.
	 */
	private TextView makeItemView(final SearchSuggestCateInfoItemVo cateName, final int position) {
		TextView tv = new TextView(itemView.getContext());
		tv.setText(cateName.getCateName());
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12F));
		tv.setEllipsize(TextUtils.TruncateAt.END);
		tv.setTextColor(UtilExport.APP.getColorById(R.color.f9));
		tv.setSingleLine(true);
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(DP_4, 0, DP_4, 0);
		tv.setBackgroundResource(R.drawable.ag2);
		tv.setId(View.generateViewId());
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The activity is marked busy before the category wall is applied with the chip's
				// category and the marker "1". The click is then tracked under "133".
				mDataProvider.getActivity().setOnBusy(true);
				ISearchResultManagerProviderFragment manager = mDataProvider.getSearchResultManagerProviderFragment();
				manager.getSearchResultActivityManager(ZenneNexWallManager.class)
						.applyCateWall(manager.getSearchResultFragmentManager(SearchResultTabState.class), new ZenneNexWall(cateName, "1"));
				SearchResultTracker.trackSortClick(manager, "133", position, cateName.getCateName());
			}
		});
		return tv;
	}

	private List<TextView> makeViewList(List<SearchSuggestCateInfoItemVo> cateNames, int size) {
		List<TextView> textViewList = new LinkedList<>();
		TextView tv;
		for (int i = 0; i < size; i++) {
			SearchSuggestCateInfoItemVo cateName = cateNames.get(i);
			// Entries that are null or have no name get no chip, but they still advance the index
			// passed as position.
			if (cateName == null || UtilExport.STRING.isEmpty(cateName.getCateName())) {
				continue;
			}
			tv = makeItemView(cateName, i);
			textViewList.add(tv);
		}
		return textViewList;
	}

	private void setLayoutParams(List<TextView> list) {
		// With four or fewer chips, every chip takes a full row.
		if (list.size() <= 4) {
			for (TextView tv : list) {
				tv.setLayoutParams(new ConstraintLayout.LayoutParams(mAllLineWidth, itemHeight));
			}
		} else {
			// row counts filled lines in halves, and row % 1 == 0 means the next chip starts a new
			// line. Length is the chip's character count.
			TextView pre, cur, next;
			int preLen, curLen, nextLen;
			float row = 0;
			for (int i = 0; i < list.size(); i++) {
				pre = UtilExport.ARRAY.getItem(list, i - 1);
				cur = UtilExport.ARRAY.getItem(list, i);
				next = UtilExport.ARRAY.getItem(list, i + 1);
				preLen = pre == null ? -1 : pre.length();
				curLen = cur.length();
				nextLen = next == null ? -1 : next.length();
				int curWidth;
				// Trace with lengths [2,2,6,3,3,3]: chip 0 is half (row 0.5), chip 1 is half (row
				// 1), chip 2 is longer than 4 and goes full (row 2), chips 3 and 4 are half (row
				// 3), and chip 5 is last and starts a line, so it goes full (row 4).
				if (curLen > 4) {
					curWidth = mAllLineWidth;
					row++;
				} else if (preLen > 4 && nextLen > 4) {
					curWidth = mAllLineWidth;
					row++;
				} else if (preLen == -1 && nextLen > 4) {
					curWidth = mAllLineWidth;
					row++;
				} else if (nextLen == -1 && row % 1F == 0F) {
					curWidth = mAllLineWidth;
					row++;
				} else if (nextLen > 4 && row % 1F == 0F) {
					curWidth = mAllLineWidth;
					row++;
				} else {
					curWidth = mHalfLineWidth;
					row += 0.5F;
				}
				cur.setLayoutParams(new ConstraintLayout.LayoutParams(curWidth, itemHeight));
			}
		}
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
		// Only a positive scroll delta at detach time triggers the exposure call.
		if (mDataProvider.getRecyclerViewScrollDy() > 0) {
			mDataProvider.getSearchResultManagerProvider().getSearchResultFragmentManager(SearchBannerCateController.class).exposeCateEntry();
		}
	}

	/**
	 * Attaching needs no work for this row.
	 */
	@Override
	public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
	}
}
