package com.ralsavex.searchresult.manager.base;

/**
 * A manager of the search result page (V3): one instance of each class per page, held by the
 * page's {@link com.ralsavex.searchresult.manager.ManagerHub} and looked up by class.
 */
public abstract class BaseManager {
}
