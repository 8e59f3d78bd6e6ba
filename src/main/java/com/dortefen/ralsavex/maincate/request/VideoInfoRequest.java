/*
 * Builds a paged request to getvideoinfo. setPageSize and setPageNum write the lower-case keys
 * pagesize and pagenum onto the inherited executor and return this for chaining.
 */
package com.dortefen.ralsavex.maincate.request;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.wormhole.Wormhole;

/**
 * @deprecated 废弃
 * 小视频请求
 */
@Deprecated
public class VideoInfoRequest extends BaseSender {
    @Override
    public String getApiPath() {
        if (Wormhole.check(-1837794941)) {Wormhole.hook("9a79e93452b012bd4c5f6258d68e94da");};
        return AppConfig.SERVER_URL + "getvideoinfo";
    }

    public VideoInfoRequest setPageSize(String pageSize) {
        if (Wormhole.check(754118153)) {Wormhole.hook("1b8b743de9986366651eb39235c4dbdf", pageSize);};
        if (executor != null) {
            executor.addParam("pagesize", pageSize);
            // homeabtest is added only by setPageSize, so a request that never calls it sends no
            // homeabtest flag. The flag is 1 when isLocalCacheEnabled() is true and 0 otherwise.
            executor.addParam("homeabtest", AbTestConfig.isLocalCacheEnabled() ? "1" : "0");
        }
        return this;
    }

    public VideoInfoRequest setPageNum(String pageNum) {
        if (Wormhole.check(-1062519156)) {Wormhole.hook("8aedf2c07c5e8fdec6441cb66c8693ac", pageNum);};
        if (executor != null) {
            executor.addParam("pagenum", pageNum);
        }
        return this;
    }
}
