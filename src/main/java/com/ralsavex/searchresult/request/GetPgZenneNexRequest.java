/*
 * Defines the request that fetches the search category list from a path on apiServerUrl.
 * cateVersion optionally adds the client's category version as a parameter and returns the same
 * request for chaining. The class is kept by @Keep, and its URL can be replaced through the
 * PatchProxy hook.
 */
package com.ralsavex.searchresult.request;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.AppConfig2;
import app.net.callback2.RequestDefiner;

/**
 * 获取盘古搜索类目请求
 */
@Keep
public class GetPgZenneNexRequest extends RequestDefiner {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public String url() {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{},
        this, changeQuickRedirect, false, 53449,
        new Class[]{}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }

    return AppConfig2.apiServerUrl + "getpangusearchcate";
  }

  public GetPgZenneNexRequest cateVersion(String version) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{version},
        this, changeQuickRedirect, false, 53450,
        new Class[]{String.class}, GetPgZenneNexRequest.class);
    if (result.isSupported) {
      return (GetPgZenneNexRequest) result.result;
    }

    // A null version, or no entity, leaves the parameter out without any error.
    if (entity != null && version != null) {
      entity.addParam("cateVersion", version);
    }
    return this;
  }
}
