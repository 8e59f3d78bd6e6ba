package com.ralsavex.lib.slideback.inter;

import android.view.MotionEvent;

/**
 * @功能描述：侧滑返回控制类
 */
public interface ISlideBackController {

    /**
     * 主要监听事件
     * @param event 事件
     * @return 是否处理该事件
     */
    public boolean slideBackDeal(MotionEvent event);
}
