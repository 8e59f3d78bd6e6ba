package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.fragment.ApplyServiceHelpFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.webview.WebviewUtils;

import java.util.HashMap;
import java.util.Map;

/***
 * 跳转到m站的按钮
 */
public class TurnMViewBtnDealer extends BaseOrderBtnDealer {
    @Override
    public void deal() {
        if (Wormhole.check(-27693923)) {
            Wormhole.hook("57afc1f56600b82b16c8392f75aeb0d3");
        }
        if (mOrderDetailBtnVo != null) {
            jumpToMPage(mOrderDetailBtnVo.getUrl());
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1339288683)) {
            Wormhole.hook("66f52e3c760b8479aa214c60be1af104");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-119040585)) {
            Wormhole.hook("cae5e75a82340a2dffdbd1b16d298435");
        }

    }

    private void jumpToMPage(String url) {
        if (Wormhole.check(-316623742)) {
            Wormhole.hook("cfa5951fa5693b934a59603dbe5cb098");
        }
        if (getActivity() != null) {
            Map<String, Object> map = new HashMap<>();
            if (!StringUtils.isNullOrEmpty(getOrderId())) {
                map.put("parcelableData", ApplyServiceHelpFragment.getJumpIntent(getOrderId()));
            }
            map.put("isShowHtmlTitle", true);
            WebviewUtils.jumpToWebview(getActivity(), url, map);
        }

    }
}
