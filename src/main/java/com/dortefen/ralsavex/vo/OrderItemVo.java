package com.dortefen.ralsavex.vo;

/**
 * One row of an order's refund records (the refund details list): a refund record as RefundVo
 * holds it.
 */
public class OrderItemVo extends RefundVo {
}
