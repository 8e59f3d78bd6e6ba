/*
 * Records share events to the client log and turns share errors into an error toast; as a
 * ShareCallback it can serve as the listener of a share flow. logWeixinShare and logShare each
 * pick a fixed category and action and pass them with the share info to logEvent, which builds the
 * log call. Methods with a redirect check return early when changeQuickRedirect reports the call
 * handled; logShare has no such check and always reaches logEvent. The remaining callback hooks do
 * nothing.
 */
package app.share.log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.share.poster.ShareCallback;
import app.share.poster.ShareImageData;
import app.util.impl.UtilRegistry;
import app.toast.ToastStyle;
import app.toast.Toaster;
import com.dortefen.lego.utils.StringUtils;

/**
 * 分享事件埋点类
 */
public class ShareLogger extends ShareCallback {


  public static ChangeQuickRedirect changeQuickRedirect;

  public void logWeixinShare(ShareInfoProxy shareInfo) {
    if (PatchProxy.proxy(new Object[]{shareInfo}, this, changeQuickRedirect, false, 38459, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
      return;
    }
    logEvent("PAGESHARE", "SHARELOGGERKEYWEIXIN", shareInfo);
  }

  /**
   * Logs a share click under category PAGESHARE with the general share key.
   */
  public void logShare(ShareInfoProxy shareInfo) {
    logEvent("PAGESHARE", "SHARELOGGERKEY", shareInfo);
  }

  public final void logEvent(String category, String action, ShareInfoProxy shareInfo) {
    if (PatchProxy.proxy(new Object[]{category, action, shareInfo}, this, changeQuickRedirect, false, 38461, new Class[]{String.class, String.class, ShareInfoProxy.class}, Void.TYPE).isSupported) {
      return;
    }
    // Null info logs only the category and action; the two checks are exclusive, so exactly one
    // log call runs unless the redirect handled the call.
    if (shareInfo == null) {
      LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), category, action);
    }

    if (shareInfo != null) {
      // A missing field is logged as an empty string, so the key list stays fixed: with shareData
      // null, logParam is "" while page and user keep their values.
      boolean hasPage = !StringUtils.isEmpty(shareInfo.shareSource);
      boolean hasUser = !StringUtils.isEmpty(shareInfo.shareChannel);
      ShareImageData shareData = shareInfo.shareData;
      boolean hasLogParam = shareData != null && !StringUtils.isEmpty(shareData.encodedHash);
      LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), category, action, "page", hasPage ? shareInfo.shareSource : "", "user", hasUser ? shareInfo.shareChannel : "", "logParam", hasLogParam ? shareInfo.shareData.encodedHash : "");
    }
  }

  @Override
  public void beforeShareCancel(ShareInfoProxy shareInfo) {

  }

  @Override
  public void onPreShare(ShareInfoProxy shareInfo) {
  }

  @Override
  public void onPostShare(ShareInfoProxy shareInfo) {
  }

  @Override
  public void onComplete(ShareInfoProxy shareInfo) {

  }

  @Override
  public void onCancel(ShareInfoProxy shareInfo) {

  }

  @Override
  public void onError(ShareInfoProxy shareInfo, String msg) {
    if (PatchProxy.proxy(new Object[]{shareInfo, msg}, this, changeQuickRedirect, false, 38462, new Class[]{ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
      return;
    }
    // The error text is shown unchanged as an error-style toast.
    Toaster.makeWithStyle(msg, ToastStyle.ERROR).show();
  }
}
