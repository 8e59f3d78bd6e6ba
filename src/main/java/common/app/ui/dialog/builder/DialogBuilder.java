package common.app.ui.dialog.builder;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.dialog.page.CloseableDialog;

import app.dialog.builder.DialogCallback;
import app.dialog.show.DialogShowerImpl;
import common.app.ui.dialog.model.DialogConfig;
import common.app.ui.dialog.model.DialogContentInfo;

/**
 * Shows a registered dialog: create(), set the showType (the key the dialog is registered under),
 * the content, the config and the click listener, then show(fragmentManager). The fields are read
 * only when show runs.
 */
public class DialogBuilder {
    public String showType;
    public DialogContentInfo<?> content;
    public DialogConfig config;
    public DialogCallback<?> clickListener;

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
                content != null ? content.toParams() : null, showType, clickListener);
    }
}
