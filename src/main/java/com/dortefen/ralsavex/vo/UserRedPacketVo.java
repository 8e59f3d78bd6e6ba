/*
 * Carries a red-packet campaign's configuration for several places: a floating window, the detail
 * page, the home-page icon, list pages and a dangling element whose type and size arrive as
 * strings. One status st is shared by all of them. getMainSt and getSearchSt gate that status by
 * the home-page and list-page switches, returning -3 when the switch is 0. Some getters first let
 * PatchProxy supply the result, while the rest return fields directly. @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.home.MetricVo;
import com.ralsavex.module.reach.vo.ReachVo;

@Keep
public class UserRedPacketVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * scene_search and scene_home_Page are the two scene strings declared here; nothing in this
     * class compares scene against them.
     */
    public static final String scene_search = "search";
    public static final String scene_home_Page = "homePage";

    /**
     * 状态
     */
    public int st = -2;
    /**
     * 红包跳转链接
     */
    private String jumpUrl;
    /**
     * 悬浮窗口icon
     */
    private String icon;
    /**
     * 详情页icon
     */
    private String detailIcon;
    private String callbackParam;
    private String closeStatus;

    /**
     * 悬浮窗口的标题
     */
    private String mainDesc;
    private String btnTxt;
    /**
     * 闲置详情页icon
     */
    private String listIcon;

    /**
     * 首页icon跳转链接
     */
    private String indexJumpUrl;

    /**
     * 首页icon
     */
    private String indexIcon;

    /**
     * 首页图标文案
     */

    private String indexBtnTxt;

    /**
     * 首页小标题
     */

    private String indexMainDesc;

    private String greatPromotion;

    /**
     * 红包活动的有无
     */
    private int homePageSwitch;

    /**
     * 是否在列表展示
     */
    private int listPageSwitch;

    /**
     * 活动的名称
     */
    private String campName;

    private ReachVo ocdUploadConfig;

    private String dangleType;

    private String postId;

    private String dangleFloatTip;

    /**
     * Width and height are stored as text; getDangleTipWidth and getDangleTipHeight turn them into
     * ints.
     */
    private String dangleTipWidth;

    private String dangleTipHeight;

    private String dangleWindowId;

    private String scene;

    private MetricVo resourceMetric;

    /**
     * After PatchProxy has had the first chance to answer, equals is called on the literal "1", so
     * a null dangleType gives false rather than an exception.
     */
    public boolean isTypeAssistant() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32912, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(dangleType);
    }

    public String getBtnTxt() {
        return btnTxt;
    }


    public String getCallbackParam() {
        return callbackParam;
    }

    public String getCampName() {
        return campName;
    }

    public String getCloseStatus() {
        return closeStatus;
    }

    public String getDangleFloatTip() {
        return dangleFloatTip;
    }

    public int getDangleTipHeight() {
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32913, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // A null field maps to -1 without attempting a parse.
        if (dangleTipHeight == null) {
            return -1;
        } else {
            // Any parse failure, such as "12px" or " 48", is printed and falls through to -1, so
            // -1 means missing or unreadable. "48" returns 48.
            try {
                return Integer.parseInt(dangleTipHeight);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Same rules as getDangleTipHeight, applied to dangleTipWidth.
     */
    public int getDangleTipWidth() {
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32914, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (dangleTipWidth == null) {
            return -1;
        } else {
            try {
                return Integer.parseInt(dangleTipWidth);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    public String getDangleType() {
        return dangleType;
    }

    public String getDangleWindowId() {
        return dangleWindowId;
    }

    public String getDetailIcon() {
        return detailIcon;
    }

    public String getGreatPromotion() {
        return greatPromotion;
    }

    public String getIcon() {
        return icon;
    }

    public String getIndexBtnTxt() {
        return indexBtnTxt;
    }

    public String getIndexIcon() {
        return indexIcon;
    }

    public String getIndexJumpUrl() {
        return indexJumpUrl;
    }

    public String getIndexMainDesc() {
        return indexMainDesc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getListIcon() {
        return listIcon;
    }

    public String getMainDesc() {
        return mainDesc;
    }

    /**
     * Home-page status. With homePageSwitch at 0, including the int default before
     * setHomePageSwitch is called, it returns -3 whatever st is. With homePageSwitch 1 and st
     * still at its initial value, it returns -2.
     */
    public int getMainSt() {
        if (homePageSwitch == 0) {
            return -3;
        }
        return st;
    }

    public ReachVo getOcdUploadConfig() {
        return ocdUploadConfig;
    }

    public String getPostId() {
        return postId;
    }

    public MetricVo getResourceMetric() {
        return resourceMetric;
    }

    public String getScene() {
        return scene;
    }

    /**
     * List-page counterpart of getMainSt, gated by listPageSwitch: -3 whenever that is 0,
     * otherwise st.
     */
    public int getSearchSt() {
        if (listPageSwitch == 0) {
            return -3;
        }
        return st;
    }

    /**
     * Returns st without either switch gate, so it can disagree with the gated getters; for
     * example, it can return 1 while getMainSt gives -3.
     */
    @Deprecated
    public int getSt() {
        return st;
    }


    public void setCallbackParam(String callbackParam) {
        this.callbackParam = callbackParam;
    }

    public void setGreatPromotion(String greatPromotion) {
        this.greatPromotion = greatPromotion;
    }

    public void setHomePageSwitch(int homePageSwitch) {
        this.homePageSwitch = homePageSwitch;
    }

    public void setResourceMetric(MetricVo resourceMetric) {
        this.resourceMetric = resourceMetric;
    }

    public void setSt(int st) {
        this.st = st;
    }


    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32915, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }

        // Only the fields appended below are printed. callbackParam, greatPromotion, the dangle
        // fields, postId, scene, ocdUploadConfig and resourceMetric are left out.
        final StringBuffer stringBuffer = new StringBuffer("UserRedPacketVo{");
        stringBuffer.append("st=");
        stringBuffer.append(st);
        stringBuffer.append(", jumpUrl='");
        stringBuffer.append(jumpUrl).append('\'').append(", icon='");
        stringBuffer.append(icon).append('\'').append(", detailIcon='");
        stringBuffer.append(detailIcon).append('\'').append(", listIcon='");
        stringBuffer.append(listIcon).append('\'').append(", btnTxt='");
        stringBuffer.append(btnTxt).append('\'').append(", mainDesc='");
        stringBuffer.append(mainDesc).append('\'').append(", indexJumpUrl='");
        stringBuffer.append(indexJumpUrl).append('\'').append(", indexIcon='");
        stringBuffer.append(indexIcon).append('\'').append(", indexBtnTxt='");
        stringBuffer.append(indexBtnTxt).append('\'').append(", indexMainDesc='");
        stringBuffer.append(indexMainDesc).append('\'').append(", homePageSwitch=");
        stringBuffer.append(homePageSwitch);
        stringBuffer.append(", listPageSwitch=");
        stringBuffer.append(listPageSwitch);
        stringBuffer.append(", campName='");
        stringBuffer.append(campName).append('\'').append(", closeStatus='");
        stringBuffer.append(closeStatus).append('\'').append('}');

        return stringBuffer.toString();
    }
}
