package com.ralsavex.publish.init.interfaces;

import java.util.HashMap;

/**
 * Gives the publish module the logged-in user's cookies, by name.
 */
public interface ICookieFetcher {
    HashMap<String, String> getCookie();
}
