package app.core.live.module.room.panel.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.LinkedList;
import java.util.Queue;

/** Plays the room notices one after another in the notice bar; fed by ProfitableLiveFragment. */
public class NoticeController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Queue<Spannable> noticeQueue = new LinkedList<>();
    public AnimatorSet animatorSet;
    public TextView noticeView;

    public NoticeController(TextView noticeView) {
        this.noticeView = noticeView;
    }

    public void playNext() {
        Spannable notice = noticeQueue.poll();
        if (notice == null || noticeView == null) {
            if (noticeView != null) {
                noticeView.setVisibility(View.GONE);
            }
            return;
        }
        noticeView.setText(notice);
        noticeView.setVisibility(View.VISIBLE);
        float width = noticeView.getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(noticeView, "translationX", width, 0.0F).setDuration(500L);
        ObjectAnimator stay = ObjectAnimator.ofFloat(noticeView, "translationX", 0.0F, 0.0F).setDuration(3000L);
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(noticeView, "translationX", 0.0F, -width).setDuration(500L);
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(slideIn, stay, slideOut);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                playNext();
            }
        });
        animatorSet.start();
    }
}
