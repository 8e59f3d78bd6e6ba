package com.dortefen.ralsavex.event.c.a;

/**
 * Goods detail action waiting for login: chat with the seller.
 */
public class GoodsDetailChatLoginEvent extends GoodsDetailLoginEvent {
}
