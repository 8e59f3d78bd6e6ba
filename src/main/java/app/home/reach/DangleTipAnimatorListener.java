/*
 * Reacts to the show animation of the dangle tip image held by a DangleTipImageListener. When the
 * animation starts, it makes the image visible and logs an area exposure through LegoTracker. When
 * the animation ends or is cancelled, it passes the holder to
 * DangleTipImageListener.scheduleRetry, so both outcomes take the same follow-up path. Each
 * callback first gives a Robust patch the chance to replace it.
 */
package app.home.reach;

import android.animation.Animator;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.maintab.DangleTipImageListener;

import app.track2.LegoTracker;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DangleTipAnimatorListener implements Animator.AnimatorListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DangleTipImageListener holder;

    public DangleTipAnimatorListener(DangleTipImageListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 51122, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            this.holder.imageView.setVisibility(View.VISIBLE);
            HashMap map = new HashMap<>();
            map.put("sortId", "1");
            // The LinkedHashMap keeps insertion order, so the logged params list sectionId first
            // and then sortId, because the sort map is merged after sectionId is put.
            Map params = new LinkedHashMap<>();
            params.put("sectionId", "118");
            params.putAll(map);
            LegoTracker.INSTANCE.log("Areaexposure", "G1001", params);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 51123, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            DangleTipImageListener.scheduleRetry(this.holder);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 51124, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            DangleTipImageListener.scheduleRetry(this.holder);
        }
    }

    /**
     * Repeats change nothing: neither visibility nor logging reacts to them.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
