/*
 * Screen contract a live presenter drives: loading state, tips and errors, and a placeholder.
 * checkRoom validates room info before bindRoom shows it, and createDialog returns a PageCloser
 * for dismissing the dialog.
 */
package com.ralsavex.module.live.interfaces;

import com.ralsavex.module.live.model.RoomInfo;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.page.PageCloser;

public interface LiveView {
    public void showLoading();
    public void hideLoading();
    public void showTip(String msg);
    public void showError(String msg);
    boolean checkRoom(RoomInfo live);
    void bindRoom(RoomInfo live);
    void finish();
    PageCloser createDialog(DialogBuilder builder);
    void showPlaceholder();

}
