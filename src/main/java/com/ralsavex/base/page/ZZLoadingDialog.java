/*
 * A progress dialog whose layout, label text and back-key behaviour come from its public fields,
 * which the nested Builder fills in. Builder collects cancelable, busy and text, and build creates
 * the dialog. Text set before the dialog is shown is only stored: progressText stays null until
 * onCreate inflates the layout and calls refreshText. The back key dismisses the dialog, finishes
 * the hosting Activity, or falls through to default handling. Every method first lets PatchProxy
 * take over the call.
 */
package com.ralsavex.base.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.common.loading.ContactsDbManager;
import app.ui.common.loading.DialogBuilder;
import app.ui.common.loading.OcdChannelManager;

public class ZZLoadingDialog extends ILoadingDialog {
    public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * When true and cancelable is false, the back key finishes context if it is an Activity,
	 * instead of passing the key on.
	 */
	public boolean finishActivityOnBack;
    
	public Context context;
	
	/**
	 * Read only by dispatchKeyEvent and kept apart from Dialog.setCancelable, which build always
	 * sets to false.
	 */
	public boolean cancelable;
	/**
	 * Picks the busy layout over the plain one; it is read only in onCreate, so it must be set
	 * before the dialog is first shown.
	 */
	public boolean busy;
	/**
	 * Null until onCreate finds the label view, so refreshText does nothing before that.
	 */
	public TextView progressText;
	/**
	 * Default label, used when no text is supplied.
	 */
	public String text = "正在加载";
	
    public ZZLoadingDialog(Context context) {
        super(context, OcdChannelManager.lib_basepage_alert_no_bg);
        this.context = context;
    }
    
    /**
     * Copies text into the label when the layout exists. Before that it does nothing, and onCreate
     * calls it again once the view is found.
     */
    public final void refreshText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37209, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (progressText != null) {
            progressText.setText(this.text);
        }
    }

    /**
     * Stores the text and refreshes, so it works both before and after the dialog has been shown.
     */
    public void setText2(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 37210, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.text = text;
        refreshText();
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 37211, new Class[]{KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean)proxyResult.result).booleanValue();
        }
        // cancelable is checked first, so when both flags are true the back key only dismisses the
        // dialog and the Activity stays open.
        if (cancelable && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        } else if (finishActivityOnBack && event.getKeyCode() == KeyEvent.KEYCODE_BACK && context != null && context instanceof Activity) {
            ((Activity) context).finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37208, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout is fixed at creation; changing busy after the first show has no effect.
        if(busy) {
        	setContentView(DialogBuilder.lib_basepage_busy_progress_dialog);
        } else {
        	setContentView(DialogBuilder.lib_basepage_progress_dialog);
        }
        progressText = (TextView) findViewById(ContactsDbManager.progress_text_view);
        refreshText();
    }

    /**
     * Collects settings and applies them in build; each setter returns this for chaining.
     */
    public static class Builder implements ILoadingDialog.IBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean cancelable;
        public boolean busy;
        public Context context;
        public String text;
        public ZZLoadingDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }
        
        /**
         * Builder模式，构建loadingDialog
         *
         * @return loadingDialog
         */
        public ZZLoadingDialog build() {
            // Each call creates a new dialog and replaces the dialog field.
            // Dialog.setCancelable(false) stops the platform from cancelling on back or an outside
            // touch, so back handling comes only from the cancelable field in dispatchKeyEvent. A
            // null text keeps the dialog's default label.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37213, new Class[0],ZZLoadingDialog.class);
            if (proxyResult.isSupported) {
                return (ZZLoadingDialog) proxyResult.result;
            }
            dialog = new ZZLoadingDialog(context);
            dialog.setCancelable(false);
            dialog.cancelable = this.cancelable;
            if (text != null) {
                dialog.setText2(text);
            }
            dialog.busy = busy;
            return dialog;
        }

        @Override
        public ILoadingDialog create() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37215, new Class[0], ILoadingDialog.class);
            if (proxyResult.isSupported) {
                 return (ILoadingDialog)proxyResult.result;
            }
            return build();
        }

        @Override
        public ILoadingDialog.IBuilder setCancelable(boolean cancelable) {
            // The boolean is boxed as Byte 1 or 0 for the patch proxy, while the declared
            // parameter type stays boolean.class.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Byte.valueOf(cancelable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37218, new Class[]{boolean.class}, ILoadingDialog.IBuilder.class);
            if (proxyResult.isSupported) {
                 return (ILoadingDialog.IBuilder) proxyResult.result;
            }
            this.cancelable = cancelable;
            return this;
        }

		@Override
		public IBuilder setOnBusyDialog(boolean busy) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Byte.valueOf(busy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37216, new Class[]{boolean.class}, ILoadingDialog.IBuilder.class);
            if (proxyResult.isSupported) {
                 return (ILoadingDialog.IBuilder) proxyResult.result;
            }
            this.busy = busy;
			return this;
		}

		@Override
		public IBuilder setText(String text) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 37217, new Class[]{String.class}, ILoadingDialog.IBuilder.class);
            if (proxyResult.isSupported) {
                 return (ILoadingDialog.IBuilder) proxyResult.result;
            }
			this.text = text;
			return this;
		}
    };
}
