/*
 * Callback contract for a chat download, with start, loading, success and error events for an
 * entity, plus a start trigger, a numeric progress update and a completion signal.
 */
package com.ralsavex.module.im.common.utils.download;

import app.chat.url.UrlUtilsHolder;

/**
 * 下载监听器
 */
public interface ChatDownloadListener {

	/**
	 * 开始下载
	 */
	void onStart(UrlUtilsHolder originEntity);
	
	/**
	 * 下载中
	 */
	void onLoadingPercent(UrlUtilsHolder originEntity);
	
	/**
	 * 下载成功
	 */
	void onSuccess(UrlUtilsHolder originEntity);
	
	/**
	 * 下载失败
	 */
	void onError(UrlUtilsHolder originEntity);
	
	void startDownload();
	
	/**
	 * 进度监听
	 */
	void update(double percent);
	
	/**
	 * 下载结束
	 */
	void onComplete();
}
