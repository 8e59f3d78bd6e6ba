/*
 * Handles the mini-program code request for a share poster. Errors and failed responses show a
 * share error, using the server's respMsg when a response exists. On success, the code image URL
 * is normalised, wrapped in a one-item list and stored in dataArray under index 3. productionImage
 * then loads all images from that array. A null body shows a parsing error instead.
 */
package app.share.poster2;

import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.model.ShareProductionImage;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.utils.PosterShareUtil;
import com.ralsavex.base.share.vo.MiniAppCodeVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.ArrayList;
import java.util.List;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * @Description 获取小程序码回调
 */
public class MiniAppCodeCallback implements IReqWithEntityCaller<MiniAppCodeVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final PosterShareUtil posterUtil;
    /**
     * Shared with the caller and written to in onSuccess, so entries already in it stay alongside
     * the new one.
     */
    public final SparseArray dataArray;
    public final ShareProductionImage productionImage;
    public final ShareInfoProxy shareInfoProxy;

    public MiniAppCodeCallback(PosterShareUtil posterUtil, SparseArray dataArray,
                               ShareProductionImage productionImage, ShareInfoProxy shareInfoProxy) {
        this.posterUtil = posterUtil;
        this.dataArray = dataArray;
        this.productionImage = productionImage;
        this.shareInfoProxy = shareInfoProxy;
    }

    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this,
                changeQuickRedirect, false,
                38865, new Class[]{ReqError.class, RequestTask.class},
                void.class).isSupported) {
            return;
        }
        PosterShareUtil.showShareError(posterUtil, shareInfoProxy, "网络异常");
    }

    @Override
    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{httpResponse, task}, this,
                changeQuickRedirect, false,
                38864, new Class[]{HttpResponse2.class, RequestTask.class},
                void.class).isSupported) {
            return;
        }
        // A null response falls back to a fixed message instead of reading respMsg.
        PosterShareUtil.showShareError(posterUtil, shareInfoProxy, httpResponse == null ? "请求异常" : httpResponse.respMsg);
    }

    @Override
    public void onSuccess(MiniAppCodeVo miniAppCodeVo, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{miniAppCodeVo, task}, this,
                changeQuickRedirect, false,
                38863, new Class[]{MiniAppCodeVo.class, RequestTask.class},
                void.class).isSupported) {
            return;
        }
        // Only a null body is rejected; an empty picture URL is still passed to normalizeImageUrl
        // and stored.
        if (miniAppCodeVo != null) {
            List<String> images = new ArrayList<>();
            images.add(UIImageUtils.normalizeImageUrl(miniAppCodeVo.getMiniQrCodePicUrl(), 0));
            // SparseArray.put replaces whatever list was already at index 3.
            dataArray.put(3, images);
            // Loading starts only after the list is stored, so the code image is part of that
            // load.
            productionImage.loadImages(dataArray);
        } else {
            PosterShareUtil.showShareError(posterUtil, shareInfoProxy, "数据解析异常");
        }
    }

}
