/*
 * Sends a category's id, brand id and model id to the server and returns the matching old category
 * id as a string. Call withPgCate first to add the three parameters, then send. The response is
 * parsed into OldCate, and the callback gets its cateOldId. The callback gets null when the reply
 * has no body, when the request fails and when it errors, so callers cannot tell "no match" from a
 * network problem.
 */
package com.ralsavex.searchresult.request;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.AppConfig2;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestNode;
import app.net.callback2.TypedRequestDefiner;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.util.interf.CompleteCallback;
import com.ralsavex.util.interf.MainThread;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * 盘古类目转换为旧类目请求
 */
public class ConvertPgCateToOldRequest extends TypedRequestDefiner<String> {

  /**
   * Static hook consulted by every PatchProxy.proxy call in this class; a supported result
   * replaces the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public String url() {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{},
        this, changeQuickRedirect, false, 53434,
        new Class[]{}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }

    // Built on serverRootUrl, unlike GetPgZenneNexRequest, which uses apiServerUrl.
    return AppConfig2.serverRootUrl + "zzpost/newcate2oldcate";
  }

  public ConvertPgCateToOldRequest withPgCate(FenroVan pgCate) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{pgCate},
        this, changeQuickRedirect, false, 53435,
        new Class[]{FenroVan.class}, ConvertPgCateToOldRequest.class);
    if (result.isSupported) {
      return (ConvertPgCateToOldRequest) result.result;
    }

    // If the base class has no entity, the ids are skipped and the same instance is still returned
    // for chaining; otherwise pgCate must be non-null.
    if (entity != null) {
      entity.addParam("pgCateId", pgCate.getPgCateId());
      entity.addParam("pgBrandId", pgCate.getPgBrandId());
      entity.addParam("pgModelId", pgCate.getPgModelId());
    }

    return this;
  }

  public void send(RequestNode owner, final CompleteCallback<String> callback) {
    if (PatchProxy.proxy(new Object[]{owner, callback},
        this, changeQuickRedirect, false, 53436,
        new Class[]{RequestNode.class, CompleteCallback.class}, Void.TYPE).isSupported) {
      return;
    }

    // Uses the base class's send with a caller typed to OldCate, so the response body is converted
    // into that class before onSuccess.
    send(owner, new IReqWithEntityCaller<OldCate>() {
      @Override
      @MainThread(isMainThread = true)
      public void onSuccess(OldCate vo, RequestTask requestInfo) {
        if (PatchProxy.proxy(new Object[]{vo, requestInfo},
            this, changeQuickRedirect, false, 53440,
            new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
          return;
        }

        // Success goes through handleCate, which maps the parsed object to the string id.
        handleCate(vo, requestInfo);
      }

      @MainThread(isMainThread = true)
      public void handleCate(OldCate vo, RequestTask requestInfo) {
        if (PatchProxy.proxy(new Object[]{vo, requestInfo},
            this, changeQuickRedirect, false, 53437,
            new Class[]{OldCate.class, RequestInfo.class}, Void.TYPE).isSupported) {
          return;
        }

        // With a null callback the result is dropped and nothing else happens.
        if (callback != null) {
          if (vo == null) {
            // 未获取到对应旧类目，返回null
            callback.onComplete(null);
          } else {
            // 返回对应旧类目ID
            callback.onComplete(vo.cateOldId);
          }
        }
      }

      @Override
      @MainThread(isMainThread = true)
      public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
        if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo},
            this, changeQuickRedirect, false, 53438,
            new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
          return;
        }

        // A failed response ends the same way as a missing match, with onComplete(null).
        if (callback != null) {
          // 请求失败仍然返回null
          callback.onComplete(null);
        }
      }

      @Override
      @MainThread(isMainThread = true)
      public void onError(ReqError reqError, RequestTask requestInfo) {
        if (PatchProxy.proxy(new Object[]{reqError, requestInfo},
            this, changeQuickRedirect, false, 53439,
            new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
          return;
        }

        // Errors likewise end with onComplete(null), so each of the three outcomes calls the
        // callback once when it is set.
        if (callback != null) {
          // 请求出错仍然返回null
          callback.onComplete(null);
        }
      }
    });
  }

  @Keep
  public static final class OldCate {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String cateOldId;

    /**
     * The private constructor means no code in this file creates OldCate instances.
     */
    private OldCate() {
    }
  }
}
