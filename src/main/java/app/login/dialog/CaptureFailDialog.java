/*
 * Shows a dialog from a fixed layout whose close control dismisses it. initView wires that
 * control; its click handler records tracking and then calls closeDialog on this dialog.
 */
package app.login.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.login.LayoutIds;
import app.login.ResourceIds;
import app.dialog.builder.BaseDialog;

public class CaptureFailDialog extends BaseDialog {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return LayoutIds.loginlib_get_capture_fail;
    }

    @Override
    public void initView(final BaseDialog baseDialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 50195, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Assumes the layout contains the close view; if findViewById returns null, this line
        // throws.
        view.findViewById(ResourceIds.sd_close).setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(final View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50196, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Enter and exit tracking bracket the close. A patched click returns before both,
                // so no tracking is recorded for it.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Resolves to the enclosing dialog's closeDialog, not to the baseDialog parameter,
                // because the listener type has no such method.
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void initData() {

    }
}
