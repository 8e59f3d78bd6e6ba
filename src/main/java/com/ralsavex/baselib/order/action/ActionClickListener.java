package com.ralsavex.baselib.order.action;

import com.ralsavex.baselib.interfaces.order.IFuncCallBack;

/**
 * Told by an {@link ActionItem} just before it does its work, with the same arguments as an order
 * button's {@link IFuncCallBack}, so one listener serves both.
 */
public interface ActionClickListener extends IFuncCallBack {
}
