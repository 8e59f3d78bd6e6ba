/*
 * Runs one share at a time and reports how it ends. The static share entry checks its arguments,
 * creates the singleton lazily and calls doShare. doShare stores the share info and callback, then
 * picks a platform handler and reuses it from a per-platform cache. The handler reports back
 * through the PlatformCallback methods, which clear the sharing flag and post a message code to
 * the Android Handler. WeChat SDK responses come in through onWeixinResponse and are turned into
 * those same callbacks. Every method first asks the Robust PatchProxy, and returns at once if the
 * proxy says it handled the call.
 */
package app.share.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.ralsavex.base.page.BaseActivity;
import com.dortefen.ralsavex.share.framework.PlatformCallback;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.util.impl.UtilRegistry;
import app.share.poster.ShareCallback;
import app.net.callback2.RequestNode;
import app.http.HttpRequestBuilder;
import link.shorten.ShortLinkBuilder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Module:   ShareManager
 * <p>
 * Manager for Share Module.
 */
public class ShareManager implements PlatformCallback {
    /**
     * Message codes posted to the Handler, one for each stage of a share. The five values 257 to
     * 261 are all distinct, so the Handler can tell the stages apart by what alone.
     */
    static final int SHARE_COMPLETE = 257;
    static final int SHARE_CANCEL = 258;
    static final int SHARE_ERROR = 259;
    static final int PRE_SHARE = 260;
    static final int POST_SHARE = 261;

    /**
     * Volatile, so the double-checked creation in initShareInstance publishes a fully built object
     * to other threads.
     */
    public static volatile ShareManager instance = null;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The callback and share info of the latest doShare call; hideBusy, showBusy and reportShare
     * read these fields later.
     */
    public ShareCallback callback;
    public ShareInfoProxy shareInfo;
    public Context context;
    /**
     * Caches platform handlers so that a later share on the same platform reuses the same handler
     * object.
     */
    public Map<SharePlatform, PlatformShareHandler> platformHandlers;
    /**
     * onPreShare sets this to true, and each completion callback sets it back to false.
     */
    public boolean sharing = false; // 是否正在分享
    /**
     * The completion methods send their message codes to this Handler, built around this manager.
     */
    public Handler handler = new ShareHandler(this);

    public ShareManager(Context context) {
        this.context = context;
        platformHandlers = new HashMap<>();
    }

