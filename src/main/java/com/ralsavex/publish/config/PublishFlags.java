package com.ralsavex.publish.config;

import com.dortefen.ralsavex.utils.ABTestUtils;

/**
 * Switches of the publish pages, read from the A/B test configuration that {@link ABTestUtils}
 * fetched. A key the server has not sent reads as null; "1" means the switch is on.
 */
public final class PublishFlags {

    /** Whether the publish guide page may be dragged down to close. */
    private static final String KEY_CAN_DRAG_GUIDE_PAGE = "publish_guide_can_drag";

    /** Whether the quick publish page opens without asking for login first. */
    private static final String KEY_QUICK_PUBLISH = "publish_quick_publish";

    private PublishFlags() {
    }

    /** The raw value of an A/B test key, or null when the server has not sent it. */
    public static String getValue(String key) {
        return ABTestUtils.getInstance().getAbtV(key);
    }

    public static boolean isCanDragGuidePage() {
        return "1".equals(getValue(KEY_CAN_DRAG_GUIDE_PAGE));
    }

    public static boolean isEnabled() {
        return "1".equals(getValue(KEY_QUICK_PUBLISH));
    }
}
