package com.ralsavex.zzrouter;

/**
 * Marks a page as a route target. It carries no methods: the target is opened as registered in
 * the route table (an Activity by Intent, otherwise through IRouteJumper).
 */
public interface IRouteTarget {
}
