package com.ralsavex.uilib.dialog.module;

import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.builder.BaseDialog;

/**
 * A dialog module of the UI library: a BaseDialog whose content may be set up either in
 * initView(BaseDialog, View) or in initView(BaseDialogModule, View), which receives the module
 * itself.
 */
public abstract class BaseDialogModule<T> extends BaseDialog<T> {

    @Override
    public void initView(BaseDialog<T> dialog, @NonNull View rootView) {
        initView(this, rootView);
    }

    /**
     * Sets up the inflated content; by default nothing is done.
     */
    protected void initView(BaseDialogModule<T> module, @NonNull View rootView) {
    }
}
