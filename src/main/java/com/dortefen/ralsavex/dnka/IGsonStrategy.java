/*
 * Lets a class hand out a Gson ExclusionStrategy; the base screens here return null.
 */
package com.dortefen.ralsavex.dnka;

import com.google.gson.ExclusionStrategy;

public interface IGsonStrategy {
    ExclusionStrategy getStrategy();
}
