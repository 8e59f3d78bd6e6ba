/*
 * Reads the order id out of a message-centre item whose key points at the order detail page.
 * createInstance checks the target page first and only then parses the item's v text as JSON into
 * this class.
 */
package com.dortefen.ralsavex.vo.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class OrderDetailDialogMsgVo {
	String id;

	public String getId() {
		return id;
	}

	public static OrderDetailDialogMsgVo createInstance(DialogMsgVo msgVo) {
		if(msgVo == null) {
			return null;
		}
		
		// Only items whose k maps to TYPE_ORDER_DETAIL (k = "order") carry an order id in v; every
		// other item yields null.
		if(DialogMsgVo.TYPE_ORDER_DETAIL != msgVo.getTargetPage()) {
			return null;
		}
		
		OrderDetailDialogMsgVo result = null;
		try {
			Gson gson = new Gson();
			// Gson returns null for a null v, and malformed JSON is swallowed below, so both cases
			// give null.
			result = gson.fromJson(msgVo.getV(), OrderDetailDialogMsgVo.class);
		} catch (JsonSyntaxException e) {
		}
		
		return result;
	}
}
