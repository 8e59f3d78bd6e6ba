package com.dortefen.ralsavex.event.c.a;

/**
 * Goods detail action waiting for login: open the zhima credit page.
 */
public class GoodsDetailZhimaLoginEvent extends GoodsDetailLoginEvent {
}
