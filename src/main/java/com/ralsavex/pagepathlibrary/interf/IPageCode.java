package com.ralsavex.pagepathlibrary.interf;

import android.util.Pair;

/**
 * A page that supplies its own page code for the page path. The pair holds the page's code and an
 * instance part that tells two open copies of the same page apart.
 */
public interface IPageCode {

    /**
     * Whether the page path should record this page by its code. False leaves it out.
     */
    boolean autoAddLegoPageCode();

    /**
     * The page's code (first) and its instance part (second).
     */
    Pair<String, String> getPageNameCode();
}
