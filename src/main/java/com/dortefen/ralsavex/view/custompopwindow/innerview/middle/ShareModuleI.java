/*
 * Share popup with a row of platform buttons, a copy-link button and a close button, all sending
 * taps to onClick. A platform tap sets the platform on the shared ShareProxy and passes it with
 * the ShareCallBack to ZZShare or ShareManager. It then records a click trace and, if
 * setWindow(Object) stored a controller, calls callBack to close it. The copy tap posts a
 * CopyUrlEvent with the constructor's URL, or else the proxy's URL. clickBlack reports a cancel
 * through the callback only when the proxy has no content URL. Taps do nothing while
 * DialogEntity.isAnimaion is set.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.CopyUrlEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.share.proxy.ShareProxy;
import com.dortefen.ralsavex.share.framework.ZZShare;
import com.dortefen.ralsavex.share.model.ShareManager;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.custompopwindow.innerview.CloseCallback;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;

public class ShareModuleI implements View.OnClickListener, CloseCallback, IMenuModule, IModule {
    /**
     * Protected so that a subclass can inflate its own layout into it. onClick treats a null value
     * as a reason to close without sharing.
     */
    protected View mView;
    private IDialogController mWindow;
    /**
     * The constructors replace a null proxy with a new ShareProxy, but setmShareProxy can still
     * store null.
     */
    private ShareProxy mShareProxy;
    private ShareCallBack mShareCallBack;
    /**
     * Set only by the three-argument URL constructor. When it is null, the copy action falls back
     * to the proxy's URL.
     */
    private String mShareUrl;
    /**
     * Set only by the title constructor. initView applies it only when it is non-empty.
     */
    private String title;

    public ShareModuleI(ShareCallBack mShareCallBack, ShareProxy mShareProxy) {
        this.mShareProxy = mShareProxy == null ? new ShareProxy() : mShareProxy;
        this.mShareCallBack = mShareCallBack;
    }

    public ShareModuleI(ShareCallBack mShareCallBack, ShareProxy mShareProxy, String mShareUrl) {
        this.mShareProxy = mShareProxy == null ? new ShareProxy() : mShareProxy;
        this.mShareCallBack = mShareCallBack;
        this.mShareUrl = mShareUrl;
    }


    public ShareModuleI(String title, ShareCallBack mShareCallBack, ShareProxy mShareProxy) {

        this.mShareProxy = mShareProxy == null ? new ShareProxy() : mShareProxy;
        this.mShareCallBack = mShareCallBack;
        this.title = title;
    }


    @Override
    public void start() {
        if (Wormhole.isEnabled(1170270047)) {
            Wormhole.invoke("9d7995182b3498452ce8fa8a27b3d6d2");
        }
    }

    @Override
    public void callBack() {
        if (Wormhole.isEnabled(1378210466)) {
            Wormhole.invoke("7e533d7247762c5b79d109369c30868b");
        }
        // Closes without a Runnable and leaves mWindow set, so every later tap can ask the
        // controller to close again.
        if (mWindow != null) {
            mWindow.close(null);
        }
    }

    @Override
    public void clickBlack() {
        if (Wormhole.isEnabled(-2120856644)) {
            Wormhole.invoke("308a3fb7fc935bc196c58623ec0c4650");
        }
        // Nothing happens unless both the callback and the proxy exist and the proxy's content URL
        // is null. Only then are the cancel callback and the close trace sent.
        if (mShareCallBack != null && mShareProxy != null) {
            if (mShareProxy.getContentUrl() == null) {
                mShareCallBack.beforeShareCancel(mShareProxy);

                TraceUtils.traceClick("PAGESHARE", "topShareMoreCloseClick", mShareProxy);
            }
        }
    }

    @Override
    public void end() {
        if (Wormhole.isEnabled(1786567548)) {
            Wormhole.invoke("afb10b6efec3318972a056e5704eb2ae");
        }
    }

    @Override
    public View initView(View view) {
        if (Wormhole.isEnabled(2017884718)) {
            Wormhole.invoke("c796a5b5e71088f305f095c10010d88d");
        }
        mView = LayoutInflater.from(view.getContext()).inflate(R.layout.a03, null);
        mView.findViewById(R.id.c56).setOnClickListener(this);
        mView.findViewById(R.id.c54).setOnClickListener(this);
        mView.findViewById(R.id.bsh).setOnClickListener(this);
        mView.findViewById(R.id.bsg).setOnClickListener(this);
        mView.findViewById(R.id.bsi).setOnClickListener(this);
        mView.findViewById(R.id.agf).setOnClickListener(this);
        // An empty or null title keeps whatever text the layout already has.
        if (!StringUtils.isNullOrEmpty(title)) {
            TextView shareTitle = (TextView) mView.findViewById(R.id.c53);
            shareTitle.setText(this.title);
        }
        View mCopyShareUrlView = mView.findViewById(R.id.bsj);
        mCopyShareUrlView.setOnClickListener(this);
        // GONE also removes the copy button's space when the proxy disables copying.
        if (mShareProxy != null && !mShareProxy.isCopyEnabled()) {
            mCopyShareUrlView.setVisibility(View.GONE);
        }
        return mView;
    }


    @Override
    public void setWindow(PopupWindow window) {
        if (Wormhole.isEnabled(-728693058)) {
            Wormhole.invoke("f5cb300ea32273255b1218d8d732b048");
        }
    }

    @Override
    public void setWindow(Object o) {
        if (Wormhole.isEnabled(-2006179224)) {
            Wormhole.invoke("ad1979c7e7aa1e2d52d83ce6d56dc4d1");
        }
        // The trace is recorded only when a controller is actually accepted.
        if (o instanceof IDialogController) {
            this.mWindow = (IDialogController) o;
            TraceUtils.trace("PAGESHARE", "SHARELOGGERKEY");
        }
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.isEnabled(815491572)) {
            Wormhole.invoke("269e431c811b86c7892e87ad25ab7620");
        }
        // Taps during the dialog animation are dropped rather than queued.
        if (!DialogEntity.isAnimaion) {
            // Without a proxy or an inflated view with a context there is nothing to share, so the
            // tap only closes the window.
            if (mShareProxy == null || mView == null || mView.getContext() == null) {
                if (mWindow != null) {
                    callBack();
                }
                return;
            }
            switch (v.getId()) {
                case R.id.c54:
                    mShareProxy.setPlatform(SharePlatform.WEIXIN);
                    ZZShare.share(mShareProxy, mShareCallBack);
                    TraceUtils.traceClick("PAGESHARE", "SHARELOGGERKEYWEIXIN", mShareProxy);
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                case R.id.c56:
                    // The activity is marked busy only when the weak reference still holds one.
                    // Its referent is cast to BaseActivity.
                    if (mShareProxy.getActivityRef() != null && mShareProxy.getActivityRef().get() != null)
                        ((BaseActivity) mShareProxy.getActivityRef().get()).setOnBusy(true);
                    TraceUtils.traceClick("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN", mShareProxy);

                    // For the two lanrotix sources the content becomes title, space, content. Title
                    // "A" with content "B" gives "A B"; empty content gives "A". This changes the
                    // proxy itself, so each further tap prepends the title again.
                    if ("lanrotix".equals(mShareProxy.getShareSource()) || "lanrotixQuestions".equals(mShareProxy.getShareSource())) {
                        mShareProxy.setContent(mShareProxy.getTitle() + (StringUtils.isNullOrEmpty(mShareProxy.getContent()) ? "" : " " + mShareProxy.getContent()), false);
                    }
                    // There are three paths. With no zone picture, the proxy is shared without a
                    // picture. With a local picture, its localPicPath goes to ShareManager for
                    // WEIXIN_ZONE. Otherwise the platform is set on the proxy and ZZShare sends
                    // it. The first two paths do not call setPlatform here.
                    if (StringUtils.isEmpty(mShareProxy.getWechatZonePic())) {
                        ShareManager.getInstance().shareWithoutPic(mShareProxy, mShareCallBack);
                        if (mWindow != null) {
                            callBack();
                        }
                    } else if (mShareProxy.isLocalPic) {
                        ShareManager.getInstance().share(mShareProxy.localPicPath, SharePlatform.WEIXIN_ZONE, mShareProxy, mShareCallBack);
                        if (mWindow != null) {
                            callBack();
                        }
                    } else {
                        mShareProxy.setPlatform(SharePlatform.WEIXIN_ZONE);
                        ZZShare.share(mShareProxy, mShareCallBack);
                        if (mWindow != null) {
                            callBack();
                        }
                    }
                    break;
                case R.id.bsh:
                    mShareProxy.setPlatform(SharePlatform.Q_ZONE);
                    ZZShare.share(mShareProxy, mShareCallBack);
                    TraceUtils.traceClick("PAGESHARE", "SHARELOGGERKEYZONE", mShareProxy);
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                case R.id.bsg:
                    mShareProxy.setPlatform(SharePlatform.QQ);
                    ZZShare.share(mShareProxy, mShareCallBack);
                    TraceUtils.traceClick("PAGESHARE", "SHARELOGGERKEYQQ", mShareProxy);
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                case R.id.bsi:
                    mShareProxy.setPlatform(SharePlatform.SINA_WEIBO);
                    ZZShare.share(mShareProxy, mShareCallBack);
                    TraceUtils.traceClick("PAGESHARE", "SHARELOGGERKEYSINA", mShareProxy);
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                case R.id.bsj:

                    // The copy case shows a toast and posts an event; it does not call ZZShare.
                    mShareProxy.setPlatform(SharePlatform.COPY);

                    ZZToast.makeText(ResourceUtils.getString(R.string.sn), ToastStyle.DEFAULT).show();

                    CopyUrlEvent copyUrlEvent = new CopyUrlEvent();
                    // For example, a module built with its own URL posts that URL even when the
                    // proxy holds a different one.
                    copyUrlEvent.setUrl(mShareUrl == null ? mShareProxy.getUrl() : mShareUrl);
                    EventDispatcher.post(copyUrlEvent);

                    TraceUtils.traceClick("PAGESHARE", "mCopyShareUrl", mShareProxy);
                    if (mWindow != null) {
                        callBack();
                    }

                    break;
                case R.id.agf:
                    // The close button only traces and closes. It does not call beforeShareCancel,
                    // unlike clickBlack.
                    TraceUtils.traceClick("PAGESHARE", "topShareMoreCloseClick", mShareProxy);
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public ShareCallBack getmShareCallBack() {
        if (Wormhole.isEnabled(875510428)) {
            Wormhole.invoke("44a1ba58dae77b600e7632e7e431ae22");
        }
        return mShareCallBack;
    }

    public void setmShareCallBack(ShareCallBack mShareCallBack) {
        if (Wormhole.isEnabled(-1917794999)) {
            Wormhole.invoke("93afc7981c1093b2fea7634c414aeca4");
        }
        this.mShareCallBack = mShareCallBack;
    }

    public ShareProxy getmShareProxy() {
        if (Wormhole.isEnabled(830121150)) {
            Wormhole.invoke("387e78c5059ccbb6fda4577904675b2a");
        }
        return mShareProxy;
    }

    /**
     * Unlike the constructors, this setter stores null as given instead of creating a new
     * ShareProxy.
     */
    public void setmShareProxy(ShareProxy mShareProxy) {
        if (Wormhole.isEnabled(1972552422)) {
            Wormhole.invoke("0f8c6ea72c774d8f43388f752683ec37");
        }
        this.mShareProxy = mShareProxy;
    }
}
