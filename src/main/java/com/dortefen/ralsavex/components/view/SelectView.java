/*
 * Shows a heart toggle with a text label from an inflated layout: ivHeart holds the selected
 * state, ivHeartCover is an overlay image that gets animated, and tvCount shows the label.
 * initView has to run before initAnimator because the animators are bound to the views looked up
 * during inflation. Selecting marks ivHeart at once and plays a 500 ms pulse whose end restores
 * the overlay. Deselecting plays a 200 ms shrink-and-fade of the overlay, whose start listener
 * clears the selection. An optional OnAnimatorListener hears the start and end of both animations.
 */
package com.dortefen.ralsavex.components.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class SelectView extends RelativeLayout {

    private ImageView ivHeart;
    private ImageView ivHeartCover;
    private TextView tvCount;

    /**
     * This is the label shown at startup, until setHeartText writes the caller's text.
     */
    private String defaultText = "想要";

    /**
     * Pulse played on selection. Its listener resets the overlay and reports the select start and
     * end.
     */
    private AnimatorSet collectAnimatorSet;
    /**
     * Shrink-and-fade played on deselection. Its start listener is where ivHeart loses its
     * selected state.
     */
    private AnimatorSet unCollectAnimatorSet;

    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
        initAnimator();
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Robust hot-fix hook: when PatchProxy.proxy reports the call as supported, the method
        // returns before running its body.
        if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 4956, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // This view is the inflation root, so the heart images and label are looked up among its
        // own children.
        View contentView = LayoutInflater.from(context).inflate(R.layout.b6f, this);
        ivHeart = contentView.findViewById(R.id.bog);
        ivHeartCover = contentView.findViewById(R.id.boh);
        tvCount = contentView.findViewById(R.id.et5);

        tvCount.setText(defaultText);

    }

    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean getHeartSelected() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4960, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // The state lives on ivHeart and reflects the last write by setHeartSelected or by the
        // deselect start listener.
        return ivHeart.isSelected();
    }

    public void setHeartEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4959, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The heart and label change enabled state together; the overlay is not touched.
        ivHeart.setEnabled(enabled);
        tvCount.setEnabled(enabled);
    }

    public void setHeartText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 4958, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null text leaves the label unchanged. Any non-null text, such as a count, becomes the
        // label.
        if (text != null) {
            tvCount.setText(text);
        }
    }

    public void setHeartSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4961, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // end() sets the final property values and runs the end listener. An interrupted pulse
        // therefore still restores the overlay and reports onSelectAnimatorEnd before anything new
        // starts.
        if (collectAnimatorSet.isRunning()){
            collectAnimatorSet.end();
        }
        // An interrupted shrink leaves the overlay at scale 0 and alpha 0 and reports
        // onUnSelectAnimatorEnd.
        if (unCollectAnimatorSet.isRunning()){
            unCollectAnimatorSet.end();
        }
        if (selected) {
            // Selection is applied before the pulse starts. Calling with true again replays the
            // pulse, because the current state is not compared.
            ivHeart.setSelected(selected);
            if (collectAnimatorSet != null) {
                collectAnimatorSet.start();
            }
        } else {
            // This branch writes no state; the set's start listener deselects ivHeart.
            if (unCollectAnimatorSet != null) {
                unCollectAnimatorSet.start();
            }
        }
    }

    private void initAnimator() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4957, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        collectAnimatorSet = new AnimatorSet();
        // Scales run 1, 1.3, 1: a 30 percent swell and back within the 500 ms duration.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivHeart, "scaleX", 1f, 1.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivHeart, "scaleY", 1f, 1.3f, 1f);
        collectAnimatorSet.playTogether(scaleX, scaleY);
        collectAnimatorSet.setDuration(500);
        collectAnimatorSet.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 4962, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The listener is read at callback time, so one registered after construction
                // still hears this. When it is null the callback is skipped.
                if (onAnimatorListener != null) {
                    onAnimatorListener.onSelectAnimatorStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 4963, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Undoes a previous shrink-and-fade (scale 0, alpha 0), so the overlay is fully
                // shown before the end is reported.
                ivHeartCover.setScaleX(1f);
                ivHeartCover.setScaleY(1f);
                ivHeartCover.setAlpha(1f);
                ivHeartCover.setVisibility(VISIBLE);
                if (onAnimatorListener != null) {
                    onAnimatorListener.onSelectAnimatorEnd();
                }
            }
        });

        unCollectAnimatorSet = new AnimatorSet();
        // Deselection animates only the overlay: both scales and alpha fall from 1 to 0 together
        // over 200 ms.
        scaleX = ObjectAnimator.ofFloat(ivHeartCover, "scaleX", 1f, 0f);
        scaleY = ObjectAnimator.ofFloat(ivHeartCover, "scaleY", 1f, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivHeartCover, "alpha", 1f, 0f);
        unCollectAnimatorSet.playTogether(scaleX, scaleY, alpha);
        unCollectAnimatorSet.setDuration(200);
        unCollectAnimatorSet.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 4964, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Dropping the selection at the start lets the heart beneath switch state while
                // the overlay shrinks away.
                ivHeart.setSelected(false);
                if (onAnimatorListener != null) {
                    onAnimatorListener.onUnSelectAnimatorStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 4965, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Reported once the overlay is fully shrunk and transparent, or when a new
                // setHeartSelected call cuts the set short.
                if (onAnimatorListener != null) {
                    onAnimatorListener.onUnSelectAnimatorEnd();
                }
            }
        });
    }

    /**
     * Only one listener is held. Each setOnAnimatorListener call replaces it, and null disables
     * the callbacks.
     */
    private OnAnimatorListener onAnimatorListener;

    public void setOnAnimatorListener(OnAnimatorListener onAnimatorListener) {
        this.onAnimatorListener = onAnimatorListener;
    }

    /**
     * Start and end callbacks for the two sets: select wraps the pulse, unselect wraps the
     * shrink-and-fade.
     */
    public interface OnAnimatorListener {
        void onSelectAnimatorStart();

        void onSelectAnimatorEnd();

        void onUnSelectAnimatorStart();

        void onUnSelectAnimatorEnd();
    }

    /**
     * Each callback does nothing by default, so a subclass can override just the ones it needs.
     */
    public abstract static class OnAnimatorListenerAdapter implements OnAnimatorListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void onSelectAnimatorStart() {

        }

        public void onSelectAnimatorEnd() {

        }

        public void onUnSelectAnimatorStart() {

        }

        public void onUnSelectAnimatorEnd() {

        }
    }
}
