/*
 * Handles the subscribe-calendar route for a bottom-bar button. After a login check, it sends
 * SubscribeSaleInfoRequest for the current info id. Errors and failures end in an error toast. On
 * success it clears the pending subscribe info and blocks the subscribe dialog, then refreshes the
 * bar and shows a success dialog or toast. When the operate result is "1", it requests calendar
 * write permission and hands the answer to BannerClickListener; otherwise it re-enables the dialog
 * itself and dispatches any pending info. barView.canShowSubscribeDialog and
 * barView.pendingSubscribeInfo are the state shared across these steps and with
 * BannerClickListener.
 */
package app.deer.info.bottom.callback;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.bottom.DeerInfoDetailBottomBarView;
import com.dortefen.ralsavex.vo.info.AppointmentResultVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.route.base.InvokeRoute;
import app.toast.ToastStyle;
import app.toast.Toaster;
import transfer.SubscribeSaleInfoRequest;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.impl.UtilRegistry;

/**
 * 订阅日历
 */
public class BannerDescClickListener extends InvokeRoute {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Public so that BannerClickListener can read it through its outer reference after the
   * permission prompt.
   */
  public final DeerInfoDetailBottomBarView barView;
  /**
   * The button whose subscribe config BannerClickListener turns into a calendar event.
   */
  public final InfoDetailBottomBarButtonVo buttonVo;

  public BannerDescClickListener(DeerInfoDetailBottomBarView view, String eventNo, String sourcePage, InfoDetailBottomBarButtonVo buttonVo) {
    super(eventNo, sourcePage);
    this.barView = view;
    this.buttonVo = buttonVo;
  }

  @Override
  public void onInvoked(@NonNull Context context, @NonNull RouteBus routeInfo) {
    if (PatchProxy.proxy(new Object[]{context, routeInfo}, this, changeQuickRedirect, false, 17324, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
      return;
    }
    // When the helper reports that a login is needed, the route stops here and no request is sent.
    if (GoodsDetailHelper.shouldLogin2(barView.parentFragment, 21)) {
      return;
    }
    HttpRequestBuilder.create()
      .createDefiner(SubscribeSaleInfoRequest.class)
      .setInfoId(String.valueOf(barView.infoDetailVo.getInfoId()))
      .send(barView.bottomBarRequest, new IReqWithEntityCaller<AppointmentResultVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onError(ReqError reqError, RequestTask requestTask) {
          if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 17327, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
          }
          Toaster.makeWithStyle(AppHelper.getString(R.string.be2), ToastStyle.error).isShowing();
        }

        @Override
        public void onFail(HttpResponse2 respEntity, RequestTask requestTask) {
          if (PatchProxy.proxy(new Object[]{respEntity, requestTask}, this, changeQuickRedirect, false, 17326, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
          }
          // The server message is used only if the response exists and the message is non-empty;
          // otherwise the generic string resource is shown.
          String errMsg = respEntity != null && !UtilRegistry.getStringUtil().isEmpty(respEntity.respMsg, false) ? respEntity.respMsg : AppHelper.getString(R.string.be2);
          Toaster.makeWithStyle(errMsg, ToastStyle.error).isShowing();
          return;
        }

        @Override
        public void onSuccess(@Nullable AppointmentResultVo o, RequestTask requestTask) {
          if (PatchProxy.proxy(new Object[]{o, requestTask}, this, changeQuickRedirect, false, 17328, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
          }
          AppointmentResultVo result = o;
          if (PatchProxy.proxy(new Object[]{result, requestTask}, this, changeQuickRedirect, false, 17325, new Class[]{AppointmentResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
          }
          // Both are reset before any branch. canShowSubscribeDialog becomes true again only
          // later: in the non-"1" branch below, or in BannerClickListener after the permission
          // prompt.
          barView.pendingSubscribeInfo = null;
          barView.canShowSubscribeDialog = false;
          // A null body counts as a failure and shows the same generic toast as onError.
          if (result == null) {
            Toaster.makeWithStyle(AppHelper.getString(R.string.be2), ToastStyle.error).isShowing();
          } else {
            if (!PatchProxy.proxy(new Object[]{barView, result}, null, DeerInfoDetailBottomBarView.changeQuickRedirect, true, 17313, new Class[]{DeerInfoDetailBottomBarView.class, AppointmentResultVo.class}, Void.TYPE).isSupported
              && !PatchProxy.proxy(new Object[]{result}, barView, DeerInfoDetailBottomBarView.changeQuickRedirect, false, 17287, new Class[]{AppointmentResultVo.class}, Void.TYPE).isSupported) {
              // Result "1" reloads the bottom bar with null arguments so the buttons reflect the
              // new subscription.
              if ("1".equals(result.getOperateResult())) {
                barView.requestBottomBar(null, null);
              }
              AppointmentResultVo.SubscribeSuccAndNoQuaInfo subscribeSuccAndNoQuaInfo = result.getSubscribeSuccAndNoQuaInfo();
              // If success info is present, a dialog is shown; otherwise the server's result
              // description is toasted.
              if (subscribeSuccAndNoQuaInfo != null) {
                barView.showSubscribeSuccessDialog(subscribeSuccAndNoQuaInfo);
              } else {
                Toaster.makeWithStyle(result.getOperateResultDesc(), ToastStyle.success).isShowing();
              }
            }
            // This check sits outside the proxy-guarded block, so the permission or re-enable step
            // runs even when that block is patched.
            if ("1".equals(result.getOperateResult())) {
              RequestParams params = RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.activityRemind)
                .addPermission(new PermissionInfo2(
                  Manifest.permission.WRITE_CALENDAR,
                  PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_CALENDAR.getPermission(), "需要活动及事项提醒")
                ));
              // The listener receives this instance so it can reach barView and buttonVo, and it
              // finishes the flag and pending-info handling once the user answers.
              SystemPermissionChecker.INSTANCE.requestPermissions(barView.getActivity(), params, new BannerClickListener(BannerDescClickListener.this));
            } else {
              // No permission prompt follows on this path, so the flag is restored at once and any
              // pending info is dispatched here.
              barView.canShowSubscribeDialog = true;
              AppointmentResultVo.SubscribeSuccAndNoQuaInfo info = barView.pendingSubscribeInfo;
              if (info != null) {
                DeerInfoDetailBottomBarView.dispatchSubscribeSuccess(barView, info);
              }
            }
          }

        }
      });
  }
}
