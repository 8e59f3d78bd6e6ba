/*
 * Handles the subscribe-reminder route for the detail page's bottom bar. After a login check it
 * sends a subscribe request for the current item, tagged with fromChannel=productDetail, and
 * reacts to the reply. On success it clears the bar's pending subscribe state and shows either the
 * success dialog or a toast. When the result is "1" it also refreshes the bar, sends a red-packet
 * request for a seckill button, and asks for calendar write permission, which
 * CalendarPermissionCallback then handles. Errors, failures and an empty reply end in an error
 * toast.
 */
package app.eagle.bottom;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import transfer.SubscribeSaleInfoRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.infodetail.data.RecCateSecKillRedPacketRequest;
import app.net.callback2.RequestTask;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.route.base.InvokeRoute;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.impl.UtilRegistry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
import com.dortefen.ralsavex.vo.info.AppointmentResultVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.privacy.PrivacyInitializer;

/**
 * 预约提醒
 *
 */

public class AppointmentHandler extends InvokeRoute {
    /**
     * Robust hot-patch hook for this class. Each PatchProxy.proxy call passes it, and when a patch
     * reports isSupported the patched code runs and the body here is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view that owns the request cancellable, the detail data and the subscribe flags. The
     * callbacks below and CalendarPermissionCallback read and write it.
     */
    public final EagleInfoDetailBottomBarView bottomBar;
    /**
     * The clicked button's data. It is not used here; CalendarPermissionCallback reads its
     * subscribeConf to build the calendar event.
     */
    public final InfoDetailBottomBarButtonVo buttonVo;

    /**
     * path and source go to InvokeRoute unchanged; self and vo are only stored for the
     * asynchronous callbacks.
     */
    public AppointmentHandler(EagleInfoDetailBottomBarView self, String path, String source, InfoDetailBottomBarButtonVo vo) {

        super(path, source);

        bottomBar = self;
        buttonVo = vo;

    }

