/*
 * Supplies the extra Gson exclusion strategy BundleHelper needs for non-simple fields; null means
 * none is added.
 */
package com.dortefen.ralsavex.dnka;

import com.google.gson.ExclusionStrategy;

public interface ExclusionProvider {
    ExclusionStrategy getExclusionStrategy();
}
