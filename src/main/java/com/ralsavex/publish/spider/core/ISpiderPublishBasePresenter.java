/*
 * Base presenter contract; every extending presenter must implement onDestroy.
 */
package com.ralsavex.publish.spider.core;

public interface ISpiderPublishBasePresenter {
	void onDestroy();
}
