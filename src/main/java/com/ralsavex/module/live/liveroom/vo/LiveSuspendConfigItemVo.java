package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import com.ralsavex.module.live.liveroom.vo.msg.LiveSuspendDialogVo;

/**
 * Description：挂起配置项
 */
@Keep
public class LiveSuspendConfigItemVo {
    /**
     * 配置类型
     */
    public int type;
    /**
     * 提示时间
     */
    public Long time;
    /**
     * 提示文案
     */
    public String content;
    /**
     * 观众端提示文案
     */
    public String audienceContent;
    /**
     * 1:提示toast
     * 2：提示弹窗
     */
    public int limit;
    /**
     * 弹窗文案配置
     */
    public LiveSuspendDialogVo toastConf;


    /**
     * 下播配置  :1：倒计时下滑弹窗关闭 2：倒计时结束，直播间下播
     */
    public int closeLive;

    /**
     * 退出主播后台倒计时的时间，不传则表示不倒计时
     */
    public Long closeLiveCountdown;

    /**
     *FALSE：添加浮层
     * TRUE：下播
     */
    public boolean liveStatusChangeFlag;
}
