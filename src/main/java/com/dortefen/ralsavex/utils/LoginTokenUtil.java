package com.dortefen.ralsavex.utils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The tokens of the pages that opened the login page and wait for its result. A page adds its
 * token before opening the login page and removes it once the result is handled; the login
 * result names the tokens it is meant for.
 */
public final class LoginTokenUtil {

    private static final Set<String> TOKENS = new LinkedHashSet<>();

    private LoginTokenUtil() {
    }

    public static synchronized void addToken(String token) {
        if (token != null) {
            TOKENS.add(token);
        }
    }

    public static synchronized void removeToken(String token) {
        TOKENS.remove(token);
    }
}
