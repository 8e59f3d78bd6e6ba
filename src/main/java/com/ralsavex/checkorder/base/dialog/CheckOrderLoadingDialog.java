/*
 * Shows a loading dialog with a looping Lottie animation and a line of text. It is normally made
 * through Builder, which turns off the dialog's own cancel handling and copies the back-key choice
 * into mCanCancel. dispatchKeyEvent then decides from mCanCancel and mCanCloseContext whether back
 * closes only the dialog or also finishes the Activity. Text set before the view exists is kept in
 * mText and applied once onCreate inflates the layout.
 */
package com.ralsavex.checkorder.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsavex.base.page.ILoadingDialog;
import com.ralsavex.checkorder.R;

/**
 * Description: 加载数据中弹窗
 */

public class CheckOrderLoadingDialog extends ILoadingDialog {
    private TextView textView;
    private LottieAnimationView mAnimationView;
    /**
     * Default text shown when neither the Builder nor setText supplies any.
     */
    private String mText = "正在加载";
    private boolean mIsBusyDialog;
    // 能否点击back键取消弹窗
    private boolean mCanCancel;
    // 是否能通过按键关闭Activity
    private boolean mCanCloseContext;
    /**
     * Kept so that the back key can finish the host when this context is an Activity.
     */
    private Context mContext;

    public CheckOrderLoadingDialog(Context context) {
        super(context, R.style.alert_no_bg);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_order_busy_progress_dialog);
        textView = (TextView) findViewById(R.id.progress_text_view);
        mAnimationView = (LottieAnimationView) findViewById(R.id.loading_animation);
        // The images referenced by the animation are loaded from this assets folder, so the folder
        // is set before playback starts.
        mAnimationView.setImageAssetsFolder("lottie/images/");
        mAnimationView.playAnimation();
        // Applies any text stored by setText before the dialog was shown, since textView was null
        // until now.
        changeText();
    }

    private void changeText() {
        // setText may run before onCreate has found the view. In that case only mText is updated,
        // and onCreate applies it later.
        if (textView != null) {
            textView.setText(mText);
        }
    }

    public void setText(String text) {
        mText = text;
        changeText();
    }

    public void setBusyDialog(boolean busyDialog) {
        mIsBusyDialog = busyDialog;
    }

    /**
     * The Builder has no option for this flag, so callers set it here after build() if back should
     * also finish the Activity.
     */
    public void setmCanCloseContext(boolean mCanCloseContext) {
        this.mCanCloseContext = mCanCloseContext;
    }

    /**
     * Back dismisses only when built cancelable. Otherwise, with mCanCloseContext set, back
     * dismisses the dialog and finishes the Activity. Both paths consume the event.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (mCanCancel && event.getKeyCode() == KeyEvent.KEYCODE_BACK) { // 如果在返回状态监听，那么返回键点击就是dismiss
            dismiss();
            return true;
        } else if (mCanCloseContext && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && mContext != null && mContext instanceof Activity) { // 否则按键就是关闭当前context
            dismiss();
            ((Activity) mContext).finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public static class Builder {

        private final int DISMISS_DIALOG = 1;

        private Context mContext;
        private String mText;
        private boolean isBusyDialog;
        private boolean mCancelable;
        private CheckOrderLoadingDialog dialog;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder withText(String text) {
            mText = text;
            return this;
        }

        public Builder withCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder withBusyDialog(boolean busyDialog) {
            isBusyDialog = busyDialog;
            return this;
        }

        /**
         * Each call creates a new dialog and replaces the one held in the dialog field.
         */
        public CheckOrderLoadingDialog build() {
            dialog = new CheckOrderLoadingDialog(mContext);
            dialog.setCancelable(false); // 不允许简单点击弹窗来取消弹窗
            // Written straight into the field because there is no setter. dispatchKeyEvent reads
            // it, even though the dialog itself was made non-cancelable on the line above.
            dialog.mCanCancel = mCancelable;
            // A null text keeps the dialog's default loading text.
            if (mText != null) {
                dialog.setText(mText);
            }
            dialog.setBusyDialog(isBusyDialog);
            return dialog;
        }
    }
}
