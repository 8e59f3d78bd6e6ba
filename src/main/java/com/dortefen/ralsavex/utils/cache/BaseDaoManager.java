/*
 * Abstract base that gives its subclasses a shared DaoSession field to fill in.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.DaoSession;

public abstract class BaseDaoManager <T>{
    protected DaoSession session;
}
