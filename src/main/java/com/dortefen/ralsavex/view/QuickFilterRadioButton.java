/*
 * A fixed 88 by 40 dp filter button that inflates a layout with a background view and a label,
 * then lets callers set the label text and switch between a selected and an unselected look.
 * Selecting sets background state 2 and the main color, while deselecting sets state 0 and the
 * first text color.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.util.util.AppUtils;

public final class QuickFilterRadioButton extends FrameLayout {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Both colors are resolved once when the class loads and are shared by every instance.
	 */
	private static final int sColorTextFirst = ResourceUtils.getColor(R.color.e4);
	private static final int sColorMain = ResourceUtils.getColor(R.color.dj);
	private QuickFilterMenuBtnBackground mBackground;
	private TextView mTextView;

	public QuickFilterRadioButton(Context context) {
		super(context);
		init(context, null);
	}

	public QuickFilterRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public QuickFilterRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	@TargetApi(21)
	public QuickFilterRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// When a Robust patch takes the call, isSupported is true and the rest of init is skipped,
		// so both view fields stay null.
		if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 20860, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
			return;
		}
		// These params are set before inflating; a parent that adds this view with its own params
		// replaces them.
		setLayoutParams(new LayoutParams(AppUtils.getInstance().dp2px(88), AppUtils.getInstance().dp2px(40)));
		inflate(context, R.layout.aja, this);
		// The casts assume the inflated layout holds these view types under these ids; a wrong
		// type throws here, and a missing id leaves a null that fails later in setText or
		// setSelectedState.
		mBackground = (QuickFilterMenuBtnBackground) findViewById(R.id.hl);
		mTextView = (TextView) findViewById(R.id.ds_);
	}

	public void setText(String content) {
		if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 20861, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		mTextView.setText(content);
	}

	public void setSelectedState(boolean isSelected) {
		if (PatchProxy.proxy(new Object[]{new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20862, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// For example, true gives background state 2 and sColorMain, and false gives state 0 and
		// sColorTextFirst.
		mBackground.setState(isSelected ? 2 : 0);
		mTextView.setTextColor(isSelected ? sColorMain : sColorTextFirst);
	}
}
