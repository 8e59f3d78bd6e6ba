/*
 * Shows an alert-style dialog as a DialogFragment. A Builder gathers the title, message, up to
 * three buttons and the listeners into one DialogParams, create() hands that object to the
 * fragment, and onCreateView fills the inflated layout from it. The fragment itself is the
 * DialogInterface that button listeners receive. mP doubles as a live flag: dismiss and cancel
 * clear it, after which show, dismiss and cancel return early, and a fragment without params
 * dismisses itself. The lifecycle overrides at the end forward to instrumentation and tracking
 * hooks around the base calls.
 */
package com.dortefen.recorder.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.video.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class AlertDialogFragment extends DialogFragment implements DialogInterface {

    /**
     * Params of the dialog being shown; null means it was never configured or has already been
     * dismissed, and most methods here return early on null.
     */
    private DialogParams mP = null;

    // Kept after mP is cleared so the caller's cancel and dismiss listeners can still be called.
    private DialogParams mListenerParams = null;

    /**
     * Only Builder.create passes params, so both fields start out pointing to the same object.
     */
    private AlertDialogFragment(DialogParams params) {
        mP = params;
        mListenerParams = params;
    }

    /**
     * A fragment made through this constructor has no params, so show does nothing and a restored
     * instance closes itself.
     */
    public AlertDialogFragment() {
    }

    /**
     * Cancel behaves like dismiss here and does not call onCancel, so the cancel listener runs
     * only when the Dialog itself is cancelled, for example by a touch outside.
     */
    @Override
    public void cancel() {
        if (mP == null)
            return;

        dismiss();

        mP = null;
    }

    /**
     * dismissAllowingStateLoss is used so that dismissing after the host has saved its state does
     * not throw; any IllegalStateException is swallowed anyway. Clearing mP afterwards turns a
     * second call into a no-op.
     */
    @Override
    public void dismiss() {
        if (mP == null)
            return;

        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException e) {
        }

        mP = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With retention off, the setDismissMessage branch in onDestroyView does not run.
        setRetainInstance(false);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without params there is nothing to build, so it returns a plain Dialog that has already
        // been told to dismiss, or null when no activity is attached.
        if (mP == null) {
            try {
                if (getActivity() != null) {
                    Dialog localDialog = new Dialog(getActivity());
                    localDialog.dismiss();
                    return localDialog;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        Dialog mDialog = new Dialog(getActivity());
        // Both touch-outside and BACK cancelling follow mCancelable, which is true unless the
        // Builder changed it.
        mDialog.setCanceledOnTouchOutside(mP.mCancelable);
        mDialog.setCancelable(mP.mCancelable);
        // A key listener from the Builder replaces the default BACK handling entirely, even on a
        // non-cancelable dialog.
        if (mP.mOnKeyListener != null) {
            mDialog.setOnKeyListener(mP.mOnKeyListener);
        } else if (mP.mCancelable) {
            // Without a caller's key listener, BACK dismisses a cancelable Dialog and the key is consumed.
            mDialog.setOnKeyListener(onKeyDown);
        }
        mDialog.getWindow().setBackgroundDrawable(null);
        return mDialog;
    }

    /**
     * Returning true for BACK consumes the key after dismissing; any other key is left to the
     * Dialog's default handling.
     */
    public DialogInterface.OnKeyListener onKeyDown = new OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                return true;
            }
            return false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every return path below must pair this begin call with fragmentOnCreateViewEnd, which is
        // why each branch ends with one.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // A fragment without params dismisses itself, but it still returns the inflated layout
        // when an activity is attached.
        if (mP == null) {
            if (getActivity() != null) {
                try {
                    super.dismissAllowingStateLoss();
                } catch (IllegalStateException e) {
                }
                View layout = inflater.inflate(R.layout.wbvs_dialog_layout, container);
                NBSFragmentSession.fragmentOnCreateViewEnd(this);
                return layout;
            }
            NBSFragmentSession.fragmentOnCreateViewEnd(this);
            return null;
        }
        View layout = inflater.inflate(R.layout.wbvs_dialog_layout, container);

        // An empty or null title hides the whole top panel instead of showing blank text.
        if (TextUtils.isEmpty(mP.mTitle)) {
            layout.findViewById(R.id.topPanel).setVisibility(View.GONE);
        } else {
            TextView titleView = (TextView) layout.findViewById(R.id.alertTitle);
            titleView.setText(mP.mTitle);
        }

        if (!TextUtils.isEmpty(mP.mMessage)) {
            TextView messageView = (TextView) layout.findViewById(R.id.message);
            messageView.setText(mP.mMessage);
        }

        // hasNegative and hasNeutral record which side buttons are visible, for the divider choice
        // further down.
        boolean hasNegative = false;
        Button negativeButton = (Button) layout.findViewById(R.id.negative_button);
        // The negative button appears only when it has a listener, and its text defaults to the
        // platform Cancel string.
        if (mP.mNegativeButtonListener != null) {
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // mP may already be null if the dialog closed in the meantime; dismiss still
                    // runs and is then a no-op.
                    if (mP != null && mP.mNegativeButtonListener != null)
                        mP.mNegativeButtonListener.onClick(AlertDialogFragment.this, DialogInterface.BUTTON_NEGATIVE);
                    dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            if (!TextUtils.isEmpty(mP.mNegativeButtonText))
                negativeButton.setText(mP.mNegativeButtonText);
            else
                negativeButton.setText(getString(android.R.string.cancel));
            hasNegative = true;
        } else {
            negativeButton.setVisibility(View.GONE);
        }

        boolean hasNeutral = false;
        Button neutralButton = (Button) layout.findViewById(R.id.neutral_button);
        if (mP.mNeutralButtonListener != null) {
            neutralButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Unlike the negative button, dismiss runs only when the listener is still
                    // present, so a click after dismissal does nothing.
                    if (mP != null && mP.mNeutralButtonListener != null) {
                        mP.mNeutralButtonListener.onClick(AlertDialogFragment.this, DialogInterface.BUTTON_NEUTRAL);
                        dismiss();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Without text, the neutral button shows an empty label rather than a platform
            // default.
            if (!TextUtils.isEmpty(mP.mNeutralButtonText))
                neutralButton.setText(mP.mNeutralButtonText);
            else
                neutralButton.setText("");
            hasNeutral = true;
        } else {
            neutralButton.setVisibility(View.GONE);
        }
        Button positiveButton = (Button) layout.findViewById(R.id.positive_button);
        // There are three cases. With a listener, the positive button calls it and then dismisses.
        // Without a listener but with another button, it is hidden. With no buttons at all, it
        // stays as a plain button that only dismisses, so the dialog is never left without a
        // button.
        if (mP.mPositiveButtonListener != null) {
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // If the listener throws, the exception is swallowed and dismiss is skipped,
                    // which leaves the dialog open.
                    try {
                        mP.mPositiveButtonListener.onClick(AlertDialogFragment.this, DialogInterface.BUTTON_POSITIVE);
                        dismiss();
                    } catch (Exception e) {
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if (mP.mNeutralButtonListener != null || mP.mNegativeButtonListener != null) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        // Both dividers start hidden. For example, a negative button alone shows divider 1, a
        // neutral button alone shows divider 2, and both side buttons together show both dividers.
        View buttonDivider1 = layout.findViewById(R.id.buttonDivider1);
        View buttonDivider2 = layout.findViewById(R.id.buttonDivider2);
        buttonDivider1.setVisibility(View.GONE);
        buttonDivider2.setVisibility(View.GONE);
        if (hasNegative && hasNeutral) {
            buttonDivider1.setVisibility(View.VISIBLE);
            buttonDivider2.setVisibility(View.VISIBLE);
        } else if (hasNegative && hasNeutral) {
            buttonDivider1.setVisibility(View.VISIBLE);
        } else if (hasNegative) {
            buttonDivider1.setVisibility(View.VISIBLE);
        } else if (hasNeutral) {
            buttonDivider2.setVisibility(View.VISIBLE);
        }
        // This runs after the listener branches, so even a hidden positive button gets its text,
        // which defaults to the platform OK string.
        if (!TextUtils.isEmpty(mP.mPositiveButtonText))
            positiveButton.setText(mP.mPositiveButtonText);
        else
            positiveButton.setText(getString(android.R.string.ok));
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return layout;
    }

    @Override
    public void onDestroyView() {
        // This only applies while instance retention is on, and onCreate turns retention off.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);

        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mListenerParams != null && mListenerParams.mOnCancelListener != null)
            mListenerParams.mOnCancelListener.onCancel(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListenerParams != null && mListenerParams.mOnDismissListener != null)
            mListenerParams.mOnDismissListener.onDismiss(this);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        if (mP == null)
            return -1;

        try {
            return super.show(transaction, tag);
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (mP == null)
            return;

        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            return;
        }
    }

    /**
     * Collects settings into one DialogParams. Every setter returns this for chaining, and the
     * last call for a given field wins.
     */
    public static class Builder {
        private final DialogParams P;

        public Builder(FragmentActivity context) {
            P = new DialogParams(context);
        }

        /**
         * The fragment keeps this Builder's DialogParams object itself, so later Builder calls
         * still change what onCreateView reads if it has not run yet. The fragment's cancelable
         * flag mirrors the one the Dialog receives.
         */
        public AlertDialogFragment create() {
            AlertDialogFragment frag = new AlertDialogFragment(P);
            frag.setCancelable(P.mCancelable);
            return frag;
        }

        public Context getContext() {
            return P.mContext;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setIcon(int iconId) {
            P.mIconId = iconId;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            P.mIcon = icon;
            return this;
        }

        /**
         * The resource is resolved immediately through the activity, so the text is fixed at the
         * time of this call.
         */
        public Builder setMessage(int messageId) {
            P.mMessage = P.mContext.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            P.mNegativeButtonText = P.mContext.getText(textId);
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, OnClickListener listener) {
            P.mNeutralButtonText = P.mContext.getText(textId);
            P.mNeutralButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            P.mNeutralButtonText = text;
            P.mNeutralButtonListener = listener;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            P.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            P.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnKeyListener(OnKeyListener onKeyListener) {
            P.mOnKeyListener = onKeyListener;
            return this;
        }

        public Builder setPositiveButton(int textId, OnClickListener listener) {
            P.mPositiveButtonText = P.mContext.getText(textId);
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setTitle(int titleId) {
            P.mTitle = P.mContext.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        /**
         * Shows the dialog through the activity's support FragmentManager with an empty tag. A
         * rejected show is swallowed, so the returned fragment may never appear.
         */
        public AlertDialogFragment show() {
            final AlertDialogFragment dialog = create();
            dialog.show(P.mFragmentManager, "");
            return dialog;
        }
    }

    /**
     * Holds the activity, its support FragmentManager and every option. The fields are private but
     * the enclosing class reads them directly.
     */
    public static class DialogParams {
        private final FragmentManager mFragmentManager;
        private boolean mCancelable = true;
        private final FragmentActivity mContext;
        private int mIconId;
        private Drawable mIcon;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private CharSequence mNegativeButtonText;
        private OnClickListener mNegativeButtonListener;
        private CharSequence mNeutralButtonText;
        private OnClickListener mNeutralButtonListener;
        private CharSequence mPositiveButtonText;
        private OnClickListener mPositiveButtonListener;
        private OnDismissListener mOnDismissListener;
        private OnCancelListener mOnCancelListener;
        private OnKeyListener mOnKeyListener;

        /**
         * The FragmentManager is captured once here and later reused by Builder.show.
         */
        public DialogParams(FragmentActivity context) {
            this.mContext = context;
            this.mFragmentManager = context.getSupportFragmentManager();
        }
    }

    @Override
    @NBSInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @NBSInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        // The begin and end instrumentation calls wrap the base call, so the measured span covers
        // only the base resume; onStart follows the same pattern.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    @NBSInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @NBSInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