    /**
     * Static entry for WeChat SDK responses. It does nothing until a share has created the
     * singleton.
     */
    public static void onWeixinResponse(BaseResp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, null, changeQuickRedirect, true, 38430, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
            return;
        }
        if (instance == null) {
            return;
        }
        // Auth responses are dropped here, so only non-auth responses reach the share handlers.
        if (resp instanceof SendAuth.Resp) {
            return;
        }
        instance.onWxResponse(resp);
    }

    public static void share(ShareInfoProxy shareInfo, ShareCallback callback) {
        if (PatchProxy.proxy(new Object[]{shareInfo, callback}, null, changeQuickRedirect, true, 38427, new Class[]{ShareInfoProxy.class, ShareCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing callback returns silently, since there is nothing to report to. A null info, a
        // null activity reference or a cleared activity is reported through the callback.
        if (shareInfo == null || shareInfo.activityRef == null || shareInfo.activityRef.get() == null || callback == null) {
            if (callback != null) {
                callback.onError(shareInfo, "参数错误");
            }
            return;
        }

        // A missing shareSource is only logged as a caught exception; the share still goes on.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(shareInfo.shareSource, false)) {
            UtilRegistry.getExceptionUtil().postCatchException("ZZShare", "shareInfo未设置sharePage");
        }

        // Uses the application context, so the long-lived singleton does not keep a reference to
        // the caller's activity.
        initShareInstance(UtilRegistry.getAppUtil().getApplicationContext());

        // The instance can still be null here if the patch proxy took over initShareInstance.
        if (instance == null) {
            callback.onError(shareInfo, "分享组件未初始化");
            return;
        }
        instance.doShare(shareInfo, callback);
    }

    private static void initShareInstance(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 38426, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two threads from each creating one.
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager(context);
                }
            }
        }
    }

    /**
     * Static wrapper that lets code outside this class call the private hideBusy on a given
     * manager.
     */
    public static void hideBusy(ShareManager manager) {
        if (PatchProxy.proxy(new Object[]{manager}, null, changeQuickRedirect, true, 38442, new Class[]{ShareManager.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.hideBusy();
    }

    /**
     * Call after share or cancel.
     */
    private void hideBusy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38440, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads the stored share info. The activity is weakly held, so it is checked for null
        // before it is told it is no longer busy.
        WeakReference<BaseActivity> activityRef = shareInfo.activityRef;
        if (activityRef != null && activityRef.get() != null) {
            shareInfo.activityRef.get().setOnBusy(false);
        }
    }

    /**
     * Static wrapper for the private showBusy, in the same pattern as hideBusy.
     */
    public static void showBusy(ShareManager manager) {
        if (PatchProxy.proxy(new Object[]{manager}, null, changeQuickRedirect, true, 38441, new Class[]{ShareManager.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.showBusy();
    }

    /**
     * Call before share.
     */
    private void showBusy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38439, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when no share has been started or the activity is already gone.
        if (shareInfo != null) {
            WeakReference<BaseActivity> activityRef = shareInfo.activityRef;
            if (activityRef != null && activityRef.get() != null) {
                shareInfo.activityRef.get().setOnBusy(true);
            }
        }
    }

    @Override
    public void onPostShare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Like the other completion callbacks, this clears the sharing flag before posting its
        // code.
        sharing = false;
        Message message = handler.obtainMessage();
        message.what = POST_SHARE;
        message.sendToTarget();
    }

    @Override
    public void onComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        sharing = false;
        Message message = handler.obtainMessage();
        message.what = SHARE_COMPLETE;
        message.sendToTarget();
        // Runs after the message is posted and reads the platform from the stored share info.
        reportShare();
    }

    @Override
    public void onCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38437, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        sharing = false;
        Message message = handler.obtainMessage();
        message.what = SHARE_CANCEL;
        message.sendToTarget();
    }

    @Override
    public void onError(String errorMsg) {
        if (PatchProxy.proxy(new Object[]{errorMsg}, this, changeQuickRedirect, false, 38436, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        sharing = false;
        Message message = handler.obtainMessage();
        message.what = SHARE_ERROR;
        // An empty or null error message leaves message.obj null.
        if (!TextUtils.isEmpty(errorMsg)) {
            message.obj = errorMsg;
        }
        message.sendToTarget();
    }

    private void doShare(ShareInfoProxy shareInfo, ShareCallback shareCallback) {
        if (PatchProxy.proxy(new Object[]{shareInfo, shareCallback}, this, changeQuickRedirect, false, 38428, new Class[]{ShareInfoProxy.class, ShareCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        PlatformShareHandler shareHandler;
        // These overwrite any earlier share's state; every later callback works from these values.
        this.shareInfo = shareInfo;
        this.callback = shareCallback;
        SharePlatform platform = shareInfo.platform;

        // A cached handler is reused. Otherwise a new one is made by a patched factory or by the
        // switch below.
        shareHandler = platformHandlers.get(platform);
        if (shareHandler == null) {
            // A patched ShareConstants factory, if one is present, supplies the handler instead of
            // the switch.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, platform}, null, ShareConstants.changeQuickRedirect, true, 38373, new Class[]{Context.class, SharePlatform.class}, PlatformShareHandler.class);
            if (result.isSupported) {
                shareHandler = (PlatformShareHandler) result.result;
            } else {
                // handler chosen by the platform's ordinal
                switch (platform.ordinal()) {
                    // Ordinals 0 and 1 share the WeChat handler. Any ordinal not listed, for
                    // example 7, gives null and the share fails just below.
                    case 0:
                    case 1:
                        shareHandler = new WxShareHandler(context);
                        break;
                    case 2:
                        shareHandler = new WeiboShareTask(context);
                        break;
                    case 3:
                        shareHandler = new QzoneShareHandler(context);
                        break;
                    case 4:
                        shareHandler = new QqShareHandler(context);
                        break;
                    case 12:
                        shareHandler = new OtherPlatformShareHandler(context);
                        break;
                    default:
                        shareHandler = null;
                        break;
                }
            }
        }
        // Reported through onError, so the caller still gets SHARE_ERROR and the sharing flag is
        // cleared.
        if(shareHandler == null){
            onError("分享组件初始化失败");
            return;
        }

        // Each share sets the handler's callback again, so the handler always reports to this
        // manager.
        platformHandlers.put(platform, shareHandler);
        shareHandler.callback = this;

        try {
            // Sets sharing to true and posts PRE_SHARE before any parameters are added or the
            // handler is called.
            onPreShare();
            this.shareInfo.appendZzFromParam();
            SharePlatform currentPlatform = shareInfo.platform;
            // Weibo shares with non-empty text are first sent to the short-link request. The
            // handler is then passed to ShareRequestCallback instead of being called directly.
            if ((currentPlatform == SharePlatform.SINA_WEIBO || currentPlatform == SharePlatform.WEIBO_SUPERGROUP) && !TextUtils.isEmpty(shareInfo.getShareContentText())) {

                Activity activity = UtilRegistry.getAppUtil().getTopActivity();
                // The cancellable node comes from the top activity when it is a BaseActivity.
                // Otherwise it stays null.
                RequestNode requestNode = null;
                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) UtilRegistry.getAppUtil().getTopActivity();
                    requestNode = baseActivity.getCancellable();
                }

                // Only WEIBO_SUPERGROUP sets a business type; a plain Weibo share sends an empty
                // one.
                String businessType = "";
                if (shareInfo.platform == SharePlatform.WEIBO_SUPERGROUP) {
                    businessType = "weiBo";
                }
                HttpRequestBuilder.create().createDefiner(ShortLinkBuilder.class).setContent(shareInfo.getShareContentText()).setBusinessType(businessType).send(requestNode, new ShareRequestCallback(this, shareInfo, shareHandler));
            } else {
                // All other platforms share at once, using the stored activity and the value
                // object built from the share info.
                shareHandler.share(this.shareInfo.activityRef.get(), this.shareInfo.buildShareVo());
            }
        } catch (Exception e) {
            // Any exception from the pre-share step through dispatch is reported as an error. A
            // null exception message leaves message.obj null.
            onError(e.getMessage());
        }
    }

    /**
     * 分享成功埋点，按平台上报
     */
    private void reportShare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38438, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only ordinals 0 to 4 are reported, each with its own logger key; any other platform is
        // not reported.
        switch (shareInfo.platform.ordinal()) {
            case 0:
                ShareUtils.reportShare("PAGESUCCESSSHARE", "SUCCESSSHARELOGGERKEYPENGYOUQUAN", shareInfo);
                break;
            case 1:
                ShareUtils.reportShare("PAGESUCCESSSHARE", "SUCCESSSHARELOGGERKEYWEIXIN", shareInfo);
                break;
            case 2:
                ShareUtils.reportShare("PAGESUCCESSSHARE", "SUCCESSSHARELOGGERKEYSINA", shareInfo);
                break;
            case 3:
                ShareUtils.reportShare("PAGESUCCESSSHARE", "SUCCESSSHARELOGGERKEYZONE", shareInfo);
                break;

            case 4:
                ShareUtils.reportShare("PAGESUCCESSSHARE", "SUCCESSSHARELOGGERKEYQQ", shareInfo);
                break;

        }

    }

    private void onPreShare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38433, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Paired with the completion callbacks, which set the flag back to false.
        sharing = true;
        Message message = handler.obtainMessage();
        message.what = PRE_SHARE;
        message.sendToTarget();
    }

    private void onWxResponse(BaseResp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 38431, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // The WEIXIN handler is preferred, with WEIXIN_ZONE as the fallback. Both come from the
        // same WeChat handler class, so the cast below holds for handlers built by the switch.
        PlatformShareHandler handler = platformHandlers.get(SharePlatform.WEIXIN);
        if (handler == null) {
            handler = platformHandlers.get(SharePlatform.WEIXIN_ZONE);
        }
        if (handler != null) {
            WxShareHandler wxHandler = (WxShareHandler) handler;
            // The patch proxy can take over the WeChat handler's response handling, and then
            // nothing more is done here.
            if (PatchProxy.proxy(new Object[]{resp}, wxHandler, WxShareHandler.changeQuickRedirect, false, 38409, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
                return;
            }
            // -4: denied, -2: cancelled, 0: ok
            switch (resp.errCode) {
                // For example, errCode -2 calls onCancel on the manager, which clears the sharing
                // flag and posts SHARE_CANCEL.
                case -4:
                    wxHandler.callback.onError("分享被拒绝");
                    break;
                case -2:
                    wxHandler.callback.onCancel();
                    break;
                case 0:
                    wxHandler.callback.onComplete();
                    break;
                default:
                    // Codes not listed are reported as an error with no message, so message.obj
                    // stays null.
                    wxHandler.callback.onError(null);
                    break;
            }
        }
    }

}
