/*
 * Narrows the UI library's closeable-dialog contract to this package, redeclaring only close().
 */
package com.dortefen.ralsavex.view.custompopwindow.container;

/**
 * 可关闭的弹窗接口
 */
public interface CloseableDialog extends com.ralsavex.uilib.dialog.page.CloseableDialog {


    @Override
    void close();
}
