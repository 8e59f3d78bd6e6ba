/*
 * Builds a request for the getcustomizedshoppingguide endpoint and also keeps a local copy of its
 * result. The setters put paging and a request mark on the inherited executor and return this for
 * chaining. The static save and load methods share one DiskCache key for the app context. Save
 * stores a MainCategoryPersonalTailorVo, and load reads it back through DiskCache's async string
 * read and hands the parsed object to a callback.
 */
package com.dortefen.ralsavex.maincate.request;

import android.text.TextUtils;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.maincate.vo.MainCategoryPersonalTailorVo;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.FileIoUtils;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.util.interf.Callback2;
import com.ralsavex.wormhole.Wormhole;

import java.io.File;

/**
 * @deprecated 废弃
 * 聚合页频道流接口
 */
@Deprecated
public class CustomizedShoppingGuideRequest extends BaseSender {
    @Override
    public String getApiPath() {
        if (Wormhole.check(1980878332)) {Wormhole.hook("85eb9483bf9103242e620ad3faf599f8");};
        return AppConfig.SERVER_URL + "getcustomizedshoppingguide";
    }

    /**
     * 设置页码
     */
    public CustomizedShoppingGuideRequest setPageNum(String num) {
        if (Wormhole.check(-377924101)) {Wormhole.hook("90266a4ec4631632d3a24b4ced89bf3d", num);};
        if (executor != null) {
            // Calling setPageNum also fixes pageSize at 20. It sends homeabtest as 1 when
            // AbTestConfig.isLocalCacheEnabled() is true and 0 otherwise. The page number is
            // passed through unchecked, so "3" sends pageNum=3 and pageSize=20.
            executor.addParam("pageNum", num);
            executor.addParam("pageSize", "20");
            executor.addParam("homeabtest", AbTestConfig.isLocalCacheEnabled() ? "1" : "0");
        }
        return this;
    }

    public CustomizedShoppingGuideRequest setRequestMark(String mark) {
        if (Wormhole.check(-1234919049)) {Wormhole.hook("c9fd57a0c2655d9a2aefcb6bb164e8d6", mark);};
        if (executor != null) {
            executor.addParam("requestmark", mark);
        }
        return this;
    }

    /**
     * Key that save writes under and load reads from; it equals the endpoint's path suffix.
     */
    private static String cacheKey = "getcustomizedshoppingguide";

    public static void save(MainCategoryPersonalTailorVo model) {
        if (Wormhole.check(302353555)) {Wormhole.hook("561706755afe5c45f3381ec2a64b81da", model);};
        DiskCache.forContext(AppInfoUtils.getContext()).put(cacheKey, model);
    }

    public static void load(Callback2<MainCategoryPersonalTailorVo> callback2) {
        if (Wormhole.check(351582709)) {Wormhole.hook("a1fff5a2dd5b7dd2d4ce7bacedb35f85", callback2);};
        // A null callback skips the disk read entirely, because nothing would receive the result.
        if (callback2 != null) {
            DiskCache.forContext(AppInfoUtils.getContext()).getAsStringAsync(cacheKey, new FileIoUtils.StringReadCallback() {
                @Override
                public void onRead(String s, File file) {
                    if (Wormhole.check(1950993307)) {Wormhole.hook("99fa06b55cefffcd2805c427dab3bb08", s, file);};
                    // An empty or null cached string gives null instead of a parse attempt, so the
                    // callback must handle null when nothing has been saved yet.
                    MainCategoryPersonalTailorVo homeMainInfoVo = TextUtils.isEmpty(s) ? null : GsonUtils.fromJson(s, MainCategoryPersonalTailorVo.class);
                    callback2.onComplete(homeMainInfoVo);
                }
            });
        }

    }
}
