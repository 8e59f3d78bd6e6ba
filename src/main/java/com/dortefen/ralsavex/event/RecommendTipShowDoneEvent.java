package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 换一换提示框显示结束的event
 */
public class RecommendTipShowDoneEvent extends BaseEvent{

}
