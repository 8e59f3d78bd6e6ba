package com.ralsavex.uilib.dialog.page;

/**
 * The page that hosts a dialog module (DialogFragmentV2). A module is handed its container through
 * ICommonDialog.setDialogContainer and keeps it for later.
 */
public interface IDialogContainer {
}
