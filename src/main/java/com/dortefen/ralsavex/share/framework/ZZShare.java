/*
 * Singleton front end for all share platforms. share validates the request and lazily creates the
 * instance with the application context. shareInternal then finds or creates the Platform for the
 * requested SharePlatform and caches it in mPlatformMap. ZZShare registers itself as each
 * platform's PlatformCallback; each callback updates mIsSharing and posts to mHandler, which
 * toggles the activity's busy state, shows a Crouton and calls the caller's weakly held
 * ShareCallBack. Results from other apps must be routed back through the static onActivityResult
 * and onWechatResp, which hand them to the cached platform.
 */
package com.dortefen.ralsavex.share.framework;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.LongToTinyStrongEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ZZShare implements PlatformCallback {

    /**
     * Message codes for mHandler, one per PlatformCallback event.
     */
    public static final int SHARE_SUCCESS = 257;
    public static final int SHARE_CANCLE = 258;
    public static final int SHARE_FAILE = 259;
    public static final int ON_PRE_SHARE = 260;
    public static final int ON_POST_SHARE = 261;

    /**
     * Weak so the singleton does not keep the caller alive; every use checks get() and silently
     * skips the callback once it has been collected.
     */
    private WeakReference<ShareCallBack> mCallBack;
    private static volatile ZZShare sInstance;


    private Context mAppContext;
    private boolean mIsSharing = false;
    private ShareInfoProxy mShareInfoProxy;

    /**
     * One Platform per SharePlatform, created on first use and reused; the result handlers find
     * nothing for a platform that has not shared yet.
     */
    private Map<SharePlatform, Platform> mPlatformMap;

    /**
     * Platform callbacks may arrive on any thread; posting here moves the UI work onto the looper
     * of the thread that created the singleton.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHARE_SUCCESS:
                    hideLoading();
                    boolean hasCallBack = false;
                    if(mCallBack != null && mCallBack.get() != null){
                        hasCallBack = true;
                    }
                    if(hasCallBack){
                        mCallBack.get().onComplete(mShareInfoProxy);
                    }
                    // The success toast shows when there is no live callback, or when the proxy
                    // asks for it; with a live callback and needShareSuccessToast false it stays
                    // silent.
                    if(!hasCallBack || (mShareInfoProxy != null && mShareInfoProxy.needShareSuccessToast())){
                        Crouton.makeText("分享成功", Style.SUCCESS).show();
                    }
                    break;
                case SHARE_CANCLE:
                    hideLoading();
                    if(mCallBack != null && mCallBack.get() != null){
                        mCallBack.get().onCancel(mShareInfoProxy);
                    }
                    Crouton.makeText("分享取消", Style.INFO).show();
                    break;
                case SHARE_FAILE:
                    hideLoading();
                    if(mCallBack != null && mCallBack.get() != null){
                        mCallBack.get().onError(mShareInfoProxy, null);
                    }
                    // msg.obj is set only for a non-empty error text (see onError); otherwise the
                    // generic failure text is shown.
                    if(msg.obj == null){
                        Crouton.makeText("分享失败", Style.FAIL).show();
                    }else{
                        Crouton.makeText((String) msg.obj, Style.FAIL).show();
                    }
                    break;
                case ON_PRE_SHARE:
                    showLoading();
                    if(mCallBack != null && mCallBack.get() != null){
                        mCallBack.get().onPreShare(mShareInfoProxy);
                    }
                    break;
                case ON_POST_SHARE:
                    hideLoading();
                    if(mCallBack != null && mCallBack.get() != null){
                        mCallBack.get().onPostShare(mShareInfoProxy);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @SuppressLint("ContextLeak")
    public static Context getAppContext(){
        return sInstance!=null?sInstance.mAppContext:null;
    }

    @SuppressLint("ContextLeak")
    public static void init(Context context) {
        if (sInstance == null) {
            synchronized (ZZShare.class) {
                if (sInstance == null) {
                    sInstance = new ZZShare(context);
                }
            }
        }
    }

    public static void share(ShareInfoProxy postData, ShareCallBack callBack) {
        // A null proxy, a missing or collected activity, or a null callback aborts the share; the
        // error is reported only when there is a callback to report to.
        if (postData == null || postData.getmActivity() == null || postData.getmActivity().get() == null || callBack == null) {
            if (callBack != null) {
                callBack.onError(postData, "参数错误");
            }
            return;
        }
        // A missing sharePage is only logged; the share still goes ahead.
        if(StringUtils.isNullOrEmpty(postData.getSharePage())){
            AndroidUtil.postCatchException("ZZShare","shareInfo未设置sharePage");
        }
        // Uses the application context so the singleton never holds the activity itself.
        ZZShare.init(postData.getmActivity().get().getApplicationContext());
        if (sInstance != null) {
            sInstance.shareInternal(postData, callBack);
        } else {
            callBack.onError(postData, "分享组件未初始化");
        }
    }

    /**
     * Both handlers see every result and each filters by request code, the Weibo one inside
     * WeiboPlatform.onActivityResult.
     */
    public static void onActivityResult(int requestCode, int responseCode, Intent data) {
        if(sInstance != null){
            sInstance.handleQQResp(requestCode, responseCode, data);
            sInstance.handleWeiboResp(requestCode, responseCode, data);
        }
    }

    public static boolean isSharing(){
        return sInstance != null && sInstance.mIsSharing;
    }

    private ZZShare(Context context) {
        mAppContext = context;
        mPlatformMap = new HashMap<>();
    }

    private IEventCallBack longToTinyCallback;

    private void makeCallBack(final ShareInfoProxy postData, final Platform platform){
        longToTinyCallback = new IEventCallBack() {
            @Override
            public void eventCallBack(BaseEvent event) {

            }

            @Override
            public void eventCallBackMainThread(final BaseEvent event) {
                longToTinyCallback = null;
            }
        };
    }

    private void shareInternal(final ShareInfoProxy postData, final ShareCallBack callBack) {
        // Each share overwrites the previous share's proxy and callback, so events still pending
        // from an earlier share report with the new ones.
        mShareInfoProxy = postData;
        mCallBack = new WeakReference<>(callBack);
        SharePlatform sharePlatform = mShareInfoProxy.getmSharePlatform();
        Platform platform = mPlatformMap.get(sharePlatform);
        if (platform == null) {
            platform = PlatformFactory.createPlatform(mAppContext, sharePlatform);
        }
        if (platform == null) {
            this.onError("分享组件初始化失败");
        } else {
            mPlatformMap.put(sharePlatform, platform);
            // The callback is set again on every share, cached platforms included.
            platform.setCallback(this);
            try{
                // Loading starts before the URL is changed, so an exception further down still
                // ends it through onError.
                this.onPreShare();
                mShareInfoProxy.appendZZFromToUrl();
                // For Weibo the share waits for the short-URL event, and it runs outside this try
                // block, so its exceptions are not turned into onError.
                if(postData.getmSharePlatform() == SharePlatform.SINA_WEIBO){
                    // Weibo shares first convert the long URL into a short one
                    LongToTinyStrongEvent longEvent = new LongToTinyStrongEvent();
                    longEvent.setSrcLongUrl(postData.getUrl());
                    final Platform platformToShare = platform;
                    longEvent.setCallBack(new IEventCallBack() {
                        @Override
                        public void eventCallBack(BaseEvent event) {

                        }

                        @Override
                        public void eventCallBackMainThread(BaseEvent event) {
                            // String event data, when present, replaces the proxy URL; otherwise
                            // the long URL stays. The share runs only if the params are Weibo
                            // params and the activity holder is not null.
                            if(mShareInfoProxy.getShareParam() instanceof WeiboPlatform.ShareParams){
                                if (event.getData() instanceof String) {
                                    postData.setUrl((String)event.getData());
                                }
                                if(mShareInfoProxy.getmActivity() != null){
                                    platformToShare.share((Activity) mShareInfoProxy.getmActivity().get(), mShareInfoProxy.getShareParam());
                                }
                            }
                        }
                    });
                    EventProxy.postEventToModule(longEvent);
                }else{
                    platform.share((Activity) mShareInfoProxy.getmActivity().get(), mShareInfoProxy.getShareParam());
                }
            }catch (Exception e){
                this.onError(e.getMessage());
            }

        }
    }

    private void handleQQResp(int requestCode, int responseCode, Intent data) {
        // 10103: QQ share request, 10104: QZone share request
        if (requestCode == 10103) {
            // A result is ignored if the matching platform was never created by an earlier share.
            Platform platform = mPlatformMap.get(SharePlatform.QQ);
            if (platform == null) {
                return;
            }
            ((ShareQQPlatForm) platform).onActivityResult(requestCode, responseCode, data);
        } else if (requestCode == 10104) {
            Platform platform = mPlatformMap.get(SharePlatform.Q_ZONE);
            if (platform == null) {
                return;
            }
            ((ShareQZonePlatForm) platform).onActivityResult(requestCode, responseCode, data);
        }
    }

    private void handleWechatResp(BaseResp resp) {
        // WEIXIN is looked up first; if both WeChat entries are cached, the response goes to the
        // WEIXIN platform.
        Platform platform = mPlatformMap.get(SharePlatform.WEIXIN);
        if (platform == null) {
            platform = mPlatformMap.get(SharePlatform.WEIXIN_ZONE);
        }
        if (platform != null) {
            (( WeChatPlatform) platform).weChatShareCallBack(resp);
        }
    }

    private void handleWeiboResp(int requestCode, int responseCode, Intent data) {
        Platform platform = mPlatformMap.get(SharePlatform.SINA_WEIBO);
        if (platform == null) {
            return;
        }
        ((WeiboPlatform) platform).onActivityResult(requestCode, responseCode, data);
    }

    public static void onWechatResp(BaseResp resp){
        if (sInstance != null && resp != null) {
            // SendAuth responses are dropped; only other responses are passed on to the WeChat
            // platform.
            if(resp instanceof SendAuth.Resp){
                return;
            }
            sInstance.handleWechatResp(resp);
        }
    }

    @Override
    public void onCancel() {
        mIsSharing = false;
        Message message = mHandler.obtainMessage();
        message.what = SHARE_CANCLE;
        message.sendToTarget();
    }

    @Override
    public void onComplete() {
        mIsSharing = false;
        Message message = mHandler.obtainMessage();
        message.what = SHARE_SUCCESS;
        message.sendToTarget();
        // Tracing runs after the success message is queued and reads the current proxy's platform.
        LogShareSuccess();
    }

    @Override
    public void onError(String msg) {
        mIsSharing = false;
        Message message = mHandler.obtainMessage();
        message.what = SHARE_FAILE;
        if(!TextUtils.isEmpty(msg)){
            message.obj = msg;
        }
        message.sendToTarget();
    }

    public void onPreShare() {
        mIsSharing = true;
        Message message = mHandler.obtainMessage();
        message.what = ON_PRE_SHARE;
        message.sendToTarget();
    }

    @Override
    public void onPostShare() {
        // mIsSharing is cleared here as well, so isSharing turns false once the platform has
        // handed off, even before the final result.
        mIsSharing = false;
        Message message = mHandler.obtainMessage();
        message.what = ON_POST_SHARE;
        message.sendToTarget();
    }

    private void LogShareSuccess() {
        // Only the five listed platforms are traced, each with its own logger key; any other
        // platform logs nothing.
        switch (mShareInfoProxy.getmSharePlatform()) {
            case WEIXIN_ZONE:
                LegoUtils.shareSuccessTrace("PAGESUCCESSSHARE", "SUCCESSSHARELOGGERKEYPENGYOUQUAN", mShareInfoProxy);
                break;
            case WEIXIN:
                LegoUtils.shareSuccessTrace("PAGESUCCESSSHARE", "SUCCESSSHARELOGGERKEYWEIXIN", mShareInfoProxy);
                break;
            case SINA_WEIBO:
                LegoUtils.shareSuccessTrace("PAGESUCCESSSHARE", "SUCCESSSHARELOGGERKEYSINA", mShareInfoProxy);
                break;
            case Q_ZONE:
                LegoUtils.shareSuccessTrace("PAGESUCCESSSHARE", "SUCCESSSHARELOGGERKEYZONE", mShareInfoProxy);
                break;
            case QQ:
                LegoUtils.shareSuccessTrace("PAGESUCCESSSHARE", "SUCCESSSHARELOGGERKEYQQ", mShareInfoProxy);
                break;
            default:
                break;
        }
    }

    private void showLoading(){
        // Skipped when there is no proxy, or the activity holder is null or its activity has been
        // collected.
        if(mShareInfoProxy == null || mShareInfoProxy.getmActivity() == null || mShareInfoProxy.getmActivity().get() == null){
            return;
        }
        mShareInfoProxy.getmActivity().get().setOnBusy(true);
    }

    /**
     * Clears the busy flag set by showLoading; does nothing once the activity has been collected.
     */
    private void hideLoading(){
        if(mShareInfoProxy.getmActivity() == null || mShareInfoProxy.getmActivity().get() == null){
            return;
        }
        mShareInfoProxy.getmActivity().get().setOnBusy(false);
    }
}
