package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * Opens the Zhima credit pages from the profile and settings screens: the verify page
 * (core/zhimaVerify/jump, ZhimaTransitionActivity) for a user not yet verified, the credit info
 * page (core/zhimaInfo/jump) otherwise, and names the trace action sent when the verify page is
 * entered from another page.
 */
public final class PageJumpUtils {

    private PageJumpUtils() {
    }

    /**
     * The action traced on the page fromSource when the verify page is entered from it: null for an
     * unknown source, else "zhimaVerify" + "Show" (type 1) or "Click", followed by the position
     * when there is one (position >= 0).
     */
    public static String getTraceAction(String fromSource, int type, int position) {
        if (TextUtils.isEmpty(fromSource)) {
            return null;
        }
        StringBuilder action = new StringBuilder("zhimaVerify").append(type == 1 ? "Show" : "Click");
        if (position >= 0) {
            action.append(position);
        }
        return action.toString();
    }

    /** Opens the Zhima verify page, telling it the page it was opened from. */
    public static void jump(Activity activity, String fromSource) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RouterBuilder.create().setTradeLine("core").setPageType("zhimaVerify").setAction("jump")
                .putString("from", fromSource).navigate(activity);
    }

    /**
     * From a profile page: the user's own unverified profile opens the verify page; a verified
     * profile opens the credit info page (score passed along); someone else's unverified profile
     * opens nothing. The fragment manager is the caller's, kept for dialogs of this flow.
     */
    public static void openZhimaAuth(Activity activity, Object fragmentManager, String fromSource,
                                     boolean isAuthed, int zhimaScore, boolean isSelf) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!isAuthed) {
            if (isSelf) {
                jump(activity, fromSource);
            }
            return;
        }
        RouterBuilder.create().setTradeLine("core").setPageType("zhimaInfo").setAction("jump")
                .putString("from", fromSource).putString("zhimaScore", String.valueOf(zhimaScore))
                .navigate(activity);
    }
}
