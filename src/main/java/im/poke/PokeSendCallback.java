/*
 * Handles the result of the poke-creation request that PokeSettingPresenter.sendPoke starts. The
 * error and fail paths clear the view's busy state, and the fail path also toasts the server
 * message. On success it toasts, copies the result and the presenter's ids, notify time, notify
 * type and scene type into a Bundle, and then takes one of two routes. It either finishes the host
 * activity at once with result code 100, or it runs PokeRemindMapper on an IO thread and then
 * PokeSettingFinishAction on the main thread.
 */
package im.poke;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.CreatePokeMessageVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.log.ZLog;
import app.activity.tracker.StringRes2;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.core.ui.toast.ToastUtil;
import app.util.impl.UtilRegistry;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

public class PokeSendCallback implements IReqWithEntityCaller<CreatePokeMessageVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PokeSettingPresenter presenter;

    public PokeSendCallback(PokeSettingPresenter presenter) {
        this.presenter = presenter;
    }



    @Override
    public void onError(ReqError reqError,RequestTask requestTask) {
        // PatchProxy.proxy gives a registered redirect the first chance to run this method; when
        // it reports isSupported, the body below is skipped.
        if (PatchProxy.proxy(new Object[]{reqError,requestTask}, this, changeQuickRedirect, false, 59904, new Class[]{ReqError.class,RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the busy flag is reset here; transport errors show no message.
        presenter.view.setOnBusy(false);
    }

    @Override
    public void onFail(HttpResponse2 jsonResp,RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{jsonResp,requestTask}, this, changeQuickRedirect, false, 59903, new Class[]{HttpResponse2.class,RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.view.setOnBusy(false);
        // A null or empty respMsg shows no toast, but the busy state is still cleared above.
        if (!TextUtils.isEmpty(jsonResp.respMsg)) {
            ToastUtil.make(UtilRegistry.getAppUtil().getApplicationContext(), jsonResp.respMsg, 2).show();
        }
    }

    /**
     * 发送成功处理
     */
    public void onSuccess(CreatePokeMessageVo createPokeMessageVo, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{createPokeMessageVo, requestTask}, this, changeQuickRedirect, false, 59902, new Class[]{CreatePokeMessageVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the fragment's cancellable is cancelled or no result came back, the activity gets
        // no toast and no setResult; only the busy flag is cleared.
        if (presenter.view.getPokeFragment().getCancellable().isCancelled() || createPokeMessageVo == null) {
            presenter.view.setOnBusy(false);
            return;
        }
        // Success
        ToastUtil.make(UtilRegistry.getAppUtil().getApplicationContext(), UtilRegistry.getAppUtil().getStringById(StringRes2.create_poke_success), 1).show();

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("createPokeMessageVo", createPokeMessageVo);
        // One bundle object feeds both the intent extras and, on the non-default scene route,
        // PokeRemindMapper, so both routes carry the same keys.
        bundle.putString("unspecifiedId", PokeSettingPresenter.getUnspecifiedId(presenter));
        bundle.putString("notifyTime", presenter.notifyTime);
        bundle.putString("notifyType", presenter.notifyType);
        bundle.putString("sceneType", PokeSettingPresenter.getSceneType(presenter));
        bundle.putString("infoId", PokeSettingPresenter.getInfoId(presenter));
        intent.putExtras(bundle);
        ZLog.traceFormat("PokeSetting onSuccess %s",PokeSettingPresenter.getSceneType(presenter));

        // sceneType starts as "0" in the presenter but route injection can make it null; both
        // cases finish directly with result code 100.
        if (PokeSettingPresenter.getSceneType(presenter) == null || "0".equals(PokeSettingPresenter.getSceneType(presenter))) {
            presenter.view.getPokeAttachActivity().setResult(100, intent);
            presenter.view.getPokeAttachActivity().finish();
        } else {
            // The single item 1 is only a carrier for moving to the IO scheduler; the mapper runs
            // there with the bundle, and the finish action then gets the intent on the Android
            // main thread.
            Observable observable = ScalarSynchronousObservable.create(1).observeOn(rx.schedulers.Schedulers.io());
            observable.map(new PokeRemindMapper(this, bundle)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PokeSettingFinishAction(this, intent));
        }
    }
}
