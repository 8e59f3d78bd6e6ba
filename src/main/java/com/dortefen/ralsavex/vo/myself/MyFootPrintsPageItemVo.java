/*
 * Holds one entry of a footprints list and turns its raw string fields into display values.
 * getLongTime parses the time string, and getDayTime and getChildItemDayTime both build on that
 * number. getGoodsStatus parses status, and getGoodsStatusStr turns the result into text. Each
 * derived getter first asks PatchProxy and returns its result when isSupported. isChildSelected is
 * plain local state with a getter and a setter.
 */
package com.dortefen.ralsavex.vo.myself;

import android.text.format.DateUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.core.common.util.TextEmptyChecker;
import app.util.DateUtils2;
import app.home.util.ScreenUtils;

import java.util.List;

@Keep
public class MyFootPrintsPageItemVo {

    /**
     * These are the values getGoodsStatus returns from the status string, so "2" parses to
     * STATUS_DELETE_FOR_SOLD.
     */
    public final static int STATUS_NORMAL = 0;
    public final static int STATUS_DEAL_COMPLETE = 1;
    public final static int STATUS_DELETE_FOR_SOLD = 2;
    public final static int STATUS_DELETE = 3;
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    private String price;
    private String price_f;
    private String status;
    private String metric;
    private String pic;
    private String jumpUrl;
    private String time;
    private String infoId;
    private String redPacketDesc;
    private LabelModelVo labelPosition;

    /**
     * 是否被选中
     */
    private boolean isChildSelected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public String getPic() {
        PatchProxyResult resultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33302, new Class[0], String.class);
        if (resultProxy.isSupported) {
            return (String) resultProxy.result;
        }
        // The list comes from UIImageUtils.getResizedUrls, given pic and the status bar height.
        // Only its first URL is used, and an empty list yields an empty string rather than null.
        List<String> urlList = UIImageUtils.getResizedUrls(pic, ScreenUtils.getStatusBarHeight());
        return !ListUtils.isEmpty(urlList) ? urlList.get(0) : "";
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public long getLongTime() {
        PatchProxyResult resultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33299, new Class[0], Long.TYPE);
        if (resultProxy.isSupported) {
            return ((Long) resultProxy.result).longValue();
        }
        // A null or empty time counts as 0. Otherwise time must be a decimal number, because
        // Long.valueOf throws NumberFormatException for anything else, for example "12a".
        if (TextEmptyChecker.isNullOrEmptyString(time)) {
            return 0L;
        }
        return Long.valueOf(time).longValue();
    }

    public String getDayTime() {
        PatchProxyResult resultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33300, new Class[0], String.class);
        if (resultProxy.isSupported) {
            return (String) resultProxy.result;
        }
        if (TextEmptyChecker.isNullOrEmptyString(time)) {
            return "";
        }
        // Formats the parsed time with the pattern yyyy-MM-dd. The empty check above returns an
        // empty string before any parsing, so no 0 timestamp gets formatted.
        return DateUtils2.format(getLongTime(), "yyyy-MM-dd");
    }

    /**
     * Gives a relative day label. It returns "今天" when DateUtils.isToday sees the parsed time as
     * today, else "昨天" when the day string is yesterday's, else the yyyy-MM-dd string itself. An
     * empty time gives an empty string.
     */
    public String getChildItemDayTime() {
        boolean isYesterday = false;
        PatchProxyResult resultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33301, new Class[0], String.class);
        if (resultProxy.isSupported) {
            return (String) resultProxy.result;
        }
        if (TextEmptyChecker.isNullOrEmptyString(time)) {
            return "";
        }
        // This local shadows the field, so from here time means the formatted day string, which
        // the yesterday test compares.
        String time = DateUtils2.format(getLongTime(), "yyyy-MM-dd");
        // DateUtils.isToday reads its argument as epoch milliseconds, so time is taken as
        // milliseconds here. The today test runs before the yesterday test.
        if (DateUtils.isToday(getLongTime())) {
            return "今天";
        }
        // 判断日期是否为昨天
        PatchProxyResult yesterdayProxy = PatchProxy.proxy(new Object[]{time}, null, DateUtils2.changeQuickRedirect, true, 28051, new Class[]{String.class}, Boolean.TYPE);
        // DateUtils2's redirect decides first when it supports the call. Otherwise
        // DateUtils2.isYesterday compares the day string with yesterday's.
        if (yesterdayProxy.isSupported) {
            isYesterday = (Boolean) yesterdayProxy.result;
        } else {
            isYesterday = DateUtils2.isYesterday(time);
        }
        return isYesterday ? "昨天" : time;
    }

    public int getGoodsStatus() {
        PatchProxyResult resultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33297, new Class[0], Integer.TYPE);
        if (resultProxy.isSupported) {
            return ((Integer) resultProxy.result).intValue();
        }
        // An empty status counts as STATUS_NORMAL. A non-numeric status makes Integer.parseInt
        // throw NumberFormatException.
        if (TextEmptyChecker.isNullOrEmptyString(status)) {
            return 0;
        }

        return Integer.parseInt(status);
    }

    public String getGoodsStatusStr() {
        PatchProxyResult resultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33298, new Class[0], String.class);
        if (resultProxy.isSupported) {
            return (String) resultProxy.result;
        }
        // 0 yields no text, 1 yields "已下架" and 2 yields "已卖出". STATUS_DELETE and any unlisted
        // code, for example 7 or -1, fall through to "已删除".
        switch (getGoodsStatus()) {
            case STATUS_NORMAL:
                return "";
            case STATUS_DEAL_COMPLETE:
                return "已下架";
            case STATUS_DELETE_FOR_SOLD:
                return "已卖出";
        }

        return "已删除";
    }

    public boolean isChildSelected() {
        return isChildSelected;
    }

    /**
     * Only this setter changes the flag, and no other method here reads it.
     */
    public void setChildSelected(boolean selected) {
        isChildSelected = selected;
    }

    public String getPrice_f() {
        return price_f;
    }

    public void setPrice_f(String price_f) {
        this.price_f = price_f;
    }

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }
}
