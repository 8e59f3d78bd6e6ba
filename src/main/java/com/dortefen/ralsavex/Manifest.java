/*
 * Collects permission name strings in a nested class named permission, so they read as
 * Manifest.permission.NAME.
 */
package com.dortefen.ralsavex;

/**
 * <code>Manifest</code> 中的权限名.
 */
public final class Manifest {
    /**
     * 权限名常量.
     */
    public static final class permission {

        /**
         * The prefix of this value differs from the four below.
         */
        public static final String ralsavex = "getui.permission.GetuiService.com.wuba.ralsavex";

        public static final String C2D_MESSAGE = "com.dortefen.ralsavex.permission.C2D_MESSAGE";

        public static final String MIPUSH_RECEIVE = "com.dortefen.ralsavex.permission.MIPUSH_RECEIVE";

        public static final String MESSAGE = "com.dortefen.ralsavex.push.permission.MESSAGE";

        public static final String ZZPUSH_RECEIVE = "com.dortefen.ralsavex.permission.ZZPUSH_RECEIVE";
    }

}
