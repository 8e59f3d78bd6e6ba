/*
 * Wraps one browsing-history entry and derives display values from its raw string fields: a
 * numeric status and its label, dates from a millisecond time string, and a first picture URL. The
 * status text is parsed by getGoodsStatus, whose code getGoodsStatusStr maps to a label. The time
 * text is parsed by getLongTime, which both date getters use. The selection flag is the only field
 * with a setter.
 */
package com.dortefen.ralsavex.vo.myself;

import android.text.format.DateUtils;

import com.dortefen.ralsavex.utils.DateUtils2;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.home.util.DisplayUtils;
import com.ralsavex.uilib.common2.ImageLoader;

import java.util.List;

/**
 * 封装的足迹数据
 */

public class FootprintItem {
    private String infoId;
    private String title;
    private String price;
    private String price_f;
    private String status;
    private String time;
    private LabelModelVo labelPosition;
    private String redPacketDesc;
    private String pic;
    private String metric;
    private boolean isChildSelected;
    /**
     * Codes for the parsed status text; getGoodsStatusStr gives each a label, and STATUS_NORMAL
     * gives an empty one.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_DEAL_COMPLETE = 1;
    public static final int STATUS_DELETE_FOR_SOLD = 2;
    public static final int STATUS_DELETE = 3;

    public String getStatus() {
        return status;
    }

    public String getPrice_f() {
        return price_f;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public int getGoodsStatus() {
        // A null or empty status counts as STATUS_NORMAL; text that is not an integer makes
        // Integer.parseInt throw NumberFormatException.
        return StringUtil.isNullOrEmpty(status) ?
                STATUS_NORMAL : Integer.parseInt(status);
    }

    public String getGoodsStatusStr() {
        String statusStr = "";
        switch (getGoodsStatus()) {
            case STATUS_DEAL_COMPLETE:
                statusStr = "已下架";
                break;
            case STATUS_DELETE_FOR_SOLD:
                statusStr = "已卖出";
                break;
            case STATUS_DELETE:
                statusStr = "已删除";
                break;
            case STATUS_NORMAL:
                break;
            // Any unlisted code, such as 7, gets the same label as STATUS_DELETE.
            default:
                statusStr = "已删除";
        }
        return statusStr;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public long getLongTime() {
        // A null or empty time gives 0; non-numeric text makes Long.valueOf throw
        // NumberFormatException.
        return StringUtil.isNullOrEmpty(time) ?
                0 : Long.valueOf(time);
    }

    public String getDayTime() {
        return StringUtil.isNullOrEmpty(time) ?
                "" : DateUtils2.formatDate(getLongTime(), "yyyy-MM-dd");
    }

    public String getChildItemDayTime() {
        String dayTime;
        if (StringUtil.isNullOrEmpty(time)) {
            dayTime = "";
        } else {
            // The formatted date is computed first because isYesterday is given that string, while
            // the today check uses the raw milliseconds. A time that matches neither keeps the
            // yyyy-MM-dd text.
            dayTime = DateUtils2.formatDate(getLongTime(), "yyyy-MM-dd");
            if (DateUtils.isToday(getLongTime())) {
                dayTime = "今天";
            } else if (DateUtils2.isYesterday(dayTime)) {
                dayTime = "昨天";
            }
        }
        return dayTime;
    }

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public String getPrice() {
        return price;
    }

    public String getPic() {
        // Splits the stored picture text into URLs through ImageLoader, passing the status bar
        // height in pixels as the size argument. Returns the first URL, or an empty string when
        // the split yields none.
        List<String> picList = ImageLoader
                .splitUrls(pic, DisplayUtils.getStatusBarHeightPx());
        return !ListUtils.isEmpty(picList) ? picList.get(0) : "";
    }

    public String getInfoId() {
        return infoId;
    }

    public boolean isChildSelected() {
        return isChildSelected;
    }

    public void setChildSelected(boolean childSelected) {
        isChildSelected = childSelected;
    }

    public String getMetric() {
        return metric;
    }
}
