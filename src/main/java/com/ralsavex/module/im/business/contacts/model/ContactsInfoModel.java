/*
 * Keeps contact items' info cover image paths in step with an InfoFirstImageCache built with this
 * object as its callback target. loadInfoDetails writes each user item's cached path onto it and,
 * when asked, has the cache fetch the paths it lacks. The cache then reports through the
 * IInfoFeedback methods, which pass load results to infoListener and updates to the presenter.
 * release empties the cache.
 */
package com.ralsavex.module.im.business.contacts.model;


import com.meituan.robust.ChangeQuickRedirect;
import androidx.annotation.NonNull;

import com.ralsavex.module.im.business.contacts.base.IInfoFeedback;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.bravo.IContactsListViewBravo;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.UserContactsItem;

import app.user.cache.InfoFirstImageCache;
import app.im.contacts.handler.BaseContactsHandler;
import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系人信息封面图缓存相关数据处理器
 *
 */
public class ContactsInfoModel extends BaseContactsHandler implements IInfoFeedback {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Assigned by callers, not here; while it is null, load results are dropped.
     */
    public IQueryInfoDetailListener infoListener;


    public InfoFirstImageCache infoDataLoader;


    public ContactsInfoModel(ContactsListPresenterBravo presenter, IContactsListViewBravo view) {
        super(presenter, view);
        infoDataLoader = new InfoFirstImageCache(this);
    }

    @Override
    public void release() {
        infoDataLoader.clearCache();
    }

    /**
     * 请求详情
     *
     * @param updateAll  是否请求缓存中没有封面图的数据
     */
    public void loadInfoDetails(List<ContactsItem> list, boolean updateAll) {
        if (UtilRegistry.getCollectionUtil().isEmpty(list)) {
            return;
        }
        // Both maps are keyed by infoId, so two contacts sharing one infoId give a single fetch
        // entry.
        Map<String, Boolean> infoExistIds = new HashMap<>(list.size());
        Map<String, Boolean> infoIds = new HashMap<>(list.size());
        for (ContactsItem item : list) {
            // Items for which check returns null, and items whose infoId is null or empty, are
            // skipped.
            UserContactsItem u = UserContactsItem.check(item);
            if (u == null) {
                continue;
            }
            if (UtilRegistry.getStringUtil().isNullOrEmpty(u.getInfoId(), false)) {
                continue;
            }
            String infoId = u.getInfoId();
            String firstImagePath = infoDataLoader.getCachedImage(infoId);
            // The cached path is set even when it is null or empty, replacing any earlier value on
            // the item.
            u.setInfoImage(firstImagePath);
            if (UtilRegistry.getStringUtil().isNullOrEmpty(firstImagePath, false)) {
                // Only ids without a cached path are collected for fetching.
                infoIds.put(infoId, Boolean.TRUE);
            } else {
                infoExistIds.put(infoId, Boolean.TRUE);
            }
        }
        // Without updateAll only cached paths are applied and nothing is fetched; with it, the
        // fetch runs even when infoIds is empty.
        if (updateAll) {
            infoDataLoader.fetchFirstImages(getCancellable3(), infoIds.keySet());
        }
    }

    @Override
    public void onInfoLoadFailed() {
        // Failures reach only infoListener; the presenter is not told.
        if (infoListener != null) {
            infoListener.onFailed();
        }
    }

    @Override
    public void onInfoLoadSuccess(@NonNull List<String> currentRequestUserUids, int loadingCount, int totalCount) {
        if (infoListener != null) {
            infoListener.onSuccess(totalCount);
        }
    }

    @Override
    public void onInfoUpdated(@NonNull List<String> infoIds, int loadingCount, int totalCount) {
        // Each update makes the presenter refresh, whichever infoIds changed.
        if (presenter != null) {
            presenter.onInfoDataUpdate();
        }
    }


    /**
     * 信息封面图查询回调
     */
    public interface IQueryInfoDetailListener {

        int COUNT_USE_MEM_CACHE = -100;

        /**
         * 查询成功
         */
        void onSuccess(int count);

        /**
         * 查询失败
         */
        void onFailed();
    }
}
