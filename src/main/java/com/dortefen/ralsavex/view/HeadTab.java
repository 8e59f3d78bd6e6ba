/*
 * Drives a two-tab header made of two text views that act as tab buttons, each paired with an
 * indicator view. A click on either button selects the matching tab through handleBtn0Selected or
 * handleBtn1Selected, which restyle both tabs together and return the selected index. That index
 * is then passed to the optional IMpwItemListener. The focus and unfocus colours are static, so
 * setting them on one instance changes them for every HeadTab. Text sizes are per instance. Both
 * kinds of setting take effect only at the next selection.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

import app.util.impl.UtilRegistry;

@NBSInstrumented
public class HeadTab implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	private Context mContext;
	private IMpwItemListener mListener;
	/**
	 * These are static and non-final, so the colour setters below overwrite them for all
	 * instances.
	 */
	private static int COLOR_FOCUS = Color.parseColor("#fb5329");
	private static int COLOR_UNFOCUS = Color.parseColor("#333333");
	private static int COLOR_INDICATOR_FOCUS = Color.parseColor("#fb5329");
	private static int COLOR_INDICATOR_UNFOCUS = Color.parseColor("#333333");
	private ZZTextView mBtn0, mBtn1;
	private ZZView mIndicator0, mIndicator1;

	/**
	 * Values are in dp. They are converted by dp2px and applied with unit 0, which is raw pixels,
	 * so 16 becomes 16 dp on screen.
	 */
	private int selectedTabTextSize = 16;
	private int unSelectedTabTextSize = 16;

	public HeadTab(View v, Context c) {
		// A null root view returns before any listener is set, leaving every view field null.
		if (v == null) {
			return;
		}

		mContext = c;
		mBtn0 = v.findViewById(R.id.ear);
		mBtn1 = v.findViewById(R.id.eas);

		mIndicator0 = v.findViewById(R.id.eax);
		mIndicator1 = v.findViewById(R.id.eay);

		initListener();
	}

	public HeadTab(Context c, ZZTextView mBtn0, ZZTextView mBtn1, ZZView mIndicator0, ZZView mIndicator1) {
		mContext = c;

		this.mBtn0 = mBtn0;
		this.mBtn1 = mBtn1;
		this.mIndicator0 = mIndicator0;
		this.mIndicator1 = mIndicator1;

		initListener();
	}

	private void initListener() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30096, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Only the two buttons get this listener, so clicks on the indicators never reach onClick.
		mBtn0.setOnClickListener(this);
		mBtn1.setOnClickListener(this);
	}

	/**
	 * The selected indicator gets the drawable background and becomes visible, while the other
	 * gets the plain unfocus colour and is GONE. The drawable is loaded through the application
	 * context, not mContext.
	 */
	public int handleBtn0Selected() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30099, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		mBtn0.setTextColor(COLOR_FOCUS);
		mBtn0.setTextSize(0,UtilExport.MATH.dp2px(this.selectedTabTextSize));
		mIndicator0.setBackground(ContextCompat.getDrawable(UtilRegistry.getAppUtil().getApplicationContext(), R.drawable.aik));
		mIndicator0.setVisibility(View.VISIBLE);
		mBtn1.setTextColor(COLOR_UNFOCUS);
		mBtn1.setTextSize(0,UtilExport.MATH.dp2px(this.unSelectedTabTextSize));
		mIndicator1.setBackgroundColor(COLOR_INDICATOR_UNFOCUS);
		mIndicator1.setVisibility(View.GONE);

		return 0;
	}

	public int handleBtn1Selected() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30098, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		mBtn0.setTextColor(COLOR_UNFOCUS);
		mBtn0.setTextSize(0,UtilExport.MATH.dp2px(this.unSelectedTabTextSize));
		mIndicator0.setBackgroundColor(COLOR_INDICATOR_UNFOCUS);
		mIndicator0.setVisibility(View.GONE);

		mBtn1.setTextColor(COLOR_FOCUS);
		mBtn1.setTextSize(0,UtilExport.MATH.dp2px(this.selectedTabTextSize));
		mIndicator1.setBackground(ContextCompat.getDrawable(UtilRegistry.getAppUtil().getApplicationContext(), R.drawable.aik));
		mIndicator1.setVisibility(View.VISIBLE);

		return 1;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30097, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// This stays 0 for a view with any other id, so the listener is still told index 0 in that
		// case.
		int handledType = 0;

		// The enter and exit calls bracket the click handling; an early PatchProxy return skips
		// both of them.
		NBSActionInstrumentation.onClickEventEnter(v);

		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		switch (v.getId()) {
			case R.id.ear:
				handledType = handleBtn0Selected();
				break;
			case R.id.eas:
				handledType = handleBtn1Selected();
				break;
			default:
				break;
		}

		if (mListener != null) {
			// The position argument is always 0, and the selected tab index travels in the third
			// argument.
			mListener.onItemClick(v, 0, handledType);
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	public void setListener(IMpwItemListener listener) {
		mListener = listener;
	}

	/**
	 * This changes the static focus colour for every HeadTab. The current display is not redrawn,
	 * so the new colour shows only on the next selection call.
	 */
	public HeadTab setSelectedTabTextColor(int color) {
		COLOR_FOCUS = color;
		return this;
	}

	public HeadTab setUnSelectedTabTextColor(int color) {
		COLOR_UNFOCUS = color;
		return this;
	}

	public HeadTab setSelectedTabTextSize(int textSize) {
		this.selectedTabTextSize = textSize;
		return this;
	}

	public HeadTab setUnSelectedTabTextSize(int textSize) {
		this.unSelectedTabTextSize = textSize;
		return this;
	}
}
