/*
 * Handles a tap on the retry button shown after loading fails. With a network, it shows the
 * loading view and reloads. Without one, it shows a failure notice and calls the fragment's
 * retryLoading instead.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.utils.SystemUtil;

/**
 * Description:加载数据失败后，显示"重试"按钮，这里给这个按钮注册重试逻辑
 */
class FallbackRetryListener implements View.OnClickListener {

    final WantBuyFragment fragment;

    FallbackRetryListener(WantBuyFragment fragment) {
        this.fragment = fragment;
    }

    //"重试"落点实现.
    @Override
    public void onClick(View v) {
        if (SystemUtil.isNetworkAvailable()) {
            //正常网络状态下，显示加载view,重新加载数据
            fragment.showLoading();
            fragment.refreshData();
        } else {
            Crouton.makeText("当前网络不可用", Style.FAIL).show();
            fragment.retryLoading();
        }
    }
}
