/*
 * Supplies cookies as a map of string keys to string values.
 */
package com.ralsavex.video.wrapper.init.interfaces;

import java.util.HashMap;

public interface ICookieFetcher {
    HashMap<String, String> getCookie();
}
