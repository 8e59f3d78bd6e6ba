package com.tencent.aegis.core.proxy;

import com.tencent.aegis.core.ILogcat;
import com.tencent.aegis.core.IUploadInterceptor;

import java.util.List;

/**
 * Writes each request to the local log (levels 4 and 8, error and fatal, as errors) and passes
 * the list on unchanged.
 */
public final class LogcatInterceptor implements IUploadInterceptor {

    private final ILogcat logcat;

    public LogcatInterceptor(ILogcat logcat) {
        this.logcat = logcat;
    }

    @Override
    public List process(List uploadRequest) {
        if (logcat != null) {
            for (Object obj : uploadRequest) {
                UploadLogRequest request = (UploadLogRequest) obj;
                if (request.getLogLevel() == 4 || request.getLogLevel() == 8) {
                    logcat.e(request.getTag(), request.getMsg());
                } else {
                    logcat.d(request.getTag(), request.getMsg());
                }
            }
        }
        return uploadRequest;
    }
}
