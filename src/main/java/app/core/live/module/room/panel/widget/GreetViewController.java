package app.core.live.module.room.panel.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGreetInfo;

/** Greeting bar of the live room: slides a greeting in, keeps it, slides it out; driven by ProfitableLiveFragment. */
public class GreetViewController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View greetLayout;
    public TextView greetTextView;
    /** Line height the greeting text is laid out with (LiveGreetInfo.getContent takes it). */
    public int contentKey;
    public LiveGreetInfo greetInfo;
    public ValueAnimator animator;

    public GreetViewController(View greetLayout, TextView greetTextView) {
        this.greetLayout = greetLayout;
        this.greetTextView = greetTextView;
        this.contentKey = greetTextView.getLineHeight();
    }

    /** Binds greetInfo to the views and shows them, off screen to the left. */
    public void bindGreet() {
        if (greetInfo == null) {
            return;
        }
        greetTextView.setText(greetInfo.getContent(contentKey));
        greetLayout.setBackgroundColor(greetInfo.getBackgroundColor());
        greetLayout.setTranslationX(-greetLayout.getResources().getDisplayMetrics().widthPixels);
        greetLayout.setVisibility(View.VISIBLE);
    }

    /** value runs 0 to 8: 0-1 slide in, 1-7 stay, 7-8 fade out. */
    public void applyProgress(float value) {
        float width = greetLayout.getResources().getDisplayMetrics().widthPixels;
        if (value <= 1.0F) {
            greetLayout.setTranslationX(-width * (1.0F - value));
            greetLayout.setAlpha(1.0F);
        } else if (value <= 7.0F) {
            greetLayout.setTranslationX(0.0F);
        } else {
            greetLayout.setAlpha(8.0F - value);
        }
    }

    public void hideGreet() {
        greetInfo = null;
        greetLayout.setVisibility(View.GONE);
        greetLayout.setAlpha(1.0F);
    }
}
