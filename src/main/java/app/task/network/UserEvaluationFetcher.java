/*
 * Fetches a user's evaluation summary from a transfer endpoint and attaches it to the incoming
 * TextVo, keyed by the user id held in its text field. The request uses an anonymous response
 * handler that closes over the event, so each result path reaches the same object that is passed
 * to finish.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.homepage.UserEveluationAbstractVo;

import app.event2.EventTask;
import app.model.misc.TextVo;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;

/**
 * Module:   UserEvaluationFetcher
 */
public class UserEvaluationFetcher extends EventTask {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Fetches the evaluation summary for textVo.text. Every callback calls finish(textVo), so the
   * task ends on error, failure or success.
   */
  public void onEventBackgroundThread(final TextVo textVo) {
    if (PatchProxy.proxy(new Object[]{textVo}, this, changeQuickRedirect, false, 25029, new Class[]{TextVo.class}, Void.TYPE).isSupported) {
      return;
    }
    // A busy task returns at once, without starting or finishing anything for this event.
    if (!isFree) return;
    RequestQueue rq = textVo.getRequestQueue();
    // Uses the event's queue when it has one, otherwise a new queue on the app context.
    if (rq == null) rq = VolleyProxy.newRequestQueue(AppHelper.appContext);

    // Marks the task as running before the request is queued, so the finish calls in the callbacks
    // close a started run.
    startExecute(textVo);
    HashMap<String, String> params = new HashMap<>();
    params.put("userid", textVo.text);
    ZZStringRequest request = ZZStringRequest.getRequest(StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.shop.example/api/transfer/", "getusereveluationabstract"), params, new ZZStringResponse<UserEveluationAbstractVo>(UserEveluationAbstractVo.class) {
      @Override
      public void onError(VolleyError volleyError) {
        if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25035, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
          return;
        }
        // A network error ends the task without touching the event's data.
        UserEvaluationFetcher.this.finish(textVo);
      }

      @Override
      public void onFail(String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25034, new Class[]{String.class}, Void.TYPE).isSupported) {
          return;
        }
        UserEvaluationFetcher.this.finish(textVo);
      }

      @Override
      public void onSuccess(UserEveluationAbstractVo resultVo) {
        if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 25033, new Class[]{UserEveluationAbstractVo.class}, Void.TYPE).isSupported) {
          return;
        }
        // A null result leaves the event's data unchanged, yet the task still finishes with it.
        if (resultVo != null) {
          textVo.setData(resultVo);
        }
        UserEvaluationFetcher.this.finish(textVo);
      }
    }, rq, null);

    rq.add(request);
  }
}
