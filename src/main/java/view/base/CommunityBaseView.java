/*
 * Adds nothing to TextDialog. It only gives community views a common base type.
 */
package view.base;

import app.dialog.image.TextDialog;

public class CommunityBaseView extends TextDialog {
}
