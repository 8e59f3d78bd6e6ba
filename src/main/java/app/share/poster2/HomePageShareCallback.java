/*
 * Handles the response of the home-page request for a share poster. Network errors and failed
 * responses both end in PosterShareUtil.showShareError with a message; the failure case uses the
 * server's respMsg when a response exists. A successful response that carries a share URL is
 * turned into a QR code image, which is set on the poster helper. productionImage then loads the
 * images listed in dataArray. A missing body or URL also ends in the share error.
 */
package app.share.poster2;

import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.model.ShareProductionImage;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.utils.PosterShareUtil;
import com.ralsavex.base.share.vo.MyHomePageVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.media2.QrCodeUtils;

/**
 * @Description 个人名片请求回调
 */
public class HomePageShareCallback implements IReqWithEntityCaller<MyHomePageVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held until the response arrives; onSuccess writes the QR code through
     * posterUtil.posterHelper.
     */
    public final PosterShareUtil posterUtil;
    public final ShareProductionImage productionImage;
    public final SparseArray dataArray;
    public final ShareInfoProxy shareInfoProxy;

    public HomePageShareCallback(PosterShareUtil posterUtil, ShareProductionImage productionImage,
                                 SparseArray dataArray, ShareInfoProxy shareInfoProxy) {
        this.posterUtil = posterUtil;
        this.productionImage = productionImage;
        this.dataArray = dataArray;
        this.shareInfoProxy = shareInfoProxy;
    }

    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this,
                changeQuickRedirect, false,
                38861, new Class[]{ReqError.class, RequestTask.class},
                void.class).isSupported) {
            return;
        }
        PosterShareUtil.showShareError(posterUtil, shareInfoProxy, "网络异常");
    }

    @Override
    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{httpResponse, task}, this,
                changeQuickRedirect, false,
                38860, new Class[]{HttpResponse2.class, RequestTask.class},
                void.class).isSupported) {
            return;
        }
        // A null response falls back to a fixed message instead of reading respMsg.
        PosterShareUtil.showShareError(posterUtil, shareInfoProxy, httpResponse == null ? "请求异常" : httpResponse.respMsg);
    }

    @Override
    public void onSuccess(MyHomePageVo myHomePageVo, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{myHomePageVo, task}, this,
                changeQuickRedirect, false,
                38859, new Class[]{MyHomePageVo.class, RequestTask.class},
                void.class).isSupported) {
            return;
        }
        // 只有拿到主页分享链接时才能生成二维码
        boolean hasShareUrl = myHomePageVo != null
                && !UtilExport.STRING.isEmpty(myHomePageVo.getMHomePageShareUrl());
        if (hasShareUrl) {
            String qrCodeUrl = myHomePageVo.getMHomePageShareUrl();
            MathUtil mathUtil = UtilExport.MATH;
            // Width and height share one value, which gives a square 56dp code, and the same 10dp
            // value is passed for both margins.
            int qrCodeSize = mathUtil.dp2px(56.0F);
            int qrCodeMargin = mathUtil.dp2px(10.0F);
            // The QR code encodes the share URL itself and is stored on the poster helper before
            // loadImages starts.
            posterUtil.posterHelper.setQrCode(QrCodeUtils.createQrCodeWithIcon(qrCodeSize, qrCodeSize, qrCodeMargin, qrCodeMargin, qrCodeUrl));
            productionImage.loadImages(dataArray);
        } else {
            PosterShareUtil.showShareError(posterUtil, shareInfoProxy, "数据解析异常");
        }
    }

}
