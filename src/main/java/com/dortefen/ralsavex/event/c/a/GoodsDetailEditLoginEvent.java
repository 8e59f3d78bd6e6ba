package com.dortefen.ralsavex.event.c.a;

/**
 * Goods detail action waiting for login: edit the goods.
 */
public class GoodsDetailEditLoginEvent extends GoodsDetailLoginEvent {
}
