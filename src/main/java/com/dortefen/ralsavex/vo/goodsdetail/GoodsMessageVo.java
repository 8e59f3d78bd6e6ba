/*
 * Carries one prompt message string, exposed through getMessage only.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

public class GoodsMessageVo {

    /**
     * 提示信息
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
