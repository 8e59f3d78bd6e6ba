/*
 * Models one home-page category tab for HomePagerTab, identified by cateId and cateName. Tabs
 * compare equal by those two fields, and the home tab is the one whose cateId equals CATE_ID_HOME.
 * getBgColor turns the background string into a color int on first use and keeps it. Each computed
 * method runs its own body only when no installed Robust patch supplies the result.
 */
package com.ralsavex.home.bean;

import android.graphics.Color;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.uilib.tablayout.HomePagerTab;

/**
 * 首页tab的分类
 *
 */
public class HomeTabCate implements HomePagerTab.HomeTabItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String background;
    private String cateId;
    private String cateName;
    /**
     * Marker id for the home tab; both isHomeTab and the getBgColor fallback compare cateId
     * against it.
     */
    public static String CATE_ID_HOME = "-1001";
    private String type;
    /**
     * Cached background color; it is valid only once bColorResolved is true, since opaque white
     * also parses to -1.
     */
    private int bColor = -1;
    /**
     * Transient, so it is skipped when the object is serialized and the color is recomputed after
     * the object is rebuilt.
     */
    private transient boolean bColorResolved;
    private String jumpUrl;

    public boolean isHomeTab() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28247, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            return CATE_ID_HOME.equals(this.cateId);
        }
    }

    public boolean isMTab() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28248, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            // The tab type is a string, and only the exact text "1" counts, so null or "01" give
            // false.
            return "1".equals(this.type);
        }
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public HomeTabCate() {

    }

    public String getBackground() {
        return background;
    }

    public int getBgColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28249, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer)proxyResult.result;
        } else if (bColorResolved) {
            return bColor;
        } else {
            // Success is tracked apart from bColor because any int, including -1 for white, is a
            // valid parsed color.
            boolean parsed = false;
            try {
                bColor = Color.parseColor(background);
                parsed = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Fallback used when parsing throws: the home tab gets 0, fully transparent, and any
            // other tab gets the R.color.dj resource. For example, a background of "red" parses,
            // while "abc" falls back.
            if (!parsed) {
                if (CATE_ID_HOME.equals(this.cateId)) {
                    bColor = 0;
                } else {
                    bColor = ResourceUtils.getColor(R.color.dj);
                }
            }
            // Set on every path, so parsing and its logged exception happen only once, and a later
            // setBackground does not change the returned color.
            bColorResolved = true;
            return bColor;
        }
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 28250, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else if (obj == this) {
            return true;
        } else if (!(obj instanceof HomeTabCate)) {
            return false;
        } else {
            HomeTabCate homeTabCate = (HomeTabCate) obj;
            // Both id and name must match, so two tabs with the same cateId but different names
            // are unequal.
            return StringUtils.isEqual(cateId, homeTabCate.getCateId()) && StringUtils.isEqual(cateName, homeTabCate.getCateName());
        }
    }

    /**
     * Supplies the category name as the HomeTabItem title.
     */
    @Override
    public String getTitle() {
        return cateName;
    }
}
