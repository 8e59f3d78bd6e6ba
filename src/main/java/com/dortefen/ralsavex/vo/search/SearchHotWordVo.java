/*
 * Holds one hot search word with its badge text, badge colors, jump address, search count and
 * badge type. Each call to getKeyColor or getKeyBackground turns the color string into an ARGB int
 * again, because nothing is cached.
 */
package com.dortefen.ralsavex.vo.search;

import android.graphics.Color;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SearchHotWordVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 热搜词热度标记，默认“HOT”
     */
    public String hotKey = "HOT";

    /**
     * 搜索词
     */
    public String searchWord;

    /**
     * 热搜词热度标记颜色
     */
    public String keyColor;

    /**
     * 热搜词热度标记背景色
     */
    public String keyBackground;

    /**
     * 热搜词跳转地址
     */
    public String mUrl;

    /**
     * 搜索量
     */
    public long searchCount;

    /**
     * 角标类型
     */
    public int hotType;

    /**
     * 热搜词热度标记背景色，解析失败时取默认色
     * */
    public int getKeyBackground() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34009, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null or empty string returns this fallback at once, without calling the parser.
        int defColor = 0xffff5647;
        if (this.keyBackground == null || this.keyBackground.length() == 0)
            return defColor;
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB"; "#ff0000" gives
        // 0xFFFF0000. If it throws, the stack trace is printed and the fallback is kept.
        try {
            defColor = Color.parseColor(this.keyBackground);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defColor;
    }

    public int getKeyColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34008, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Same steps as getKeyBackground, with a different fallback value.
        int defColor = 0xffffffff;
        if (this.keyColor == null || this.keyColor.length() == 0)
            return defColor;
        try {
            defColor = Color.parseColor(this.keyColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defColor;
    }

    public String getSearchWord() {
        return searchWord;
    }
}
