/*
 * Declares the abstract contract for a fragment that shows web content. Subclasses must supply the
 * URL to load, close the page, deliver a result, invoke JavaScript callbacks, report status bar
 * transparency and turn slide-back on or off. The many other hooks (title, header bar, buttons,
 * sharing, uploads, search, calendar reminders, back-intercept popups) do nothing by default, so a
 * subclass overrides only what it supports. Callers can invoke any hook on any subclass: the
 * unoverridden ones are silent no-ops or return false or 0.
 */
package com.dortefen.ralsavex.webview;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.PublishMomentHubProxy;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.CalendarRemindConfig;
import app.data.model.PhotoUploadParams;
import com.dortefen.ralsavex.vo.VideoResultConfig;
import com.dortefen.ralsavex.vo.webview.BackInterceptPopVo;
import com.dortefen.ralsavex.vo.webview.WebViewNotifyResult;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import java.util.List;

public abstract class IWebviewFramgent extends BaseFragment {
    /** 返回数据 **/
    public static final String ACTIVITY_RESULT_VO = "resultVo";

    protected final static String ZZ_M_APP = "ralsavexMApplication";

    /**
     * Read by every PatchProxy.proxy call in this class; when the proxy reports a call as
     * supported, the method returns the proxy's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 加载的URL */
    public abstract String getLoadUrl();

    /** 关闭页面 */
    public abstract void closePage();

    /** 隐藏关闭按钮 */
    public void hideLeftTopInnerBackLayout() {
    }

    /** 隐藏骨架屏 */
    public void hideSkeletonIcon() {
    }

    /**
     * 设置返回数据
     *
     * @param result
     */
    public abstract void setActivityResult(@NonNull WebViewNotifyResult result);

    /**
     * Returns false by default, so a host that does not override this reports that nothing was
     * changed.
     */
    public boolean setHeadBarVisible(boolean status) {
        return false;
    }

    public void setTitle(String title) {
    }

    public void setPictureResultConfig(PhotoUploadParams pictureResultConfig) {
    }

    public void setVideoResultConfig(VideoResultConfig videoResultConfig) {
    }

    public void uploadLog(String type, String id) {
    }

    public void setTakePictureResultConfig(PhotoUploadParams resultConfig) {
    }

    /**
     * Both overloads are empty here; the three-argument form adds an autoLogin flag that the
     * two-argument form does not pass, so a subclass overriding one should consider the other.
     */
    public void checkLoginBeforeDoSomething(String tag, Object[] args) {
    }

    public void checkLoginBeforeDoSomething(String tag, Object[] args, boolean autoLogin) {
    }

    /**
     * Abstract, so every concrete host must route JavaScript callbacks itself; all three values
     * arrive as strings, including the login flag.
     */
    public abstract void callJS(String callback, String result, String isLogin);

    public void requestRecentContacts() {
    }

    public void showReportMomentButton(Object[] args) {
    }

    public void setRightButtonStyle(String param) {
    }

    public void showSearchBtn() {
    }

    public void transferInfoByWebDialog(String url) {
    }

    public void resetLeftButton() {
    }

    /** 在右上角添加一个按钮 */
    public void addCommonButton(String title, String text, String params, String imageUrl,
                                String type, String url, List<PopWindowItemVo> extra) {
    }

    public void enterSearchResult(WebviewSearchVo params) {
    }

    public void resetRightButton() {
    }

    /** 返回true, native代码返回statusbar透明 **/
    public abstract boolean isStatusBarSupportTransparent();

    public void postChangeRedPackage(boolean isClicked) {
    }

    public void getCity() {
    }

    public void clearButtonContainer() {
    }

    public void closeLoadingDialog() {
    }

    public abstract void enableSlideBack();

    public abstract void disableSlideBack();

    /**
     * Builds a fresh PublishMomentHubProxy on each call unless the PatchProxy guard supplies one,
     * so callers should not expect the same instance twice or keep state on it between calls.
     */
    public PublishMomentHubProxy getmPublishMomentHubProxy() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24347, new Class[0],
                PublishMomentHubProxy.class);
        if (result.isSupported) {
            return (PublishMomentHubProxy) result.result;
        }
        return new PublishMomentHubProxy();
    }

    public void noticeSlideComplete(String action,String params) {
    }

    public void startTakeIDCard(boolean isBack, String callback,
                                int mBackType, String imageUrl) {
    }

    public void saveCalendarRemind(CalendarRemindConfig calendarRemindConfig, int isRemind, String isAdv) {
    }

    public void setBackInterceptPop(BackInterceptPopVo popConfig) {
    }

    public void cancelBackInterceptPop() {
    }

    public void setJumpNativeIntent(String callback, String jumpUrl) {
    }

    public void shareDealPoster(ShareInfoProxy shareInfoProxy) {
    }

    public void shareToPlatform(WebviewSharePlatformVo shareParams) {
    }

    public void notifySlideResult(String callBack, String ifBack,String data, String errorData) {
    }

    /**
     * Zero is the default, so a 0 result means this class recorded no WebView initialization start
     * time; subclasses that track it return their own value.
     */
    public long getWebViewInitializeStartTime() {
        return 0L;
    }

    public void specialShare(WebviewShareVo vo) {
    }
}
