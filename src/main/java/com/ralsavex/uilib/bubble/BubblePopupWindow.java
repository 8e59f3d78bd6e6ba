/*
 * Shows a caller's view inside a BubbleContent popup and places the popup so that its arrow lines
 * up with the anchor view. setBubbleView, or setBubbleContent2 which builds the view from a
 * BubbleLayout, must run before showAt, because showAt and the position math read bubbleContent.
 * computePosition measures the bubble and turns the arrow side and offset into showAsDropDown
 * offsets.
 */
package com.ralsavex.uilib.bubble;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.uilib.GlobalConfig;
import com.ralsavex.uilib.bubble.layout.BubbleLayout;
import com.ralsavex.uilib.common.BasePopupWindow;

/**
 * 气泡弹出框
 */
public class BubblePopupWindow extends BasePopupWindow {
	private BubbleContent bubbleContent;
	private Context context;

	public BubblePopupWindow(Context context) {
		super(context);

		this.context = context;
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
	}

	public void setBubbleView(View view) {
		// Each call wraps the view in a new BubbleContent, and it is assigned before
		// setContentView so the debug check there passes.
		bubbleContent = new BubbleContent(context);
		bubbleContent.setRootViewManual(view);
		setContentView(bubbleContent);
		// A transparent background lets only the bubble's own shape show.
		setBackgroundDrawable(new ColorDrawable(0));

		// Only positive layout sizes replace WRAP_CONTENT; MATCH_PARENT and WRAP_CONTENT are
		// negative constants and are ignored.
		if (bubbleContent.getLayoutParams() != null) {
			int width = bubbleContent.getLayoutParams().width;
			if (width > 0) {
				setWidth(width);
			}

			int height = bubbleContent.getLayoutParams().height;
			if (height > 0) {
				setHeight(height);
			}
		}
	}

	public void setBubbleContent2(BubbleLayout bubbleLayout) {
		if (bubbleLayout != null && context != null) {
			setBubbleView(bubbleLayout.createView(context));
		}
	}

	@Override
	public void setContentView(View contentView) {
		// Only in debug mode does setting content without a bubble throw; in other builds it goes
		// through.
		if (GlobalConfig.debugMode && bubbleContent == null) {
			throw new IllegalStateException("BubblePopupWindow must use setBubbleContent()");
		}
		super.setContentView(contentView);
	}

	/**
	 * @param clickView 触发popupWindow显示的点击位置
	 * @param arrowOrientation 箭头朝向
	 * @param arrowFlag 箭头flag
	 * @param optionX x轴上的偏移
	 * @param optionY y轴上的偏移
	 */
	public void showAt(View clickView, BubbleContent.BubbleArrowOrientation arrowOrientation, int arrowFlag, int optionX, int optionY){
		// A call while the popup is showing does nothing.
		if(!isShowing()){
			bubbleContent.setArrow(arrowOrientation, arrowFlag);
			int location[] = computePosition(clickView, optionX, optionY);
			// showAsDropDown measures from the anchor's bottom-left corner, so each computed
			// offset is relative to that point.
			this.showAsDropDown(clickView, location[0], location[1]);
		}
	}

	/**
	 * 计算显示位置逻辑 覆写默认的显示位置为，箭头指向highlightedView的中心
	 * @param highlightedView 触发popupWindow显示的点击位置
	 * @param optionX x轴上的偏移
	 * @param optionY y轴上的偏移
	 */
	public int[] computePosition(View highlightedView, int optionX, int optionY) {
		int x = optionX;
		int y = optionY;
		int[] location = {x, y};

		// Without content or an arrow side, the caller's offsets are returned unchanged.
		if (bubbleContent == null || bubbleContent.getArrowOrientation() == null) {
			Logger.warn("resizePosition ERROR PARAMS");
		} else {
			// Zero specs are UNSPECIFIED, so the bubble reports its natural size.
			bubbleContent.measure(0, 0);
			int highlightHeight = highlightedView.getMeasuredHeight();
			int highlightWidth = highlightedView.getMeasuredWidth();

			int posX, posY;

			int contentWidth = bubbleContent.getMeasuredWidth();
			int contentHeight = bubbleContent.getMeasuredHeight();

			BubbleContent.BubbleArrowOrientation arrowOrientation = bubbleContent
					.getArrowOrientation();

			int arrowOffset = (int) bubbleContent.getArrowOffset(arrowOrientation);

			switch (arrowOrientation) {
				case TOP: {
					// Puts the point arrowOffset from the bubble's left edge at the anchor's
					// center: with width 100, arrowOffset 20 and x 0, posX is 30, and 30 + 20 =
					// 50.
					posX = highlightWidth / 2 - arrowOffset + x;
					posY =  -bubbleContent.getPaddingTop() + BubbleContent.arrowHeight + y;
				}
				break;
				case BOTTOM: {
					posX = highlightWidth / 2 - arrowOffset + x;
					// Subtracting the anchor height and the content height lifts the bubble above
					// the anchor.
					posY = -highlightHeight - contentHeight + bubbleContent.getPaddingBottom() - BubbleContent.arrowHeight + y;
				}
				break;
				case LEFT: {
					// Starts the bubble just past the anchor's right edge, stepped out by the
					// arrow height.
					posX = highlightWidth - bubbleContent.getPaddingLeft() + BubbleContent.arrowHeight + x;
					posY = -highlightHeight / 2 - arrowOffset + y;
				}
				break;
				case RIGHT: {
					// Places the bubble's right edge left of the anchor by the arrow height.
					posX = -contentWidth + bubbleContent.getPaddingRight() - BubbleContent.arrowHeight + x;
					posY = -highlightHeight / 2 - arrowOffset + y;
				}
				break;
				default:
					// Any other side keeps the raw offsets.
					posX = x;
					posY = y;
					break;
			}
			location[0] = posX;
			location[1] = posY;
		}
		return location;
	}

}
