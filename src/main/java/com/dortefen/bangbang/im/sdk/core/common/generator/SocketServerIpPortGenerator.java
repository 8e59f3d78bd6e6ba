/*
 * Defines the address value type and result callback used by the socket layer. It also holds a
 * lazily built handle to a file in the app's private directory, which clearIPPortFileCache
 * deletes.
 */
package com.dortefen.bangbang.im.sdk.core.common.generator;

import android.content.Context;

import com.dortefen.bangbang.im.sdk.core.IMDevice;
import com.dortefen.bangbang.im.sdk.core.login.LoginException;

import java.io.File;

/**
 * socketServer 接口
 * 
 */
public class SocketServerIpPortGenerator {

    private File mLocalCache;

    /**
     * ServerAddress的静态类
     */
    public static class IPData {
        public final String ip;
        public final int port;

        IPData(String _ip, int _port) {
            ip = _ip;
            port = _port;
        }


        /**
         * Returns a new IPData with the same ip and port, so the caller gets its own instance
         * rather than the stored one.
         */
        public IPData copy() {
            return new IPData(ip, port);
        }
    }

    /**
     * 获取结果监听器
     */
    public interface OnResultListener {
        void onSuccess(String ip, int port);

        void onFail(LoginException fail);
    }

    /**
     * Builds the file on first use and keeps it. Returns null while no app context exists, and
     * caches nothing then, so a later call tries again.
     */
    private File getLocalCacheFile() {
        if (null != mLocalCache) {
            return mLocalCache;
        }

        Context ctx = IMDevice.getAppContext();
        if (null == ctx) {
            return null;
        } else {
            mLocalCache = new File(ctx.getDir("58imsdk", 0), "imsdk_server");
            return mLocalCache;
        }
    }

    /**
     * 清除IPPORT文件缓存
     *
     * @return 删除失败时返回文件大小，删除成功返回0
     */
    public static long clearIPPortFileCache() {
        long ret = 0;
        // A fresh instance is created on each call, so no file handle memoized by another instance
        // is reused.
        File file = new SocketServerIpPortGenerator().getLocalCacheFile();
        if (file != null) {
            // The length is read before deleting. A missing file gives 0 from length and false
            // from delete, so the result is still 0.
            ret = file.length();
            if (file.delete()) {
                ret = 0;
            }
        }
        return ret;
    }

}
