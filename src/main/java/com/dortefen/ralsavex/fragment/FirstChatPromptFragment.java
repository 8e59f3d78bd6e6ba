/*
 * Shows a prompt layer in a container over an activity. A click on either of its two wired views
 * animates the prompt away and then notifies a listener. show adds the fragment, setExitPosition
 * sets where the prompt travels, and setPromptCallback sets who is told when it ends. dismiss runs
 * at most once per instance. It reads promptView's screen position; then on API 11 and later it
 * shrinks, fades and, when both target coordinates are non-zero, moves promptView toward the
 * target over 500 ms, while contentView fades to 0.1 alpha over 600 ms. The listener is called
 * only when that content fade ends, so without contentView it is never called.
 */
package com.dortefen.ralsavex.fragment;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@Deprecated
@NBSInstrumented
public class FirstChatPromptFragment extends BaseFragment implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Screen coordinates the prompt moves toward. If either one is 0, the movement is skipped and
     * only the shrink and fade run.
     */
    int targetX,targetY;
    /**
     * The view that shrinks, moves and fades. It stays null until onCreateView, and the animation
     * checks for that.
     */
    View promptView;
    /**
     * The view that fades to 0.1 alpha. Its fade's end triggers the dismiss listener, and it is
     * null until onCreateView.
     */
    View contentView;
    /**
     * Length in ms of the prompt animation. The content fade adds 100 ms, so it ends after the
     * prompt animation.
     */
    private final long animDuration = 500;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6173, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.FirstChatPromptFragment", container);
        View view = inflater.inflate(R.layout.an7, container, false);
        View actionView = view.findViewById(R.id.ar3);
        actionView.setOnClickListener(this);
        View closeView = view.findViewById(R.id.mv);
        closeView.setOnClickListener(this);
        promptView = view.findViewById(R.id.b68);
        contentView = view.findViewById(R.id.b54);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.FirstChatPromptFragment");
        return view;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6174, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The action view and the close view both land here, so either one dismisses the prompt.
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * The listener ChatActivity sets: told once the prompt has faded out, so it can remove it.
     */
    public interface IPromptCallback extends DismissListener {
    }

    /**
     * Stays null unless setPromptCallback runs. Only the content fade's end reads it.
     */
    DismissListener dismissListener;

    /**
     * IPromptCallback adds nothing to DismissListener, so any implementation can serve as the
     * dismiss listener.
     */
    public void setPromptCallback(IPromptCallback callback) {
        dismissListener = callback;
    }

    /**
     * The screen point the prompt shrinks toward when dismissed (see targetX, targetY).
     */
    public void setExitPosition(int x, int y) {
        targetX = x;
        targetY = y;
    }

    /**
     * Adds this prompt over the activity's content, into the container with id containerId.
     */
    public void show(androidx.fragment.app.FragmentActivity activity, int containerId) {
        // A null or finishing activity makes this a no-op. commitAllowingStateLoss lets the add go
        // through even after the activity's state is saved.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction().add(containerId, this).commitAllowingStateLoss();
    }
    /**
     * Set when dismiss starts and never cleared, so every later dismiss call returns at once.
     */
    private boolean dismissing = false;

    @TargetApi(11)
    public synchronized void dismiss() {
        // synchronized ensures that two concurrent calls cannot both see dismissing as false and
        // start the animation twice.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6176, new Class[0], Void.TYPE).isSupported || dismissing) {
            return;
        }
        dismissing = true;
        // The location stays {0, 0} when promptView is null, and the deltas then equal the target
        // coordinates themselves.
        final int [] location = new int[2];
        if (promptView != null) {
            promptView.getLocationOnScreen(location);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ValueAnimator va = ValueAnimator.ofFloat(0,1);
            va.setDuration(animDuration);
            va.setInterpolator(new AccelerateInterpolator());
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                public static ChangeQuickRedirect changeQuickRedirect;
                //目标到出发点的x距离
                final int deltaX = targetX - location[0];
                //目标到出发点的y距离
                final int deltaY =  targetY - location[1];

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 6182, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // radio runs from 0 to 1, sped up by the accelerate interpolator. The scale
                    // goes from 1 down to 0.01, never to 0.
                    float radio = (float) animation.getAnimatedValue();
                    float scale =  1 - 0.99f * radio;
                    if (promptView != null) {
                        promptView.setScaleX(scale);
                        promptView.setScaleY(scale);
                        if (targetX != 0 && targetY != 0) {
                            // Scaling shrinks the view around its centre by default, which shifts
                            // its left edge right by (1 - scale) * width / 2; subtracting that
                            // amount keeps the top-left corner on a straight path to the target.
                            // For example, at radio 0.5 the scale is 0.505, and a 200 px wide view
                            // gets 0.5 * deltaX - 49.5.
                            promptView.setTranslationX(radio * deltaX - (1 - scale) * promptView.getWidth() / 2);
                            promptView.setTranslationY(radio * deltaY - (1 - scale) * promptView.getHeight() / 2);
                        }
                        // Alpha reaches 0 at the end, exactly when radio reaches 1.
                        promptView.setAlpha(1 - radio);
                    }
                }
            });
            va.start();
        }
        //透明度
        AlphaAnimation contentAnim = new AlphaAnimation(1,0.1f);
        contentAnim.setDuration(animDuration + 100);
        contentAnim.setInterpolator(new AccelerateInterpolator());
        contentAnim.setAnimationListener(new Animation.AnimationListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {

                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 6183, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Removal is left to the listener. Nothing in this class removes the fragment
                // itself.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        if (contentView != null) {
            // Only on API 11 to 15 is the content given a software layer before its fade starts.
            if (Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT < 16) {
                contentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            contentView.startAnimation(contentAnim);
        }
    }


    /**
     * As in every override here, a supported PatchProxy result skips both the NBS calls and the
     * super call.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6177, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.FirstChatPromptFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.FirstChatPromptFragment");
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6178, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.FirstChatPromptFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.FirstChatPromptFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6179, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6180, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Visibility is sampled before super.onPause, so it reflects the state before pausing.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6181, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate and is closed by fragmentOnCreateEnd after it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


}
