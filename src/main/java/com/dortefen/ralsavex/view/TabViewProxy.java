/*
 * Wraps one inflated tab layout that holds a label and a number badge, and hands the layout out
 * through getTabView. setText and setTextColor style the label. setNumber fills the badge and
 * shifts it right by an amount based on the label's current character count, so the label text
 * should be set before setNumber.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.DensityUtils;

/**
 * Tab View
 */
public class TabViewProxy {
	/** 对应的一个View */
	private View view;

	private TextView mTextView, mNumberView;

	public TabViewProxy(Context context) {
		// Inflating with a null parent means the root's layout attributes from the XML are not
		// applied; whoever adds the view supplies its own.
		View viewFragmentTab = LayoutInflater.from(context).inflate(R.layout.iq, null);
		mTextView     = (TextView) viewFragmentTab.findViewById(R.id.aew);
		mNumberView   = (TextView) viewFragmentTab.findViewById(R.id.aex);
		this.view=viewFragmentTab;
	}

	/** 得到tab的view */
	public View getTabView() {
		if (Wormhole.check(1456913119)) {
			Wormhole.hook("1d7e0889678be6c945907e0a1dd977bf");
		}

		return view;
	}

	/** 设置数字 */
	public void setNumber(String content) {
		if (Wormhole.check(-1711023722)) {
			Wormhole.hook("a8210b7f2480440e8864c7075f0d2e87");
		}

		if(StringUtils.isEmpty(content)){
			mNumberView.setVisibility(View.GONE);
		}else{
			mNumberView.setVisibility(View.VISIBLE);
		}
		mNumberView.setText(content);

		/** 设置距左边的距离 */
		int margin = mTextView.getText().toString().length() * DensityUtils.dip2px(14.0F) - DensityUtils.dip2px(5.0F);
		// The cast assumes the badge sits in a parent whose layout params support margins.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mNumberView.getLayoutParams();
		params.setMargins(margin, 0, 0, 0);
		mNumberView.setLayoutParams(params);
	}

	/** 设置文字 */
	public void setText(String text) {
		if (Wormhole.check(-582523758)) {
			Wormhole.hook("d577f00f50120cd7115799fa669f430f");
		}

		mTextView.setText(text);
	}

	/** 设置文字颜色 */
	public void setTextColor(ColorStateList csl) {
		if (Wormhole.check(976987042)) {
			Wormhole.hook("624feb5dd4f0c266abcf4a3f070ed4a0");
		}

		mTextView.setTextColor(csl);
	}
}
