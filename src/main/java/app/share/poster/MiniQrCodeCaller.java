/*
 * Handles the reply to a mini-program code request when only the QR code is needed. It adds the QR
 * code URL under key 3 of the shared images map and starts imageLoader.loadImages. Unlike
 * MiniAppShareCaller, it never assigns manager.shareTask. If the loader reports to
 * PosterImageListener, a poster must already be stored there, because that listener calls methods
 * on it for each loaded image. Network errors, failed responses and a null body all report one
 * message to both callback.onError and ShareDispatcher.showFailure.
 */
package app.share.poster;

import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.model.ShareProductionImage;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.vo.MiniAppCodeVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.util.UIImageUtils;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

import java.util.ArrayList;

/**
 * Description : 小程序码请求回调，拿到二维码后继续加载海报图片
 */
public class MiniQrCodeCaller implements IReqWithEntityCaller<MiniAppCodeVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ShareDispatcher manager;
    /**
     * Map from image type to a list of URLs, shared with the code that built this caller; the QR
     * code entry is added to it in place.
     */
    public final SparseArray images;
    public final ShareProductionImage imageLoader;
    public final ShareCallback callback;
    public final ShareInfoProxy shareInfo;

    public MiniQrCodeCaller(ShareDispatcher manager, SparseArray images, ShareProductionImage imageLoader, ShareCallback callback, ShareInfoProxy shareInfo) {
        this.manager = manager;
        this.images = images;
        this.imageLoader = imageLoader;
        this.callback = callback;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onError(ReqError e, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{e, task}, this, changeQuickRedirect, false, 38610, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        callback.onError(shareInfo, "网络异常");
        ShareDispatcher.showFailure(manager, shareInfo, "网络异常");
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 38609, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response gets a fixed request-error text. Otherwise the server's respMsg is
        // passed through unchanged.
        callback.onError(shareInfo, response == null ? "请求异常" : response.respMsg);
        ShareDispatcher.showFailure(manager, shareInfo, response == null ? "请求异常" : response.respMsg);
    }

    @Override
    public void onSuccess(MiniAppCodeVo responseObj, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{responseObj, task}, this, changeQuickRedirect, false, 38611, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        MiniAppCodeVo miniAppCodeVo = responseObj;
        // A second patch check keyed on the signature typed with MiniAppCodeVo.
        if (PatchProxy.proxy(new Object[]{miniAppCodeVo, task}, this, changeQuickRedirect, false, 38608, new Class[]{MiniAppCodeVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (miniAppCodeVo != null) {
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(UIImageUtils.normalizeImageUrl(miniAppCodeVo.getMiniQrCodePicUrl(), 0));
            // 3：二维码图片
            images.put(3, imageUrls);
            imageLoader.loadImages(images);
        } else {
            // A null body is reported as a parse failure, and the image load is not started.
            callback.onError(shareInfo, "数据解析异常");
            ShareDispatcher.showFailure(manager, shareInfo, "数据解析异常");
        }
    }
}
