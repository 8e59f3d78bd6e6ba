/*
 * Deprecated interface holding three preference-key constants, a switch for posting caught
 * exceptions, and two deprecated overloads that post one against a url with either a message or a
 * Throwable.
 */
package com.ralsavex.util.interf;

import androidx.annotation.NonNull;

/**
 * 安卓使用的一些公成的工具类
 */
@Deprecated
public interface AndroidUtil {
    //用于存储唯一ID<br>
    String PREFS_UNIQUE_ID = "RALSAVEX_UNIQUE_ID";
    String PREFS_UNIQUE_ID_TEMP = "RALSAVEX_UNIQUE_ID_TEMP";
    String PREFS_UNIQUE_ID_Q = "RALSAVEX_UNIQUE_ID_Q";

    /**
     * 是否上报
     * @param isEnable 是否上报
     */
    void enablePostCatchException(boolean isEnable);

    @Deprecated
    void postCatchException(@NonNull String url, String msg);

    @Deprecated
    void postCatchException(@NonNull String url, Throwable e);
}
