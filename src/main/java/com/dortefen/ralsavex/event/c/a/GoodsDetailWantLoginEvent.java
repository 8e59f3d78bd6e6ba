package com.dortefen.ralsavex.event.c.a;

/**
 * Goods detail action waiting for login: mark the goods as wanted.
 */
public class GoodsDetailWantLoginEvent extends GoodsDetailLoginEvent {
}
