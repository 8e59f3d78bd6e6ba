/*
 * Top-level response of the feed request, extending HomeBaseVo. It holds a paging server time,
 * titles and hints, the list of FeedItemVo entries, filter settings and a tab id. getInterestTitle
 * splits the interest text into a fixed two-slot array, and isNewFilterAb turns the filter flag
 * into a boolean; both try the Robust proxy first. Only lastServerTime and tabId can be changed
 * after the object is filled.
 */
package com.ralsavex.home.bean.myselffeed;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.home.bean.HomeBaseVo;

import java.util.List;

/**
 * Feed接口返回实体类
 *
 */
public class FeedVo extends HomeBaseVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 加载下一页的服务器时间
     */
    private String lastServerTime;
    /**
     * 个性化标题
     */
    private String interestDesc;
    /**
     * 列表上提示文字
     */
    private String hint;
    /**
     * 返回的列表层级信息
     */
    private List<FeedItemVo> infoData;
    /**
     * 筛选成功跳转的链接
     */
    private String redirectUrlPrefix;
    /**
     * 漂浮提示图标
     */
    private String hintPic;
    /**
     * 新筛选实验标记
     */
    private String filterAb;
    /**
     * tab页标记
     */
    private String tabId;
    /**
     * 浏览记录
     */
    private String browseRecords;
    /**
     * 筛选列表信息
     */
    private List<FeedFilterResponseVo> feedFilterResponse;

    public String getBrowseRecords() {
        return browseRecords;
    }

    public String getFilterAb() {
        return filterAb;
    }

    public String getHint() {
        return hint;
    }

    public String getHintPic() {
        return hintPic;
    }

    public List<FeedItemVo> getInfoData() {
        return infoData;
    }

    public String getInterestDesc() {
        return interestDesc;
    }

    /**
     * 按"|"把个性化标题拆成两段，不足的位置为null
     */
    public String[] getInterestTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40404, new Class[0], String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        // Always two slots, so callers may index 0 and 1 safely; both stay null when interestDesc
        // is null or empty.
        String[] titles = new String[2];
        if (!TextUtils.isEmpty(interestDesc)) {
            // The pipe is escaped because split takes a regex. Example: "A|B|C" gives "A" and "B"
            // and drops "C", and "|B" gives "" and "B". Because split removes trailing empty
            // strings, "A|" has length 1 and "|" has length 0.
            String[] splitArray = interestDesc.split("\\|");
            if (splitArray.length >= 2) {
                titles[0] = splitArray[0];
                titles[1] = splitArray[1];
            } else if (splitArray.length == 1) {
                titles[0] = splitArray[0];
                titles[1] = null;
            }
        }
        return titles;
    }

    public String getLastServerTime() {
        return lastServerTime;
    }

    public String getRedirectUrlPrefix() {
        return redirectUrlPrefix;
    }

    public String getTabId() {
        return tabId;
    }

    public boolean isNewFilterAb() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40405, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // True only for exactly "1"; null or any other text means the older filter, unless a patch
        // supplies the result.
        return "1".equals(filterAb);
    }

    /**
     * One of only two setters; the rest of the response can only be read through this class.
     */
    public void setLastServerTime(String lastServerTime) {
        this.lastServerTime = lastServerTime;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }
}
