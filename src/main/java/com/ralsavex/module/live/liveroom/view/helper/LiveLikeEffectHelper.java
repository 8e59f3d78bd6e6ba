/*
 * Plays like feedback in a live room by adding floating icons to a DivergeView and optionally
 * scaling the like count label. The icon bitmap is loaded into the DivergeView the first time its
 * list is empty. Each call adds a random number of icons, picking a random index from that list
 * for each one. The scale animation plays only for the user's own likes, and only while the
 * label's tag is 1.
 */
package com.ralsavex.module.live.liveroom.view.helper;

import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$View;
import com.ralsavex.module.live.liveroom.view.DivergeView;

import app.core.live.room.ui.view.helper.BaseLiveRoomViewHelper;

import java.util.Random;

public class LiveLikeEffectHelper extends BaseLiveRoomViewHelper {


    public static ChangeQuickRedirect changeQuickRedirect;
    public DivergeView divergeView;
    public TextView likeCountLabel;

    public ScaleAnimation scaleAnimation;
    public AlphaAnimation alphaAnimation;

    public LiveLikeEffectHelper(ProfitableLiveContract$Presenter presenter,
                                ProfitableLiveContract$View view) {
        super(presenter, view);
    }

    public void startLikeAnimation(boolean fromSelf) {

        if (PatchProxy.proxy(new Object[]{new Byte(fromSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60615, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // A new Random is made on each call, and it supplies both the icon count and the icon
        // indexes.
        Random random = new Random();

        //自己点红心每次展示3~4个漂浮物，别人5~6个
        int likeCount = random.nextInt(2) == 0 ? 3 : 4;

        if (!fromSelf) {
            // For example, a roll of 1 from a remote like gives 4 + 2 = 6 icons.
            likeCount += 2;
        }

        // Loads the icon on demand so later calls reuse the list already filled.
        if (divergeView != null && divergeView.getOrilistSize() == 0) {
            divergeView.setBitmap(R.drawable.like_hand);
        }

        if (divergeView != null) {
            int size = divergeView.getOrilistSize();
            // If the list is still empty after loading, no icons are added; otherwise each index
            // falls in [0, size).
            if (size > 0) {
                for (int index = 0; index < likeCount; index++) {
                    int num = random.nextInt(size);
                    divergeView.addLike(num);
                }
            }
        }

        //标记为1时只播放一次缩放动画
        if (likeCountLabel != null) {
            // The label's tag must hold an Integer here. Resetting it to 0 makes the scale play
            // once until another caller sets the tag back to 1.
            if (fromSelf && ((int) likeCountLabel.getTag()) == 1) {
                likeCountLabel.setTag(0);
                likeCountLabel.startAnimation(scaleAnimation);
            }
        }
    }

    public interface ShowLikeEffectCAllback {
        void showEffect();
    }
}
