/*
 * Filters order-button clicks and forwards them to LegoUtils.trace. A click is sent only when the
 * page type and operation id are both non-empty and the operation id has an upload id in
 * FuncConfig. The params array is passed on only when it is non-null.
 */
package com.dortefen.ralsavex.function.log;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;

public class FuncLogUtil {


    /**
     * Returns null for ids absent from the table, which upload treats the same as an empty result.
     */
    private static String getOperateString(String operateId) {
        if (Wormhole.check(-1638779897)) {
            Wormhole.hook("e4d9b1e927ea950d6d29063b02285aa2");
        }

        return FuncConfig.M_OPERATE_ID_AND_UPLOAD_ID_MAP.get(operateId);
    }

    /**
     * 点击上传
     */
    public static void upload(String pageType, String operateId, String[] params) {
        if (Wormhole.check(257761678)) {
            Wormhole.hook("cfe1d9c9432e1a5eded87e05c311fb4b");
        }
        if(StringUtils.isNullOrEmpty(pageType) || StringUtils.isNullOrEmpty(operateId)) {
            return;
        }
        String operateStr = getOperateString(operateId);
        if(StringUtils.isNullOrEmpty(operateStr)) {
            return;
        }
        if(params == null) {
            LegoUtils.trace(pageType, operateStr);
        } else {
            LegoUtils.trace(pageType, operateStr, params);
        }

    }
}
