/*
 * Handles the response to an address confirmation request for one system message card. Each
 * outcome first checks that the fragment is neither removing nor detached, then clears the busy
 * state before showing anything. A response object writes a new card status into the shared
 * ConfirmAddressVo, notifies the fragment by message id and saves the value asynchronously; a
 * rejected one also shows a dialog and records a popup-show tracking event. The listener and
 * dialog classes receive this callback and reach the fragment through its package-visible
 * presenter field.
 */
package app.im.sysmsg.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.sysmsg.SystemMessagePresenter;
import com.ralsavex.module.im.business.sysmsg.vo.ConfirmAddressResultVo;
import com.ralsavex.module.im.common.utils.sysmsg.SystemMessageLocalDataUtil;
import com.ralsavex.module.im.vo.ConfirmAddressVo;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgListVo;
import com.ralsavex.module.network.retrofitzz.ZZCallback;

import app.im.StringRes;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.builder.DialogLauncher;
import app.tracking.zpm.ZpmTracker;
import java.util.HashMap;

/**
 * 地址校验Callback
 */
public class ConfirmAddressCallback extends ZZCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Package-private so the listener and dialog classes in this package can reach
     * presenter.fragment.
     */
    final SystemMessagePresenter presenter;
    /**
     * Changed in place: its card status is overwritten and this same object is then written to
     * local storage.
     */
    private final ConfirmAddressVo confirmAddressVo;
    private final SystemMsgListVo msgVo;

    public ConfirmAddressCallback(SystemMessagePresenter presenter, LifecycleOwner lifecycleOwner, ConfirmAddressVo confirmAddressVo, SystemMsgListVo msgVo) {
        super(lifecycleOwner);
        this.presenter = presenter;
        this.confirmAddressVo = confirmAddressVo;
        this.msgVo = msgVo;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 60107, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The stack trace is printed before the fragment check, so it is logged even when the
        // screen is gone.
        throwable.printStackTrace();
        if (presenter.fragment.isRemoving() || presenter.fragment.isDetached()) {
            return;
        }
        presenter.fragment.setOnBusy(false);
        Toaster.makeText(UtilExport.APP.getStringById(StringRes.network_fail), ToastStyle.DEFAULT).show();
    }

    @Override
    public void onFail(int code, @Nullable String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 60106, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (presenter.fragment.isRemoving() || presenter.fragment.isDetached()) {
            return;
        }
        presenter.fragment.setOnBusy(false);
        // A server message is preferred; a null message falls back to the generic network failure
        // string.
        if (msg != null) {
            Toaster.makeText(msg, ToastStyle.DEFAULT).show();
        } else {
            Toaster.makeText(UtilExport.APP.getStringById(StringRes.network_fail), ToastStyle.DEFAULT).show();
        }
    }

    @Override
    public void onSuccess(@Nullable Object data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 60108, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response passes through the cast and is handled as a failure in onRealSuccess; an
        // object of any other type throws ClassCastException here.
        ConfirmAddressResultVo vo = (ConfirmAddressResultVo) data;
        onRealSuccess(vo);
    }

    private void onRealSuccess(ConfirmAddressResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 60105, new Class[]{ConfirmAddressResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (presenter.fragment.isRemoving() || presenter.fragment.isDetached()) {
            return;
        }
        presenter.fragment.setOnBusy(false);
        if (vo == null) {
            Toaster.makeText(UtilExport.APP.getStringById(StringRes.network_fail), ToastStyle.DEFAULT).show();
        } else {
            if (!vo.isSucceed()) {
                // Rejected: status 4 is written and the fragment is notified before the
                // asynchronous save, whose listener later calls updateData if the fragment is
                // still attached.
                confirmAddressVo.setCardStatus(4);
                presenter.fragment.notifyMsgIdChanged(msgVo.getMsgId());
                SystemMessageLocalDataUtil.getInstance().setValueAsync("ConfirmAddress", msgVo.getMsgId(), confirmAddressVo, new RefreshAfterSetValueListener(this));
                ArgsBuilder argsBuilder = new ArgsBuilder();
                argsBuilder.message = vo.getMessage();
                if (vo.dialogNeedTitle()) {
                    argsBuilder.title = "修改地址失败";
                }
                if (vo.dialogTwoBtn()) {
                    // Two items when dialogTwoBtn is true, otherwise a single acknowledgement
                    // item; ConfirmAddressDialogCallback acts on the result.
                    argsBuilder.items = new String[]{"取消", "查看订单"};
                } else {
                    argsBuilder.items = new String[]{"我知道了"};
                }
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                launcher.params = argsBuilder;
                launcher.callback = new ConfirmAddressDialogCallback(this, vo);
                launcher.show(presenter.fragment.getChildFragmentManager());
                HashMap<String, String> pars = new HashMap<>();
                // The unUpdatableCode from the response is attached to the popup tracking event.
                pars.put("unUpdatableCode", vo.getUnUpdatableCode());
                ZpmTracker.INSTANCE.trackPopupShowWithMap(presenter.fragment, "确认地址失败弹窗", "3", pars);
            } else {
                // Accepted: status 3 is written, and this save listener calls updateData without
                // checking the fragment state.
                confirmAddressVo.setCardStatus(3);
                presenter.fragment.notifyMsgIdChanged(msgVo.getMsgId());
                SystemMessageLocalDataUtil.getInstance().setValueAsync("ConfirmAddress", msgVo.getMsgId(), confirmAddressVo, new UpdateDataOnSetValueListener(this));
            }
        }
    }

}
