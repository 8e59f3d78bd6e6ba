/*
 * Builds the view-video report to serverUrl plus reportviewvideo, with a video id and a source
 * value.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 说明：上报浏览视频请求的请求构建与结果映射实现。
 */
public class ReportViewVideoRequest extends TypedSender {
    /**
     * 说明：返回reportViewVideo的接口地址。
     *
     * @return 对应接口或资源路径。
     */
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "reportviewvideo";
    }

    /**
     * 说明：补充后端需要的视频 id 与来源参数，来源为空时传 "0"。
     *
     * @param from 来源埋点参数。
     * @return 封装后的请求或结果对象。
     */
    public ReportViewVideoRequest withVideoAndFrom(String vid, String from) {
        if (executor != null) {
            executor.addParam("vid", vid);
            // A from value that the text helper reports empty is replaced before sending, so an
            // empty from goes out as from=0. vid is sent unchecked.
            if (ServiceRegistry.getTextHelper().isEmpty(from, true)) {
                from = "0";
            }
            executor.addParam("from", from);
        }
        return this;
    }
}
