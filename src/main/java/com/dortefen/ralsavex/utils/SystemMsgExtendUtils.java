package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.net.Uri;

import com.dortefen.ralsavex.vo.SystemMsgExtendVo;
import com.dortefen.ralsavex.vo.SystemMsgListVo;

import app.router.RouteHelper;

/**
 * What the system message list does with a message's extension: which entries it can show,
 * where a click leads (the message's router link), and which one-shot messages are deleted once
 * seen or clicked.
 */
public class SystemMsgExtendUtils {

    /** getTargetPage: the message is of a kind this build cannot show or open. */
    public static final int TARGET_UNSUPPORTED = -1;
    /** getTargetPage: the message opens through its router link. */
    public static final int TARGET_ROUTER = 16;

    /** jumpToTargetActivity: the jump was started (or there was nothing to open). */
    public static final int JUMP_OK = 0;
    /** jumpToTargetActivity: the message content is not supported. */
    public static final int JUMP_UNSUPPORTED = -2;

    /** A message shown this many times at most is a one-shot message. */
    private static final int SHOW_ONCE = 1;

    private SystemMsgExtendUtils() {
    }

    /** Whether the list has a layout for this entry's sub type (0 to 3). */
    public static boolean isTypeSupported(SystemMsgListVo vo) {
        if (SystemMsgListVo.isNull(vo)) {
            return false;
        }
        int subType = vo.getSubType();
        return subType >= SystemMsgExtendVo.SUBTYPE_DEFAULT && subType <= SystemMsgExtendVo.SUBTYPE_IMAGE_SMALL;
    }

    /**
     * TARGET_UNSUPPORTED for a missing or unsupported extension, TARGET_ROUTER when it has a
     * router link, else 0 (no page of its own).
     */
    public static int getTargetPage(SystemMsgExtendVo vo) {
        if (vo == null || !vo.isSupported()) {
            return TARGET_UNSUPPORTED;
        }
        if (!StringUtils.isNullOrEmpty(vo.getRouterUrl())) {
            return TARGET_ROUTER;
        }
        return 0;
    }

    /** Opens the extension's router link; JUMP_UNSUPPORTED for an unsupported extension. */
    public static int jumpToTargetActivity(Activity activity, SystemMsgExtendVo vo) {
        if (vo == null || !vo.isSupported()) {
            return JUMP_UNSUPPORTED;
        }
        return openRouter(activity, vo.getRouterUrl());
    }

    /** Opens the message's router link; JUMP_UNSUPPORTED for an unsupported message. */
    public static int jumpToTargetActivity(Activity activity, SystemMsgListVo vo) {
        if (!isTypeSupported(vo)) {
            return JUMP_UNSUPPORTED;
        }
        return openRouter(activity, vo.getRouterUrl());
    }

    /** A one-shot message is deleted once it has been seen. */
    public static boolean isDeletedWhenView(SystemMsgExtendVo vo) {
        return vo != null && vo.getShowCount() == SHOW_ONCE;
    }

    /** A one-shot message is deleted once it has been clicked. */
    public static boolean isDeletedWhenClick(SystemMsgListVo vo) {
        return !SystemMsgListVo.isNull(vo) && vo.getShowCount() == SHOW_ONCE;
    }

    private static int openRouter(Activity activity, String routerUrl) {
        if (activity == null || StringUtils.isNullOrEmpty(routerUrl)) {
            return JUMP_OK;
        }
        RouteHelper.parseRouteBus(Uri.parse(routerUrl)).navigate(activity);
        return JUMP_OK;
    }
}
