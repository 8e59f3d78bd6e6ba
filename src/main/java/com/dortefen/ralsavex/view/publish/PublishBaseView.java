package com.dortefen.ralsavex.view.publish;

import android.content.Intent;

/**
 * 发布模块页面基类 主要处理页面的生命周期
 */
public interface PublishBaseView {

    /**
     * @param reqCode  请求码
     * @param resultCode  响应码
     * @param data  响应结果
     */
    void onActivityResult(int reqCode, int resultCode, Intent data);

    /**
     * Called as the hosting page stops; onDestroy handles final teardown.
     */
    void onStop();

    void onDestroy();
}
