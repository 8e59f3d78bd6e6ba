/*
 * Decides what follows a successful publish, using the GoodsVo received as a route parameter, and
 * then usually closes this fullscreen page. If the goods have a success URL and jump page
 * "infoDetail", the page either navigates to that URL with a FROM parameter added, or, when opened
 * from goods detail with an infoId, posts a PublishSuccessEvent after one second. Otherwise a
 * custom success URL is opened if present; if not, the success URL is opened when pop type is 1,
 * and the baby edit page is also launched when babyInfo is 1. After a URL is opened, a controlPop
 * value may schedule a WeChat-follow popup on the main handler. Only goodsVo is kept across
 * recreation.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.WxOfficialAccountPopupVo;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.publish.pangu.vo.PublishSuccessVo;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.util.interf.IResult;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.request.goods.PublishSuccessEvent;
import app.im.chat.support.FollowWechatManager;
import app.router.RouteHelper;
import app.event2.EventProxy;

/**
 * 发布成功页面
 */
@NBSInstrumented
@Route(action = "jump", pageType = "publishSuccessPage", tradeLine = "core")
@RouteParam
public class PublishSuccessPageActivity extends BaseTarget28ScreenOrientationActivity {
    /**
     * Static hook read by every PatchProxy.proxy call in this class, including the calls inside
     * the anonymous runnables and callback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 保存商品信息所用的键
     */
    public static final String KEY_SAVE_PUBLISH_GOOD = "savePublishGoodVo";


    /**
     * Every routing decision reads this value. A null value makes showSuccessInfoPop close the
     * page at once.
     */
    @RouteParam(name = "goodInfo")
    private GoodsVo goodsVo;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1170, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1171, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1169, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1172, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1173, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1174, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    /**
     * 发布成功信息
     */
    @RouteParam(name = "publishSuccessInfo")
    private PublishSuccessVo successVo;

    /**
     * 从哪个发布页面跳转过来
     */
    @RouteParam(name = "publishFrom")
    private String publishFrom;

    /**
     * Combined with a non-empty infoId, this switches the "infoDetail" case from navigating to
     * posting an event.
     */
    @RouteParam(name = "isFromGoodsDetail")
    private boolean isFromGoodsDetail = false;

    /**
     * Created lazily by getMainHandler and bound to the main looper.
     */
    private Handler mainHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1175, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before routing begins, while this page is still on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // onSaveInstanceState writes only goodsVo, so goodsVo is the only field read back here.
        if (savedInstanceState != null) {
            goodsVo = savedInstanceState.getParcelable(KEY_SAVE_PUBLISH_GOOD);
        }

