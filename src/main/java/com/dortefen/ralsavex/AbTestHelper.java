package com.dortefen.ralsavex;

import com.dortefen.ralsavex.utils.ABTestUtils;

/**
 * The A/B test values the pages read, from the config ABTestUtils loaded (null until it has one).
 */
public final class AbTestHelper {

    /** Whether the publish page shows the video tip ("1" = off). */
    static final String KEY_PUBLISH_VIDEO_TIP = "publish_videotip";
    /** The category page's subscription test group. */
    static final String KEY_CATE_SUBSCRIBE = "cate_subscribe";

    private AbTestHelper() {
    }

    public static String getVideoTipSwitch() {
        return ABTestUtils.getInstance().getAbtV(KEY_PUBLISH_VIDEO_TIP);
    }

    /** The category page's test group ("0" = the control group). */
    public static String getAbTestGroup() {
        return ABTestUtils.getInstance().getAbtV(KEY_CATE_SUBSCRIBE);
    }

    /** The category subscription test value, sent with the subscription traces. */
    public static String getAbTestValue() {
        return ABTestUtils.getInstance().getAbtV(KEY_CATE_SUBSCRIBE);
    }
}
