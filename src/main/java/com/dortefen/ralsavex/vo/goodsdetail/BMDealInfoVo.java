/*
 * Carries display data for a recycle panel: status text and icon, title, collapsed and expanded
 * text with their colours, bubble tips and jump links. Every getter returns its field as stored
 * except the two colour getters, which turn the colour strings into ARGB ints with a resource
 * fallback. Both colour getters first ask PatchProxy whether a hot patch supplies the result.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import android.graphics.Color;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.common.base.helper.AppHelper;

public class BMDealInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String bmDesc; // 回收状态
    private String bmImage; // 回收图标
    private String title;
    private String possibleTitleColor; // 收起文字颜色
    private String possibleTimeTitle; // 收起文字
    private String possibleTimeValue; // 收起时间
    private String possiblePriceTitle; // 卖到文字
    private String possiblePriceValue; // 卖到价格
    private String possibleValueColor;// 展开文字颜色
    private String jumpUrl; // 跳转链接
    private String exchangeImg;
    private String timeBubbleTip;
    private String priceBubbleTip;
    private String jumpUrlTime;
    private String jumpUrlPrice;

    public String getTitle() {
        return title;
    }

    public String getJumpUrlTime() {
        return jumpUrlTime;
    }

    public String getJumpUrlPrice() {
        return jumpUrlPrice;
    }

    public String getTimeBubbleTip() {
        return timeBubbleTip;
    }

    public String getPriceBubbleTip() {
        return priceBubbleTip;
    }

    public String getPossibleValueColor() {
        return possibleValueColor;
    }

    public String getPossiblePriceValue() {
        return possiblePriceValue;
    }

    public String getPossiblePriceTitle() {
        return possiblePriceTitle;
    }

    public String getPossibleTimeValue() {
        return possibleTimeValue;
    }

    public String getPossibleTimeTitle() {
        return possibleTimeTitle;
    }

    public String getPossibleTitleColor() {
        return possibleTitleColor;
    }

    public String getBmDesc() {
        return bmDesc;
    }

    public String getBmImage() {
        return bmImage;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getExchangeImg() {
        return exchangeImg;
    }

    /**
     * Parses possibleTitleColor with Color.parseColor, so "#FF0000" gives 0xFFFF0000. A null
     * string or one parseColor rejects leaves color at 0, and 0 is the fallback signal, so the
     * AppHelper.getColor2 value for R.color.ah9 is returned; a colour that really parses to 0,
     * such as "#00000000", also falls back.
     */
    public int getTitleColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33037, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int color = 0;
        try {
            if (possibleTitleColor != null) {
                color = Color.parseColor(possibleTitleColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color == 0 ? AppHelper.getColor2(R.color.ah9) : color;
    }

    /**
     * Same parse-and-fallback rule as getTitleColor, applied to possibleValueColor with
     * R.color.ai6 as the fallback.
     */
    public int getValueColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33038, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int color = 0;
        try {
            if (possibleValueColor != null) {
                color = Color.parseColor(possibleValueColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color == 0 ? AppHelper.getColor2(R.color.ai6) : color;
    }

}
