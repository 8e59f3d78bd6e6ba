package app.core.ui.dialog.builder;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.dialog.page.CloseableDialog;

import app.core.ui.dialog.params.DialogConfig;
import app.core.ui.dialog.params.DialogParams;
import app.dialog.builder.DialogCallback;
import app.dialog.show.DialogShowerImpl;

/**
 * Builds and shows a registered dialog type; used by ProfitableLivePresenter (share and follow prompt dialogs).
 */
public class DialogBuilder {
    public String type;
    public DialogConfig config;
    public DialogParams<?> params;
    public DialogCallback<?> callback;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public CloseableDialog show(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        DialogConfig dialogConfig = config != null ? config : new DialogConfig();
        return new DialogShowerImpl().show(fragmentManager, dialogConfig.toDialogConfig(),
                params != null ? params.toParams() : null, type, callback);
    }
}
