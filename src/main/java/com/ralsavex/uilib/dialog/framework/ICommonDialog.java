/*
 * Contract for a dialog body whose parameter data has type T. It builds its view inside a parent
 * and receives its arguments, host fragment, container, callback, window and underlying Dialog. It
 * also reacts to start, back press and close, and ends with an integer result code.
 */
package com.ralsavex.uilib.dialog.framework;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralsavex.uilib.dialog.page.IDialogContainer;

import app.dialog.config.ArgsBuilder;
import app.dialog.builder.DialogCallback;

public interface ICommonDialog<T> {
    View initView(ViewGroup parent);
    void setParams(ArgsBuilder<T> params);
    void setFragment(Fragment fragment);
    void setDialogContainer(IDialogContainer fragment);
    void start();
    void onBackPress();
    void closeDialog();
    void setCallBack(DialogCallback callback);
    void end(int resultCode);
    Fragment getFragment();
    Dialog getOriginalDialog();
    void setOriginalDialog(Dialog dialog);
    IDialogContainer getDialogContainer();
    void setWindow(Object window);
}
