package app.core.ui.dialog.framework;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.dialog.page.CloseableDialog;

import app.core.ui.dialog.vo.DialogParam;
import app.core.ui.dialog.vo.DialogStyle;
import app.dialog.builder.DialogCallback;
import app.dialog.show.DialogShowerImpl;

/**
 * Shows a registered dialog: create(), set the type (the key the dialog is registered under), the
 * param, the style and the callback, then show(fragmentManager). The fields are read when show
 * runs.
 */
public class DialogBuilder {
    public String type;
    public DialogParam<?> param;
    public DialogStyle style;
    public DialogCallback<?> callback;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    /** Returns what closes the dialog, or null when it could not be shown. */
    public CloseableDialog show(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        DialogStyle dialogStyle = style != null ? style : new DialogStyle();
        return new DialogShowerImpl().show(fragmentManager, dialogStyle.toDialogConfig(),
                param != null ? param.toParams() : null, type, callback);
    }
}
