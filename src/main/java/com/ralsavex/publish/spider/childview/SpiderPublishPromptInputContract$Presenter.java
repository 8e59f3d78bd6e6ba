package com.ralsavex.publish.spider.childview;

import com.ralsavex.publish.spider.core.ISpiderPublishBasePresenter;

/**
 * Presenter for the prompt input; teardown comes from the base presenter's onDestroy.
 */
public interface SpiderPublishPromptInputContract$Presenter extends ISpiderPublishBasePresenter {

	/**
	 * 点击提示词
	 * @param text      提示词文本
	 * @param index     点击的提示词位置
	 */
	void clickPromptInputTip(String text, int index);

}
