/*
 * Declares fourteen plain enum constants with no fields or methods beyond the Robust redirect
 * field.
 */
package com.dortefen.ralsavex.adapter;

import com.meituan.robust.ChangeQuickRedirect;

public enum EnumType {
    DEFAULT,
    FRIEND,
    BILL,
    VOUCHER,
    COTREIE,
    MCOTREIE,
    INVITE,
    HELP,
    AUCTION,
    DYNAMIC,
    FOLLOW,
    REWARD,
    ENROLLMENT,
    PUBLICSERVICE;

    public static ChangeQuickRedirect changeQuickRedirect;
}
