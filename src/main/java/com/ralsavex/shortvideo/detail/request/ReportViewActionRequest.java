/*
 * Builds the view-action report to serverUrl plus reportviewaction, carrying a video id with its
 * video time and view time as strings.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.video.init.ShortVideoConfig;

/**
 * 说明：上报浏览行为请求的请求构建与结果映射实现。
 */
public class ReportViewActionRequest extends TypedSender {
    /**
     * 说明：返回reportViewAction的接口地址。
     *
     * @return 对应接口或资源路径。
     */
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "reportviewaction";
    }

    /**
     * 说明：补充后端需要的视频 id、视频时长与观看时长参数。
     *
     * @return 封装后的请求或结果对象。
     */
    public ReportViewActionRequest withViewTiming(String videoid, String videoTime, String viewTime) {
        if (executor != null) {
            // All three keys are added unchecked in one call; the raw TypedSender means no result
            // type is declared.
            executor.addParam("videoid", videoid);
            executor.addParam("videotime", videoTime);
            executor.addParam("viewtime", viewTime);
        }
        return this;
    }
}
