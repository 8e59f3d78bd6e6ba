package com.dortefen.ralsavex.vo.order;

/**
 * The order confirm page's data returned with the presents request. It is an OrderServicesVo: the
 * services the buyer can add (shown by OrderServicesFragment) with their alert texts.
 */
public class OrderConfirmVo extends OrderServicesVo {
}
