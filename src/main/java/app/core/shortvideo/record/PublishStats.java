/*
 * Holds publish-flow tracking context in static fields and attaches it to every event logged
 * through trackEvent. Callers set fromSource, publishType, videoSource, topicId and fromPop
 * beforehand. trackEvent reads them when it logs, so the values carry over from one event to the
 * next until they are overwritten.
 */
package app.core.shortvideo.record;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.shortvideo.config.LegoLogHelper;

public class PublishStats {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Sent as "1" or "0" in every tracked event.
   */
  public static boolean fromPop;

  public static String fromSource;
  public static String publishType;
  public static String videoSource;
  public static String topicId;


  public static String getFromSource() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 88729, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // Null and empty both map to "other", so the fromSource pair never carries a blank value.
    return TextUtils.isEmpty(fromSource) ? "other" : fromSource;
  }

  public static void trackEvent(String shortvideo, String publish_new, String... params) {
    if (PatchProxy.proxy(new Object[]{shortvideo, publish_new, params}, null, changeQuickRedirect, true, 88731, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
      return;
    }
    // The five fixed key/value pairs always come first. The other four context fields are passed
    // as they are, even when null.
    String[] baseParams = new String[]{
        "fromSource", getFromSource(),
        "publishType", publishType,
        "videoSource", videoSource,
        "topicId", topicId,
        "fromPop", fromPop ? "1" : "0"
    };
    // Example: with params = {"step", "2"}, len is 10 + 2 = 12 and the caller's pair fills slots
    // 10 and 11 after the base pairs. With no extras, the event carries only the 10 base entries.
    int len = baseParams.length + params.length;
    String[] finalParams = new String[len];
    System.arraycopy(baseParams, 0, finalParams, 0, baseParams.length);
    System.arraycopy(params, 0, finalParams, baseParams.length, len - baseParams.length);
    LegoLogHelper.logLegoEvent(shortvideo, publish_new, finalParams);
  }
}
