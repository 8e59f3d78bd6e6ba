/*
 * Base class for a dialog's content page. initView(ViewGroup) stores the context, inflates the
 * layout from getLayoutId(), then runs the subclass's initView and initData in that order. Setters
 * inject the window controller, the fragment, the original Dialog, the params and the callback.
 * Each callBack overload builds a DialogResult, attaches the fragment when it is a
 * CloseableDialog, and sends the result to several callback overloads. closeDialog closes through
 * the controller and then clears it, and end cancels the pending request before reporting code
 * 1000.
 */
package app.dialog.builder;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.dialog.container.IDialogController;
import com.ralsavex.uilib.dialog.framework.ICommonDialog;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import com.ralsavex.uilib.dialog.page.IDialogContainer;

import app.dialog.config.ArgsBuilder;
import app.dialog.event.DialogResult;
import app.net.callback2.RequestNode;
import lib.util.base.common.StringUtils2;

@NBSInstrumented
public abstract class BaseDialog<T> implements ICommonDialog<T>, View.OnClickListener {

    /** dialog布局 */
    private View rootView;

    /**
     * Kept only for getOriginalDialog; nothing in this class reads it.
     */
    private Dialog originalDialog;

    /** 弹窗参数 */
    public ArgsBuilder<T> params;

    /** 结果回调 */
    public DialogCallback dialogCallBack;

    /** 可取消的请求 */
    public RequestNode cancellable = new RequestNode() {
        // The default node has an empty onCancel, so end() can call cancel() on a non-null node
        // before a real request is set; setCancellable replaces it.
        @Override
        public void onCancel() {
        }
    };

    /**
     * Null until initView(ViewGroup) has run, so getContext() is only usable after inflation.
     */
    private Context context;

    private IDialogContainer dialogContainer;

    private Fragment fragment;

    /**
     * Set only through setWindow and cleared by closeDialog; while it is null, closeDialog and end
     * return early.
     */
    public IDialogController mWindow;

