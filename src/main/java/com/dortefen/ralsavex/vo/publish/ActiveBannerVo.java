/*
 * Holds the data for a promotional banner. Three getters join a diagnose-prefixed value with its
 * plain counterpart: diagnosePic with picUrl, diagnoseTitle with title, and diagnoseDesc with
 * content. In each, a null half counts as empty. Those three getters first let a Robust patch in
 * changeQuickRedirect answer instead. The show flag is stored inverted: setIsDisplayDiagnose(true)
 * stores 0, and needShowBanner returns true only for 0.
 */
package com.dortefen.ralsavex.vo.publish;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ActiveBannerVo {
    /**
     * Robust patch hook that the proxy calls read; when no patch claims a method, the method's own
     * body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String picUrl;
    private String title; //标题
    private String content; //内容
    private String buttonDesc; //按钮文案
    private String activityUrl; //跳转地址
    private String activityTitle; //跳转标题
    private String diagnosePic;
    private String diagnoseTitle;
    private String diagnoseDesc;
    private int isDisplayDiagnose; //是否显示鉴定, 1:不显示, 0: 显示

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getDiagnoseDesc() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33906, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Example: diagnoseDesc "Fake?" with content null gives "Fake?", and both null give "", so
        // the result is never null.
        return (diagnoseDesc == null ? "" : diagnoseDesc) + (content == null ? "" : content);
    }

    public String getDiagnoseTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33905, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return (diagnoseTitle == null ? "" : diagnoseTitle) + (title == null ? "" : title);
    }

    public String getPic() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33907, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // setPic writes only diagnosePic, so picUrl is appended as received; diagnosePic "a.jpg"
        // with picUrl null gives "a.jpg".
        return (diagnosePic == null ? "" : diagnosePic) + (picUrl == null ? "" : picUrl);
    }

    public boolean needShowBanner() {
        // An int field defaults to 0, so a banner whose flag was never set shows.
        if (isDisplayDiagnose == 0) {
            return true;
        } else {
            return false;
        }
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public void setDiagnoseDesc(String diagnoseDesc) {
        this.diagnoseDesc = diagnoseDesc;
    }

    public void setDiagnoseTitle(String diagnoseTitle) {
        this.diagnoseTitle = diagnoseTitle;
    }

    public void setIsDisplayDiagnose(boolean isDisplayDiagnose) {
        // True maps to 0 (show) and false to 1 (hide), matching the field's coding.
        this.isDisplayDiagnose = isDisplayDiagnose ? 0 : 1;
    }

    public void setPic(String pic) {
        this.diagnosePic = pic;
    }
}
