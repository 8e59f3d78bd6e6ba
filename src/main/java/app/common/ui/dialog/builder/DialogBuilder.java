package app.common.ui.dialog.builder;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.dialog.page.CloseableDialog;

import app.common.ui.dialog.model.DialogConfig;
import app.common.ui.dialog.model.DialogContentInfo;
import app.dialog.builder.DialogCallback;
import app.dialog.show.DialogShowerImpl;

/**
 * Shows a registered dialog: create(), set the type (the key the dialog is registered under), the
 * content, the config and the callback, then show(fragmentManager). The fields are read only when
 * show runs.
 */
public class DialogBuilder {
    public String type;
    public DialogContentInfo<?> contentInfo;
    public DialogConfig config;
    public DialogCallback<?> callback;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    /** Returns what closes the dialog, or null when it could not be shown. */
    public CloseableDialog show(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        DialogConfig dialogConfig = config != null ? config : new DialogConfig();
        return new DialogShowerImpl().show(fragmentManager, dialogConfig.toDialogConfig(),
                contentInfo != null ? contentInfo.toParams() : null, type, callback);
    }
}