    @Override
    public void onInvoked(@NonNull Context context, @NonNull RouteBus callBack) {

        if (PatchProxy.proxy(new Object[]{context, callBack}, this, changeQuickRedirect, false, 18707, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {

            return;

        }

        // When shouldLogin2 reports true for the parent fragment (request code 21), the route ends
        // here and no request is sent.
        if (GoodsDetailHelper.shouldLogin2(bottomBar.parentFragment, 21)) {

            return;

        }

        // detailVo must be non-null here. Its infoId is sent as a decimal string, so id 123
        // becomes "123".
        SubscribeSaleInfoRequest sbRequest = HttpRequestBuilder.create().createDefiner(SubscribeSaleInfoRequest.class).setInfoId(String.valueOf(bottomBar.detailVo.getInfoId()));

        // If the request class is patched, the patched result replaces the request. Otherwise
        // fromChannel is added straight to the entity, and is silently left out when the entity is
        // null.
        PatchProxyResult channelResult = PatchProxy.proxy(new Object[0], sbRequest, SubscribeSaleInfoRequest.changeQuickRedirect, false, 16424, new Class[0], SubscribeSaleInfoRequest.class);

        if (channelResult.isSupported) {

            sbRequest = (SubscribeSaleInfoRequest) channelResult.result;

        } else {

            HttpRequestBuilder entity = sbRequest.entity;

            if (entity != null) {

                entity.addParam("fromChannel", "productDetail");

            }

        }

        // The request is bound to bottomBarRequest, so its lifetime follows that cancellable; the
        // three callbacks below cover a transport error, a server-side failure and a reply.
        sbRequest.send(bottomBar.bottomBarRequest, new IReqWithEntityCaller<AppointmentResultVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(ReqError error, RequestTask requestTask) {

                if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 18710, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {

                    return;

                }

                // Transport errors carry no server text, so the generic be2 string is shown.
                Toaster.makeWithStyle(AppHelper.getString4(R.string.be2), ToastStyle.ERROR).show();

            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask requestTask) {

                if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 18709, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {

                    return;

                }

                // The server's message is preferred only when the response exists and its message
                // is non-empty; otherwise the same generic text as onError is used.
                if (response != null && !UtilRegistry.getStringUtil().isEmpty(response.respMsg, false)) {

                    Toaster.makeWithStyle(response.respMsg, ToastStyle.ERROR).show();

                } else {

                    Toaster.makeWithStyle(AppHelper.getString4(R.string.be2), ToastStyle.ERROR).show();

                }

            }

            @Override
            public void onSuccess(@Nullable AppointmentResultVo data, RequestTask requestTask) {

                if (PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 18711, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {

                    return;

                }

                AppointmentResultVo vo = data;

                // A second patch check guards the typed body, so a patch on either the generic or
                // the typed onSuccess replaces all of the handling below.
                if (PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 18708, new Class[]{AppointmentResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {

                    return;

                }

                // These are cleared before the result is read. canShowSubscribeDialog stays false
                // until CalendarPermissionCallback sets it back to true after the permission
                // answer.
                bottomBar.pendingSubscribeInfo = null;

                bottomBar.canShowSubscribeDialog = false;

                if (vo != null) {

                    // Two patch checks guard the bar's result-handling methods; only when neither
                    // is patched is the result applied here.
                    if (!PatchProxy.proxy(new Object[]{bottomBar, vo}, null, EagleInfoDetailBottomBarView.changeQuickRedirect, true, 18694, new Class[]{EagleInfoDetailBottomBarView.class, AppointmentResultVo.class}, Void.TYPE).isSupported
                            && !PatchProxy.proxy(new Object[]{vo}, bottomBar, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18662, new Class[]{AppointmentResultVo.class}, Void.TYPE).isSupported) {

                        // Only operateResult "1" refreshes the bar and may send the seckill
                        // request; any other value, including null, skips both.
                        if ("1".equals(vo.getOperateResult())) {

                            // The bar is requested again so its buttons show the subscribed state.
                            bottomBar.requestBottomBarData();

                            // The red-packet request is sent only for a seckill button (isSecondKill,
                            // taken from the clicked button before routing).
                            if (bottomBar.isSecondKill && !PatchProxy.proxy(new Object[0], bottomBar, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18663, new Class[0], Void.TYPE).isSupported) {

                                // A GET builder is prepared for the red-packet request, which
                                // carries only the infoId.
                                HttpRequestBuilder builder = HttpRequestBuilder.create();

                                builder.method = ReqMethod.GET;

                                RecCateSecKillRedPacketRequest request = builder.createDefiner(RecCateSecKillRedPacketRequest.class);

                                String infoId = "" + bottomBar.detailVo.getInfoId();

                                // Same patch-or-direct pattern as fromChannel: the infoId
                                // parameter is skipped when the entity is null.
                                PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, request, RecCateSecKillRedPacketRequest.changeQuickRedirect, false, 27459, new Class[]{String.class}, RecCateSecKillRedPacketRequest.class);

                                if (infoIdResult.isSupported) {

                                    request = (RecCateSecKillRedPacketRequest) infoIdResult.result;

                                } else {

                                    HttpRequestBuilder entity = request.entity;

                                    if (entity != null) {

                                        entity.addParam("infoId", infoId);

                                    }

                                }

                                // The red-packet reply is handled by SecondKillRequestCallback,
                                // bound to the same bar request cancellable.
                                request.send(bottomBar.bottomBarRequest, new SecondKillRequestCallback(bottomBar));

                            }

                        }

                        // A result with no-qualification info opens the bar's success dialog;
                        // without it, only a success toast with operateResultDesc is shown.
                        AppointmentResultVo.SubscribeSuccAndNoQuaInfo subscribeSuccAndNoQuaInfo = vo.getSubscribeSuccAndNoQuaInfo();

                        if (subscribeSuccAndNoQuaInfo != null) {

                            bottomBar.showSubscribeSuccessDialog(subscribeSuccAndNoQuaInfo);

                        } else {

                            Toaster.makeWithStyle(vo.getOperateResultDesc(), ToastStyle.SUCCESS).show();

                        }

                    }

                    // This check runs whether or not the patched branch above was taken. For "1"
                    // it asks for WRITE_CALENDAR in the activityRemind scene, with a usage
                    // description, and hands the answer to CalendarPermissionCallback.
                    if ("1".equals(vo.getOperateResult())) {

                        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;

                        SystemPermissionChecker.INSTANCE.requestPermissions(bottomBar.getActivity(),
                                RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.activityRemind)
                                        .addPermission(new PermissionInfo2("android.permission.WRITE_CALENDAR",
                                                PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_CALENDAR.title, "\u9700\u8981\u6d3b\u52a8\u53ca\u4e8b\u9879\u63d0\u9192"))),
                                new CalendarPermissionCallback(AppointmentHandler.this));

                    } else {

                        // For other results no permission is requested; a pending subscribe
                        // dialog, if one is set, is shown at once.
                        if (bottomBar.pendingSubscribeInfo != null) {

                            EagleInfoDetailBottomBarView.showSubscribeSuccessDialog(bottomBar, bottomBar.pendingSubscribeInfo);

                        }

                    }

                } else {

                    // A reply with no body is treated like an error.
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.be2), ToastStyle.ERROR).show();

                }

            }

        });

    }

}
