/*
 * Renders a grid of second-level categories. setViewData clears the view and hides it when there
 * is nothing to show. Otherwise it builds one tappable cell per non-null entry, each an image
 * above a title. The view is a wrapping flexbox with a white background and a 12dp bottom margin,
 * and each cell is a quarter of the screen wide. Tapping a cell that has a jump URL routes to it
 * and sends a click trace, and each non-empty bind sends one show trace. Call setActivity before
 * setViewData, because both traces pass that activity.
 */
package com.ralsavex.search.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.entity.LevelIICate;
import com.ralsavex.search.trace.SearchTraceUtils;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * 功能描述：二级分类导航
 */
public class LevelIICateView extends FlexboxLayout {

	/**
	 * Passed to every trace call; it stays null until setActivity is called.
	 */
	private NativeSearchResultActivityV2 activity;

	public LevelIICateView(Context context) {
		super(context);
		init(context, null);
	}

	public LevelIICateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public LevelIICateView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	/**
	 * Shared by all constructors; attrs is accepted but never read.
	 */
	private void init(Context context, AttributeSet attrs) {
		// 1 = wrap
		setFlexWrap(1);
		setBackgroundColor(Color.WHITE);
		// Reuses existing params when present, otherwise creates match-parent width and
		// wrap-content height so the bottom margin can be applied.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
		if (lp == null) {
			lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		lp.setMargins(0, 0, 0, DensityUtils.dip2px(12.0F));
		setLayoutParams(lp);
	}

	public void setActivity(NativeSearchResultActivityV2 activity) {
		this.activity = activity;
	}

	public void setViewData(LevelIICate viewData) {
		// Clearing first makes each call replace the old cells rather than append to them, and
		// leaves nothing behind when empty data hides the view.
		removeAllViews();

		if (viewData == null || ListUtils2.isEmpty(viewData.getCateList())) {
			setVisibility(GONE);
			return;
		}

		setVisibility(VISIBLE);
		List<LevelIICate.CateList> list = viewData.getCateList();
		final int space = DensityUtils.dip2px(25.0F);
		final int topSpace = DensityUtils.dip2px(18.0F);
		// Cell width is a quarter of the screen, e.g. 1080 px gives 270 px, so four cells fill a
		// row.
		final int size = SystemUtil.getScreenWidth() / 4;
        int max = DensityUtils.dip2px(44.0F);
        // The image side is 44dp capped at the cell width: at density 3 that is 132 px, which
        // stays under 270 px; on a narrow screen the quarter width wins.
        max = max > size ? size : max;
        int titleSpace = DensityUtils.dip2px(10.0F);

		for (int i = 0, j = list.size(); i < j; i++) {
			final LevelIICate.CateList item = list.get(i);
			// Null entries add no cell, but i still advances past them, so the first-row check
			// below uses list positions.
			if (item == null) {
				continue;
			}

			LinearLayout childView = new LinearLayout(getContext());
			childView.setOrientation(LinearLayout.VERTICAL);
			childView.setGravity(Gravity.CENTER);

			LinearLayout.LayoutParams photoParams = new LinearLayout.LayoutParams(max, max);
			photoParams.gravity = Gravity.CENTER;
			SimpleDraweeView photoImg = new ZZSimpleDraweeView(getContext());
			photoImg.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
			ImageLoadUtils.loadImage(photoImg, item.getImage());
			childView.addView(photoImg, photoParams);

			TextView titleText = new TextView(getContext());
			titleText.setText(item.getName());
			titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
			titleText.setTextColor(ResourceUtils.getColor(R.color.pj));
			LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			titleParams.setMargins(0, titleSpace, 0, 0);
			childView.addView(titleText, titleParams);
			// item is final, so each listener reads its own entry's URL when tapped.
			childView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String jumpUrl = item.getJumpUrl();
					// An empty or null URL makes the cell inert, with no navigation and no trace.
					if (!TextUtils.isEmpty(jumpUrl)) {
						RouterBuilder.build(jumpUrl).withBoolean("ignoreLastClose", true).navigate(getContext());
						SearchTraceUtils.trace(activity, "pageListing", "childCateClick", "jumpUrl", jumpUrl);
					}
				}
			});

			LayoutParams params = new LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Only positions 0 to 3, the first row, get the 18dp top gap; every cell gets a 25dp
			// bottom gap.
			params.setMargins(0, i < 4 ? topSpace : 0, 0, space);
			addView(childView, params);
		}

		// Sent once per non-empty bind, even if every entry was null and no cell was added.
		SearchTraceUtils.trace(activity, "pageListing", "childCateShow");
	}
}
