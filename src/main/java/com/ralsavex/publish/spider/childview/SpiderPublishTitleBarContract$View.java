package com.ralsavex.publish.spider.childview;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.spider.SpiderPublishFragment;

/**
 * 顶部头部
 */
public interface SpiderPublishTitleBarContract$View {

	/**
	 * 更新草稿箱按钮可点击状态
	 * @param enable true 可点击
	 */
	void setDraftBtnEnable(boolean enable);

	/**
	 * 展示并唤起发布型号对应的额外基础参数弹窗
	 */
	void showNativeExtraBasicParamDialog();

	/**获取当前发布的fragment
	 * @return 当前发布的fragment
	 */
	SpiderPublishFragment getBaseFragment();

	/**
	 * 获取登录token
	 * @param requestUrl 请求地址
	 * @return 登录token
	 */
	String getLoginToken(String requestUrl);

	/**
	 * 设置按钮的可用状态
	 * @param highlight true 点击
	 */
	void setPublishBtnHighlight(boolean highlight);

	/**
	 * 滚动到顶部
	 */
	void scrollToTop();

	/**
	 * 滚动到底部
	 */
	void scrollToBottom();

	/**设置加载状态
	 * @param isBusy    是否加载中
	 */
	void setOnBusy(boolean isBusy);

	/**
	 * 设置加载状态
	 *
	 * @param isBusy    是否加载中
	 * @param isCancel  为true取消吐司
	 */
	void setOnBusy(boolean isBusy, boolean isCancel);

    /**
     * 获取 PgLegoParamVo
     */
    PgLegoParamVo getLegoParamVo();

	/**获取当前页面activity
	 * @return 页面activity
	 */
	BaseActivity getBaseActivity();
}
