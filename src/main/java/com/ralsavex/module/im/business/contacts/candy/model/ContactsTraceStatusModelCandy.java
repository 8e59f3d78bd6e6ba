/*
 * Keeps a trade status label for each user contact of the conversation list in a UserNameCache,
 * read through its getName and putName, and asks the server for the missing labels. Fill, prefetch
 * and single-item loads copy cached labels onto the items and pass uids to requestTradeStatus.
 * That method drops invalid uids and enqueues one network call, answered by a TradeStatusCallback
 * on the same cache. Queries store a listener in queryTradeStatusListener, which the load success
 * and failure callbacks report to, while updates go to the presenter. Only one listener is kept at
 * a time.
 */
package com.ralsavex.module.im.business.contacts.candy.model;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.contacts.base.ITradeStatusFeedback;
import com.ralsavex.module.im.business.contacts.candy.ContactsListContractCandy;
import com.ralsavex.module.im.business.contacts.candy.request.HttpInterfaces;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.UserContactsItem;

import network.callback.NetworkHolder;
import app.user.cache.TradeStatusCallback;
import app.user.cache.UserNameCache;
import im.contacts.candy.rx.presenter.ContactsListBasePresenter;
import app.core.im.business.util.text.ExposureHost;
import com.dortefen.ralsavex.lib.log.core.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContactsTraceStatusModelCandy extends ContactsListBasePresenter implements ITradeStatusFeedback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ContactsTraceStatusModelCandy(ContactsListContractCandy.Presenter presenter, ContactsListContractCandy.View view) {
        super(presenter, view);
    }

    /**
     * 交易状态加载
     */
    public UserNameCache tradeStatusLoader = new UserNameCache(this);

    /**
     * The list is changed in place, so the caller's list and the one handed to TradeStatusCallback
     * both lose their invalid entries.
     */
    public final void requestTradeStatus(List<Long> pendingLoadIds) {
        if (PatchProxy.proxy(new Object[]{pendingLoadIds}, this, changeQuickRedirect, false, 59611, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        UserNameCache loader = tradeStatusLoader;
        // A second patch check targets the cache's own request step; when it reports support,
        // nothing below runs.
        if (!PatchProxy.proxy(new Object[]{pendingLoadIds}, loader, UserNameCache.changeQuickRedirect, false, 59084, new Class[]{List.class}, Void.TYPE).isSupported) {
            // 过滤无效的uid
            Iterator<Long> iterator = pendingLoadIds.iterator();
            while (iterator.hasNext()) {
                Long uid = iterator.next();
                // Only non-null uids above zero are kept, so [12, 0, null, 7] becomes [12, 7].
                if (uid != null && uid > 0L) {
                    continue;
                }
                iterator.remove();
            }
            String uidListStr = ExposureHost.toIdListString(pendingLoadIds);
            // Without a network connection or an id string, nothing is sent and no feedback method
            // is called from here.
            if (uidListStr != null && UtilExport.DEVICE.isNetworkAvailable()) {
                Logger.log("TradeStatusRequest request, size = %s, uidListStr = %s",
                        UtilExport.ARRAY.getSize(pendingLoadIds), uidListStr);
                NetworkHolder.client.createService(HttpInterfaces.class).getTradeStatus(uidListStr)
                        .enqueue(new TradeStatusCallback(loader, pendingLoadIds));
            }
        }
    }
    public void fillTradeStatus(List<ContactsItem> items, boolean startFetch) {
        if (PatchProxy.proxy(new Object[]{items, (byte)(startFetch ? 1 : 0)}, this, changeQuickRedirect, false, 59608, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every user contact's uid is collected whether cached or not, so with startFetch the
        // whole list is requested again. items must be non-null, because there is no empty check
        // here.
        List<Long> pendingLoadIds = new ArrayList<>();
        for (ContactsItem item : items) {
            UserContactsItem contactsItem = UserContactsItem.check(item);
            if (contactsItem == null) {
                continue;
            }
            long uid = contactsItem.getUid();
            // The cached label, possibly null, overwrites the item's current label.
            contactsItem.setTradeStatusLabel(tradeStatusLoader.getName(uid));
            pendingLoadIds.add(uid);
        }
        if (startFetch) {
            requestTradeStatus(pendingLoadIds);
        }
    }
    /**
     * Applies the cached labels. Trade statuses are kept in memory only, so there is nothing more
     * to read locally: when every uid is cached the listener hears COUNT_TRADE_STATUS_MEM_CACHE,
     * otherwise it is stored and hears the number of uids still missing.
     */
    public void queryTradeStatus(List<ContactsItem> list, IOnQueryTradeStatusListener listener) {
        List<Long> pendingLoadIds = new ArrayList<>();
        if (list != null) {
            for (ContactsItem item : list) {
                UserContactsItem contactsItem = UserContactsItem.check(item);
                if (contactsItem == null) {
                    continue;
                }
                String label = tradeStatusLoader.getName(contactsItem.getUid());
                if (label == null) {
                    pendingLoadIds.add(contactsItem.getUid());
                } else {
                    contactsItem.setTradeStatusLabel(label);
                }
            }
        }
        if (pendingLoadIds.isEmpty()) {
            // listener must be non-null on this branch, because it is called directly.
            listener.onQuerySucceed(IOnQueryTradeStatusListener.COUNT_TRADE_STATUS_MEM_CACHE);
        } else {
            this.queryTradeStatusListener = listener;
            // The feedback method is called directly, so the listener just stored hears the
            // missing count at once: five contacts with two cached labels give onQuerySucceed(3).
            onTradeStatusLoadSuccess(pendingLoadIds, 0, pendingLoadIds.size());
        }
    }

    /**
     * Requests the labels of the user contacts: with forcePrefetch every uid, otherwise only the
     * uids not cached yet.
     */
    public void prefetchTradeStatus(List<ContactsItem> list, boolean forcePrefetch) {
        if (UtilExport.ARRAY.isEmpty(list)) {
            return;
        }
        List<Long> pendingLoadIds = new ArrayList<>();
        for (ContactsItem item : list) {
            UserContactsItem contactsItem = UserContactsItem.check(item);
            // With forcePrefetch every user contact is requested, cached or not; uids are not
            // deduplicated here.
            if (contactsItem != null && (forcePrefetch || tradeStatusLoader.getName(contactsItem.getUid()) == null)) {
                pendingLoadIds.add(contactsItem.getUid());
            }
        }
        if (!pendingLoadIds.isEmpty()) {
            requestTradeStatus(pendingLoadIds);
        }
    }

    /**
     * Drops the cached label of this uid. The labels live in memory only, so fromDb changes
     * nothing more.
     */
    public void removeTradeStatusCache(long uid, boolean fromDb) {
        // The label is removed through the class-level names map rather than through
        // tradeStatusLoader.
        UserNameCache.names.remove(uid);
    }

    /** Stores a label pushed by the server for this uid. */
    public void updateTradeStatus(long uid, String tradeStatusLabel) {
        // The label is stored through the same loader whose getName the fill and query methods
        // read.
        tradeStatusLoader.putName(uid, tradeStatusLabel);
    }

    /** Fills one item from the cache and requests its label. */
    public void loadTradeStatus(ContactsItem item) {
        List<ContactsItem> items = new ArrayList<>();
        items.add(item);
        // Because fillTradeStatus requests every uid it collects, this item's label is requested
        // even when it is cached.
        fillTradeStatus(items, true);
    }

    /**
     * Callback of queryTradeStatus. COUNT_TRADE_STATUS_MEM_CACHE marks an answer served wholly
     * from the cache, distinct from the missing counts that queryTradeStatus reports, which are at
     * least one.
     */
    public interface IOnQueryTradeStatusListener {
        /**
         * 从本地缓存中查询交易状态
         */
        int COUNT_TRADE_STATUS_MEM_CACHE = -100;

        void onQuerySucceed(int count);

        void onQueryFail();
    }

    /**
     * Set only by queryTradeStatus when uids are missing and never cleared in this class, so each
     * later load callback reaches the last stored listener.
     */
    public IOnQueryTradeStatusListener queryTradeStatusListener;

    /**
     * A list load resets nothing here, and the label cache is left as it is.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onTradeStatusLoadSuccess(@NonNull List<Long>pendingLoadIds, int startPosisition, int notifyPositionSize) {
        if (PatchProxy.proxy(new Object[]{pendingLoadIds, startPosisition, notifyPositionSize}, this, changeQuickRedirect, false, 59613, new Class[]{List.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (queryTradeStatusListener != null) {
            // notifyPositionSize is passed on as the count.
            queryTradeStatusListener.onQuerySucceed(notifyPositionSize);
        }
    }

    @Override
    public void onTradeStatusLoadFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (queryTradeStatusListener != null) {
            queryTradeStatusListener.onQueryFail();
        }
    }

    @Override
    public void onTradeStatusUpdateFailed(@NonNull List<Long> failedUids) {
        
    }

    @Override
    public void onTradeStatusUpdated(@NonNull List<Long> successPendingLoadIds, int startPosisition, int notifyPositionSize) {
        if (PatchProxy.proxy(new Object[]{successPendingLoadIds, startPosisition, notifyPositionSize}, this, changeQuickRedirect, false, 59612, new Class[]{List.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (presenter != null) {
            // Label updates are announced to the presenter, not to the query listener.
            presenter.onTradeStatusDataUpdate();
        }
    }
}
