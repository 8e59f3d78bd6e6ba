package app.feature.module.transfer.dialog;

import app.dialog.image.TextDialog;

/**
 * The simple text dialog of the "my" module (key "ModuleMy_Simple"): title, content and up to two
 * buttons, all from TextDialog.
 */
public class ModuleMySimpleDialog extends TextDialog {
}
