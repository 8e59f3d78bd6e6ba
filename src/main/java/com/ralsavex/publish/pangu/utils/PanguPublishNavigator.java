package com.ralsavex.publish.pangu.utils;

import android.app.Activity;

import com.ralsavex.publish.pangu.PgLegoParamVo;

/**
 * Leaving the publish chain from a page by page name, for the pages that name it this way; the
 * work is done by PublishNavigator.
 */
public class PanguPublishNavigator {

    private PanguPublishNavigator() {
    }

    /** Leaves the chain from the page, saving the goods as a draft. */
    public static void exit(Activity activity, String chainId, String page, PgLegoParamVo legoParam) {
        PublishNavigator.exitPublish(activity, chainId,
                new PublishNavigator.DraftOptions().setPageName(page).setLegoParam(legoParam));
    }

    /** Leaves the chain from the step, asking first when showConfirm. */
    public static void navigateExit(Activity activity, String chainId, String step, PgLegoParamVo legoParam, boolean showConfirm) {
        PublishNavigator.navigate(activity, chainId,
                new PublishNavigator.DraftOptions().setStep(step).setLegoParam(legoParam).setShowConfirm(showConfirm));
    }
}
