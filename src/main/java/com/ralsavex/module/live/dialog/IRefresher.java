/*
 * Contract for pushing typed dialog content into something that refreshes.
 */
package com.ralsavex.module.live.dialog;

import app.common.ui.dialog.model.DialogContentInfo;

public interface IRefresher<T> {

    public void refresh(DialogContentInfo<T> dialogContentInfo);
}
