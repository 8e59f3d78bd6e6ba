/*
 * Receives the second-kill request's reply for the detail bottom bar. On success, it opens the
 * SecondKillRedDialog only if the response is non-null, isRecSuccess() is true and all four patch
 * checks pass. The dialog gets the response as its data and a SecondKillRedDialogCallback. Every
 * other outcome, including errors and failed responses, ends silently.
 */
package app.eagle.bottom;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.spider.vo.GoodsSecondKillVo;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;

public class SecondKillRequestCallback implements IReqWithEntityCaller<GoodsSecondKillVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EagleInfoDetailBottomBarView barView;

    public SecondKillRequestCallback(EagleInfoDetailBottomBarView barView) {
        this.barView = barView;
    }


    @Override
    public void onSuccess(@Nullable GoodsSecondKillVo response, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 18724, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        GoodsSecondKillVo callback = response;
        if (PatchProxy.proxy(new Object[]{callback, requestTask}, this, changeQuickRedirect, false, 18721, new Class[]{GoodsSecondKillVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response, or one not marked successful, stops here with no dialog and no message.
        if (callback == null || !callback.isRecSuccess()) {
            return;
        }
        // The bar view's static redirect is checked first and then its instance redirect, the same
        // order the other bottom-bar callbacks use.
        if (PatchProxy.proxy(new Object[]{barView, callback}, null, EagleInfoDetailBottomBarView.changeQuickRedirect, true, 18699,
                new Class[]{EagleInfoDetailBottomBarView.class, GoodsSecondKillVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{callback}, barView, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18664,
                new Class[]{GoodsSecondKillVo.class}, Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "SecondKillRedDialog";
        DialogConfig config = new DialogConfig();
        // Outside touch does not dismiss this dialog, and hideOnKey keeps its DialogConfig
        // default.
        config.canceledOnTouch = false;
        config.type = 0;
        launcher.config = config;
        ArgsBuilder args = new ArgsBuilder<>();
        // The whole response object becomes the dialog's data.
        args.data = callback;
        launcher.params = args;
        launcher.callback = new SecondKillRedDialogCallback(barView);
        // The bar view must still have an activity when the reply arrives, because getActivity()
        // is used directly here.
        launcher.show(barView.getActivity().getSupportFragmentManager());

    }

    @Override
    public void onError(ReqError e, RequestTask requestTask) {
        // Errors and failed responses show nothing; only the patch check runs.
        if (PatchProxy.proxy(new Object[]{e, requestTask}, this, changeQuickRedirect, false, 18723, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onFail(HttpResponse2 task, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{task, requestTask}, this, changeQuickRedirect, false, 18722, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
    }
}
