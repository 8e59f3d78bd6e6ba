/*
 * Carries the newcomer guide content: a title, an income text, a list of guide categories, a
 * button text, a jump address, and a flag that decides whether to open an HTML page.
 * isJumpToHtmlPage reads that flag, but a Robust patch may answer first.
 */
package com.ralsavex.maintab.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

@Keep
public class NewComerGuideVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    //标题
    private String title;
    //可赚收入
    private String avgIncomeStr;
    //引导类别列表
    private List<GuideCateVo> guideCateList;
    // 跳转到 html 页面的跳转地址
    private String jumpUrl;
    // 按钮文案
    private String buttonText;
    //是否跳转到 html 页面，控制项，当 ab = “1”时，跳转到 html 地址
    private String ab;

    public String getAvgIncomeStr() {
        return avgIncomeStr;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up
     * here; it is null until setGuideCateList runs.
     */
    public List<GuideCateVo> getGuideCateList() {
        return guideCateList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isJumpToHtmlPage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51222, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True only when ab is exactly "1"; ab has no setter in this class, and a null ab gives
        // false.
        return "1".equals(this.ab);
    }

    public void setAvgIncomeStr(String avgIncomeStr) {
        this.avgIncomeStr = avgIncomeStr;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setGuideCateList(List<GuideCateVo> guideCateList) {
        this.guideCateList = guideCateList;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
