/*
 * Exposes main-module features to other modules as string-keyed ApiRouter actions, each handled by
 * an @ApiAction method that receives an EventMessage and reads its params Bundle. A handler either
 * answers through event.respond, posts an event on EventProxy, or starts navigation from the
 * current top activity. The constructor registers the instance with both ApiRouter and EventProxy,
 * so the onEventMainThread handlers can turn OrderEvent and ProbeVo events back into outgoing
 * ApiRequests to module "main", target "notification". The login handlers share static state: the
 * LoginInfo singleton and the RecentContactsTask.hasQueriedServer flag. A push-driven order
 * refresh posts an OrderEvent, and the OrderEvent handler forwards it as chatOrderNeedRefresh.
 */
package app.apibridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.heytap.msp.push.HeytapPushManager;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.fragment.ScanQRCodeFragment;
import com.dortefen.ralsavex.fragment.SelfMaskFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.framework.vo.MiniAppShareVo;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.event2.EventProxy;
import app.event.ProbeVo;
import app.event.myself.PageIndex;
import common.PlaceholderVo;
import app.order.model.ActivityBinder;
import app.order.model.OrderEvent;
import app.data.model.order.OrderPayFragment;
import app.task.network.RecentContactsTask;
import app.util.PreferenceStore;
import app.util.TextSpanUtils;
import app.apm.log.ApmLog;
import app.router.RouteHelper;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.share.log.ShareLogger;
import app.media2.ShareContext;
import app.util.impl.UtilRegistry;

/**
 * 主模块注册到 ApiRouter 的 ApiBradge 接口
 */
@ApiController(controller = "ApiBradge", module = "main")
public class ApiBridge {
    /** Read by the hot-patch check around the creation of the instance (DefaultFacePackSubscriber). */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    /**
     * Volatile, so a reference written on one thread is seen by readers on other threads. The
     * constructor below does not assign it.
     */
    public static volatile ApiBridge instance;

    public ApiBridge() {
        ApiRouter.getInstance().register(this);
        EventProxy.register2(this);
    }

    /**
     * Handles the deprecated IM logout. It stops early when params is null, even though params
     * only supplies the kickout flag. Resetting hasQueriedServer, clearing the LoginInfo
     * preferences, logging, setting the flag and clearing the user info run in that order.
     */
    @Deprecated
    @ApiAction(action = "logoutFromIM", workThread = false)
    public void logoutFromIM(EventMessage event) {
        if (event == null || event.params == null) {
            return;
        }
        RecentContactsTask.hasQueriedServer = false;
        PreferenceStore.instance.clearPreferences(LoginInfo.prefsName);
        // The ppu is logged as "" when empty and as "***" otherwise, so the value itself never
        // reaches the log. The uid is logged as is.
        ApmLog.logInfoArgs("removeUserInfo", "logoutFromIM",
                "uid", LoginInfo.getInstance().getUid(), "ppu", TextUtils.isEmpty(LoginInfo.getInstance().getPpu()) ? "" : "***");
        // The flag receives "isKickout" as given. A missing key reads as false, so
        // setKickout gets false.
        LoginInfo.getInstance().setKickout(event.params.getBoolean("isKickout", false));
        UserUtil.instance.clearUserInfo();
    }

    /**
     * A missing key makes getString return null for orderId or orderMd5. The empty second argument
     * leaves the event's message empty, so onEventMainThread takes its infoId from orderDetail
     * instead.
     */
    @ApiAction(action = "orderNeedRefreshFromPush", workThread = false)
    public void onOrderNeedRefreshFromPush(EventMessage event) {
        if (event == null || event.params == null) {
            return;
        }
        String orderId = event.params.getString("orderId");
        String md5 = event.params.getString("orderMd5");
        OrderEvent orderRefreshEvent = new OrderEvent(orderId, "");
        // The md5 rides in the event's source field and is later sent out as the orderMd5 param.
        orderRefreshEvent.source = md5;
        EventProxy.postEvent(orderRefreshEvent);
    }

    @ApiAction(action = "dispatchLanrotixVoucherMsgReceived", workThread = false)
    public void dispatchLanrotixVoucherMsgReceived(EventMessage event) {
        // do nothing
    }

