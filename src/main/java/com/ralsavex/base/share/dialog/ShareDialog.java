/*
 * Share dialog that inflates a layout supplied by a ShareDialogDelegate and wires the platform
 * buttons to itself. On a click it logs the choice through a ShareLogger, hands the share info to
 * a sharing path and closes. The delegate, logger and share info all come from the dialog params'
 * data resource and are fetched again on every use; each lookup returns null when it throws.
 * initView logs one show event, and each click method logs before it acts. Copy-link closes the
 * dialog without waiting for its short-link request.
 */
package com.ralsavex.base.share.dialog;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.dortefen.lego.utils.StringUtil;
import com.ralsavex.base.R;
import com.ralsavex.base.share.callback.ShareDialogDelegate;
import com.ralsavex.base.share.callback.ShareLogger;
import com.ralsavex.base.share.request.ShareLinkRequest;
import com.ralsavex.base.share.framework.ShareFramework2;
import app.share.poster.ShareDispatcher;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.vo.BaseShareVo;
import com.ralsavex.base.share.vo.ShareLinkContentVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.tip.TipStyle;
import com.ralsavex.uilib.tip.TipToast;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.impl.ServiceRegistry;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Module: base 通用组件
 * <p>
 * Description: 分享弹窗
 */
public class ShareDialog extends BaseDialog<BaseShareVo> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        // Returns 0 as the layout id when there is no delegate; initView likewise does nothing
        // without one.
        ShareDialogDelegate delegate = getDelegate();
        return delegate == null ? 0 : delegate.getLayoutId();
    }

    @Override
    protected void initView(BaseDialog dialog, View rankView) {
        ShareDialogDelegate delegate = getDelegate();
        if (delegate != null) {
            // bindView runs before the listeners are wired, so the delegate can set up the
            // inflated root first. The ids it returns are then looked up in that same root.
            delegate.bindView(this, rankView);
            int weixinZone = delegate.getWeixinZoneViewId();
            int weixin = delegate.getWeixinViewId();
            int qzone = delegate.getQzoneViewId();
            int qq = delegate.getQqViewId();
            int sina = delegate.getWeiboViewId();
            int copyLink = delegate.getCopyLinkViewId();
            int close = delegate.getCloseViewId();
            //内部不捕获异常
            View closeView;
            View copyLinkView;
            View weixinView;
            View weixinZoneView;
            View qzoneView;
            View qqView;
            View weiboView;
            // Each button is optional: an id not found in the layout yields null and simply gets
            // no listener, so a layout can leave out platforms.
            weixinZoneView = rankView.findViewById(weixinZone);
            if (weixinZoneView != null) {
                weixinZoneView.setOnClickListener(this);
            }
            weixinView = rankView.findViewById(weixin);
            if (weixinView != null) {
                weixinView.setOnClickListener(this);
            }
            qzoneView = rankView.findViewById(qzone);
            if (qzoneView != null) {
                qzoneView.setOnClickListener(this);
            }
            qqView = rankView.findViewById(qq);
            if (qqView != null) {
                qqView.setOnClickListener(this);
            }
            weiboView = rankView.findViewById(sina);
            if (weiboView != null) {
                weiboView.setOnClickListener(this);
            }
            copyLinkView = rankView.findViewById(copyLink);
            if (copyLinkView != null) {
                copyLinkView.setOnClickListener(this);
            }
            closeView = rankView.findViewById(close);
            if (closeView != null) {
                closeView.setOnClickListener(this);
            }

            // The show event is logged once per view setup, using share info that may be null.
            ShareLogger shareLogger = getShareListener();
            if (shareLogger != null) {
                shareLogger.logShare(getShareInfo());
            }
        }
    }

    @Override
    protected void initData() {
    }

    public ShareDialogDelegate getDelegate() {
        ShareDialogDelegate delegate = null;
        try {
            // Any failure in this chain, such as missing params or a missing data resource, is
            // swallowed and reported as null, so callers only need a null check.
            delegate = getParams().getDataResource().getShareDelegate();
        } catch (Throwable t) {

        }
        return delegate;
    }

    public ShareLogger getShareListener() {
        ShareLogger shareLogger = null;
        try {
            shareLogger = getParams().getDataResource().getShareLogger();
        } catch (Throwable t) {

        }
        return shareLogger;
    }

    public ShareInfoProxy getShareInfo() {
        ShareInfoProxy shareInfoProxy = null;
        try {
            shareInfoProxy = getParams().getDataResource().getShareInfo();
        } catch (Throwable t) {

        }
        return shareInfoProxy;
    }

    private String getShareUrl() {
        ShareInfoProxy shareInfoProxy = getShareInfo();
        // Returns null when there is no share info. Copy-link passes this value to
        // ShareLinkRequest, whose setLongUrl skips empty values.
        return shareInfoProxy != null ? shareInfoProxy.getUrl() : null;
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in a fixed order and the first match wins, so if two getters return the
        // same id only the earlier branch runs.
        ShareDialogDelegate delegate = getDelegate();
        if (delegate != null) {
            if (v.getId() == delegate.getWeixinZoneViewId()) {
                shareWeixinZone();
            } else if (v.getId() == delegate.getWeixinViewId()) {
                shareWeixin();
            } else if (v.getId() == delegate.getQzoneViewId()) {
                shareQzone();
            } else if (v.getId() == delegate.getQqViewId()) {
                shareQq();
            } else if (v.getId() == delegate.getWeiboViewId()) {
                shareWeibo();
            } else if (v.getId() == delegate.getCopyLinkViewId()) {
                copyShareLink();
            } else if (v.getId() == delegate.getCloseViewId()) {
                onMoreClose();
            }
        }
    }

    /**
     * 微信朋友圈
     */
    private void shareWeixinZone() {
        ShareLogger logger = getShareListener();
        if (logger != null) {
            logger.logWeixinMoments(getShareInfo());
        }
        // getShareInfo is fetched again on each call here, so every step acts on whatever object
        // the data resource returns at that moment.
        if (getShareInfo() != null) {
            //圈子类分享时拼接标题跟内容
            if ("lanrotix".equals(getShareInfo().getPageType()) || "lanrotixQuestions".equals(getShareInfo().getPageType())) {
                getShareInfo().setTitle(getShareInfo().getTitle() + (StringUtil.isEmpty(getShareInfo().getContent()) ? "" : " " + getShareInfo().getContent()), false);
            }
            // Three paths are tried in order. Non-empty extraData goes to image save-and-share.
            // Otherwise, if shareEnabled is set, the dispatcher is used with the share category.
            // Otherwise the platform is set on the info and ShareFramework2 shares it.
            if (!StringUtil.isEmpty(getShareInfo().extraData)) {
                ShareDispatcher.getInstance().saveAndShareImage(getShareInfo(), getShareListener());
                closeDialog();
            } else if (getShareInfo().shareEnabled) {
                ShareDispatcher.getInstance().startShare(getShareInfo().shareCategory, SharePlatform.WEIXIN_ZONE, getShareInfo(), getShareListener());
                closeDialog();
            } else {
                getShareInfo().setSharePlatform(SharePlatform.WEIXIN_ZONE);
                ShareFramework2.share(getShareInfo(), getShareListener());
                closeDialog();
            }
        }
    }

    /**
     * 微信朋友
     */
    private void shareWeixin() {
        ShareLogger logger = getShareListener();
        if (logger != null) {
            logger.logWeixin(getShareInfo());
        }
        if (getShareInfo() != null) {
            // The platform is set on the info object before sharing, because ShareFramework2
            // receives only the info and the listener.
            getShareInfo().setSharePlatform(SharePlatform.WEIXIN);
            ShareFramework2.share(getShareInfo(), getShareListener());
            closeDialog();
        }
    }

    /**
     * QQ空间
     */
    private void shareQzone() {
        ShareLogger logger = getShareListener();
        if (logger != null) {
            logger.logQzone(getShareInfo());
        }
        if (getShareInfo() != null) {
            getShareInfo().setSharePlatform(SharePlatform.Q_ZONE);
            ShareFramework2.share(getShareInfo(), getShareListener());
            closeDialog();
        }
    }

    /**
     * QQ好友
     */
    private void shareQq() {
        ShareLogger logger = getShareListener();
        if (logger != null) {
            logger.logQq(getShareInfo());
        }
        if (getShareInfo() != null) {
            getShareInfo().setSharePlatform(SharePlatform.QQ);
            ShareFramework2.share(getShareInfo(), getShareListener());
            closeDialog();
        }
    }

    /**
     * 微博
     */
    private void shareWeibo() {
        ShareLogger logger = getShareListener();
        if (logger != null) {
            logger.logSinaWeibo(getShareInfo());
        }
        if (getShareInfo() != null) {
            getShareInfo().setSharePlatform(SharePlatform.SINA_WEIBO);
            ShareFramework2.share(getShareInfo(), getShareListener());
            closeDialog();
        }
    }


    /**
     * 复制链接
     */
    private void copyShareLink() {
        // The success toast appears before the link request even starts, and the dialog closes
        // right after the request is sent. Copying happens later, in the callback.
        TipToast.make(ServiceRegistry.getAppInfo().getStringById(R.string.has_copy_link_to_clip), TipStyle.SUCCESS).show();
        ShareLogger shareLogger = getShareListener();
        if (shareLogger != null) {
            shareLogger.logCopyLink(getShareInfo());
        }
        RequestBuilder.getInstance().request(ShareLinkRequest.class)
                .setLongUrl(getShareUrl())
                .send(null, new IReqWithEntityCaller<ShareLinkContentVo>() {
                    @Override
                    public void onSuccess(ShareLinkContentVo entity, RequestTask reqParams) {
                        // A null response falls back to the original share URL; otherwise the
                        // longUrl value from the response is copied.
                        String url = entity == null ? getShareUrl() : entity.getLongUrl();
                        copyToClipboard(url);
                    }

                    @Override
                    public void onFail(HttpResponse2 requestFailure, RequestTask reqParams) {
                        // Failures and errors both copy the original URL, so the user still gets a
                        // link.
                        copyToClipboard(getShareUrl());
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask reqParams) {
                        copyToClipboard(getShareUrl());
                    }
                });
        closeDialog();
    }

    private void copyToClipboard(String content) {
        // Copies only when the text helper reports the content as non-empty, and only if the
        // clipboard service is available.
        if (!ServiceRegistry.getTextHelper().isEmpty(content, false)) {
            ClipboardManager cbm = (ClipboardManager) ServiceRegistry.getAppInfo().getApplicationContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            if (cbm != null) {
                cbm.setText(content);
            }
        }
    }

    /**
     * 更多-关闭
     */
    private void onMoreClose() {
        ShareLogger logger = getShareListener();
        if (logger != null) {
            logger.logMoreClose(getShareInfo());
        }
        // Close logs its own event before dismissing the dialog and starts no share.
        closeDialog();
    }


}
