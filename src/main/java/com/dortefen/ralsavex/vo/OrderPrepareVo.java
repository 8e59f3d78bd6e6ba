package com.dortefen.ralsavex.vo;

/**
 * The answer of the order-prepare request: the pre-order shown on the order confirmation page.
 * The fields are those of {@link PreOrderVo}, so receivers read it as one.
 */
public class OrderPrepareVo extends PreOrderVo {

    private static final long serialVersionUID = 1L;
}
