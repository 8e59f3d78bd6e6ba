/*
 * Runnable that hides a TextView with the platform's slide-out animation, made by makeOutAnimation
 * toward the right from the container's context, and then sets it GONE so it stops taking space.
 * It mirrors CardHideTask for text, and a Robust patch reporting isSupported skips the hide.
 */
package app.reach.task.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;

public final class TextHideTask implements Runnable {
    public final TextView textView;
    public final FrameLayout container;

    public TextHideTask(TextView textView, FrameLayout container) {
        this.textView = textView;
        this.container = container;
    }

    @Override
    public final void run() {
        TextView textView = this.textView;
        FrameLayout container = this.container;
        if (PatchProxy.proxy(new Object[]{textView, container}, null, ShowTimeRecord.changeQuickRedirect, true, 69228,
                new Class[]{TextView.class, FrameLayout.class}, void.class).isSupported) {
            return;
        }
        Animation anim = AnimationUtils.makeOutAnimation(container.getContext(), true);
        textView.setAnimation(anim);
        textView.setVisibility(View.GONE);
    }
}
