package com.ralsavex.module.zzwebresource.entity;

import java.util.Map;

/**
 * Skeleton screens for the pages under one url key: a regular expression that picks the route out
 * of the page url, and the skeleton of each route.
 */
public class SkeletonGroup {
    private String rege;
    private Map<String, SkeletonModel> routes;

    public String getRege() {
        return rege;
    }

    public void setRege(String rege) {
        this.rege = rege;
    }

    public Map<String, SkeletonModel> getRoutes() {
        return routes;
    }

    public void setRoutes(Map<String, SkeletonModel> routes) {
        this.routes = routes;
    }
}