    /**
     * Only the event is checked; params are not used.
     */
    @ApiAction(action = "jumpToSelfMask", workThread = false)
    public void jumpToSelfMask(EventMessage event) {
        if (event == null) {
            return;
        }
        SelfMaskFragment.jumpToSelfMaskFragment(UtilRegistry.getAppUtil().getTopActivity());
    }

    /**
     * An empty or missing orderId returns silently with no navigation.
     */
    @ApiAction(action = "jumpToOrderDetailOrRefresh", workThread = false)
    public void jumpToOrderDetailOrRefresh(EventMessage event) {
        if (event == null || event.params == null) {
            return;
        }
        String orderId = event.params.getString("orderId", "");
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Activity activity = UtilRegistry.getAppUtil().getTopActivity();
        // If the top page already shows this order, it is refreshed in place and no second detail
        // page is opened.
        if (activity instanceof UserOrderInfoActivity) {
            UserOrderInfoActivity orderInfoActivity = (UserOrderInfoActivity) activity;
            if (orderInfoActivity.isCurrentOrderPage(orderId)) {
                orderInfoActivity.refreshCurrentPage();
                return;
            }
        }
        // Otherwise routes to core/orderDetail/jump with the top activity as the starting context.
        RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("orderDetail").setAction("jump")
                .putParam("orderId", orderId)
                .start(activity);
    }

    /**
     * Each param defaults to "", so missing keys still route, just with empty values. The keys are
     * renamed on the way: "from" becomes FROM_WHERE and "infoType" becomes INFOPAGE.
     */
    @ApiAction(action = "jumpToOrderConfirmWithMetric", workThread = false)
    public void jumpToOrderConfirmWithMetric(EventMessage event) {
        if (event == null || event.params == null) {
            return;
        }
        String infoId = event.params.getString("infoId", "");
        String fromWhere = event.params.getString("from", "");
        String infoPage = event.params.getString("infoType", "");
        String metric = event.params.getString("metric", "");
        String extend = event.params.getString("extend", "");
        RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("createOrder").setAction("jump")
                .putParam("FROM_WHERE", fromWhere)
                .putParam("INFO_ID", infoId)
                .putParam("METRIC", metric)
                .putParam("EXTEND", extend)
                .putParam("INFOPAGE", infoPage)
                .start(UtilExport.APP.getTopActivity());
    }

    @ApiAction(action = "jumpToQRScan", workThread = false)
    public void jumpToScanQR(EventMessage event) {
        if (event == null || event.params == null) {
            return;
        }
        // getInt returns 0 when "from" is absent, and that 0 is passed to the scanner.
        int from = event.params.getInt("from");
        String token = event.params.getString("token", "");
        ScanQRCodeFragment.jump(UtilRegistry.getAppUtil().getTopActivity(), token, from);
    }

    /**
     * Any non-null params posts one PlaceholderVo on EventProxy as a change signal. The count is
     * not placed on the posted object.
     */
    @ApiAction(action = "dispatchUnreadCountChanged", workThread = false)
    public void dispatchUnreadCountChanged(EventMessage event) {
        if (event == null || event.params == null) {
            return;
        }
        int unreadCount = event.params.getInt("unreadCount");
        EventProxy.postEvent(new PlaceholderVo());
    }

    /**
     * Replies synchronously with LoginInfo's uid-changed flag. A null event gets no reply.
     */
    @ApiAction(action = "isUserChanged", workThread = false)
    public void isUserChanged(EventMessage event) {
        if (event == null) {
            return;
        }
        boolean hasUserChanged = LoginInfo.getInstance().isUidChanged();
        event.respond(hasUserChanged);
    }

    /**
     * Replies with the cookie string as LoginInfo builds it. The nickname, uid and portrait
     * getters below follow the same pattern.
     */
    @ApiAction(action = "apiBradgeGetCookie", workThread = false)
    public void getCookie(EventMessage event) {
        if (event == null) {
            return;
        }
        String cookie = LoginInfo.getCookieString();
        event.respond(cookie);
    }

