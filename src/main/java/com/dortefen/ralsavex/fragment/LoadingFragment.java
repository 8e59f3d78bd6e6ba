/*
 * Loading placeholder that plays a Lottie animation while resumed and pauses it when stopped. A
 * host can mark the fragment with commitingAddEvent() while an add is pending and later query
 * isCommitingAddEvent(); onAttach clears the mark once the fragment attaches. Lifecycle and
 * visibility callbacks first offer the call to PatchProxy, then call super, then report to
 * NBSFragmentSession or FragmentTrackHelper.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;

@NBSInstrumented
public class LoadingFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True from commitingAddEvent() until the next onAttach; it starts false, so a fresh instance
     * reports no pending add.
     */
    private boolean mIsCommitingAddEvent = false;
    /**
     * Set only in onCreateView and null before the view exists, which is why the play and pause
     * calls check it.
     */
    private LottieAnimationView mLottieAnimationView;

    public void commitingAddEvent() {
        mIsCommitingAddEvent = true;
    }

    public boolean isCommitingAddEvent() {
        return mIsCommitingAddEvent;
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 13558, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Reset after super.onAttach, so once the fragment is attached the pending-add mark no
        // longer holds.
        mIsCommitingAddEvent = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13559, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        View rootView = inflater.inflate(R.layout.a0c, container, false);
        // Kept so onResume and onStop can start and pause the animation without looking the view
        // up again.
        mLottieAnimationView = rootView.findViewById(R.id.c_z);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13557, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);

        super.onStart();

        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13560, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);

        super.onResume();
        // Playback starts on every resume, after super.onResume and inside the NBS resume bracket.
        if (mLottieAnimationView != null) {
            mLottieAnimationView.playAnimation();
        }

        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13561, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Because the pause happens in onStop rather than onPause, the animation keeps running
        // while the fragment is paused but still visible; onStop has no NBS bracket.
        super.onStop();
        if (mLottieAnimationView != null) {
            mLottieAnimationView.pauseAnimation();
        }
    }

    @Override
    @NBSInstrumented
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13562, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        // Tracking is reported after the superclass has applied the hidden state.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @NBSInstrumented
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13564, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Reported after super.onPause, so the tracker sees the fragment already paused.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @NBSInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 13565, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @NBSInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag is boxed as a Byte of 1 or 0 for PatchProxy, and tracking runs after super so
        // it records the hint just set.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13563, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
