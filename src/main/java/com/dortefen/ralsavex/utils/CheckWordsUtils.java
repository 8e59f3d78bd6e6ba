/*
 * Sends text off for a word check and reads the reply, both through CheckWordsEvent. startCheck
 * posts an event carrying the text, callback and request queue to a module. The other helpers let
 * that callback recognise the event, read back the text that was sent and turn the result into a
 * BannedVo.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.CheckWordsEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.ralsavex.publish.vo.BannedVo;

public class CheckWordsUtils {
	/**
	 * 检测文字是否合法
	 * @param words
	 * @param callBack， 如果不需要回调，可为空
	 */
	public static void startCheck(String words, IEventCallBack callBack, RequestQueue requestQueue){
		// Null or empty text returns without posting anything, so the callback is never invoked.
		if (words == null || words.isEmpty()) {
			return;
		}
		CheckWordsEvent event = new CheckWordsEvent();
		event.setWords(words);
		event.setCallBack(callBack);
		event.setRequestQueue(requestQueue);
		EventProxy.postEventToModule(event);
	}

	/**
	 * 要检测的文字是否被通过
	 * @param bannedVo
	 * @return
	 */
	public static boolean isPassed(BannedVo bannedVo){
		return bannedVo != null && bannedVo.isPass();
	}

	/**
	 * 该事件是否属于检测文字的响应
	 * @param baseEvent
	 * @return
	 */
	public static boolean isResponseEvent(BaseEvent baseEvent){
		return baseEvent instanceof CheckWordsEvent;
	}

	/**
	 * 请求 content
	 * @param baseEvent
	 * @return null 表示 baseEvent 非 CheckWordsEvent 类型
	 */
	public static String getRequestContent(BaseEvent baseEvent) {
		String words = null;
		if (baseEvent instanceof CheckWordsEvent) {
			words = ((CheckWordsEvent) baseEvent).getWords();
		}
		return words;
	}

	/**
	 * 检测后的数据
	 */
	public static BannedVo getResponseData(BaseEvent baseEvent) {
		BannedVo res;
		// A negative error code means failure and gives null. Otherwise missing data becomes a new
		// BannedVo, so callers can tell a failed request from an empty reply.
		if (baseEvent.getErrCode() < 0) {
			res = null;
		} else {
			res = (BannedVo) baseEvent.getData();
			if (res == null) {
				res = new BannedVo();
			}
		}
		return res;
	}
}
