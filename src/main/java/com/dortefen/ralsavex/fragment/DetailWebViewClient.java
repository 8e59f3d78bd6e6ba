/*
 * Intercepts link navigation in the detail web view. It parses the extend data of the host's
 * systemMsg, not the clicked url, and consumes the load when SystemMsgHelper treats that data as
 * an internal jump; otherwise WebViewClient's default handling applies.
 */
package com.dortefen.ralsavex.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dortefen.ralsavex.utils.SystemMsgHelper;
import com.dortefen.ralsavex.vo.SystemMsgExtendVo;

class DetailWebViewClient extends WebViewClient {
    final SystemMessageDetailFragment host;

    DetailWebViewClient(SystemMessageDetailFragment host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        SystemMsgExtendVo vo = SystemMsgHelper.parseExtendVo(host.systemMsg);

        // 仅仅拦截可以内部解析的扩展参数, 否则当做普通浏览器来解析
        if (SystemMsgHelper.isInternalJump(vo)) {
            SystemMsgHelper.jump(host.getZZActivity(), vo);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
