package common.support.live.room.page;

import android.animation.ObjectAnimator;
import android.view.View;

import com.ralsavex.module.live.liveroom.ProfitableLiveFragment;

/** Closes the audience novice guide and stops its hand animation; set by ProfitableLiveFragment. */
public class NoviceGuideClickListener implements View.OnClickListener {
    public final ProfitableLiveFragment fragment;
    public final ObjectAnimator animator;

    public NoviceGuideClickListener(ProfitableLiveFragment fragment, ObjectAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public void onClick(View v) {
        if (animator != null) {
            animator.cancel();
        }
        v.setVisibility(View.GONE);
    }
}
