/*
 * Holds the top section of the payment success page: a title, a content text and an array of
 * operation buttons. Each button extends OrderDetailBtnVo and derives its styling from its
 * operation id. isEnable checks that the id is registered in
 * OrderBtnDealerFactory.dealerClassByOperation. Both style getters return 0 for a disabled button
 * before choosing a resource.
 */
package com.dortefen.ralsavex.vo;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

import app.order.button.OrderBtnDealerFactory;

/**
 * 支付成功结果页 顶部支付结果Vo
 */
public class PaySuccessInfoVo {
	
	public static ChangeQuickRedirect changeQuickRedirect;

	private PaySuccessOperationButtonParams[] paySuccessBtns;
	
	private String paySuccessTitle;
	
	private String paySuccessContent;
	
	public PaySuccessOperationButtonParams[] getPaySuccessBtns() {
		return paySuccessBtns;
	}

	public String getPaySuccessContent() {
		return paySuccessContent;
	}

	public String getPaySuccessTitle() {
		return paySuccessTitle;
	}

	public void setPaySuccessBtns(PaySuccessOperationButtonParams[] paySuccessBtns) {
		this.paySuccessBtns = paySuccessBtns;
	}

	public void setPaySuccessContent(String paySuccessContent) {
		this.paySuccessContent = paySuccessContent;
	}

	public void setPaySuccessTitle(String paySuccessTitle) {
		this.paySuccessTitle = paySuccessTitle;
	}

	public static class PaySuccessOperationButtonParams extends OrderDetailBtnVo {
		public static ChangeQuickRedirect changeQuickRedirect;
		/**
		 * -1 means no explicit background, so getViewBackgroundResource picks a default by
		 * operation id.
		 */
		public int viewBackgroundResource = -1;
		
		public int getViewBackgroundResource() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32821, new Class[0], int.class);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
			if (!isEnable()) {
				return 0;
			}
			// A resource set through setViewBackgroundResource overrides the defaults, but only
			// for enabled buttons.
			if (viewBackgroundResource != -1) {
				return viewBackgroundResource;
			} else {
				// The checkOrderDetail operation gets its own drawable, and every other enabled
				// operation shares the second one.
				if ("checkOrderDetail".equals(getOperationId())) {
					return R.drawable.abd;
				} else {
					return R.drawable.abe;
				}
			}
		}
		public int getViewTextColor() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32823, new Class[0], int.class);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
			if (!isEnable()) {
				return 0;
			}
			// Returns a color resource id, not a color value. checkOrderDetail again gets its own
			// entry.
			if ("checkOrderDetail".equals(getOperationId())) {
				return R.color.ah9;
			} else {
				return R.color.ai6;
			}
		}

		public void setViewBackgroundResource(int viewBackgroundResource) {
			this.viewBackgroundResource = viewBackgroundResource;
		}
		public boolean isEnable() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32822, new Class[0], boolean.class);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
			// Enabled only when the operation id is non-empty and the factory map holds a dealer
			// for it. An id missing from the map gives false, and both style getters then return
			// 0.
			if (!TextUtils.isEmpty(getOperationId()) && OrderBtnDealerFactory.dealerClassByOperation.containsKey(getOperationId())) {
				return true;
			} else {
				return false;
			}
		}
	}
}
