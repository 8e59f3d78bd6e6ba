/*
 * Holds live-room configuration from the server: chat message colors, quick comments, rank page
 * links for viewer and anchor, record tips and other URLs. getIMColorInfo picks a chat color set
 * and fills in any missing colors. The other getters return their fields as stored.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.liveroom.vo.msg.LiveColorInfo;

import com.ralsavex.util.common.AppUtils;

import java.util.List;
import java.util.Random;

@Keep
public class LiveConfig {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LiveColorInfo welcomeColor;
    private LiveColorInfo imColor;

    public List<String> quickComments;
    private List<LiveColorInfo> imTheme;

    private String liveRankUrl;
    private String liveRankUrl4Anchor;

    private LiveRecordTipInfo record;

    public String liveLevelUrl;
    public String sendProductUrl;

    //获取IM消息颜色配置
    public LiveColorInfo getIMColorInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60730, new Class[0],
                LiveColorInfo.class);
        if (result.isSupported) {
            return (LiveColorInfo) result.result;
        }
        LiveColorInfo info = null;
        // A theme is picked at random on every call, so repeated calls can return different
        // entries. imColor is used when the list is empty or the picked item is null, and a new
        // object is used when imColor is null too.
        int size = AppUtils.listUtil().getSize(imTheme);
        if (size > 0) {
            info = AppUtils.listUtil().getItem(imTheme, new Random().nextInt(size));
        }
        if (info == null) {
            info = imColor;
        }
        if (info == null) {
            info = new LiveColorInfo();
        }
        // Defaults are written into the chosen object itself, so they remain in that imTheme entry
        // or in imColor for later calls.
        if (TextUtils.isEmpty(info.backgroundColor)) {
            info.backgroundColor = "#4D000000";
        }
        if (TextUtils.isEmpty(info.contentColor)) {
            info.contentColor = "#FFFFFF";
        }
        if (TextUtils.isEmpty(info.nameColor)) {
            info.nameColor = "#FFCD55";
        }
        return info;
    }

    public String getLiveRankUrl(boolean useDataFromParent, boolean previewMode) {
        // The anchor URL is returned only when data comes from the parent and preview mode is off;
        // every other combination gets the viewer URL.
        if (useDataFromParent && !previewMode) {
            return liveRankUrl4Anchor;
        }
        return liveRankUrl;
    }

    public LiveRecordTipInfo getLiveRecordTipInfo() {
        return record;
    }

}
