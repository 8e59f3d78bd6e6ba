// Jet home show-order feed request for JetHomeShowOrderFeedFragment; endpoint named nowhere, named like JetHomeIndexCache.
package com.ralsavex.jethome.data;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.jethome.vo.JetHomeFeedVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

public class OrderFeedRequest extends TypedSender<JetHomeFeedVo> {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getshoworderfeed";
    }

    public OrderFeedRequest setParams(int pageNum, String lastPostId, String pageId) {
        if (executor != null) {
            executor.addParam("pageNum", String.valueOf(pageNum));
            executor.addParam("lastPostId", lastPostId);
            if (pageId != null) {
                executor.addParam("pageId", pageId);
            }
        }
        return this;
    }

    public OrderFeedRequest setFlag(String flag) {
        if (executor != null) {
            executor.addParam("flag", flag);
        }
        return this;
    }
}
