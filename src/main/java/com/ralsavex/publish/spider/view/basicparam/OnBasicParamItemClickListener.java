/*
 * Receives value-chip taps and more-button taps from a basic parameter view.
 */
package com.ralsavex.publish.spider.view.basicparam;

import androidx.annotation.NonNull;

import com.ralsavex.publish.spider.vo.CategoryMoreBtnVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;

public interface OnBasicParamItemClickListener {
	void onBasicParamItemClick(SpiderPublishParamVo.ParamItem basicParamVo, SpiderPublishParamVo.ValueItem itemVo);

	/**
	 * supportDiy is the ParamItem's diy flag captured at setData time.
	 */
	void onBasicParamItemMoreBtnClick(SpiderPublishParamVo.ParamItem basicParamVo, @NonNull CategoryMoreBtnVo moreBtnVo, boolean supportDiy);
}
