package com.ralsavex.netcontroller.entity;

/**
 * The older name of {@link RequestBuilder}: the entry point that makes a request object of a given
 * class bound to the builder that sends it. Its factories (create, getInstance, newInstance,
 * obtain) and request methods are RequestBuilder's.
 */
public class NetEntityManager extends RequestBuilder {
}
