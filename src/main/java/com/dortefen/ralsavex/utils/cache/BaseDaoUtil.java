/*
 * Abstract base for greenDAO helpers, holding a DaoSession field for subclasses, with batch insert
 * and query-by-condition contracts.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.DaoSession;

import java.util.List;

public abstract class BaseDaoUtil<T> {
    protected DaoSession mDaoSession;

    /**
     * 插入一组数据到db
     */
    public abstract void insert(List<T> infos);

    /**
     * 根据条件进行查询
     */
    public abstract List<T> query(String condition);
}
