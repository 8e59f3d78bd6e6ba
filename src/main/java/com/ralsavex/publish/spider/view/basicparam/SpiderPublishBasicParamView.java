/*
 * The main publish-page parameter row: the base view's title and chip list, laid out as a single
 * horizontal line. It supplies the standard row and chip layouts and configures the list with a
 * horizontal LinearLayoutManager. An item decoration adds even gaps between chips, no gap before
 * the first chip, and extra right padding on one end position.
 */
package com.ralsavex.publish.spider.view.basicparam;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.publish.res.LayoutIds;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

/**
 * 发布页主页基本参数列表 View
 *
 */
public class SpiderPublishBasicParamView extends AbsSpiderPublishBasicParamView {
	public static ChangeQuickRedirect changeQuickRedirect;

	public SpiderPublishBasicParamView(@NonNull Context context) {
		super(context);
	}

	public SpiderPublishBasicParamView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public SpiderPublishBasicParamView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.spider_publish_basic_param_view;
	}

	@Override
	public int getValueItemLayoutId() {
		return LayoutIds.spider_publish_category_item_view;
	}

	@Override
	public void initRecyclerView(@NonNull RecyclerView recyclerView) {
		if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 82915, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
			return;
		}
		// Horizontal and not reversed, so position 0 sits at the left edge.
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			public static ChangeQuickRedirect changeQuickRedirect;

			// Sizes are converted from dp once, when the decoration is created.
			private final int ITEM_DIVIDER = UtilRegistry.math().dp2px(12);
			private final int LAYOUT_PADDING_LEFT = 0;
			private final int LAYOUT_PADDING_RIGHT = UtilRegistry.math().dp2px(16);

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 82916, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
					return;
				}
				// Without a parent or adapter there are no positions to check, so all offsets stay
				// zero.
				if (parent == null || parent.getAdapter() == null) {
					return;
				}
				// A view that is being removed can report RecyclerView.NO_POSITION (-1); it falls
				// through and gets only the default left gap.
				int position = parent.getChildAdapterPosition(view);
				// Each chip gets a 12 dp left gap by default, which acts as the divider between
				// chips.
				outRect.left = ITEM_DIVIDER;
				if (position == 0) {
					// The first chip starts flush with the list's left edge.
					outRect.left = LAYOUT_PADDING_LEFT;
				} else if (position == StringUtils2.itemCountMinus(parent, 1)) {
					// Only the position returned by StringUtils2.itemCountMinus(parent, 1) gets
					// the 16 dp right padding, and it keeps its left gap as well.
					outRect.right = LAYOUT_PADDING_RIGHT;
				}
			}
		});
	}
}
