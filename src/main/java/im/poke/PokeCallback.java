/*
 * Handles the reply to the poke template-message request: on success it stores the returned
 * templates on the presenter, and on failure it may show the server message. Every outcome then
 * calls PokeSettingPresenter.loadRemindReasons, so the remind reasons load whether or not
 * templates arrived. On success the templates are set before that call.
 */
package im.poke;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.PokeMsgVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestTask;
import app.toast.CustomToast;
import app.util.impl.UtilRegistry;

/**
 * 获取轻喷模板消息的回调
 */
public class PokeCallback implements IReqWithEntityCaller<PokeMsgVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared presenter whose templateMessageVos field this callback fills.
     */
    public final PokeSettingPresenter presenter;

    public PokeCallback(PokeSettingPresenter pokeSettingPresenter) {
        presenter = pokeSettingPresenter;
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 59898, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // An error leaves templateMessageVos untouched and goes straight on to loading remind
        // reasons.
        PokeSettingPresenter.loadRemindReasons(presenter);
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 59897, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The toast appears only when the server sent a non-empty message; loading continues
        // either way.
        if (!TextUtils.isEmpty(httpResponse2.respMsg)) {
            CustomToast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), httpResponse2.respMsg, 2).show3();
        }
        PokeSettingPresenter.loadRemindReasons(presenter);
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onSuccess(PokeMsgVo pokeMsgVo, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{pokeMsgVo, requestTask}, this, changeQuickRedirect, false, 59896, new Class[]{PokeMsgVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null reply clears any earlier templates rather than keeping old ones.
        if (pokeMsgVo == null) {
            presenter.templateMessageVos = null;
        } else {
            presenter.templateMessageVos = pokeMsgVo.getTemplateMessages();
        }
        PokeSettingPresenter.loadRemindReasons(presenter);
    }
}
