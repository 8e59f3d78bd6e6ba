/*
 * Extends a keyboard-aware panel layout so that the panel is visible exactly while the soft
 * keyboard is reported as showing, and gone otherwise. When it appears, the panel is resized to
 * the keyboard-derived height before being shown.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ZZSwitchPanelLinearLayout extends KPSwitchPanelLinearLayout {

	public static ChangeQuickRedirect changeQuickRedirect;

	public ZZSwitchPanelLinearLayout(Context context) {
		super(context);
	}

	public ZZSwitchPanelLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZSwitchPanelLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onKeyboardShowing(boolean isShowing) {
		// If an installed patch handles this call through PatchProxy, the body below is skipped
		// entirely, including the super call.
		if (PatchProxy.proxy(new Object[]{new Byte(isShowing?(byte)1:(byte)0)},this,changeQuickRedirect,false,4091,new Class[]{boolean.class},Void.TYPE).isSupported){
			return;
		}
		super.onKeyboardShowing(isShowing);
		this.setVisibility(isShowing ? View.VISIBLE : View.GONE);
		if (isShowing) {
			// Height is refreshed before handleShow so the panel is displayed at the keyboard's
			// height rather than a stale one.
			refreshHeight(KeyboardUtil.getValidPanelHeight(getContext()));
			handleShow();
		} else {
			handleHide();
		}
	}
}
