/*
 * Declares what a red-package theme supplies: integer resource ids for its drawables and for one
 * text color.
 */
package com.dortefen.ralsavex.utils.redpackage;

public interface IRedpackageTheme {

    int getTopBgDrawableId();
    int getBottomBgDrawableId();
    int getImaginaryHorizontalLineDrawableId();
    int getImaginaryVerticalLineDrawableId();
    int getVoucherSelectedDrawableId();

    int getFirstTextColorId();
    int getUseBtnDrawableId();
}
