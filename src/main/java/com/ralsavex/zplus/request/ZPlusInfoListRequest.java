/*
 * Builds the paged request for the zPlus feed list and keeps a disk copy of a list under a fixed
 * key. The setters add query parameters to the executor inherited from TypedSender and return this
 * for chaining. Each setter does nothing when that executor is null. fetchFeedList reads the
 * cached JSON asynchronously and parses it into a FeedSetRecommend, while cacheFeedList stores
 * one, so the two are the read and write halves of the same cache.
 */
package com.ralsavex.zplus.request;

import android.text.TextUtils;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.FileIoUtils;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.ralsavex.home.bean.feed.FeedSetRecommend;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.util.interf.Callback2;

import java.io.File;

public class ZPlusInfoListRequest extends TypedSender<FeedSetRecommend> {

    private static String cacheKey = "getzzplusinfolist";

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getzzplusinfolist";
    }

    public ZPlusInfoListRequest setPageSize(String str) {
        if (executor != null) {
            executor.addParam("pagesize", str);
        }
        return this;
    }

    public ZPlusInfoListRequest setPageNum(String str) {
        if (executor != null) {
            executor.addParam("pagenum", str);
        }
        return this;
    }

    public ZPlusInfoListRequest setRequestMark(String str) {
        if (executor != null) {
            executor.addParam("requestmark", str);
        }
        return this;
    }

    public ZPlusInfoListRequest setCateId(String str) {
        if (executor != null) {
            // A null category id is sent as an empty string rather than passed through.
            executor.addParam("zzpluscateid", str == null ? "" : str);
        }
        return this;
    }

    public static void fetchFeedList(final Callback2<FeedSetRecommend> callback2) {
        // Without a callback the disk read is skipped, since its result would have nowhere to go.
        if (callback2 == null) {
            return;
        }
        DiskCache.forContext(AppInfoUtils.getContext()).getAsStringAsync(cacheKey, new FileIoUtils.StringReadCallback() {
            @Override
            public void onRead(String data, File file) {
                FeedSetRecommend result = null;
                if (!TextUtils.isEmpty(data)) {
                    result = GsonUtils.fromJson(data, FeedSetRecommend.class);
                }
                callback2.onComplete(result);
            }
        });
    }

    public static void cacheFeedList(FeedSetRecommend home) {
        DiskCache.forContext(AppInfoUtils.getContext()).put(cacheKey, home);
    }
}
