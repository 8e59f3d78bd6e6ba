/*
 * Handles a route that offers a phone call to the poster. It tracks the icon click, then sends a
 * GET ButtonClickRequest carrying the route's metric and adTicket. Errors and failures show a
 * toast. On a non-null response with a non-empty tip, it stores the tip on barView.callPhoneTip
 * and shows a call-phone tip dialog built from the response's portrait, nickname, summary,
 * verification flag, mobile and button text. The dialog's CallPhoneCallback receives barView,
 * metric, adTicket and the response, and it carries the flow on once the user acts in the dialog.
 */
package app.deer.info.bottom.callback;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.bottom.DeerInfoDetailBottomBarView;
import com.dortefen.ralsavex.vo.GetButtonclickVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.module.CallPhoneTipDialog;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.route.base.InvokeRoute;
import app.toast.ToastStyle;
import app.toast.Toaster;
import transfer.ButtonClickRequest;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.impl.UtilRegistry;

public class SharePosterManager2 extends InvokeRoute {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final DeerInfoDetailBottomBarView barView;

  /**
   * adTicket and metric come from route parameters. They are sent with the request, passed to the
   * proxy check, and handed to CallPhoneCallback.
   */
  @RouteParam
  private String adTicket;
  @RouteParam
  private String metric;

  public SharePosterManager2(DeerInfoDetailBottomBarView barView, String eventNo, String sourcePage) {
    super(eventNo, sourcePage);
    this.barView = barView;
  }

  @Override
  public void onInvoked(@NonNull Context context, @NonNull RouteBus routeInfo) {
    if (PatchProxy.proxy(new Object[]{context, routeInfo}, this, changeQuickRedirect, false, 17331, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
      return;
    }
    // The click is tracked before the request, so it is logged even when the request later fails.
    GoodsDetailHelper.trackFragmentEvent(barView.parentFragment, "pageGoodsDetail", "goodsDetailCallPhoneIconClick");
    HttpRequestBuilder builder = HttpRequestBuilder.create();
    // The method is set on the builder before createDefiner, so this request goes out as GET.
    builder.method = ReqMethod.GET;
    builder.createDefiner(ButtonClickRequest.class)
      .setMetricAndAdTicket(metric, adTicket)
      .send(barView.bottomBarRequest, new IReqWithEntityCaller<GetButtonclickVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onError(ReqError reqError, RequestTask requestTask) {
          // Robust patch proxy: when a patch supports this method, the patched code runs and this
          // body is skipped.
          if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 17334, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
          }
          Toaster.makeWithStyle(AppHelper.getString(R.string.be2), ToastStyle.error).isShowing();
        }

        @Override
        public void onFail(HttpResponse2 respEntity, RequestTask requestTask) {
          if (PatchProxy.proxy(new Object[]{respEntity, requestTask}, this, changeQuickRedirect, false, 17333, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
          }
          // Falls back to the generic string resource when the response is null or its message is
          // empty.
          String errMsg = respEntity != null && !UtilRegistry.getStringUtil().isEmpty(respEntity.respMsg, false) ? respEntity.respMsg : AppHelper.getString(R.string.be2);
          Toaster.makeWithStyle(errMsg, ToastStyle.error).isShowing();
          return;
        }

        @Override
        public void onSuccess(@Nullable GetButtonclickVo o, RequestTask requestTask) {
          if (PatchProxy.proxy(new Object[]{o, requestTask}, this, changeQuickRedirect, false, 17335, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
          }
          GetButtonclickVo result = o;
          if (PatchProxy.proxy(new Object[]{result, requestTask}, this, changeQuickRedirect, false, 17332, new Class[]{GetButtonclickVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
          }

          // A null body counts as a failure and shows the same toast as onError.
          if (null == result) {
            Toaster.makeWithStyle(AppHelper.getString(R.string.be2), ToastStyle.error).isShowing();
          } else {
            // Two proxy checks, one static and one on barView, guard the dialog step. It runs only
            // when neither is patched.
            if (!PatchProxy.proxy(new Object[]{barView, result, adTicket, metric}, null, DeerInfoDetailBottomBarView.changeQuickRedirect, true, 17317, new Class[]{DeerInfoDetailBottomBarView.class, GetButtonclickVo.class, String.class, String.class}, Void.TYPE).isSupported
              && !PatchProxy.proxy(new Object[]{result, adTicket, metric}, barView, DeerInfoDetailBottomBarView.changeQuickRedirect, false, 17289, new Class[]{GetButtonclickVo.class, String.class, String.class}, Void.TYPE).isSupported) {
              // The dialog-show event is sent for every non-null response that gets past the
              // proxies, including ones whose empty tip means no dialog appears.
              GoodsDetailHelper.trackFragmentEvent(barView.parentFragment, "pageGoodsDetail", "goodsDetailCallPhoneDialogShow");
              // 没有提示文案时不弹拨号提示框
              if (!TextUtils.isEmpty(result.tip)) {
                // The tip is stored on barView first, and tipText reads it back from there.
                barView.callPhoneTip = result.tip;
                CallPhoneTipDialog.Vo dialogVo = new CallPhoneTipDialog.Vo();
                dialogVo.headUrl = result.portrait;
                dialogVo.name = result.nickname;
                dialogVo.desc = result.summary;
                dialogVo.isVerify = result.isVerify();
                dialogVo.phone = result.mobile;
                dialogVo.tipText = barView.callPhoneTip;
                dialogVo.btnText = result.btnCallDesc;
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "callPhoneTipDialog";
                ArgsBuilder<CallPhoneTipDialog.Vo> args = new ArgsBuilder<>();
                args.dataResource = dialogVo;
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                // Unlike ActionDialog's dialog, this one closes when the user touches outside it.
                config.canceledOnTouch = true;
                config.canceledOnTouch = true;
                config.type = 1;
                launcher.config = config;
                launcher.callback = new CallPhoneCallback(barView, metric, adTicket, result);
                // With no activity, a null fragment manager is handed to show.
                launcher.show(barView.getActivity() == null ? null : barView.getActivity().getSupportFragmentManager());
              }
            }
          }
        }
      });
  }
}
