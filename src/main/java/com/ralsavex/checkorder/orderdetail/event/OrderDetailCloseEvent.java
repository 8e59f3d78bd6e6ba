package com.ralsavex.checkorder.orderdetail.event;

/**
 * Asks the open pages of an order's detail flow (such as the express number page) to close.
 */
public class OrderDetailCloseEvent {
}
