package com.ralsavex.uilib.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.uilib.dialog.container.IDialogController;
import com.ralsavex.uilib.dialog.framework.ICommonDialog;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import com.ralsavex.uilib.dialog.page.IDialogContainer;
import com.ralsavex.uilib.dialog.params.DialogParams;

import app.dialog.builder.DialogCallback;
import app.dialog.config.ArgsBuilder;
import app.dialog.event.DialogResult;

/**
 * Base of the uilib dialogs shown by type through the dialog registry: {@link #initView(ViewGroup)}
 * inflates {@link #getLayoutId()}, then calls {@link #initView(BaseDialog, View)} and
 * {@link #initData()}. callBack(code ...) reports to the callback through each of its overloads
 * (plain, token, window, then data when params are set); closeDialog closes the window once.
 */
public abstract class BaseDialog<T> implements ICommonDialog<T> {

    private View rootView;

    private Dialog originalDialog;

    private Context context;

    private Fragment fragment;

    private IDialogContainer dialogContainer;

    /** 弹窗参数 */
    protected DialogParams<T> params;

    /** 结果回调 */
    protected DialogCallback dialogCallBack;

    /** 弹窗窗口，关闭后为null */
    protected IDialogController mWindow;

    /** 弹窗内的请求，end时取消 */
    private final Cancellable cancellable = new Cancellable() {
        @Override
        public void onCancel() {
        }
    };

    @Override
    public final View initView(ViewGroup parent) {
        context = parent.getContext();
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        initView(this, rootView);
        initData();
        return rootView;
    }

    /** 获取布局id */
    protected abstract int getLayoutId();

    /** 创建view */
    protected abstract void initView(BaseDialog<T> dialog, View rootView);

    /** 处理传来的数据 */
    protected abstract void initData();

    public Context getContext() {
        return context;
    }

    protected View getRootView() {
        return rootView;
    }

    /** 关闭窗口，不回调 */
    public void callBack() {
        closeDialog();
    }

    public void callBack(int code) {
        send(DialogResult.create(code));
    }

    public void callBack(int code, Object data) {
        send(DialogResult.createWithData(code, data));
    }

    public void callBack(int code, String message) {
        DialogResult result = DialogResult.create(code);
        result.message = message;
        send(result);
    }

    private void send(DialogResult result) {
        DialogCallback callback = getDialogCallBack();
        if (callback == null) {
            return;
        }
        if (fragment instanceof CloseableDialog) {
            result.dialog = (CloseableDialog) fragment;
        }
        callback.callback(result);
        callback.callback(result, getToken());
        callback.callback(result, getWindow());
        if (params != null) {
            callback.callback(result, params.getDataResource());
        }
    }

    /** 结束：取消弹窗内的请求；窗口未关闭时回调1000 */
    @Override
    public void end(int resultCode) {
        cancellable.cancel();
        if (mWindow == null) {
            return;
        }
        DialogCallback callback = getDialogCallBack();
        if (callback != null) {
            DialogResult result = DialogResult.create(1000);
            if (fragment instanceof CloseableDialog) {
                result.dialog = (CloseableDialog) fragment;
            }
            callback.callback(result);
            callback.callback(result, getToken());
        }
    }

    /** 关闭dialog */
    @Override
    public void closeDialog() {
        if (mWindow == null) {
            return;
        }
        mWindow.close(null);
        mWindow = null;
        DialogFragmentV2.sDialogCloseType = 103;
    }

    @Override
    public void start() {
    }

    @Override
    public void onBackPress() {
    }

    protected String getToken() {
        return params == null ? null : params.getToken();
    }

    public Cancellable getCancellable() {
        return cancellable;
    }

    public IDialogController getWindow() {
        return mWindow;
    }

    @Override
    public void setWindow(Object window) {
        // Anything that is not an IDialogController is ignored and the previous window is kept.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    @Override
    public void setParams(ArgsBuilder<T> params) {
        this.params = DialogParams.of(params);
    }

    public DialogParams<T> getParams() {
        return params;
    }

    @Override
    public void setCallBack(DialogCallback callback) {
        this.dialogCallBack = callback;
    }

    public DialogCallback getDialogCallBack() {
        return dialogCallBack;
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setDialogContainer(IDialogContainer dialogContainer) {
        this.dialogContainer = dialogContainer;
    }

    @Override
    public IDialogContainer getDialogContainer() {
        return dialogContainer;
    }

    @Override
    public void setOriginalDialog(Dialog dialog) {
        this.originalDialog = dialog;
    }

    @Override
    public Dialog getOriginalDialog() {
        return originalDialog;
    }
}
