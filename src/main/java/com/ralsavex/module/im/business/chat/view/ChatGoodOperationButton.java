/*
 * Renders a goods operation button in chat from an IMGoodInfoButtonVo. The constructors chain down
 * to the three-argument one, which records the background and padding the view got from XML and
 * style. bindData then chooses between two looks. Style "1" builds a rounded GradientDrawable with
 * an optional stroke and an optional left-to-right gradient. Any other style puts the recorded
 * defaults back, so the same view can be rebound from style "1" to another style without
 * leftovers.
 */
package com.ralsavex.module.im.business.chat.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.chat.IMGoodInfoButtonVo;

import app.activity.tracker.ChatColors;
import app.activity.tracker.DimenRes2;

public class ChatGoodOperationButton extends AppCompatTextView {
	public ChatGoodOperationButton(Context context) {
		this(context, null);
	}

	public ChatGoodOperationButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * These are final and read once, so they always hold the look from inflation, never one set by
	 * bindData.
	 */
	private final Drawable mDefaultBackground;
	private final int mDefaultPaddingLeft;
	private final int mDefaultPaddingTop;
	private final int mDefaultPaddingRight;
	private final int mDefaultPaddingBottom;

	public ChatGoodOperationButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Read right after super so the values come from attrs and defStyleAttr, before any
		// bindData call changes them.
		mDefaultBackground = getBackground();
		mDefaultPaddingLeft = getPaddingLeft();
		mDefaultPaddingTop = getPaddingTop();
		mDefaultPaddingRight = getPaddingRight();
		mDefaultPaddingBottom = getPaddingBottom();
	}

	public static ChangeQuickRedirect changeQuickRedirect;

	public void bindData(@Nullable IMGoodInfoButtonVo imGoodInfoButtonVo, View.OnClickListener onClickListener) {
		// When the patch redirect reports the call as supported, it has handled the call and the
		// body below is skipped.
		if (PatchProxy.proxy(new Object[]{imGoodInfoButtonVo, onClickListener}, this, changeQuickRedirect, false, 58196, new Class[]{IMGoodInfoButtonVo.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
			return;
		}

		// A null vo leaves the view as it was, including its previous text and click listener.
		if (imGoodInfoButtonVo == null) {
			return;
		}
		if ("1".equals(imGoodInfoButtonVo.getStyle())) {
			setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F);
			setTextColor(UtilExport.STRING.parseColor(imGoodInfoButtonVo.getTextColor(), UtilExport.APP.getColorById(ChatColors.white)));
			int padding = (int) UtilExport.APP.getDimension(DimenRes2.dp14);
			setPadding(padding, 0, padding, 0);
			GradientDrawable gradientDrawable = new GradientDrawable();
			gradientDrawable.setCornerRadius(UtilExport.APP.getDimension(DimenRes2.dp20));
			if (!UtilExport.STRING.isEmpty(imGoodInfoButtonVo.getBorderColor())) {
				// The parsed number goes straight to setStroke, so it counts as pixels, not dp.
				int borderWidth = UtilExport.PARSE.parseInt(imGoodInfoButtonVo.getBorderWidth());
				// A width of zero or less, such as "0" or "-2", falls back to the dp0_5 dimension.
				if (borderWidth <= 0) {
					borderWidth = (int) UtilExport.APP.getDimension(DimenRes2.dp0_5);
				}
				gradientDrawable.setStroke(borderWidth, UtilExport.STRING.parseColor(imGoodInfoButtonVo.getBorderColor(), UtilExport.APP.getColorById(ChatColors.white)));
			}
			// Without a begin colour no fill is set, so only the stroke (if any) is drawn.
			if (!UtilExport.STRING.isEmpty(imGoodInfoButtonVo.getBackgroundBeginColor())) {
				int[] colors = new int[2];
				colors[0] = UtilExport.STRING.parseColor(imGoodInfoButtonVo.getBackgroundBeginColor(), UtilExport.APP.getColorById(ChatColors.colorMain));
				colors[1] = UtilExport.STRING.parseColor(imGoodInfoButtonVo.getBackgroundEndColor(), UtilExport.APP.getColorById(ChatColors.color_ff0000));
				gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
				gradientDrawable.setColors(colors);
			}
			setBackground(gradientDrawable);
		} else {
			// This branch restores the background and padding the view was created with.
			setBackground(mDefaultBackground);
			setPadding(mDefaultPaddingLeft, mDefaultPaddingTop, mDefaultPaddingRight, mDefaultPaddingBottom);
			// The default style uses 11dp text, against 12dp for style "1".
			setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F);
			setTextColor(UtilExport.STRING.parseColor(imGoodInfoButtonVo.getTextColor(), UtilExport.APP.getColorById(ChatColors.colorTextFirst)));
		}
		// Gravity, text and listener are applied in both branches.
		setGravity(Gravity.CENTER);
		setText(imGoodInfoButtonVo.getText());
		setOnClickListener(onClickListener);
	}
}
