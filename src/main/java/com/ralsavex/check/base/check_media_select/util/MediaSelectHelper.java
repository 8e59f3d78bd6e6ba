package com.ralsavex.check.base.check_media_select.util;

import com.ralsavex.util.core.CollectionUtil;

/**
 * Helpers for the media pages' picture lists.
 */
public final class MediaSelectHelper {

    private MediaSelectHelper() {
    }

    /**
     * True when the picture belongs to a template slot. An empty id or "-1" marks an extra picture
     * the user added beyond the template.
     */
    public static boolean isTemplateId(String templateId) {
        return !(CollectionUtil.getStringUtil().isEmpty(templateId, true)
                || CollectionUtil.getStringUtil().isEqual(templateId, "-1"));
    }
}
