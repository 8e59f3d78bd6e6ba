/*
 * Watches a price input and, after each edit, hands a corrected price string to IFixedTradePrice
 * instead of editing the text itself. beforeTextChanged keeps the text as it was before the edit,
 * and afterTextChanged checks the new text in order: a leading dot, a redundant leading zero, more
 * than two decimals, and a value above maxPrice. When a rule is broken, the listener receives
 * either a fixed form or the earlier text. The default limit is 999999, and the two-argument
 * constructor replaces both the limit and its tip.
 */
package com.dortefen.ralsavex.utils.publish;

import android.text.Editable;
import android.text.TextWatcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.toast.CustomToast;

import java.math.BigDecimal;

/**
 * 交易价格输入框监听限制 限制输入价格不能超过maxPrice
 *
 */
public class TradeTextWatcher implements TextWatcher {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 最大采购价格
	 */
	public BigDecimal maxPrice = new BigDecimal("999999");

	/**
	 * 最大采购价格提示语
	 */
	public String maxPriceTip = String.format(AppHelper.getString4(R.string.b4q),"999999");

	/**
	 * 记录前一个输入的金钱
	 */
	public String previousText;

	/**
	 * 接口回调
	 */
	public IFixedTradePrice listener;
	
	public TradeTextWatcher(IFixedTradePrice listener) {
		super();
		this.listener = listener;
	}
	
	public TradeTextWatcher(IFixedTradePrice listener, BigDecimal maxPrice, String maxPriceTip) {
		super();
		this.listener = listener;
		this.maxPrice = maxPrice;
		this.maxPriceTip = maxPriceTip;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 29655, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The snapshot from before the edit is what the decimal and maximum checks fall back to.
		previousText = s.toString();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 29656, new Class[]{Editable.class}, Void.TYPE).isSupported) {
			return;
		}
		String previous = previousText;
		String current  = s == null ? "" : s.toString();
		if (TextSpanUtils.isBlank(current)) {
			return;
		}
		
		//以.开始
		if (current.startsWith(".")) {
			// For example, ".5" becomes "0.5".
			notifyFixedTradePrice("0"+current);
			return;
		}
		
		//以0开始
		if (current.startsWith("0") && current.length() >= 2) {
			char second = current.charAt(1);
			if (second >= '0' && second <= '9') {
				notifyFixedTradePrice(current.substring(1, current.length()));
				return;
			}
		}
		
		//价格小数点不能超过两位
		if (current.contains(".") && (current.length() - current.lastIndexOf(".")) >= 4) {
			notifyFixedTradePrice(previous);
			return;
		}
		
		//价格不能超过最大值
		BigDecimal tmp = new BigDecimal(current);
		// Only a value strictly above maxPrice is rejected, so 999999 itself passes under the
		// default.
		if (tmp.compareTo(maxPrice) == 1) {
			notifyFixedTradePrice(previous);
			CustomToast.makeText(AppHelper.appContext, maxPriceTip, 2).show3();
			return;
		}
	}
	
	
	/**
	 * 通知接口回调
	 */
	public final void notifyFixedTradePrice(String str) {
		// The listener may be null; then the corrected value is dropped and the field keeps what
		// was typed.
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 29657, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (listener != null) {
			listener.fixedTradePrice(str);
		}
	}


	/**
	 * 固定输入的值
	 */
	public interface IFixedTradePrice {
		void fixedTradePrice(String price);
	}
	
}
