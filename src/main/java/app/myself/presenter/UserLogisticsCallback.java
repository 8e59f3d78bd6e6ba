/*
 * Receives the logistics request result for a MyselfPresenter2 and writes it back into that
 * presenter. On success the data goes to the presenter's view first, and is then kept in the
 * presenter's userLogistics field. The error and failure paths only log a line with the same
 * MyselfPresenter tag. Each callback first lets PatchProxy divert the call and returns early if a
 * patch handled it.
 */
package app.myself.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.util.text.StringUtils2;

import java.util.Objects;

/**
 * 请求物流信息的回调
 */
public class UserLogisticsCallback implements IReqWithEntityCaller<GetUserLogisticsVo> {
	public static ChangeQuickRedirect changeQuickRedirect;
    public final MyselfPresenter2 presenter;

    public UserLogisticsCallback(MyselfPresenter2 presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(GetUserLogisticsVo o, RequestTask requestTask) {
    	if (PatchProxy.proxy(new Object[]{o, requestTask}, this, changeQuickRedirect, false, 20674, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
        GetUserLogisticsVo vo = o;
        // A second patch check, keyed by the typed signature, guards the body, so a patch on
        // either signature skips both the view update and the stored value.
        if (!PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 20671, new Class[]{GetUserLogisticsVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            // The view is updated before userLogistics is assigned, so anything the view reads
            // from the presenter during this call still holds the previous value.
            presenter.view.showUserLogisticsData(vo);
            presenter.userLogistics = vo;
            ZLog.infoFormat("MyselfPresenter%s", "GetUserLogisticsReq Success");
        }
    }
    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
    	if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 20673, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
        // Throws NullPointerException if no presenter was given; otherwise nothing changes besides
        // the log.
        Objects.requireNonNull(presenter);
        ZLog.infoFormat("MyselfPresenter%s", StringUtils2.newBuilderWithString("GetUserLogisticsReq onError: ")
                .append(reqError == null ? null : reqError.getErrMsg()).toString());
    }
    @Override
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
    	if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 20672, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
        Objects.requireNonNull(presenter);
        // A null response passes null to the builder in place of the response code and message.
        ZLog.infoFormat("MyselfPresenter%s", StringUtils2.newBuilderWithString("GetUserLogisticsReq onFail: ")
                .append(response == null ? null : response.respCode + "," + response.errorMsg).toString());
    }
}
