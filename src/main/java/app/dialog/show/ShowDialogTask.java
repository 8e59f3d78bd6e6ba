/*
 * Deferred second half of DialogShowerImpl.show for dialogs routed through the popup queue. It is
 * stored as the PopupMessage callback and, when run, notifies the callback and commits the
 * prepared transaction through the shower's addDialog. All seven fields are captured at
 * construction and are final.
 */
package app.dialog.show;

import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.dialog.framework.ICommonDialog;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;

import app.dialog.builder.DialogCallback;
import app.dialog.config.DialogConfig;

import java.util.Objects;

public final class ShowDialogTask implements Runnable {

    public final DialogShowerImpl shower;
    public final DialogCallback callback;
    /**
     * Still uncommitted when stored; any removal of an older fragment with the same tag is already
     * recorded on it and is committed together with the add.
     */
    public final FragmentTransaction transaction;
    public final DialogFragmentV2 fragment;
    public final String tag;
    public final DialogConfig config;
    public final ICommonDialog commonDialog;

    @Override
    public final void run() {
        DialogShowerImpl object = this.shower;
        DialogCallback dialogCallback = this.callback;
        FragmentTransaction fragmentTransaction = this.transaction;
        DialogFragmentV2 dialogFragmentV2 = this.fragment;
        String str = this.tag;
        DialogConfig dialogConfig = this.config;
        ICommonDialog iCommonDialog = this.commonDialog;

        Objects.requireNonNull(object);
        if (PatchProxy.proxy(new Object[]{dialogCallback, fragmentTransaction, dialogFragmentV2, str, dialogConfig, iCommonDialog}, object, DialogShowerImpl.changeQuickRedirect, false, 91153, new Class[]{DialogCallback.class, FragmentTransaction.class, DialogFragmentV2.class, String.class, DialogConfig.class, ICommonDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        object.notifyActualShow(dialogCallback);
        // config is non-null here because show() creates this task only when config.animator is
        // set; its windowType decides whether an auto-close is scheduled.
        object.addDialog(fragmentTransaction, dialogFragmentV2, str, dialogConfig.windowType, iCommonDialog);
    }

    public ShowDialogTask(DialogShowerImpl dialogShowerImpl, DialogCallback dialogCallback, FragmentTransaction fragmentTransaction, DialogFragmentV2 dialogFragmentV2, String str, DialogConfig dialogConfig, ICommonDialog iCommonDialog) {
        this.shower = dialogShowerImpl;
        this.callback = dialogCallback;
        this.transaction = fragmentTransaction;
        this.fragment = dialogFragmentV2;
        this.tag = str;
        this.config = dialogConfig;
        this.commonDialog = iCommonDialog;
    }
}
