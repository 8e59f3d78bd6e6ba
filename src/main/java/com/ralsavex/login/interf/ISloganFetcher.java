/*
 * Hands over a slogan string each time fetch is called.
 */
package com.ralsavex.login.interf;

/**
 * 获取Slogan
 */
public interface ISloganFetcher {
    public String fetch();
}
