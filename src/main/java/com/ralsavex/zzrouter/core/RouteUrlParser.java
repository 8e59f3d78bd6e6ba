package com.ralsavex.zzrouter.core;

/**
 * Another name of the router entry {@link RouterBuilder}: every static method of RouterBuilder
 * (create, fromUrl, parse, fromUri, injectParams, buildIntent, isRouteUri ...) answers here too.
 */
public final class RouteUrlParser extends RouterBuilder {
    private RouteUrlParser() {
    }
}