    @ApiAction(action = "getLoginNickName", workThread = false)
    public void getLoginNickName(EventMessage event) {
        if (event == null) {
            return;
        }
        event.respond(LoginInfo.getInstance().getNickName());
    }

    @ApiAction(action = "getLoginUid", workThread = false)
    public void getLoginUid(EventMessage event) {
        if (event == null) {
            return;
        }
        event.respond(LoginInfo.getInstance().getUid());
    }

    @ApiAction(action = "getLoginUserPortrait", workThread = false)
    public void getLoginUserPortrait(EventMessage event) {
        if (event == null) {
            return;
        }
        event.respond(LoginInfo.getInstance().getPortrait());
    }

    /**
     * Stores the tag through LoginInfo.setIMLoginParams, with "" when the key is absent. It sends
     * no reply.
     */
    @ApiAction(action = "apiBradgeCheckIMLogin", workThread = false)
    public void checkIMLogin(EventMessage event) {
        if (event == null || event.params == null) {
            return;
        }
        String key = event.params.getString("apiBradgeLoginIMParamsTag", "");
        LoginInfo.setIMLoginParams(key);
    }

    /**
     * Reads the type with a default of "" and sends no reply.
     */
    @ApiAction(action = "apiBradgeRefreshPPUFromIM", workThread = false)
    public void refreshPPUFromIM(EventMessage event) {
        if (event == null || event.params == null) {
            return;
        }
        String key = event.params.getString("apiBradgeRefreshPPUFromIMParamsType", "");
    }


