/*
 * Reuses the manual listener's update prompt and progress notification, but shows nothing on
 * start, error or no update.
 */
package com.dortefen.ralsavex.update;

/**
 * 自动更新监听器
 */
public class AutoUpdateListener extends  ManualUpdateListener {
    @Override
    public void onStart() {
        // 不显示更新界面
    }
    @Override
    public void onError(Throwable error) {
        // 不显示更新界面
    }
    @Override
    public void onShowNoUpdateUI() {
        // 不显示更新界面
    }
}
