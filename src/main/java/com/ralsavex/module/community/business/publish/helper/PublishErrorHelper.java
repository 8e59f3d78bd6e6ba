/*
 * Chooses the error text shown for publish requests, falling back to the app's request-failed
 * string resource whenever no usable server message exists.
 */
package com.ralsavex.module.community.business.publish.helper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dortefen.lego.utils.StringUtils;
import com.ralsavex.module.community.R;
import com.ralsavex.netcontroller.entity.RequestFailure;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.util.impl.ServiceRegistry;

public class PublishErrorHelper {

    /**
     * A null entity gives the default text. Otherwise the entity's own message is used, or the
     * default if that message is empty.
     */
    public static String msgFromEntity(@Nullable RequestFailure entity) {
        if (entity == null) {
            return getErrorMsg();
        } else {
            return msgOrDefault(entity.getErrorMessage());
        }
    }

    /**
     * 统一返回默认的请求失败文案
     *
     * @param error 请求错误
     * @return 错误文案
     */
    public static String msgFromError(ReqError error) {
        // The error's details are ignored, so every request error shows the same default text.
        return getErrorMsg();
    }

    @NonNull
    public static String msgOrDefault(String msg) {
        return StringUtils.isEmpty(msg) ? getErrorMsg() : msg;
    }

    /**
     * Read from app resources on each call, so the text follows the current locale.
     */
    public static String getErrorMsg() {
        return ServiceRegistry.getAppInfo().getString(R.string.cy_request_failed);
    }
}
