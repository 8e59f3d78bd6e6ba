/*
 * Builds a community popup's data from a JSON string by parsing it into a nested Response, and
 * uses an empty Response when parsing yields null. Text pairs a display string with a bold flag
 * that is stored as a string.
 */
package com.ralsavex.module.im.view.popup;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

public class TotalStationInfoCommunityVo extends TotalStationInfoVo {
    public Response response;

    public TotalStationInfoCommunityVo(String jsonStr) {
        response = UtilRegistry.getGsonUtil().fromJson(jsonStr, Response.class);
        // Callers can read response without a null check, but its fields stay null in the fallback
        // case.
        if (response == null) {
            response = new Response();
        }
    }

    /**
     * Keep stops code shrinking from renaming or removing these fields, which the JSON parser
     * fills by name.
     */
    @Keep
    public static class Response {
        public Text title;
        public Text content;
        public String imageUrl;
        public String jumpUrl;
        public String businessCode;

        @Keep
        public static class Text {
            public static ChangeQuickRedirect changeQuickRedirect;
            public String text;
            private String boldText;

            public boolean isBoldText() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62341, new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Only the exact string "1" counts as bold; null, "true" or "0" all give false.
                return "1".equals(boldText);
            }
        }
    }
}