        // This runs on every creation, recreation included, so the routing decision and any
        // navigation happen again after a restore.
        showSuccessInfoPop();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 1176, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_SAVE_PUBLISH_GOOD, goodsVo);
    }


    /**
     * 显示发布成功提示框
     */
    private void showSuccessInfoPop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1177, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (goodsVo == null) {
            finish(false);
            return;
        }
        // Both conditions are required. A success URL with any other jump page falls through to
        // the custom-URL and pop-type checks below.
        if (!UtilExport.STRING.isEmpty(goodsVo.getSuccessUrl()) && "infoDetail".equals(goodsVo.getJumpPage())) {
            // Example: isFromGoodsDetail is true but infoId is "". The result is false, so the
            // page navigates to the success URL instead of posting the event.
            boolean needLogPublishSuccess = isFromGoodsDetail && !TextUtils.isEmpty(goodsVo.getInfoId());
            if (!needLogPublishSuccess) {
                RouteHelper.parseRouteBusFromString(appendParam(goodsVo.getSuccessUrl(), publishFrom))
                        .withObject("publishSuccessInfo", successVo)
                        .navigate(PublishSuccessPageActivity.this);
            } else {
                // Uses a new main-looper Handler rather than mainHandler. The runnable runs one
                // second later, after finish at the end of this branch, and reads goodsVo and
                // successVo at that time.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1186, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        PublishSuccessEvent eventParams = new PublishSuccessEvent();
                        eventParams.infoId = goodsVo.getInfoId();
                        eventParams.publishResult = successVo;
                        EventProxy.postEvent(eventParams);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, 1000);
            }
            // Both sub-branches close this page at once, without waiting for the delayed event.
            finish(false);
            return;
        }

        // A custom success URL wins over both the babyInfo check and the pop-type check.
        if (!UtilExport.STRING.isEmpty(goodsVo.getCustomSuccessUrl())) {
            openSuccessUrl(goodsVo.getCustomSuccessUrl(), goodsVo.getControlPop());
            return;
        }
        if (goodsVo.getBabyInfo() == 1) {
            showBabyEditDialog();
        } else {
            showSuccessPageOrRedPackage();
        }
    }

    /**
     * 根据发布来源为跳转链接追加FROM参数
     */
    private String appendParam(String successUrl, String publishFrom) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{successUrl, publishFrom}, this, changeQuickRedirect, false, 1184, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null source returns the URL unchanged, with no FROM parameter added.
        if (publishFrom == null) return successUrl;
        // Only the two sources listed map to fixed values. For example, "c2cCreate" adds FROM=56,
        // while any other non-null source adds FROM=unknown.
        String FROM = "unknown";
        switch (publishFrom) {
            case "c2cModify":
                FROM = "57";
                break;
            case "c2cCreate":
                FROM = "56";
                break;
        }
        successUrl = UtilExport.URI.addUrlParams(successUrl, "FROM", FROM);
        return successUrl;
    }

    /**
     * 弹框类型为1时打开成功页链接，否则关闭页面
     */
    private void showSuccessPageOrRedPackage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1181, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only pop type 1 with a success url opens it. An empty url or any other pop type closes
        // this page.
        if (goodsVo.getPopType() == 1 && !UtilExport.STRING.isEmpty(goodsVo.getSuccessUrl())) {
            openSuccessUrl(goodsVo.getSuccessUrl(), goodsVo.getControlPop());
        } else {
            finish(false);
        }
    }

    private void openSuccessUrl(String successUrl, int controlPop) {
        if (PatchProxy.proxy(new Object[]{successUrl, new Integer(controlPop)}, this, changeQuickRedirect, false, 1178, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Navigation starts from whatever activity is reported on top, falling back to this page
        // if none is reported.
        Activity activity = UtilExport.APP.getTopActivity();
        if (activity == null) {
            activity = PublishSuccessPageActivity.this;
        }
        RouteHelper.parseRouteBusFromString(successUrl)
                .navigate(activity);
        // The page closes before controlPop is handled. The popup, if any, is therefore shown over
        // whatever activity is on top when the delayed runnable runs.
        finish(false);
        dealControlPop(controlPop);
    }

    private void dealControlPop(int controlPop) {
        if (PatchProxy.proxy(new Object[]{new Integer(controlPop)}, this, changeQuickRedirect, false, 1179, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only CONTROL_POP_ABOUT_WECHAT_FOLLOW schedules the popup, 300 ms later on mainHandler.
        // Every other value does nothing.
        if (controlPop == GoodsVo.CONTROL_POP_ABOUT_WECHAT_FOLLOW) {
            getMainHandler().postDelayed(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1187, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    showNoFollowWechatPopup();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, 300);
        }
    }

    private void showNoFollowWechatPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1180, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FollowWechatManager.getInstance().requestFollowPopup(null, new IResult<CheatWarnVo>() {
            @Override
            public void onComplete(CheatWarnVo cheatWarnVo) {
                if (PatchProxy.proxy(new Object[]{cheatWarnVo}, this, changeQuickRedirect, false, 1189, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The callback checks two patch hooks in turn. The body runs only when neither of
                // them reports isSupported.
                if (!PatchProxy.proxy(new Object[]{cheatWarnVo}, this, changeQuickRedirect, false, 1188, new Class[]{CheatWarnVo.class}, Void.TYPE).isSupported) {
                    // Popup content is taken from the cached static config each time the callback
                    // runs, not captured when the popup was scheduled.
                    WxOfficialAccountPopupVo afterPublishSuccessB = StaticConfigDataUtils.INSTANCE.loadStaticConfig().getWxPopupVo().getAfterPublishSuccessB();
                    FragmentActivity toTopActivity = BaseActivity.getTopActivity();
                    // The popup is shown only if the top activity at callback time is a
                    // BaseActivity. Otherwise the result is dropped.
                    if (toTopActivity instanceof BaseActivity) {
                        FollowWechatManager.getInstance().showFollowWechatPopup((BaseActivity) toTopActivity, afterPublishSuccessB, cheatWarnVo, "1", null);
                    }
                }
            }
        }, 2);
    }

    /**
     * 显示宝贝描述编辑框
     */
    private void showBabyEditDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1182, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The success-URL or finish decision runs first, and only then is the baby edit page
        // launched from this activity.
        showSuccessPageOrRedPackage();
        RouteHelper.newJumpRouteBus().setTradeLine("baby")
                .setPageType("babyEdit")
                .setAction("jump")
                .withInt("babyTitleAndDescriptionType", 0)
                .withString("babySource", "1")
                .withInt("babyRequestCode", 100)
                .navigate(this);
    }

    private Handler getMainHandler() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1183, new Class[0], Handler.class);
        if (result.isSupported) {
            return (Handler) result.result;
        }
        // Created on first use, then reused for every later delayed post from this instance.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
