/*
 * Shows a bubble popup that lists one tappable row for each non-null PopWindowItemVo, separated by
 * thin dividers. Each row keeps its item as the view tag. A tap reads that tag back, passes the
 * item to onItemClickListener if one is set, and then dismisses the popup.
 */
package com.dortefen.ralsavex.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.DisplayUtils;

import java.util.ArrayList;

/**
 * 更多选项
 */
@NBSInstrumented
public class MorePopupWindow extends PopupWindow implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public ArrayList<PopWindowItemVo> items;
	public OnItemClickListener onItemClickListener = null;

	public MorePopupWindow(Context context, ArrayList<PopWindowItemVo> items) {
		super(context);
		this.items = items;
		// An empty list returns before any content view, size or background is set, so the popup
		// has nothing to show.
		if (items.size() == 0) {
			return;
		}

		ViewGroup contentView = (ViewGroup) View.inflate(context, R.layout.av8, null);
		contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT));
		for (int i = 0; i < this.items.size(); i++) {
			PopWindowItemVo entity = this.items.get(i);
			// Null entries get no row, but the divider check still uses their index: for items [A,
			// B, null], B still receives a trailing divider.
			if (entity == null) {
				continue;
			}
			View groupView = LayoutInflater.from(context).inflate(R.layout.av_,contentView,false);
			// The tag carries the entity to onClick, which casts it back.
			groupView.setTag(entity);
			groupView.setOnClickListener(this);
			((ZZTextView) groupView.findViewById(R.id.fjz)).setText(entity.getTitle());
			groupView.findViewById(R.id.f5x).setVisibility(View.GONE);
			contentView.addView(groupView);
			if (i < this.items.size() - 1) {
				View divider = LayoutInflater.from(context).inflate(R.layout.av9,contentView,false);
				contentView.addView(divider);
				divider.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
				// Dividers fill the width and are 0.5 dp tall, converted to pixels.
				divider.getLayoutParams().height = DisplayUtils.dpToPx(0.5f);
			}
		}
		BubbleContent bubbleContent = new BubbleContent(context);
		bubbleContent.setRootViewManual(contentView);
		bubbleContent.arrowOrientation = BubbleContent.BubbleArrowOrientation.TOP;
		bubbleContent.arrowFlags = BubbleContent.BubbleFlags.packFlags(false, false, 5);
		setContentView(bubbleContent);
		// The width is fixed at 108 dp and the height wraps the rows.
		setWidth(DisplayUtils.dpToPx(108f));
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A transparent background, focus and outside touch together let a tap outside the popup
		// dismiss it.
		setBackgroundDrawable(new ColorDrawable(0x00000000));
		setFocusable(true);
		setOutsideTouchable(true);
	}

	/**
	 * The listener is called before dismiss(), so it runs while the popup is still showing.
	 */
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35071, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		PopWindowItemVo entity = (PopWindowItemVo) v.getTag();
		onItemClick(entity);
		dismiss();
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Taps on a row with a null tag, or with no listener set, do nothing beyond the dismiss in
	 * onClick.
	 */
	private void onItemClick(PopWindowItemVo entity) {
		if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 35072, new Class[]{PopWindowItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (entity == null) {
			return;
		}
		if (this.onItemClickListener != null) {
			this.onItemClickListener.onItemClick(entity);
		}
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		if (PatchProxy.proxy(new Object[]{anchor, new Integer(xoff), new Integer(yoff)}, this, changeQuickRedirect, false, 35070, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.showAsDropDown(anchor, xoff, yoff);
	}

	public interface OnItemClickListener {
		public void onItemClick(PopWindowItemVo entity);
	}
}
