package lib.app.ui.dialog.model;

import com.ralsavex.uilib.dialog.params.DialogLayoutParams;

/**
 * Where a dialog is placed: layoutType 0 shows it in the centre, 1 at the bottom.
 */
public class DialogConfig {
    public int layoutType;

    /** This placement as the config the dialog shower reads. */
    public app.dialog.config.DialogConfig toDialogConfig() {
        return new DialogLayoutParams().setPosition(layoutType).toDialogConfig();
    }
}
