package com.dortefen.ralsavex.event.login.base;

import java.util.Collection;

/**
 * Posted when the login screen closes, to every screen whose tag waits in TagRegistry: the tokens
 * are those tags, and count is the outcome (1 signed in, 2 failed, 3 cancelled).
 */
public class RecommendTokenEvent extends RecommendEventBase {

    /** Adds each of tokens (a null collection adds none). */
    public void addTokens(Collection<String> tokens) {
        if (tokens == null) {
            return;
        }
        for (String token : tokens) {
            addToken(token);
        }
    }
}
