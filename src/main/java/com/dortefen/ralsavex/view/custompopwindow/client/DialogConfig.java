/*
 * Declares each dialog as an annotated method; DialogFactory proxies this interface and shows the
 * module its annotation names.
 */
package com.dortefen.ralsavex.view.custompopwindow.client;

import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.ZhimaScoreDialogModule;

public interface DialogConfig {
    @DialogInfo(className = ZhimaScoreDialogModule.class,position = DialogPosition.GRAVITY_POSITION_MIDDLE)
    void showZhimaScoreDialog(int type);
}
