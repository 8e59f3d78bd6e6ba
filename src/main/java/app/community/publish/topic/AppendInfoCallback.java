/*
 * Takes the response to a request for a post's appended info and, when it holds products, passes
 * them to the owning PublishGoodsFragment as its chosen goods. Each method first asks PatchProxy,
 * through changeQuickRedirect, whether the call is supported, and returns at once if it is. Errors
 * and failed responses do nothing, so the fragment keeps the goods it already shows.
 */
package app.community.publish.topic;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.publish.bean.CyPostAppendInfoBean;
import com.ralsavex.module.community.business.publish.bean.CyPublishChooseGoodsBean;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.util.impl.UtilRegistry;

import java.util.List;

public class AppendInfoCallback implements IReqWithEntityCaller<CyPostAppendInfoBean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PublishGoodsFragment fragment;

    @Override
    public void onSuccess(@Nullable CyPostAppendInfoBean o, RequestTask task) {
        List<CyPublishChooseGoodsBean> productInfoList;
        // The first check uses the erased Object signature and the second uses the typed bean
        // signature, so both must come back unsupported before the body runs.
        if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 54491, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        CyPostAppendInfoBean result = o;
        // A null result ends the call here, leaving the fragment's goods as they were.
        if (!PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 54490, new Class[]{CyPostAppendInfoBean.class, RequestTask.class}, Void.TYPE).isSupported && result != null) {
            // An empty product list is skipped, so setChosenGoods only gets lists that hold items.
            if (!UtilRegistry.getCollectionUtil().isEmpty(result.getProductInfoList())) {
                productInfoList = result.getProductInfoList();
                // This check is made on PublishGoodsFragment's own redirect, so setChosenGoods can
                // be taken over apart from this callback.
                if (!PatchProxy.proxy(new Object[]{fragment, productInfoList}, null, PublishGoodsFragment.changeQuickRedirect, true, 54485, new Class[]{PublishGoodsFragment.class, List.class}, Void.TYPE).isSupported) {
                    fragment.setChosenGoods(productInfoList);
                }
            }
        }
    }

    @Override
    public void onError(ReqError error, RequestTask task) {

    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {

    }

    public AppendInfoCallback(PublishGoodsFragment fragment) {
        this.fragment = fragment;
    }
}
