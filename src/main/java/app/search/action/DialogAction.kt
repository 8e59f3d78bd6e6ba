/*
 * A BaseEffect that carries one DialogLauncher; its log label is Dialog.
 */
package app.search.action

import app.dialog.builder.DialogLauncher

data class DialogAction(val dialogCommand: DialogLauncher) : BaseEffect() {
    override fun toString(): String = "Dialog(dialogCommand=$dialogCommand)"
}
