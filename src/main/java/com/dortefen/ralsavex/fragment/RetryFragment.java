/*
 * A retry panel fragment that shows one of three states: a loading spinner, an empty ("null")
 * state, or a failure state, each with an image and text. Callers drive it through setNull,
 * setFail and setRetryListener, and the fragment may not have its views yet when they do. When the
 * views exist, the state is drawn at once. Otherwise the state number, image and text are kept in
 * fields, and onCreateView replays them through initDate. Tapping the image or text in a
 * retry-enabled state shows the spinner and then calls the registered listener, which is expected
 * to report the next state.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZLoadingView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.AppHelper;

@NBSInstrumented
public class RetryFragment extends Fragment {

    /**
     * Redirect hook read by every PatchProxy.proxy call below; when that call reports isSupported,
     * the method returns at once and its normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZLoadingView mLoadingView;
    private ImageView mImageView;
    private TextView mTextView;

    /**
     * Current state: 0 means loading, 1 means empty, 2 means failed, and -1 (set by stopLoading)
     * matches no case in initDate. Its initial value of 0 also makes onResume start the spinner
     * when no state has been set yet.
     */
    private int stat;
    /**
     * -1 marks "not configured"; onActivityCreated replaces any default still at -1 or null with
     * the built-in drawables and strings.
     */
    private int defNullResId = -1;
    private int defFailResId = -1;
    private CharSequence defNullText;
    private CharSequence defFailText;
    /**
     * Image and text saved by setNull/setFail while the views do not exist; -1 and null tell
     * initDate to use the built-in resources.
     */
    private int mResId;
    private CharSequence mText;
    /**
     * True only between onCreateView and onDestroyView, so it decides whether a state change
     * touches the views or is stored.
     */
    private boolean mCreated = false;
    /**
     * Set once a state has been stored before the views existed and never cleared afterwards; it
     * makes onCreateView replay the state and stops onActivityCreated from overriding the retry
     * wiring.
     */
    private boolean mSet = false;
    private View mView;
    private View.OnClickListener mOnClickListener;
    /**
     * Caller-managed marker that this fragment is being added; onAttach clears it once attachment
     * has happened.
     */
    private boolean mIsCommitingAddEvent = false;

    /**
     * Puts the same click handler on both the image and the text, or removes both handlers. It
     * must only run after onCreateView, because it dereferences the views.
     */
    private void enableRetry(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14731, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (enable) {
            mImageView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14738, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // With no listener the tap does nothing. Otherwise the spinner is shown first,
                    // so the listener's own later setNull or setFail call replaces it.
                    if (mOnClickListener != null) {
                        startLoading();
                        mOnClickListener.onClick(v);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mTextView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14739, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (mOnClickListener != null) {
                        startLoading();
                        mOnClickListener.onClick(v);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            mImageView.setOnClickListener(null);
            mTextView.setOnClickListener(null);
        }
    }


    /**
     * Replays a state stored before the views existed. The stored image and text win; -1 or null
     * fall back to the built-in resource for that state, not to the setDefault values. For
     * example, a stored failure with mResId -1 and mText null draws b9t with the bsn string.
     */
    private void initDate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14719, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        switch (stat) {
            case 1:
                if (mText != null) {
                    mTextView.setText(mText);
                } else {
                    mTextView.setText(AppHelper.getString4(R.string.bbp));
                }
                if (mResId != -1) {
                    mImageView.setImageResource(mResId);
                } else {
                    mImageView.setImageResource(R.drawable.b9s);
                }
                mLoadingView.end();
                mLoadingView.setVisibility(View.GONE);
                mImageView.setVisibility(View.VISIBLE);
                mTextView.setVisibility(View.VISIBLE);
                // The empty state is never retryable here, even if the stored call asked for
                // retry, because the retry flag is not stored.
                enableRetry(false);
                break;
            case 2:
                if (mText != null) {
                    mTextView.setText(mText);
                } else {
                    mTextView.setText(AppHelper.getString4(R.string.bsn));
                }
                if (mResId != -1) {
                    mImageView.setImageResource(mResId);
                } else {
                    mImageView.setImageResource(R.drawable.b9t);
                }
                mLoadingView.end();
                mLoadingView.setVisibility(View.GONE);
                mImageView.setVisibility(View.VISIBLE);
                mTextView.setVisibility(View.VISIBLE);
                // A stored failure is retryable exactly when a listener is registered at replay
                // time.
                enableRetry(mOnClickListener != null);
                break;
            default:
                break;
        }
    }

    /**
     * Setting stat to 0 lets onResume restart the spinner after onStop has ended it.
     */
    private void startLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14723, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImageView.setVisibility(View.GONE);
        mTextView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.start();
        stat = 0;
    }

    /**
     * -1 leaves the views as they are but makes onResume skip the spinner restart.
     */
    private void stopLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLoadingView.end();
        stat = -1;
    }

    public void commitingAddEvent() {
        mIsCommitingAddEvent = true;
    }

    public boolean isCommitingAddEvent() {
        return mIsCommitingAddEvent;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14720, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Fills in only the defaults still unset, so values given earlier through setDefault,
        // setDefaultFail or setDefaultNull are kept.
        if (defFailResId == -1)
            defFailResId = R.drawable.b9t;
        if (defNullResId == -1)
            defNullResId = R.drawable.b9s;
        if (defNullText == null)
            defNullText = getResources().getString(R.string.bbp);
        if (defFailText == null)
            defFailText = getResources().getString(R.string.bsn);
        // When a stored state exists, initDate has already wired the retry handlers in
        // onCreateView, so this step is skipped.
        if (!mSet)
            enableRetry(mOnClickListener != null);
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 14717, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Attachment has finished, so the pending-add marker is cleared.
        mIsCommitingAddEvent = false;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14716, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14718, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.a3x, container, false);
        mImageView = mView.findViewById(R.id.g4n);
        mTextView = mView.findViewById(R.id.g4p);
        mLoadingView = mView.findViewById(R.id.g4a);
        mCreated = true;
        // Draws a state that setNull/setFail stored before the views existed.
        if (mSet) {
            initDate();
        }
        View view = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14721, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // onStop ended the spinner animation, so a fragment still in the loading state restarts it
        // when it becomes visible again.
        if (stat == 0) {
            mImageView.setVisibility(View.GONE);
            mTextView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.start();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14722, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // Stops the spinner animation while the fragment is not visible; onResume restarts it if
        // stat is still 0.
        mLoadingView.end();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are gone, so later states are stored until onCreateView draws them.
        mCreated = false;
    }

    /**
     * Stores fallbacks only; nothing on screen changes until setNull() or setFail() without
     * arguments is called.
     */
    public void setDefault(@DrawableRes int defNullResId, CharSequence defNullText, @DrawableRes int defFailResId, CharSequence defFailText) {
        this.defNullResId = defNullResId;
        this.defNullText = defNullText;
        this.defFailResId = defFailResId;
        this.defFailText = defFailText;
    }

    public void setDefaultFail(@DrawableRes int defFailResId, CharSequence defFailText) {
        this.defFailResId = defFailResId;
        this.defFailText = defFailText;
    }

    public void setDefaultNull(@DrawableRes int defNullResId, CharSequence defNullText) {
        this.defNullResId = defNullResId;
        this.defNullText = defNullText;
    }

    /**
     * Uses the stored failure defaults. Before onActivityCreated these may still be -1 and null,
     * and a deferred replay then picks the built-in resources in initDate.
     */
    public void setFail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14728, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setFail(defFailResId, defFailText);
    }

    public void setNull() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14725, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setNull(defNullResId, defNullText);
    }

    /**
     * Once added, both views get the click handler even when the listener is null; a tap then does
     * nothing because the handler checks for null.
     */
    public void setRetryListener(@Nullable View.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{onClickListener}, this, changeQuickRedirect, false, 14732, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        mOnClickListener = onClickListener;
        if (isAdded()) {
            enableRetry(true);
        }
    }

    public void setFail(@DrawableRes int resId, CharSequence text) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), text}, this, changeQuickRedirect, false, 14729, new Class[]{Integer.TYPE, CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }

        // Failure is retryable by default exactly when a listener is already registered.
        setFail(resId, text, mOnClickListener != null);
    }

    public void setNull(@DrawableRes int resId, CharSequence text) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), text}, this, changeQuickRedirect, false, 14726, new Class[]{Integer.TYPE, CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }

        // The empty state defaults to no retry.
        setNull(resId, text, false);
    }

    /**
     * Sets stat first, so a later onResume never restarts the spinner over this state. With views
     * present it ends the spinner, draws the image and text, wires retry and shows them. Without
     * views it stores the image and text for onCreateView, and the retry flag is dropped.
     */
    public void setFail(@DrawableRes int resId, CharSequence text, boolean retry) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), text, new Byte(retry ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14730, new Class[]{Integer.TYPE, CharSequence.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        stat = 2;
        if (mCreated) {
            mLoadingView.end();
            mImageView.setImageResource(resId);
            mTextView.setText(text);
            enableRetry(retry);
            mLoadingView.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
        } else {
            // Only the last stored state survives; a later setNull before onCreateView overwrites
            // this one.
            mSet = true;
            mResId = resId;
            mText = text;
        }
    }

    public void setNull(@DrawableRes int resId, CharSequence text, boolean retry) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), text, new Byte(retry ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14727, new Class[]{Integer.TYPE, CharSequence.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same flow as the three-argument setFail, with state 1; a deferred empty state always
        // replays without retry.
        stat = 1;
        if (mCreated) {
            mLoadingView.end();
            mImageView.setImageResource(resId);
            mTextView.setText(text);
            enableRetry(retry);
            mLoadingView.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
        } else {
            mSet = true;
            mResId = resId;
            mText = text;
        }
    }

    /**
     * These lifecycle overrides only call the superclass and then report the event to the fragment
     * tracking helper.
     */
    @Override
    @NBSInstrumented
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14734, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @NBSInstrumented
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @NBSInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 14737, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @NBSInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14735, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
