package lib.app.ui.dialog.framework;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.dialog.page.CloseableDialog;

import app.dialog.show.DialogShowerImpl;
import lib.app.ui.dialog.model.DialogConfig;
import lib.app.ui.dialog.model.DialogContentInfo;

/**
 * Shows a registered dialog: create(), set the type (the key the dialog is registered under), the
 * content, the config and the buttons, then show(fragmentManager). The fields are read only when
 * show runs.
 */
public class DialogBuilder {
    public String type;
    public DialogContentInfo<?> contentInfo;
    public DialogConfig config;
    public DialogButtons<?> buttons;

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
                contentInfo != null ? contentInfo.toParams() : null, type, buttons);
    }
}
