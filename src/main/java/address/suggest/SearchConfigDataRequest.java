/*
 * Builds the request for the getsearchconfigdata endpoint, read into SearchDefaultWordVo. Chained
 * setters add infoid, type, activityfrom and policy to the inherited entity and return this, so
 * they can be strung together. dispatch wraps the caller's callback: a non-null successful result
 * is first stored in the static SearchDefaults.searchDefaults, then every outcome is forwarded
 * unchanged. Each method first lets PatchProxy replace it through changeQuickRedirect.
 */
package address.suggest;

import androidx.annotation.Nullable;

import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.net.callback2.TypedRequestDefiner;
import app.util.SearchDefaults;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

public class SearchConfigDataRequest extends TypedRequestDefiner<SearchDefaultWordVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Adds infoid only when str is non-null; a missing entity or a null id leaves the request as
     * it was.
     */
    public SearchConfigDataRequest setInfoId(String str) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 27344, new Class[]{String.class}, SearchConfigDataRequest.class);
        if (proxy.isSupported) {
            return (SearchConfigDataRequest) proxy.result;
        }
        // entity is inherited. While it is null, every setter here is a no-op that still returns
        // this.
        if (this.entity == null) {
            return this;
        }
        if (str != null) {
            this.entity.addParam("infoid", str);
        }
        return this;
    }

    /**
     * Unlike setInfoId and setActivityFrom, this passes str to addParam without a null check, so a
     * null type reaches the entity as is.
     */
    public SearchConfigDataRequest setType(String str) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 27343, new Class[]{String.class}, SearchConfigDataRequest.class);
        if (proxy.isSupported) {
            return (SearchConfigDataRequest) proxy.result;
        }
        if (this.entity == null) {
            return this;
        }
        this.entity.addParam("type", str);
        return this;
    }

    /**
     * Both guards are merged here: a missing entity or a null value leaves the parameters
     * untouched.
     */
    public SearchConfigDataRequest setActivityFrom(String str) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 27345, new Class[]{String.class}, SearchConfigDataRequest.class);
        if (proxy.isSupported) {
            return (SearchConfigDataRequest) proxy.result;
        }
        if (this.entity == null || str == null) {
            return this;
        }
        this.entity.addParam("activityfrom", str);
        return this;
    }

    /**
     * Like setType, this forwards str even when it is null.
     */
    public SearchConfigDataRequest setPolicy(String str) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 27346, new Class[]{String.class}, SearchConfigDataRequest.class);
        if (proxy.isSupported) {
            return (SearchConfigDataRequest) proxy.result;
        }
        if (this.entity == null) {
            return this;
        }
        this.entity.addParam("policy", str);
        return this;
    }

    @Override
    public String url() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27347, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.shop.example/zz/transfer/", "getsearchconfigdata");
    }

    /**
     * If no patch handles this method, the parent dispatch runs with a wrapping callback in place
     * of the caller's; if a patch does handle it, nothing is dispatched here.
     */
    @Override
    public void dispatch(RequestNode node, IReqWithEntityCaller<SearchDefaultWordVo> callback) {
        if (!PatchProxy.proxy(new Object[]{node, callback}, this, changeQuickRedirect, false, 27348, new Class[]{RequestNode.class, IReqWithEntityCaller.class}, Void.TYPE).isSupported) {
            super.dispatch(node, new IReqWithEntityCaller<SearchDefaultWordVo>() {
                // The anonymous callback has its own patch slot, separate from the outer field of
                // the same name.
                public static ChangeQuickRedirect changeQuickRedirect;

                // Caches the received defaults before passing them on to the caller
                @Override
                public void onSuccess(@Nullable SearchDefaultWordVo vo, RequestTask task) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 27349, new Class[]{SearchDefaultWordVo.class, RequestTask.class}, Void.TYPE);
                    if (!proxy.isSupported) {
                        // A null body skips the cache write, so the last non-null defaults stay in
                        // place, yet the caller still receives the null.
                        if (vo != null) {
                            SearchDefaults.searchDefaults = vo;
                        }
                        // A null callback is allowed: the cache is still updated and nothing else
                        // is notified.
                        if (callback != null) {
                            callback.onSuccess(vo, task);
                        }
                    }
                }

                @Override
                public void onFail(HttpResponse2 response, RequestTask httpTask) {
                    // Failures and errors leave the cache alone and reach the caller only when one
                    // was given.
                    if (!PatchProxy.proxy(new Object[]{response, httpTask}, this, changeQuickRedirect, false, 27350, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported && callback != null) {
                        callback.onFail(response, httpTask);
                    }
                }

                @Override
                public void onError(ReqError error, RequestTask httpTask) {
                    if (!PatchProxy.proxy(new Object[]{error, httpTask}, this, changeQuickRedirect, false, 27351, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported && callback != null) {
                        callback.onError(error, httpTask);
                    }
                }
            });
        }
    }
}
