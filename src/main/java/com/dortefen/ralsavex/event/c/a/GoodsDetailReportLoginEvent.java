package com.dortefen.ralsavex.event.c.a;

/**
 * Goods detail action waiting for login: report the goods.
 */
public class GoodsDetailReportLoginEvent extends GoodsDetailLoginEvent {
}
