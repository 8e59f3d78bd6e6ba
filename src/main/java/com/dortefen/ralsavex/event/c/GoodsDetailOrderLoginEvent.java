package com.dortefen.ralsavex.event.c;

import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;

/**
 * Goods detail action waiting for login: open the order of the goods.
 */
public class GoodsDetailOrderLoginEvent extends ActionResultEvent {
}
