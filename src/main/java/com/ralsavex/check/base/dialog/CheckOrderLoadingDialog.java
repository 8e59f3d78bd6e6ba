/*
 * Shows a loading dialog with a Lottie animation and a text line, built through the nested
 * Builder. Text can be set before or after the view exists: it is stored in mText and applied when
 * onCreate inflates the layout. Back-key handling is custom: the standard cancel is turned off by
 * build, and dispatchKeyEvent either dismisses the dialog or also finishes the owning Activity,
 * depending on the flags.
 */
package com.ralsavex.check.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsavex.base.page.ILoadingDialog;
import com.ralsavex.check.base.AppResources;

public class CheckOrderLoadingDialog extends ILoadingDialog{

    private TextView textView;
    private LottieAnimationView mAnimationView;

    /**
     * Default text, used when the Builder or a caller never sets one.
     */
    private String mText = "正在加载";
    private boolean mCanCancel;
    private boolean mIsBusyDialog;
    private boolean mCanCloseContext;
    private Context mContext;

    public CheckOrderLoadingDialog(Context context) {
        // Uses the alert_no_bg theme, so only the inflated layout is visible around the animation.
        super(context, AppResources.style.alert_no_bg);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.check_base_busy_progress_dialog);
        textView = (TextView) findViewById(AppResources.id.progress_text_view);
        mAnimationView = (LottieAnimationView) findViewById(AppResources.id.loading_animation);
        // Images referenced by the animation are loaded from this assets folder; it is set before
        // playAnimation so the first frames can find them.
        mAnimationView.setImageAssetsFolder("lottie/images/");
        mAnimationView.playAnimation();
        // Applies any text that was set before onCreate, when textView was still null.
        changeText();
    }

    private void changeText() {
        // Before onCreate the views are not inflated yet, so the text is only stored and shown
        // later.
        if (textView != null) {
            textView.setText(mText);
        }
    }

    public static class Builder {
        private final int DISMISS_DIALOG = 1;

        private Context mContext;

        private boolean isBusyDialog;

        private String mText;

        private boolean mCancelable;

        private CheckOrderLoadingDialog dialog;

        public Builder(Context context) {
            mContext = context;
        }
        public Builder setText2(String text) {
            mText = text;
            return this;
        }

        public Builder setCancelable(boolean isCancel) {
            mCancelable = isCancel;
            return this;
        }

        public Builder setBusyDialog2(boolean isBusyDialog) {
            this.isBusyDialog = isBusyDialog;
            return this;
        }

        public CheckOrderLoadingDialog build() {
            dialog = new CheckOrderLoadingDialog(mContext);
            // System cancel is always turned off; the Builder's cancel choice goes into mCanCancel
            // and is honoured only by dispatchKeyEvent for the back key.
            dialog.setCancelable(false);
            dialog.mCanCancel = mCancelable;
            if (mText != null) {
                dialog.setText(mText);
            }
            dialog.setBusyDialog(isBusyDialog);
            return dialog;
        }

    }

    public void setText(String text) {
        mText = text;
        changeText();
    }

    public void setBusyDialog(boolean busyDialog) {
        mIsBusyDialog = busyDialog;
    }

    public void setmCanCloseContext(boolean mCanCloseContext) {
        this.mCanCloseContext = mCanCloseContext;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // mCanCancel is tested first, so when both flags are set the back key only dismisses the
        // dialog and the Activity stays open.
        if (mCanCancel && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        } else if (mCanCloseContext && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && mContext != null && mContext instanceof Activity) {
            // Dismisses before finishing so the dialog is not left attached to a window that is
            // closing.
            dismiss();
            ((Activity) mContext).finish();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
