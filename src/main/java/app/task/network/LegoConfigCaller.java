/*
 * Receives the outcome of the privilege report request sent by LegoConfigLoader and passes it to
 * the loader's countdown update. Failures and errors pass null, which resets the stored countdown
 * to zero. A non-null success passes the entity, while a null success only writes a trace and
 * leaves the stored countdown as it was.
 */
package app.task.network;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.config.vo.LegoConfigVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.util.text.StringUtils2;

public class LegoConfigCaller implements IReqWithEntityCaller<LegoConfigVo> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The loader whose stored countdown each callback updates.
   */
  public final LegoConfigLoader owner;

  public LegoConfigCaller(LegoConfigLoader owner) {
    this.owner = owner;
  }

  @Override
  public void onFail(HttpResponse2 response, RequestTask task) {
    if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 24816, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
      return;
    }
    LegoConfigLoader.updateAuthCountdown(owner, null);
    // The response may be null, and then an empty message is logged.
    StringUtils2.appendAndLog(new StringBuilder().append("requestLegoConfig fail"), response != null ? response.respMsg : "");
  }

  @Override
  public void onError(ReqError error, RequestTask task) {
    if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 24817, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
      return;
    }
    LegoConfigLoader.updateAuthCountdown(owner, null);
    StringUtils2.appendAndLog(new StringBuilder().append("requestLegoConfig error"), error != null ? error.getMessage() : "");
  }

  @Override
  public void onSuccess(@Nullable LegoConfigVo entity, RequestTask task) {
    if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 24818, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
      return;
    }
    LegoConfigVo entity2 = entity;
    // A second proxy check with the typed signature follows the generic Object one, so either
    // check may take over the call before the body runs.
    if (PatchProxy.proxy(new Object[]{entity2, task}, this, changeQuickRedirect, false, 24815, new Class[]{LegoConfigVo.class, RequestTask.class}, Void.TYPE).isSupported) {
      return;
    }
    if (null != entity2) {
      LegoConfigLoader.updateAuthCountdown(owner, entity2);
    } else {
      ZLog.traceMessage("requestLegoConfig is null");
    }
  }
}
