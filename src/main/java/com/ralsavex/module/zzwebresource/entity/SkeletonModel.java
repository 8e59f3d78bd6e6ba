package com.ralsavex.module.zzwebresource.entity;

/**
 * One skeleton-screen resource: the id of the folder that holds its picture.
 */
public class SkeletonModel {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
