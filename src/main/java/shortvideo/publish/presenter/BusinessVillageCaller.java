/*
 * Receives the result of the business-area and village lookup that LocationPresenter sends from
 * device coordinates, and hands every outcome back to LocationPresenter.applyBusinessAndVillage.
 * Errors and failures pass null, which makes the presenter show its default location prompt.
 * Success passes the returned entity. Each callback first asks PatchProxy and returns early when
 * the call is reported as supported.
 */
package shortvideo.publish.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.vo.BusinessAndVillageVo;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * 商圈、小区名称请求回调
 */
public class BusinessVillageCaller implements IReqWithEntityCaller<BusinessAndVillageVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The presenter whose info and view receive the lookup result; onLocationResultCompleteNotify
     * creates a new caller for each request it sends.
     */
    public final LocationPresenter presenter;

    public BusinessVillageCaller(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 88532, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null takes the same path as an empty response, so the location line is reset to a
        // default prompt.
        LocationPresenter.applyBusinessAndVillage(presenter, null);
    }

    @Override
    public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 88531, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        LocationPresenter.applyBusinessAndVillage(presenter, null);
    }

    @Override
    public void onSuccess(BusinessAndVillageVo entity, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{entity, requestTask}, this, changeQuickRedirect, false, 88533, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        BusinessAndVillageVo businessAndVillageVo = entity;
        // A second PatchProxy check, keyed on the typed signature, gates the real work; a null
        // entity still reaches applyBusinessAndVillage, which treats it like an error.
        if (!PatchProxy.proxy(new Object[]{businessAndVillageVo, requestTask}, this, changeQuickRedirect, false, 88530, new Class[]{BusinessAndVillageVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            LocationPresenter.applyBusinessAndVillage(presenter, businessAndVillageVo);
        }
    }
}