    /**
     * The reply is asynchronous: the listener responds true on success and false on failure, after
     * loginIM has already returned. The anonymous listener captures event for that later call.
     */
    @ApiAction(action = "apiBradgeLoginIM", workThread = false)
    public void loginIM(EventMessage event) {
        if (event == null || event.params == null) {
            return;
        }
        String key = event.params.getString("apiBradgeLoginIMParamsType", "");
        LoginInfo.loginIm(key, new LoginInfo.ImLoginListener() {
            @Override
            public void onSuccess() {
                event.respond(true);

            }

            @Override
            public void onFailed(LoginProxy.LoginException e) {
                event.respond(false);

            }
        });
    }
    /**
     * Needs ShareContext's current activity; without it the request is dropped with no reply. Each
     * share field defaults to "".
     */
    @ApiAction(action = "apiBradgeCommonShare", workThread = false)
    public void commonShare(EventMessage event) {
        if (event == null || event.params == null
                || ShareContext.getInstance().currentActivity == null) {
            return;
        }


        BaseActivity activity = ShareContext.getInstance().currentActivity;
        String title = event.params.getString("apiBradgeCommonShareTitle", "");
        String content = event.params.getString("apiBradgeCommonShareContent", "");
        String url = event.params.getString("apiBradgeCommonShareUrl", "");
        String subTitle = event.params.getString("apiBradgeCommonShareImageUrl", "");//对应imageurl字段
        String dialogTitle = event.params.getString("apiBradgeCommonShareDialogTitle", "");
        String miniPath = event.params.getString("apiBradgeCommonShareMiniPath", "");//小程序跳转路径
        String miniAppId = event.params.getString("apiBradgeCommonShareMiniAppId", "");//小程序跳转原始id
        // The share window is hosted by this activity's fragment manager.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        ShareInfoProxy shareInfoProxy = new ShareInfoProxy();
        shareInfoProxy.setShareTitle(title, false);
        shareInfoProxy.setShareText(content);
        shareInfoProxy.setShareUrl(url);
        shareInfoProxy.setShareSubtitle(subTitle);
        shareInfoProxy.shareSource = "fromcommshare";
        shareInfoProxy.setActivity(activity);
        // The mini-program payload is attached only when both path and appId are non-empty. For
        // example, path "pages/a" with an empty appId gives a plain link share.
        if (!UtilExport.STRING.isEmpty(miniPath) && !UtilExport.STRING.isEmpty(miniAppId)) {
            MiniAppShareVo miniAppShareVo = new MiniAppShareVo();
            miniAppShareVo.setTitle(title);
            miniAppShareVo.setContent(content);
            // The image URL serves as both the share subtitle and the mini-program picture.
            miniAppShareVo.setPic(subTitle);
            miniAppShareVo.setPath(miniPath);
            miniAppShareVo.setAppId(miniAppId);
            shareInfoProxy.miniAppShareVo = miniAppShareVo;
        }
        // Of the share callbacks, only onComplete answers the caller. Cancel and error leave the
        // request without a reply.
        MenuFactory.showMiddleSharewindowWithTitle(fragmentManager, dialogTitle, new ShareLogger() {
            @Override
            public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void onPreShare(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void onPostShare(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void onComplete(ShareInfoProxy shareInfoProxy) {
                // The value 0 is the success reply.
                event.respond(0);
            }

            @Override
            public void onCancel(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void onError(ShareInfoProxy shareInfoProxy, String s) {

            }
        }, shareInfoProxy);

    }

    /**
     * Replies true once the permission request is issued on a device where Heytap push reports
     * support, and false otherwise. true means the dialog was requested, not that the permission
     * was granted.
     */
    @ApiAction(action = "showRequestNotificationPermissionDialog", workThread = false)
    public void requestNotificationPermission(EventMessage event) {
        if (event == null) {
            return;
        }

        Context context = UtilExport.APP.getContext();
        boolean oppo = HeytapPushManager.isSupportPush(context);
        if (oppo) {
            HeytapPushManager.requestNotificationPermission();
            event.respond(true);
        } else {
            event.respond(false);
        }
    }

    /**
     * 获取通知权限动态化配置
     */
    @ApiAction(action = "getGrantNotificationPermissionDialogParam", workThread = false)
    public void getGrantNotificationPermissionDialogParam(EventMessage event) {
        if (event == null) {
            return;
        }
        // Replies with the notificationDialog field of the freshly loaded static config.
        event.respond(StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
    }

    /**
     * Validates in a fixed order: null params, then scene, then reserved. Each failure replies
     * with an error text and stops. "" is the success reply, sent after sendReq.
     */
    @ApiAction(action = "subWechatOnceMessage", workThread = false)
    public void subWechatOnceMessage(EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.params == null) {
            event.respond("EMPTY PARAMS");
            return;
        }
        // Missing or unparsable text parses to 0, which fails the range check. "abc" is rejected,
        // while "500" passes.
        int scene = UtilRegistry.getParseUtil().parseInt(event.params.getString("wxScene"), 0);
        if (scene < 1 || scene > 10000) {
            event.respond("scene field need and must number in between [1-10000]");
            return;
        }
        String templateId = event.params.getString("wxTemplatedId");
        // An empty template id falls back to the built-in one.
        if (TextUtils.isEmpty(templateId)) {
            templateId = "Bp-Sqn65rLJrexlSO2lki7bFcWpsgHwYgk3ZhHGu-yo";
        }
        String reserved = event.params.getString("wxReserved");
        // An empty reserved value is generated as uid + "at" + millis, so uid 42 at time 9 gives
        // "42at9". Only a caller-supplied value is checked against the pattern.
        if (TextUtils.isEmpty(reserved)) {
            reserved = LoginInfo.getInstance().getUid() + "at" + System.currentTimeMillis();
        } else if (!reserved.matches("^[a-zA-Z0-9]{3,128}$")) {
            event.respond("reserved field not matches regex:  ^[a-zA-Z0-9]{3,128}$");
            return;
        }

        // The API object is built on the application context rather than an activity.
        IWXAPI api = WXAPIFactory.createWXAPI(UtilRegistry.getAppUtil().getApplicationContext(), "WECHAT_APP_ID");
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = scene;
        req.templateID = templateId;
        req.reserved = reserved;
        // The reply does not depend on what sendReq does; "" is sent after it either way.
        api.sendReq(req);
        event.respond("");
    }

    @ApiAction(action = "jumpToLoginByKickout", workThread = false)
    public void jumpToLoginByKickout(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        // The server-query flag is reset before the jump, as logoutFromIM also does.
        RecentContactsTask.hasQueriedServer = false;
        LoginActivity.JumpToLoginActivity(UtilRegistry.getAppUtil().getTopActivity(), 27,
                2, null, null);
    }

    @ApiAction(action = "payResultConfirmFromIM", workThread = false)
    public void payResultConfirmFromIM(EventMessage event) {
        if (event == null || event.params == null) {
            return;
        }
        String orderId = event.params.getString("orderId");
        // Returns silently when the orderId fails the null-or-empty check. A valid id is not
        // attached to the posted event.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(orderId, false)) {
            return;
        }
        // Posts an ActivityBinder bound to the current top activity.
        EventProxy.postEvent(new ActivityBinder().bind(UtilRegistry.getAppUtil().getTopActivity()));
    }

    @ApiAction(action = "refreshMyselfCenter", workThread = false)
    public void refreshMyselfCenter(EventMessage event) {
        // Has no null check and does not use the event: a PageIndex is posted on every call.
        EventProxy.postEvent(new PageIndex());

    }


    @ApiAction(action = "getSettingSoundSwitch", workThread = false)
    public void getSettingSoundSwitch(EventMessage event) {
        if (event == null) {
            return;
        }
        // Reads the sound switch from the cached user object and replies with it.
        boolean soundSwitch = UserUtil.instance.getUserVo().getSoundSwitch();
        event.respond(soundSwitch);
    }

    @ApiAction(action = "chatOrderModifyAddress", workThread = false)
    public void chatOrderModifyAddress(EventMessage event) {

        if (event == null) {
            return;
        }
        // Replies "EMPTY PARAMS" and stops when there are no params.
        if (event.params == null) {
            event.respond("EMPTY PARAMS");
            return;
        }
        Intent data = new Intent();
        // All params are copied as Intent extras, so the handler sees every key the caller sent.
        data.putExtras(event.params);
        // Both codes arrive as strings and fall back to 0 when missing or unparsable. For example
        // "1001" becomes 1001, and an absent key becomes 0.
        int requestCode = UtilRegistry.getParseUtil().parseInt(event.params.getString("chatOrderRequestCode", null), 0);
        int resultCode = UtilRegistry.getParseUtil().parseInt(event.params.getString("chatOrderResultCode", null), 0);
        // Called with a null first argument. The reply "" is sent after it returns.
        OrderPayFragment.handleModifyAddressResult(null, requestCode, resultCode, data);
        event.respond("");
    }

    /**
     * Forwards an OrderEvent as a chatOrderNeedRefresh request to module "main", target
     * "notification". This is the path taken by events posted from onOrderNeedRefreshFromPush.
     */
    public void onEventMainThread(OrderEvent event) {
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "notification";
        request.action = "chatOrderNeedRefresh";
        // 优先取订单详情中的订单号
        OrderDetailVo orderDetailVo = event.orderDetail;
        // With orderDetail null and orderId "A1", the request carries "A1".
        String orderId = orderDetailVo != null ? orderDetailVo.getOrderId() : event.orderId;
        ApiRequest orderRequest = request.putParam("orderId", orderId);
        // infoId 为空时回退到订单详情中的 infoId
        // OrderEvent keeps the second constructor argument, the infoId, in its message field.
        String infoId;
        // An event with an empty message and a detail whose infoId is 77 sends "77". An empty
        // message and no detail sends "".
        if (TextSpanUtils.isEmpty(event.message)) {
            OrderDetailVo detailVo = event.orderDetail;
            infoId = detailVo != null ? String.valueOf(detailVo.getInfoId()) : "";
        } else {
            infoId = event.message;
        }
        // putParam returns the request, so the chain adds both params to the same request before
        // dispatch. orderMd5 is whatever was placed in source, and null when nothing was.
        ApiRequest apiRequest = orderRequest.putParam("infoId", infoId).putParam("orderMd5", event.source);
        apiRequest.dispatch();
    }

    /**
     * Any ProbeVo triggers a refreshChatPage request with no params. The event's own fields are
     * not read.
     */
    public void onEventMainThread(ProbeVo vo) {
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "notification";
        request.action = "refreshChatPage";
        request.dispatch();
    }


}
