package com.ralsavex.module.live.liveroom.view;

import android.view.View;

import com.ralsavex.base.page.BaseActivity;

/**
 * 直播间外观View
 */
public interface ILiveFacadeView {
    /**
     * 创建View
     * @param page 页面
     * @return View
     */
    public View onCreateView(BaseActivity page);

    /**
     * View销毁
     */
    public void onDestroyView();
}
