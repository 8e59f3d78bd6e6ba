package com.dortefen.ralsavex.components.crouton;

import com.dortefen.ralsavex.components.ZZCustomToast;

/**
 * Look of a {@link Crouton}: which icon the short notice shows, as a {@link ZZCustomToast} type.
 */
public enum Style {
    /** Text only, on the plain notice layout. */
    NONE(ZZCustomToast.TYPE_NONE),
    /** Text on the notice card, without an icon. */
    INFO(0),
    SUCCESS(ZZCustomToast.TYPE_SUCCESS),
    FAIL(ZZCustomToast.TYPE_FAIL),
    ALERT(ZZCustomToast.TYPE_ALERT),
    NET_FAIL(ZZCustomToast.TYPE_NET_FAIL);

    final int toastType;

    Style(int toastType) {
        this.toastType = toastType;
    }
}
