/*
 * On a RemarkVo event, starts three independent requests: a static config GET through a Volley
 * queue, a popup config request, and a privilege report request whose callback feeds
 * updateAuthCountdown. Each request sits behind its own proxy check, so one can be taken over
 * without the others. The countdown update stores the parsed countdown in shared preferences. When
 * the countdown is positive, it also calls LegoUtils2.initLego and Lego4ApmUtils.init.
 */
package app.task.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.config.vo.LegoConfigVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.event.RemarkVo;
import app.http.HttpRequestBuilder;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.Lego4ApmUtils;
import app.util.text.StringUtils2;
import app.event2.EventTask;
import i.p0.config.request.PopupConfigRequest;
import i.p0.config.request.ReportPrivilegeRequest;

import java.util.HashMap;

/**
 * Module:   LegoConfigLoader
 */
public class LegoConfigLoader extends EventTask {
  public static ChangeQuickRedirect changeQuickRedirect;

  public void onEventBackgroundThread(final RemarkVo act) {
    if (PatchProxy.proxy(new Object[]{act}, this, changeQuickRedirect, false, 24793, new Class[]{RemarkVo.class}, Void.TYPE).isSupported) {
      return;
    }
    // When the task is busy, the whole event is dropped, including the popup and privilege
    // requests.
    if (!isFree) return;
    if (!PatchProxy.proxy(new Object[]{act}, this, changeQuickRedirect, false, 24794, new Class[]{RemarkVo.class}, Void.TYPE).isSupported) {
      RequestQueue rq = act.getRequestQueue();
      // Falls back to a new queue on the app context when the event carries none.
      if (rq == null) rq = VolleyProxy.newRequestQueue(AppHelper.appContext);

      // Only the static config block marks the task as started.
      startExecute(act);

      HashMap<String, String> params = new HashMap<>(1);

      mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.shop.example/api/transfer/", "getstaticconfig");
      StaticConfigResponseListener listener = new StaticConfigResponseListener(this, act);
      ErrorCallback errorListener = new ErrorCallback(this, act);
      rq.add(ZZStringRequest.getRequest(0,
        mUrl,
        params,
        listener, errorListener));
    }


    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24795, new Class[0], Void.TYPE).isSupported) {
      PopupConfigRequest request = HttpRequestBuilder.create()
          .createDefiner(PopupConfigRequest.class);
      request.send(null, new PopupConfigCallback(this));

    }


    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24796, new Class[0], Void.TYPE).isSupported) {
      ReportPrivilegeRequest request = HttpRequestBuilder.create()
          .createDefiner(ReportPrivilegeRequest.class);
      request.send(null, new LegoConfigCaller(this));
    }


  }

  /**
   * Static bridge so LegoConfigCaller can reach the private update below.
   */
  public static void updateAuthCountdown(LegoConfigLoader loader, LegoConfigVo configVo) {
    if (PatchProxy.proxy(new Object[]{loader, configVo}, null, changeQuickRedirect, true, 24801, new Class[]{LegoConfigLoader.class, LegoConfigVo.class}, Void.TYPE).isSupported) {
      return;
    }
    loader.updateAuthCountdown(configVo);
  }

  private void updateAuthCountdown(LegoConfigVo configVo) {
    if (PatchProxy.proxy(new Object[]{configVo}, this, changeQuickRedirect, false, 24797, new Class[]{LegoConfigVo.class}, Void.TYPE).isSupported) {
      return;
    }
    if (null == configVo) {
      // A null config, as passed on request failure or error, clears the countdown to 0.
      UtilExport.SHARE_PREFERENCE.setLong("authCountdownTime", 0L);
    } else {
      // Parses the countdown text with 0 as the fallback. For example, "30" stores 30 and starts
      // the helpers below, while 0 or a negative value is stored but starts nothing.
      long countDown = UtilExport.PARSE.parseLong(configVo.getCountDownTime(), 0L);
      UtilExport.SHARE_PREFERENCE.setLong("authCountdownTime", countDown);
      if (countDown > 0) {
        LegoUtils2.initLego();
        Lego4ApmUtils.init();
      }
    }

  }


}
