/*
 * A RecyclerView item animator in which removed items sink a quarter of their height while fading
 * out, and added items rise from that offset while fading in. preAnimateAddImpl sets an added
 * item's start pose before animateAddImpl runs it back to rest. Durations, delays, the
 * interpolator and the listeners come from BaseItemAnimator.
 */
package com.dortefen.ralsavex.lanrotix.view.animator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.animation.Interpolator;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class FadeInUpAnimator extends BaseItemAnimator {

    public FadeInUpAnimator() {
    }

    /**
     * Replaces the interpolator used for both the add and the remove animations.
     */
    public FadeInUpAnimator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        if (WormholeHelper.shouldTrace(2023639809)) {
            WormholeHelper.trace("d0108e3d274df2e4896ebf4b9173dd1c");
        }
        // For a 200 px tall item, it moves 50 px down while alpha goes to 0, after the per-holder
        // remove delay.
        ViewCompat.animate(holder.itemView)
                .translationY(holder.itemView.getHeight() * 0.25f)
                .alpha(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }

    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        if (WormholeHelper.shouldTrace(-1177524845)) {
            WormholeHelper.trace("3c694fa242354f26b7cb97f3eec2db94");
        }
        // This must run before animateAddImpl, so the item starts offset and transparent instead
        // of flashing at its final place.
        ViewCompat.setTranslationY(holder.itemView, holder.itemView.getHeight() * 0.25f);
        ViewCompat.setAlpha(holder.itemView, 0);
    }

    @Override
    protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
        if (WormholeHelper.shouldTrace(628199026)) {
            WormholeHelper.trace("83fb756ca3da13e047c25fef062c7363");
        }
        // Animates back to translationY 0 and full alpha, which are the values ViewHelper.clear
        // also restores.
        ViewCompat.animate(holder.itemView)
                .translationY(0)
                .alpha(1)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }
}
