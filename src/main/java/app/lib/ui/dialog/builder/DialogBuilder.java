package app.lib.ui.dialog.builder;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.dialog.page.CloseableDialog;

import app.dialog.builder.DialogCallback;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.show.DialogShowerImpl;

/**
 * Shows a registered dialog: create(), set the token (the key the dialog is registered under),
 * the params, the config and the callback, then show(fragmentManager). The fields are read only
 * when show runs.
 */
public class DialogBuilder {

    public String token;
    public ArgsBuilder<?> params;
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
        return new DialogShowerImpl().show(fragmentManager, config, params, token, callback);
    }

    public CloseableDialog showDialog(FragmentManager fragmentManager) {
        return show(fragmentManager);
    }
}
