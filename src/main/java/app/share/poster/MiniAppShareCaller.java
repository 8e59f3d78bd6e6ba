/*
 * Handles the reply to a mini-program code request and turns it into a poster that is ready to
 * receive images. On success it builds one of two poster objects and stores it in
 * manager.shareTask. It then adds the QR code URL under key 3 of the shared images map and starts
 * imageLoader.loadImages. Loading callbacks such as those in PosterImageListener call methods on
 * manager.shareTask, so the poster has to be set before loading starts. Network errors, failed
 * responses and a null body all send the same message to callback.onError and
 * ShareDispatcher.showFailure, and no images are loaded.
 */
package app.share.poster;

import android.text.TextUtils;
import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.base.share.model.ShareProductionImage;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.vo.MiniAppCodeVo;
import com.ralsavex.base.share.vo.ShareInfoBean;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.util.UIImageUtils;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.util.impl.UtilExport;

import java.util.ArrayList;

/**
 * Description : 小程序码及分享信息请求回调，据此创建海报后继续加载海报图片
 */
public class MiniAppShareCaller implements IReqWithEntityCaller<MiniAppCodeVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Dispatcher whose shareTask field receives the new poster and on which failures are reported.
     */
    public final ShareDispatcher manager;
    public final ShareParamVo param;
    public final ShareInfoProxy shareInfo;
    /**
     * Map from image type to a list of URLs, shared with the code that built this caller;
     * onSuccess adds the QR code entry to it in place.
     */
    public final SparseArray images;
    public final ShareProductionImage imageLoader;
    public final ShareCallback callback;

    public MiniAppShareCaller(ShareDispatcher manager, ShareParamVo param, ShareInfoProxy shareInfo, SparseArray images, ShareProductionImage imageLoader, ShareCallback callback) {
        this.manager = manager;
        this.param = param;
        this.shareInfo = shareInfo;
        this.images = images;
        this.imageLoader = imageLoader;
        this.callback = callback;
    }

    @Override
    public void onError(ReqError e, RequestTask task) {
        // If an installed patch redirect reports the call as supported, the patch handles it and
        // this body is skipped.
        if (PatchProxy.proxy(new Object[]{e, task}, this, changeQuickRedirect, false, 38614, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        callback.onError(shareInfo, "网络异常");
        ShareDispatcher.showFailure(manager, shareInfo, "网络异常");
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 38613, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the response is null, a fixed request-error text is used; otherwise the server's
        // respMsg is passed through, even if it is empty.
        callback.onError(shareInfo, response == null ? "请求异常" : response.respMsg);
        ShareDispatcher.showFailure(manager, shareInfo, response == null ? "请求异常" : response.respMsg);
    }

    @Override
    public void onSuccess(MiniAppCodeVo responseObj, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{responseObj, task}, this, changeQuickRedirect, false, 38615, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        MiniAppCodeVo miniAppCodeVo = responseObj;
        // Checked again against the signature typed with MiniAppCodeVo, so a patch registered for
        // either form can take over.
        if (PatchProxy.proxy(new Object[]{miniAppCodeVo, task}, this, changeQuickRedirect, false, 38612, new Class[]{MiniAppCodeVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (miniAppCodeVo != null) {
            ShareInfoBean shareInfoBean = miniAppCodeVo.getShareInfo();
            // TextUtils.isEmpty is true for both null and "", so a server price description of ""
            // also falls through to the PosterCard branch built from local goods data.
            if (shareInfoBean != null && !TextUtils.isEmpty(shareInfoBean.getNowPriceDesc())) {
                manager.shareTask = new SharePoster(UtilExport.getApp().getApplicationContext(), shareInfoBean.getShowTitle(), shareInfoBean.getNowPriceDesc(), shareInfoBean.getReducePriceDesc(), shareInfoBean.getOriPriceDesc(), shareInfoBean.getOnlookerDesc());
            } else {
                // shareInfo.goodsShareBean is dereferenced without a check, so it must be non-null
                // whenever the server omits the price. "null" or "0" means no original price.
                String oriPrice = shareInfo.goodsShareBean.oriPrice;
                // For example, "NULL" matches case-insensitively and becomes null, and so does
                // "0". "0.00" is not an exact match, so it is kept as the original price.
                if ("null".equalsIgnoreCase(oriPrice) || "0".equals(oriPrice)) {
                    oriPrice = null;
                }
                manager.shareTask = new PosterCard(UtilExport.getApp().getApplicationContext(), param.getMiniAppNickName(), shareInfo.goodsShareBean.title, param.getMiniAppCircleTitle(), shareInfo.goodsShareBean.content, shareInfo.goodsShareBean.nowPrice, oriPrice, param.isHide());

            }
            ArrayList<String> imageUrls = new ArrayList<>();
            // The map's values are lists, so the single QR code URL is wrapped in a one-element
            // list.
            imageUrls.add(UIImageUtils.normalizeImageUrl(miniAppCodeVo.getMiniQrCodePicUrl(), 0));
            // 3：二维码图片
            images.put(3, imageUrls);
            // This has to follow the assignment of manager.shareTask above, because loading
            // callbacks write bitmaps into that poster.
            imageLoader.loadImages(images);
        } else {
            // A null body counts as a parse failure. No poster is created and no images are
            // loaded.
            callback.onError(shareInfo, "数据解析异常");
            ShareDispatcher.showFailure(manager, shareInfo, "数据解析异常");
        }
    }
}
