/*
 * Runnable that hides a CardView with the platform's slide-out animation, built by
 * makeOutAnimation with toRight true from the container's context, and then sets it GONE so it no
 * longer takes layout space. A Robust patch reporting isSupported skips the hide.
 */
package app.reach.task.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.meituan.robust.PatchProxy;

public final class CardHideTask implements Runnable {
    public final CardView cardView;
    public final FrameLayout container;

    public CardHideTask(CardView cardView, FrameLayout container) {
        this.cardView = cardView;
        this.container = container;
    }

    @Override
    public final void run() {
        CardView cardView = this.cardView;
        FrameLayout container = this.container;
        if (PatchProxy.proxy(new Object[]{cardView, container}, null, ShowTimeRecord.changeQuickRedirect, true, 69229,
                new Class[]{CardView.class, FrameLayout.class}, void.class).isSupported) {
            return;
        }
        // The container only supplies a Context; the card itself is what animates.
        Animation anim = AnimationUtils.makeOutAnimation(container.getContext(), true);
        cardView.setAnimation(anim);
        cardView.setVisibility(View.GONE);
    }
}
