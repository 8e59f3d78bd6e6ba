/*
 * Shows a centered dialog that the user cannot dismiss, wraps a ZZUploadprogress view, and copies
 * upload progress numbers into that view's public fields. The constructor applies the R.style.w8
 * theme and runs init. init inflates R.layout.apr, makes its R.id.d1m view a cancel button and
 * sizes the window. Callers then push values through setState: the four-argument form sets the
 * totals, and the two-argument form only updates page and percent once totals exist. The dialog
 * ends through close(), which reports complete(), or through the d1m click, which reports
 * onCancel(). Every method here returns early when PatchProxy reports isSupported.
 */
package com.dortefen.ralsavex.view.custompopwindow.progress;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.AppHelper;

public class ProgressDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZUploadprogress uploadprogress;
    private ProgressDialogCompleteListener listener;

    /**
     * Only one callback fires per way of ending the dialog: complete() comes from close() and
     * onCancel() from the R.id.d1m click.
     */
    public interface ProgressDialogCompleteListener {
        void complete();
        void onCancel();
    }



    public ProgressDialog(Context context, ProgressDialogCompleteListener listener) {
        super(context, R.style.w8);
        this.listener = listener;
        init(context);
    }


    /**
     * Does nothing unless the dialog is showing, so complete() is reported only for a dialog that
     * was on screen; later calls see isShowing() false and stay silent.
     */
    public void close(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31215, new Class[0], Void.TYPE).isSupported || !isShowing()) {
            return;
        }
        super.cancel();
        if(listener != null) {
            listener.complete();
        }
    }

    public void init(Context context) {
        // With a null context no view is inflated and no content view is set.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 31212, new Class[]{Context.class}, Void.TYPE).isSupported || context == null) {
            return;
        }
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.apr, null);
        rootView.findViewById(R.id.d1m).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31216, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Cancels before notifying, so onCancel() runs after the dialog has been asked to
                // go away.
                ProgressDialog.this.cancel();
                if(listener != null) {
                    listener.onCancel();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        uploadprogress = (ZZUploadprogress) rootView.findViewById(R.id.fp8);
        setContentView(rootView);
        // Back presses and outside taps cannot dismiss the dialog; only close() or the d1m view
        // end it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width and height come from dimension resources read through AppHelper.appContext,
            // not through the constructor's context.
            layoutParams.width = (int) AppHelper.appContext.getResources().getDimension(R.dimen.axh);
            layoutParams.height = (int) AppHelper.appContext.getResources().getDimension(R.dimen.axg);
            window.setAttributes(layoutParams);
            // 17 is Gravity.CENTER, so the sized window sits in the middle of the screen.
            window.setGravity(17);
        }
    }

    public void setState(float currentTotalPercent, int maxLength, float currPercent, int index) {
        if (PatchProxy.proxy(new Object[]{Float.valueOf(currentTotalPercent), Integer.valueOf(maxLength), Float.valueOf(currPercent), Integer.valueOf(index)}, this, changeQuickRedirect, false, 31213, new Class[]{Float.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        uploadprogress.mTotalPerccent = currentTotalPercent;
        uploadprogress.mTotalPage = maxLength;
        uploadprogress.mCurrPage = index;
        uploadprogress.mCurrPercent = currPercent;
        // Values set while the dialog is hidden are kept in the view and appear on its next draw.
        if (isShowing()) {
            uploadprogress.invalidate();
        }
    }

    public void setState(float currPercent, int selected) {
        // Ignored until the four-argument setState has stored a nonzero total percent and page
        // count; e.g. after setState(100f, 5, 0f, 0), a call to setState(40f, 2) sets page 2 and
        // percent 40.
        if (PatchProxy.proxy(new Object[]{Float.valueOf(currPercent), Integer.valueOf(selected)}, this, changeQuickRedirect, false, 31214, new Class[]{Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported || uploadprogress.mTotalPerccent == 0.0f || uploadprogress.mTotalPage == 0) {
            return;
        }
        uploadprogress.mCurrPage = selected;
        uploadprogress.mCurrPercent = currPercent;
        if (isShowing()) {
            uploadprogress.invalidate();
        }
    }


}
