package com.dortefen.ralsavex.event.c.a;

/**
 * Goods detail action waiting for login: comment on the goods.
 */
public class GoodsDetailCommentLoginEvent extends GoodsDetailLoginEvent {
}
