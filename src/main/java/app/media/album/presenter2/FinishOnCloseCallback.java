/*
 * Dialog callback that finishes the activity behind the owning MultiCamPresenter's view when the
 * dialog result code is 1002, while any other code leaves the page open.
 */
package app.media.album.presenter2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * 弹框回调结果为 1002 时关闭当前页面
 */
public class FinishOnCloseCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final MultiCamPresenter owner;

    public FinishOnCloseCallback(MultiCamPresenter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        // When a patch handles the call, it replaces the whole check and the page is not finished
        // here.
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 23709, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dialogResult.code == 1002) {
            this.owner.view.getBaseActivity().finish();
        }
    }
}