    /**
     * Final so subclasses cannot skip the order: inflate first, then the subclass's initView gets
     * the inflated root, then initData runs once the views exist.
     */
    @Override
    public final View initView(ViewGroup rootView) {
        context = rootView.getContext();
        Context context = rootView.getContext();
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the returned view.
        this.rootView = LayoutInflater.from(context).inflate(getLayoutId(), rootView, false);
        initView(this, this.rootView);
        initData();
        return this.rootView;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 关闭窗口的方法
     */
    public void callBack() {
        // Only closes the dialog; no result reaches the callback.
        closeDialog();
    }

    /**
     * 回调方法
     */
    public void callBack(int code) {
        // One result is sent to up to four overloads; DialogCallback's defaults are empty, so a
        // receiver overrides only the ones it uses. The data overload is skipped when params is
        // null.
        DialogResult dialogResult = DialogResult.create(code);
        if (getDialogCallBack() != null) {
            // Attaching the fragment lets the receiver close the dialog through result.close().
            if (fragment instanceof CloseableDialog) {
                dialogResult.dialog = (CloseableDialog)fragment;
            }
            getDialogCallBack().callback(dialogResult);
            getDialogCallBack().callback(dialogResult, getToken());
            getDialogCallBack().callback(dialogResult, getWindow());
            if (getParams() != null) {
                getDialogCallBack().callback(dialogResult, getParams().data);
            }
        }
    }

    /**
     * Same delivery as callBack(int), but the result also carries the given data.
     */
    public void callBack(int code, Object data){
        DialogResult dialogResult = DialogResult.createWithData(code, data);
        if (getDialogCallBack() != null) {
            if (fragment instanceof CloseableDialog) {
                dialogResult.dialog = (CloseableDialog)fragment;
            }
            getDialogCallBack().callback(dialogResult);
            getDialogCallBack().callback(dialogResult, getToken());
            getDialogCallBack().callback(dialogResult, getWindow());
            if (getParams() != null) {
                getDialogCallBack().callback(dialogResult, getParams().data);
            }
        }
    }

    /**
     * Same delivery as callBack(int), with a message set on the result.
     */
    public void callBack(int code, String message) {
        DialogResult dialogResult = new DialogResult();
        dialogResult.code = code;
        dialogResult.message = message;
        if (getDialogCallBack() != null) {
            if (fragment instanceof CloseableDialog) {
                dialogResult.dialog = (CloseableDialog)fragment;
            }
            getDialogCallBack().callback(dialogResult);
            getDialogCallBack().callback(dialogResult, getToken());
            getDialogCallBack().callback(dialogResult, getWindow());
            if (getParams() != null) {
                getDialogCallBack().callback(dialogResult, getParams().data);
            }
        }
    }

    public void callBack(Integer[] codes) {
        DialogResult dialogResult = new DialogResult();
        if (getDialogCallBack() != null) {
            if (fragment instanceof CloseableDialog) {
                dialogResult.dialog = (CloseableDialog)fragment;
            }
            getDialogCallBack().callback(dialogResult);
            getDialogCallBack().callback(dialogResult, getToken());
            getDialogCallBack().callback(dialogResult, getWindow());
            if (getParams() != null) {
                getDialogCallBack().callback(dialogResult, getParams().data);
            }
        }
    }

    /**
     * 结束请求
     */
    @Override
    public void end(int tag) {
        // 清理网络请求
        if (cancellable != null) {
            // The request is cancelled first, even when the dialog is already closed.
            cancellable.cancel();
        }
        // After closeDialog has cleared the controller, end reports nothing.
        if (mWindow == null) {
            return;
        }
        if (getDialogCallBack() != null) {
            // The end result uses code 1000 and goes only to the plain and token overloads, not to
            // the window or data ones.
            DialogResult dialogResult = DialogResult.create(1000);
            if (fragment instanceof CloseableDialog) {
                dialogResult.dialog = (CloseableDialog)fragment;
            }
            getDialogCallBack().callback(dialogResult);
            getDialogCallBack().callback(dialogResult, getToken());
        }
    }

    /**
     * 关闭dialog
     */
    @Override
    public void closeDialog() {
        // Makes repeated calls harmless once the controller has been cleared.
        if (null == mWindow) {
            return;
        }
        // While the global flag is set, the close is skipped and mWindow is kept, so a later call
        // can still close the dialog.
        if (!StringUtils2.closeDisabled) {
            mWindow.close(null);
            mWindow = null;
            // Static field shared by every dialog; it is set only after a close that actually
            // happens.
            DialogFragmentV2.sDialogCloseType = 103;
        }
    }

    /**
     * 创建view
     *
     * @param rootView
     */
    public abstract void initView(BaseDialog<T> dialog, @NonNull View rootView);

    /**
     * 处理传来的数据
     */
    public abstract void initData();

    /**
     * 获取布局id
     */
    public abstract int getLayoutId();

    /**
     * Empty hook that subclasses can override.
     */
    @Override
    public void start() {

    }

    /**
     * Empty by default, so back presses do nothing unless a subclass overrides this.
     */
    @Override
    public void onBackPress() {

    }

    /**
     * The token sent to callback(result, token) is the params' action, or null when no params are
     * set.
     */
    @Nullable
    public String getToken() {
        return params == null ? null : params.action;
    }

    /**
     * Performs no dialog action; it only wraps the click-tracking call between the instrumentation
     * enter and exit calls.
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

    public View getRootView() {
        return rootView;
    }

    public IDialogController getWindow() {
        return mWindow;
    }

    public void setCancellable(RequestNode cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setWindow(Object window) {
        // Objects of any other type are ignored, and the previous controller stays in place.
        if (window instanceof IDialogController) {
            this.mWindow = (IDialogController) window;
        }
    }

    public RequestNode getCancellable() {
        return cancellable;
    }

    @Override
    public void setOriginalDialog(Dialog dialog) {
        this.originalDialog = dialog;
    }

    public Dialog getOriginalDialog() {
        return originalDialog;
    }

    public DialogCallback getDialogCallBack() {
        return dialogCallBack;
    }

    /**
     * Stored as a raw type, so the data overload receives params.data unchecked.
     */
    public void setCallBack(DialogCallback dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public ArgsBuilder<T> getParams() {
        return params;
    }

    public void setParams(ArgsBuilder<T> params) {
        this.params = params;
    }

    public void setDialogContainer(IDialogContainer dialogContainer) {
        this.dialogContainer = dialogContainer;
    }

    public IDialogContainer getDialogContainer() {
        return dialogContainer;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
