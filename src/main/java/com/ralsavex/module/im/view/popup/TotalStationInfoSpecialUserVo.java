/*
 * Parses a special-user popup's JSON into its own Response, reusing the community Text type for
 * title and content. When parsing yields null, it keeps an empty Response.
 */
package com.ralsavex.module.im.view.popup;

import androidx.annotation.Keep;

import app.util.impl.UtilRegistry;

public class TotalStationInfoSpecialUserVo extends TotalStationInfoVo {
    public Response response;

    public TotalStationInfoSpecialUserVo(String jsonStr) {
        response = UtilRegistry.getGsonUtil().fromJson(jsonStr, Response.class);
        // The fallback keeps response non-null; every field inside it is then null.
        if (response == null) {
            response = new Response();
        }

    }

    @Keep
    public static class Response {
        public TotalStationInfoCommunityVo.Response.Text title;
        public TotalStationInfoCommunityVo.Response.Text content;
        public String baseImageUrl;
        public String maskImageUrl;
        public String button;
        public String jumpUrl;
        public String businessCode;
    }
}
