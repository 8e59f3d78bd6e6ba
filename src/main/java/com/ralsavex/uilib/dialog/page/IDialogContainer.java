package com.ralsavex.uilib.dialog.page;

/**
 * The page that hosts a dialog module (DialogFragmentV2). A module is handed its container through
 * ICommonDialog.setDialogContainer and keeps it for later, to turn closing by a tap outside on or off.
 */
public interface IDialogContainer {

    void setCloseOnTouchOutside(boolean cancel);
}
