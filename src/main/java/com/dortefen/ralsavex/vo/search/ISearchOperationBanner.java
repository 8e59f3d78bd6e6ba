/*
 * Contract for a search operation banner: image link, jump link, business line and aspect ratio,
 * plus four paddings given as whole numbers.
 */
package com.dortefen.ralsavex.vo.search;

public interface ISearchOperationBanner {

    float getRatio();

    String getImgUrl();

    String getJumpUrl();

    String getBizLine();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingBottom();

    int getPaddingTop();
}
