package base.common.ui.dialog.entity;

import app.dialog.event.DialogState;

/**
 * The dialog containers' shared flags under this name: isShow and isAnimaion are DialogState's own
 * static fields, so every dialog reads and sets one state.
 */
public class BaseDialogEntity extends DialogState {
}
