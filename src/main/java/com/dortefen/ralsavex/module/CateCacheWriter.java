/*
 * Runnable that replaces the stored category list. It clears every CateService row through the
 * session's DAO, then inserts the given list in one transaction. The delete has to come first, or
 * old rows absent from the new list would remain.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.dao.CateServiceDao;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

/**
 * 类功能描述：缓存分类信息信息写入模块
 */
class CateCacheWriter implements Runnable {
    final CateServiceResponse response;
    final DaoSession session;
    final List cates;

    CateCacheWriter(CateServiceResponse response, DaoSession daoSession, List cates) {
        this.response = response;
        this.session = daoSession;
        this.cates = cates;
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void run() {
        CateServiceDao mCateServiceDao = session.getCateServiceDao();
        mCateServiceDao.deleteAll();
        mCateServiceDao.insertOrReplaceInTx(cates);
    }
}
