/*
 * Request callback for home suggest keywords, built from a goods delegate that it does not keep.
 * Success only assigns the entity to a local after the patch check, and errors and failures return
 * without any action.
 */
package home.feed.dislike;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.bean.HomeSuggestKeywordVo;
import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class GoodsSuggestCallback implements IReqWithEntityCaller<HomeSuggestKeywordVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GoodsSuggestCallback(MyselfCommonGoodsDelegate delegate) {

    }

    @Override
    public void onSuccess(HomeSuggestKeywordVo entity, RequestTask task) {
        // The entity type is listed as Object because the generic onSuccess parameter erases to
        // Object in the bridged signature.
        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 76985, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        HomeSuggestKeywordVo keywordVo = entity;
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
    }

    @Override
    public void onFail(HttpResponse2 resp, RequestTask task) {
    }
}
