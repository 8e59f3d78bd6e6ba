/*
 * Builds the video detail and feed request, typed to ShortVideoVo, whose path defaults to
 * serverUrl plus getvideodetail. Chained builders add paging, sort, topic, user, tab and video id
 * keys, and can also swap the URL or merge extra parameters parsed from JSON. Paging is added
 * whenever an executor exists. The sub path, sort, topic, user, tab and vid builders skip values
 * the text helper reports empty, so a caller can pass only the fields it has.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：获取视频详情请求的请求构建与结果映射实现。
 */
public class GetVideoDetailRequest extends TypedSender<ShortVideoVo> {
    /**
     * 说明：返回getVideoDetail的接口地址。
     *
     * @return 对应接口或资源路径。
     */
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "getvideodetail";
    }

    /**
     * 说明：非空时以 serverUrl 加子路径替换请求地址。
     *
     * @return 封装后的请求或结果对象。
     */
    public GetVideoDetailRequest withSubPath(String suburl) {
        if (executor != null && !ServiceRegistry.getTextHelper().isEmpty(suburl, true)) {
            // For example, suburl "abc" makes the URL serverUrl + "abc"; an empty suburl leaves
            // the current URL in place.
            executor.setUrl(ShortVideoConfig.serverUrl + suburl);
        }
        return this;
    }

    /**
     * 说明：补充后端需要的分页参数。
     *
     * @return 封装后的请求或结果对象。
     */
    public GetVideoDetailRequest withPaging(String offset, String pagesize) {
        if (executor != null) {
            // Both keys are sent unchecked, unlike the builders below.
            executor.addParam("offset", offset);
            executor.addParam("pagesize", pagesize);
        }
        return this;
    }

    /**
     * 说明：补充后端需要的排序与话题参数，空值不传。
     *
     * @return 封装后的请求或结果对象。
     */
    public GetVideoDetailRequest withSortAndTopic(String sort, String topicid) {
        if (executor != null) {
            if (!ServiceRegistry.getTextHelper().isEmpty(sort, true)) {
                executor.addParam("sort", sort);
            }
            if (!ServiceRegistry.getTextHelper().isEmpty(topicid, true)) {
                executor.addParam("topicid", topicid);
            }
        }
        return this;
    }

    /**
     * 说明：补充后端需要的取值参数。
     *
     * @param indexUserId 用户标识。
     * @return 封装后的请求或结果对象。
     */
    public GetVideoDetailRequest withIndexUserId(String indexUserId) {
        // Sent under the lower-case key indexuserid, the same key the user short video index
        // request uses.
        if (executor != null && !ServiceRegistry.getTextHelper().isEmpty(indexUserId, true)) {
            executor.addParam("indexuserid", indexUserId);
        }
        return this;
    }

    /**
     * 说明：补充后端需要的 tab 类型参数。
     *
     * @return 封装后的请求或结果对象。
     */
    public GetVideoDetailRequest withTabType(String tabType) {
        if (executor != null && !ServiceRegistry.getTextHelper().isEmpty(tabType, true)) {
            executor.addParam("tabtype", tabType);
        }
        return this;
    }

    /**
     * 说明：补充后端需要的视频 id 参数。
     *
     * @return 封装后的请求或结果对象。
     */
    public GetVideoDetailRequest withVid(String vid) {
        if (executor != null && !ServiceRegistry.getTextHelper().isEmpty(vid, true)) {
            executor.addParam("vid", vid);
        }
        return this;
    }

    /**
     * 说明：把 JSON 串解析为键值对后整体追加为请求参数。
     *
     * @return 封装后的请求或结果对象。
     */
    public GetVideoDetailRequest withExtraParams(String extraParams) {
        if (executor != null) {
            // fromJsonToMap asks for String keys and values. Only a HashMap result is merged into
            // the executor, so a null result or any other Map implementation adds nothing.
            Map params = ServiceRegistry.getJsonUtils().fromJsonToMap(extraParams, String.class, String.class);
            if (params instanceof HashMap) {
                executor.addParams((HashMap) params);
            }
        }
        return this;
    }
}
