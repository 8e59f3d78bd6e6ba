/*
 * Carries one poster image entry: plain and encoded text fields, raw image bytes, and getters that
 * turn the encoded URL and description into usable values through AppHosts.resolve. Every getter
 * first offers the call to the patch proxy and returns its result when one is supplied.
 */
package app.share.poster;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.AppHosts;

public final class FilterImgSupport {
  public static ChangeQuickRedirect changeQuickRedirect;
  public String type;
  public String encodedUrl;
  public byte[] imageBytes;
  public String encodedTitle = "";
  public String encodedDescription = "";
  public String encodedHash = "";
  public String hash;
  public String title;
  public String index;
  public String description;

  public String getUrl() {
    PatchProxyResult proxyResult =
        PatchProxy.proxy(
            new Object[0], this, changeQuickRedirect, false, 38638, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // Resolves the stored encoded form on each call rather than caching it, so a later change to
    // encodedUrl shows in the next result.
    return AppHosts.resolve(encodedUrl);
  }

  public String getDescription() {
    PatchProxyResult proxyResult =
        PatchProxy.proxy(
            new Object[0], this, changeQuickRedirect, false, 38639, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    return AppHosts.resolve(encodedDescription);
  }

  public String getFallback() {
    PatchProxyResult proxyResult =
        PatchProxy.proxy(
            new Object[0], this, changeQuickRedirect, false, 38640, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    return AppHosts.resolve(null);
  }
}
