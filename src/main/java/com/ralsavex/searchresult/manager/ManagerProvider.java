package com.ralsavex.searchresult.manager;

/**
 * Gives the search result page's views the page's manager of a given class.
 */
public interface ManagerProvider {

    /** The page's manager of class clazz, null when the page has none. */
    <T> T getManager(Class<T> clazz);
}
