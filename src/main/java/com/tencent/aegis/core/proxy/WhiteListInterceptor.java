/*
 * Filters log requests by whitelist status and holds them until the whitelist fetch has a result.
 * The constructor starts the fetch at once. Its listener clears held requests on ERROR and calls
 * Aegis.INSTANCE.reEntry with level 100 on IN or OUT. process drops every level-100 request first,
 * so those messages are never passed on. While the status is NONE or REQUESTING, requests are held
 * and an empty list is returned. On ERROR, held and current requests are discarded. On IN or OUT,
 * held requests are released together with the current ones.
 */
package com.tencent.aegis.core.proxy;

import com.tencent.aegis.core.Aegis;
import com.tencent.aegis.core.AegisConfig;
import com.tencent.aegis.core.IUploadInterceptor;
import com.tencent.aegis.core.LogConfig;
import com.tencent.aegis.core.Logcat;
import com.tencent.aegis.core.http.WhitelistListener;
import com.tencent.aegis.core.http.WhitelistLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 将白名单的判断封装在 Interceptor 中
 */
public final class WhiteListInterceptor implements IUploadInterceptor {

    public final String TAG = "WhiteListInterceptor";

    private final WhitelistLoader whiteListLoader;

    private final LogConfig logConfig;

    /**
     * 在白名单拉取完毕之前，会将后续的请求缓存
     */
    private final CopyOnWriteArrayList cachedRequestList;

    public WhiteListInterceptor(AegisConfig aegisConfig) {
        this.cachedRequestList = new CopyOnWriteArrayList();
        this.logConfig = aegisConfig.getLogConfig();
        this.whiteListLoader = new WhitelistLoader(new WhitelistListener() {
            @Override
            public void invoke(WhitelistLoader.WhiteListStatus status) {
                // The status may be null, so its name is read only after a null check.
                Logcat.getDebugLogcat().d(TAG, "white list status :" + (status != null ? status.name() : null));
                if (status == WhitelistLoader.WhiteListStatus.ERROR) {
                    cachedRequestList.clear();
                } else if (status == WhitelistLoader.WhiteListStatus.IN) {
                    Aegis.INSTANCE.reEntry("white list change to IN", SELF_LOG_LEVEL);
                } else if (status == WhitelistLoader.WhiteListStatus.OUT) {
                    Aegis.INSTANCE.reEntry("white list change to OUT", SELF_LOG_LEVEL);
                }
            }
        });
        // Fetching starts in the constructor, so the first requests usually find the status NONE
        // or REQUESTING and are held.
        this.whiteListLoader.fetchWhiteList(aegisConfig);
    }

    private static final int SELF_LOG_LEVEL = 100;

    @Override
    public List process(List uploadRequest) {
        List whiteLevelList = new ArrayList();
        Iterator<Object> iterator = uploadRequest.iterator();
        while (iterator.hasNext()) {
            UploadLogRequest request = (UploadLogRequest) iterator.next();
            if (request.getLogLevel() != SELF_LOG_LEVEL) {
                whiteLevelList.add(request);
            }
        }
        // The status is read once, so every branch below acts on the same value even if the fetch
        // finishes meanwhile.
        WhitelistLoader.WhiteListStatus whiteListStatus = this.whiteListLoader.getWhiteListStatus();
        if (whiteListStatus == WhitelistLoader.WhiteListStatus.ERROR) {
            cachedRequestList.clear();
        } else if (whiteListStatus == WhitelistLoader.WhiteListStatus.REQUESTING ||
                whiteListStatus == WhitelistLoader.WhiteListStatus.NONE) {
            // 将待处理的 request 添加至缓存
            cachedRequestList.addAll(whiteLevelList);
            return Collections.emptyList();
        } else {
            // The held requests are copied and then cleared before filtering, so each held request
            // is released at most once.
            List cacheRequestList = new ArrayList(this.cachedRequestList);
            this.cachedRequestList.clear();
            // Held and current requests are handled together, current ones first. IN passes every
            // request; OUT passes only requests that are not whiteOnly.
            if (cacheRequestList.isEmpty() &&
                    whiteListStatus == WhitelistLoader.WhiteListStatus.IN) {
                // Shortcut: when nothing is held and the status is IN, the current list passes as
                // is.
                return whiteLevelList;
            } else {
                List requestWhiteList = new ArrayList();
                List allRequestList = new ArrayList();
                allRequestList.addAll(whiteLevelList);
                allRequestList.addAll(cacheRequestList);
                Iterator requestIterator = allRequestList.iterator();
                while (requestIterator.hasNext()) {
                    UploadLogRequest requestLog = (UploadLogRequest) requestIterator.next();
                    // Null entries are skipped.
                    if (requestLog != null && (whiteListStatus == WhitelistLoader.WhiteListStatus.IN
                            || !requestLog.isWhiteOnly(this.logConfig))) {
                        requestWhiteList.add(requestLog);
                    }
                }
                return requestWhiteList;
            }
        }
        // Reached only through the ERROR branch: the other branches return earlier.
        return Collections.emptyList();
    }
}
