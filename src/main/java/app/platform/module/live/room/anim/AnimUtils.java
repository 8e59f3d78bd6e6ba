package app.platform.module.live.room.anim;

import com.meituan.robust.ChangeQuickRedirect;

/** Owner of the live room's view animations (slide-in of the link panel); ProfitableLiveFragment reads its patch redirect. */
public class AnimUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
}
