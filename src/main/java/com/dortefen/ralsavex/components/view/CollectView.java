/*
 * Shows a heart toggle built from an inflated layout: ivHeart holds the selected state and
 * ivHeartCover is a second image animated over it. The constructors run initView before
 * initAnimator, and that order matters because the animators are bound to the two image views
 * found during inflation. setHeartSelected(true) marks ivHeart selected and plays a 500 ms pulse,
 * after which the cover is put back at full size and opacity. setHeartSelected(false) plays a 300
 * ms shrink-and-fade of the cover, and that animation's start listener clears the selection.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class CollectView extends RelativeLayout {

    private ImageView ivHeart;
    private ImageView ivHeartCover;

    /**
     * Plays on selection. It is built once in initAnimator and reused for every call.
     */
    private AnimatorSet collectAnimatorSet;
    /**
     * Plays on deselection. It animates only the cover, and its start listener is what clears
     * ivHeart's selected state.
     */
    private AnimatorSet unCollectAnimatorSet;

    public CollectView(Context context) {
        this(context,null);
    }

    public CollectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
        initAnimator();
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Robust hot-fix hook: when PatchProxy.proxy reports the call as supported, the method
        // returns before running its body.
        if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 4937, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Inflates with this view as root, so the heart images become its children and are found
        // through it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.b9r, this);
        ivHeart = contentView.findViewById(R.id.bog);
        ivHeartCover = contentView.findViewById(R.id.boh);
    }

    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean getHeartSelected() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4940, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // The selection is kept on ivHeart rather than in a field, so this returns whatever was
        // last written by setHeartSelected or by the deselect start listener.
        return ivHeart.isSelected();
    }

    public void setHeartEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4939, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the heart image is enabled or disabled; the cover is left as it is.
        ivHeart.setEnabled(enabled);
    }

    public void setHeartSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4941, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // AnimatorSet.end jumps the animated properties to their final values and runs the end
        // listener. A pulse cut short this way still restores the cover before the next animation
        // begins.
        if (collectAnimatorSet.isRunning()){
            collectAnimatorSet.end();
        }
        // A shrink cut short here leaves the cover at scale 0 and alpha 0 until a later pulse
        // ends.
        if (unCollectAnimatorSet.isRunning()){
            unCollectAnimatorSet.end();
        }
        if (selected) {
            // Selection is written before the pulse starts. Calling again with true replays the
            // pulse, since the current state is not checked.
            ivHeart.setSelected(selected);
            if (collectAnimatorSet != null) {
                collectAnimatorSet.start();
            }
        } else {
            // Deselection is not written here; this set's start listener clears it.
            if (unCollectAnimatorSet != null) {
                unCollectAnimatorSet.start();
            }
        }
    }

    private void initAnimator() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4938, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        collectAnimatorSet = new AnimatorSet();
        // The values 1, 1.3 and 1 grow the heart by 30 percent and return it to normal size within
        // the 500 ms set below.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivHeart, "scaleX", 1f, 1.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivHeart, "scaleY", 1f, 1.3f, 1f);
        collectAnimatorSet.playTogether(scaleX, scaleY);
        collectAnimatorSet.setDuration(500);
        collectAnimatorSet.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 4942, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Undoes any earlier shrink-and-fade, which left the cover at scale 0 and alpha 0,
                // so the cover shows fully over the selected heart.
                ivHeartCover.setScaleX(1f);
                ivHeartCover.setScaleY(1f);
                ivHeartCover.setAlpha(1f);
                ivHeartCover.setVisibility(VISIBLE);
            }
        });

        unCollectAnimatorSet = new AnimatorSet();
        // On deselect only the cover moves: scale and alpha all run from 1 to 0 together over 300
        // ms.
        scaleX = ObjectAnimator.ofFloat(ivHeartCover, "scaleX", 1f, 0f);
        scaleY = ObjectAnimator.ofFloat(ivHeartCover, "scaleY", 1f, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivHeartCover, "alpha", 1f, 0f);
        unCollectAnimatorSet.playTogether(scaleX, scaleY, alpha);
        unCollectAnimatorSet.setDuration(300);
        unCollectAnimatorSet.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 4943, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Clearing the selection at the start lets the heart beneath change state while
                // the cover begins to vanish.
                ivHeart.setSelected(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
    }
}
