/*
 * Shows a share menu and sends a ShareInfoProxy to the platform picked by the tapped view. The
 * constructor replaces a null proxy with a new one and keeps its shareEnabled flag as needCombine.
 * onClick closes the menu for one view, shares to WEIXIN for another, and for the third uses
 * saveAndShareImage, ShareDispatcher.startShare or ShareManager.share with WEIXIN_ZONE. Each share
 * sends a trace and then closes through callBack when setWindow has supplied an IDialogController.
 * clickBlack reports a cancel to the ShareCallback only while no platform has been set on the
 * proxy.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.view.View;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.innerview.CloseCallback;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.util.text.StringUtils2;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.share.manager.ShareManager;
import app.share.poster.ShareDispatcher;
import app.share.poster.ShareCallback;

import java.util.Objects;

@NBSInstrumented
public class ShareWayMenu implements IMenuModule, View.OnClickListener, IModule, CloseCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ShareCallback mShareCallBack;
    private View mView;
    /**
     * Taken once from the proxy given to the constructor; the WEIXIN_ZONE branch writes it back
     * into mShareProxy.shareEnabled.
     */
    private boolean needCombine;
    private ShareInfoProxy mShareProxy;
    private IDialogController mWindow;
    /**
     * Becomes the share title in productShare.
     */
    private String shareBg;

    public ShareInfoProxy getmShareProxy() {
        return this.mShareProxy;
    }

    /**
     * Replacing the proxy does not update needCombine, which keeps the value from construction.
     */
    public void setmShareProxy(ShareInfoProxy shareInfoProxy) {
        this.mShareProxy = shareInfoProxy;
    }

    /**
     * A null proxy becomes an empty ShareInfoProxy, so mShareProxy is non-null unless
     * setmShareProxy later sets null.
     */
    public ShareWayMenu(ShareCallback shareCallback, ShareInfoProxy shareInfoProxy) {
        shareInfoProxy = shareInfoProxy == null ? new ShareInfoProxy() : shareInfoProxy;
        this.mShareProxy = shareInfoProxy;
        this.needCombine = shareInfoProxy.shareEnabled;
        this.mShareCallBack = shareCallback;
    }

    @Override
    public void clickBlack() {
        ShareCallback shareCallback;
        ShareInfoProxy shareInfoProxy;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30969, new Class[0], Void.TYPE).isSupported || (shareCallback = this.mShareCallBack) == null || (shareInfoProxy = this.mShareProxy) == null || shareInfoProxy.platform != null) {
            return;
        }
        shareCallback.beforeShareCancel(this.mShareProxy);
    }

    @Override
    public void start() {
    }

    @Override
    public void end() {
    }

    @Override
    public void setWindow(Object o) {
        if (o instanceof IDialogController) {
            this.mWindow = (IDialogController) o;
        }
    }

    @Override
    public void setWindow(PopupWindow popupWindow) {
    }

    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The close runnable does nothing beyond its instrumentation hooks, and mWindow is left
        // set after closing.
        IDialogController iDialogController = this.mWindow;
        if (iDialogController != null) {
            iDialogController.close(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30970, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    @Override
    public View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30965, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // This object is the click listener for all three views, and onClick tells them apart by
        // id.
        View inflateView = StringUtils2.inflateView(view, R.layout.b6v, null);
        this.mView = inflateView;
        inflateView.findViewById(R.id.cwm).setOnClickListener(this);
        this.mView.findViewById(R.id.g29).setOnClickListener(this);
        this.mView.findViewById(R.id.a3v).setOnClickListener(this);
        return this.mView;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30967, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Without a proxy, view or context no share is tried; the menu is only closed, and only if
        // a window was supplied.
        if (this.mShareProxy == null || this.mView == null || this.mView.getContext() == null) {
            if (this.mWindow != null) {
                callBack();
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (view.getId()) {
            case R.id.a3v:
                callBack();
                break;
            case R.id.cwm:
                // Order matters: non-blank extraData wins over needCombine, and the plain
                // ShareManager path runs only when neither applies.
                if (TextSpanUtils.notBlank(this.mShareProxy.extraData)) {
                    ShareDispatcher.getInstance().saveAndShareImage(this.mShareProxy, this.mShareCallBack);
                } else if (this.needCombine) {
                    productShare(this.mShareProxy);
                    // The proxy gets the flag captured at construction before startShare receives
                    // it.
                    this.mShareProxy.shareEnabled = this.needCombine;
                    ShareDispatcher dispatcher = ShareDispatcher.getInstance();
                    ShareInfoProxy shareInfoProxy = this.mShareProxy;
                    dispatcher.startShare(shareInfoProxy.shareCategory, SharePlatform.WEIXIN_ZONE, shareInfoProxy, this.mShareCallBack);
                } else {
                    ShareInfoProxy shareInfoProxy = this.mShareProxy;
                    shareInfoProxy.platform = SharePlatform.WEIXIN_ZONE;
                    ShareManager.share(shareInfoProxy, this.mShareCallBack);
                }
                // Sent after whichever of the three branches ran.
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN", this.mShareProxy);
                if (this.mWindow != null) {
                    callBack();
                }
                break;
            case R.id.g29:
                // Sets platform, which also makes a later clickBlack skip its cancel report.
                ShareInfoProxy shareInfoProxy3 = this.mShareProxy;
                shareInfoProxy3.platform = SharePlatform.WEIXIN;
                ShareManager.share(shareInfoProxy3, this.mShareCallBack);
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYWEIXIN", this.mShareProxy);
                if (this.mWindow != null) {
                    callBack();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Returns early when the proxy already has shareMaterial, so existing material is never
     * overwritten; otherwise it fills the title from shareBg and the content from
     * getShareContentText. requireNonNull throws if getShareMaterial returns null.
     */
    private void productShare(ShareInfoProxy shareInfoProxy) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 30968, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported || shareInfoProxy.shareMaterial != null) {
            return;
        }
        ShareInfoProxy.ShareMaterial shareMaterial = shareInfoProxy.getShareMaterial();
        String content = shareInfoProxy.shareData.text;
        Objects.requireNonNull(shareMaterial);
        shareMaterial.shareTitle = this.shareBg;
        shareMaterial.shareContent = shareInfoProxy.getShareContentText();
    }
}
