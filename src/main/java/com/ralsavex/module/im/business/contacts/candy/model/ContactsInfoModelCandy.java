/*
 * Keeps the first post image of each user contact in the conversation list, read from an
 * InfoFirstImageCache that reports back to this model through the IInfoFeedback methods. The fill,
 * query and prefetch methods copy cached urls onto the items and pass the ids still missing to the
 * cache, which either fetches them from the server or reads them from the database. A query stores
 * its listener in queryInfoDetailListener, where the load success and failure callbacks find it,
 * while updates go to the presenter instead. Only one listener is kept, so a newer query replaces
 * the one before.
 */
package com.ralsavex.module.im.business.contacts.candy.model;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.base.IInfoFeedback;
import com.ralsavex.module.im.business.contacts.candy.ContactsListContractCandy;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.UserContactsItem;

import app.util.impl.UtilRegistry;
import app.user.cache.InfoFirstImageCache;
import im.contacts.candy.rx.presenter.ContactsListBasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Map;

/**
 * 会话列表帖子详情Model
 */
public class ContactsInfoModelCandy extends ContactsListBasePresenter implements IInfoFeedback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 帖子详情图片加载
     */
    public InfoFirstImageCache infoLoader = new InfoFirstImageCache(this);

    public ContactsInfoModelCandy(ContactsListContractCandy.Presenter presenter, ContactsListContractCandy.View view) {
        super(presenter, view);
    }

    /**
     * Each list load empties the image cache, so later fills find nothing cached and report every
     * post id as missing.
     */
    @Override
    public void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        infoLoader.clearCache();
    }

    public void fillInfoImages(List<ContactsItem> items, boolean startFetch) {
        if (PatchProxy.proxy(new Object[]{items, (byte)(startFetch ? 1 : 0)}, this, changeQuickRedirect, false, 59600, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilRegistry.getArrayUtil().isEmpty(items)) {
            return;
        }
        // Using map keys drops duplicate ids: for items with post ids A, B, A and none cached,
        // only A and B are fetched.
        Map<String, Boolean> cachedIds = new HashMap<>(items.size());
        Map<String, Boolean> pendingLoadIds = new HashMap<>(items.size());
        for (ContactsItem item : items) {
            UserContactsItem contactsItem = UserContactsItem.check(item);
            if (contactsItem == null) {
                continue;
            }
            if (UtilRegistry.getStringUtil().isNullOrEmpty(contactsItem.getInfoId(), false)) {
                continue;
            }
            String infoId = contactsItem.getInfoId();
            String cachedImageUrl = infoLoader.getCachedImage(infoId);
            // The cached value is written even when it is null or empty, replacing whatever image
            // the item held.
            contactsItem.setInfoImage(cachedImageUrl);
            if (UtilRegistry.getStringUtil().isNullOrEmpty(cachedImageUrl, false)) {
                pendingLoadIds.put(infoId, true);
            } else {
                cachedIds.put(infoId, true);
            }
        }
        // 继续加载尚未缓存的
        if (startFetch) {
            // With startFetch false the items are only filled from the cache; the missing ids are
            // collected but not requested.
            infoLoader.fetchFirstImages(this.getCancellable2(), pendingLoadIds.keySet());
        }
    }

    @Override
    public void onInfoLoadSuccess(@NonNull List<String> pendingLoadIds, int startPosisition, int notifyPositionSize) {
        if (PatchProxy.proxy(new Object[]{pendingLoadIds, startPosisition, notifyPositionSize}, this, changeQuickRedirect, false, 59604, new Class[]{List.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (queryInfoDetailListener != null) {
            // notifyPositionSize is handed on as the count, and the listener stays stored after
            // this call.
            queryInfoDetailListener.onSuccess(notifyPositionSize);
        }
    }

    @Override
    public void onInfoUpdated(@NonNull List<String> successPendingLoadIds, int startPosisition, int notifyPositionSize) {
        if (PatchProxy.proxy(new Object[]{successPendingLoadIds, startPosisition, notifyPositionSize}, this, changeQuickRedirect, false, 59603, new Class[]{List.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (presenter != null) {
            // Updated images are announced to the presenter, not to the query listener.
            presenter.onInfoDataUpdate();
        }
    }

    @Override
    public void onInfoLoadFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59605, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (queryInfoDetailListener != null) {
            queryInfoDetailListener.onFailed();
        }
    }
    /**
     * Fills the items from the image cache; the ids not cached are read from the database, and the
     * listener hears the result. When every id is cached the listener is called at once with
     * COUNT_USE_MEM_CACHE and is not stored.
     */
    public void queryInfoDetail(List<ContactsItem> list, IQueryInfoDetailListener listener) {
        List<String> pendingLoadIds = new ArrayList<>();
        if (list != null) {
            for (ContactsItem item : list) {
                UserContactsItem contactsItem = UserContactsItem.check(item);
                // Non-user items and items without a post id are skipped and count toward neither
                // branch.
                if (contactsItem == null || UtilRegistry.getStringUtil().isNullOrEmpty(contactsItem.getInfoId(), false)) {
                    continue;
                }
                String cachedImageUrl = infoLoader.getCachedImage(contactsItem.getInfoId());
                // Only null counts as missing here, while fillInfoImages also treats an empty url
                // as missing.
                if (cachedImageUrl == null) {
                    pendingLoadIds.add(contactsItem.getInfoId());
                } else {
                    contactsItem.setInfoImage(cachedImageUrl);
                }
            }
        }
        if (pendingLoadIds.isEmpty()) {
            // listener must be non-null on this branch because it is called directly; on the other
            // branch it is only stored.
            listener.onSuccess(IQueryInfoDetailListener.COUNT_USE_MEM_CACHE);
        } else {
            this.queryInfoDetailListener = listener;
            // The database read answers later through onInfoLoadSuccess or onInfoLoadFailed, which
            // reach the listener stored just before.
            infoLoader.loadFromDb(pendingLoadIds);
        }
    }

    /**
     * Fetches the post images of the user contacts from the server: with forcePrefetch every id,
     * otherwise only the ids not cached yet.
     */
    public void prefetchInfoDetails(List<ContactsItem> list, boolean forcePrefetch) {
        if (UtilRegistry.getArrayUtil().isEmpty(list)) {
            return;
        }
        // A LinkedHashSet removes repeated ids while keeping the order in which the items first
        // name them.
        Set<String> ids = new LinkedHashSet<>();
        for (ContactsItem item : list) {
            UserContactsItem contactsItem = UserContactsItem.check(item);
            if (contactsItem == null || UtilRegistry.getStringUtil().isNullOrEmpty(contactsItem.getInfoId(), false)) {
                continue;
            }
            if (forcePrefetch || infoLoader.getCachedImage(contactsItem.getInfoId()) == null) {
                ids.add(contactsItem.getInfoId());
            }
        }
        if (!ids.isEmpty()) {
            // Nothing is requested when every id is already cached and forcePrefetch is false.
            infoLoader.fetchFirstImages(this.getCancellable2(), ids);
        }
    }

    /**
     * Drops the cached image of this post (and its database row when syncDb).
     */
    public void removeInfoCache(String infoId, boolean syncDb) {
        // Null or empty ids are ignored before they reach the cache.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(infoId, false)) {
            return;
        }
        infoLoader.removeCachedImage(infoId, syncDb);
    }

    /**
     * Fills one item from the image cache and fetches its image when it is not cached.
     */
    public void loadInfoImage(ContactsItem item) {
        List<ContactsItem> items = new ArrayList<>();
        items.add(item);
        fillInfoImages(items, true);
    }

    /**
     * Callback of queryInfoDetail. COUNT_USE_MEM_CACHE marks an answer served wholly from the
     * memory cache, as opposed to a count passed on by the load callbacks.
     */
    public interface IQueryInfoDetailListener {
        /**
         * 帖子详情查询使用本地缓存
         */
        int COUNT_USE_MEM_CACHE = -100;

        void onSuccess(int count);

        void onFailed();
    }

    /**
     * Set only by queryInfoDetail when ids are missing, and never cleared in this class.
     */
    public IQueryInfoDetailListener queryInfoDetailListener;
}
