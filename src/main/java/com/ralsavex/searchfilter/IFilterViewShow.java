/*
 * Lets a caller say whether the system cate wall and the quick filter may be shown.
 */
package com.ralsavex.searchfilter;

public interface IFilterViewShow {

    boolean canSystemCateWallShow();

    boolean canQuickFilterShow();

}
