package com.ralsavex.module.live.liveroom.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.ralsavex.module.live.liveroom.vo.LiveRoomButtonInfo;

import lib.app.live.room.bottom.popup.BottomPopWindow;

/**
 * 直播间底部区域组件封装
 */
public interface ILiveBottomViewWrapper {
    /**
     * 类型
     */
    String getType();
    /**
     * 跳转链接
     * @param url 跳转链接
     */
    void setJumpUrl(String url);
    /**
     * view
     */
    View getView();
    /**
     * bottom item
     */
    View getMainView();

    /**
     * 创建 view
     */
    View createView(ViewGroup parent);

    /**
     * 设置数据
     */
    void setData(LiveRoomButtonInfo itemInfo);
    /**
     * 开始动画
     */
    void startAnimation(Animation animation);
    /**
     * 清理动画
     */
    void clearAnimation();
    /**
     * 数量相关
     */
    void setCount(boolean showCount, String prefix, int count, String suffix);
    /**
     * 展示PopWindow
     */
    void showPopWindow(@NonNull BottomPopWindow popWindow);
    /**
     * performClick
     */
    void performClick();
    /**
     * 上报lego展示
     */
    void reportLegoShow();
}
