package com.ralsavex.baselib.interfaces.order;

import java.util.HashMap;

/**
 * Called by an order operation (button, menu item) just before it does its work, with three
 * strings that name the operation and its target and an optional map of extra values, so the
 * caller can trace or prepare it.
 */
public interface IFuncCallBack {
    void beforeDeal(String first, String second, String third, HashMap<String, Object> extras);
}
