/*
 * Pairs a soft expiry with a hard expiry, both in milliseconds.
 */
package com.dortefen.ralsavex.framework.network.config;

public class CacheEntry {
    //软过期时间
    public long softTtl;
    //过期时间
    public long ttl;

    /**
     * The first argument becomes softTtl and the second becomes ttl.
     */
    public CacheEntry(long ones,long twos){
        this.softTtl = ones;
        this.ttl = twos;
    }

}
