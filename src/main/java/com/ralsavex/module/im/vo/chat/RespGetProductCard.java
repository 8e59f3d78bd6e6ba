/*
 * A plain holder of public string fields for a product card: links, grade, price and button text.
 * InfoSimpleDetailResp keeps one as hunterInfo.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

@Keep public class RespGetProductCard {

    public String href;
    public String grade;
    public String metric;
    public String title;
    public String sellingPrice;
    public String buttonDesc;
    public String buttonHref;

    public String spoudId;
}
