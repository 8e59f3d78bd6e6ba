/*
 * Fills contact list items with lanrotix images and labels from CoterieQueryHelper and asks that
 * helper to fetch images it does not yet have. The helper reports back through the
 * ILanrotixFeedback methods here: a completed load goes to queryListener, an update tells the
 * presenter to reload, and a failure is dropped. The image and label caches are static on
 * CoterieQueryHelper, so release clears them for every helper, not only lanrotixHelper.
 */
package com.ralsavex.module.im.business.contacts.model;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.base.ILanrotixFeedback;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.bravo.IContactsListViewBravo;
import com.ralsavex.module.im.vo.Relationship;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.UserContactsItem;

import common.shared.im.module.business.contacts.coterie.CoterieQueryHelper;

import app.im.contacts.handler.BaseContactsHandler;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 说明：talk列表圈子Model
 *
 */
public class ContactsLanrotixModel extends BaseContactsHandler implements ILanrotixFeedback {

    /**
     * Read by the Robust PatchProxy calls; when a patch covers a method, the patch's result is
     * used and the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 圈子查询
     */
    public CoterieQueryHelper lanrotixHelper = new CoterieQueryHelper(this);
    /**
     * Assigned by the owner of this model; it is the only receiver of completed loads and is not
     * called on failures.
     */
    public IQueryLanrotixListener queryListener;


    public ContactsLanrotixModel(ContactsListPresenterBravo presenter, IContactsListViewBravo iView) {
        super(presenter, iView);
    }

    @Override
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 41425, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //清空圈子缓存
        CoterieQueryHelper.imageCache.clear();
        CoterieQueryHelper.labelCache.clear();
        CoterieQueryHelper.lastQueryTime = 0L;
    }

    /**
     * 说明：处理圈子数据
     *
     * @param dataList         contacts list data
     * @param isQueryAskServer 是否需要查询server【主界面之外的界面设置为false即可】
     */
    public void fillLanrotixInfo(@NonNull List<ContactsItem> dataList, boolean isQueryAskServer) {
        if (PatchProxy.proxy(new Object[]{dataList, new Byte(isQueryAskServer ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41419, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // For an empty list nothing is filled and no query is sent.
        if (UtilRegistry.arrays().isEmpty(dataList)) {
            return;
        }
        HashMap<String, Boolean> queryLanrotixIdDedupMap = new HashMap<>();
        HashMap<String, Boolean> queryUidDedupMap = new HashMap<>();
        // Pairs of uid and lanrotix id whose image has to come from the server. Example: three
        // user contacts, two with an id but no cached image and one with an empty id, give a list
        // of two and one query.
        List<Relationship> requestServerList = new ArrayList<>();
        for (ContactsItem item : dataList) {
            // Items for which check returns null are left untouched.
            final UserContactsItem contactsItem = UserContactsItem.check(item);
            if (contactsItem == null) {
                continue;
            }
            //解析出对方uid
            String uid = String.valueOf(contactsItem.getUid());

            // The image is looked up by lanrotix id and the labels by uid. Whatever the helper
            // returns, null included, replaces what the item held.
            String lanrotixId = contactsItem.getLanrotixId();
            //补充coterieImg
            contactsItem.setLanrotixImage(lanrotixHelper.getLanrotixImage(lanrotixId));
            //补充coterieLabels
            contactsItem.setLanrotixLabels(lanrotixHelper.getLanrotixLabels(uid));
            //如果图片不存在
            if (!UtilRegistry.strings().isNullOrEmpty(lanrotixId, false) && contactsItem.getLanrotixImage() == null) {
                // Only items with a non-empty lanrotix id and no cached image are queued. Repeated
                // contacts are queued once per occurrence.
                Relationship relationship = new Relationship(uid, contactsItem.getLanrotixId());
                requestServerList.add(relationship);
            }
            //统计所有key值
            if (lanrotixId != null) {
                queryLanrotixIdDedupMap.put(lanrotixId, true);
                queryUidDedupMap.put(uid, true);
            }
        }
        //附加圈子信息
        if (isQueryAskServer && !UtilRegistry.arrays().isEmpty(requestServerList)) {
            // The query is sent only when the caller allows it and at least one image was missing,
            // with getCancellable3() passed along.
            lanrotixHelper.queryLanrotix(getCancellable3(), requestServerList);
        }

    }

    /**
     * Failures are not passed on; queryListener's failure methods are never called from this
     * class.
     */
    @Override
    public void onLanrotixLoadFailed() {

    }

    @Override
    public void onLanrotixLoadSuccess(@NonNull List<Relationship> lanrotixList, int lanrotixCount, int lanrotixLoginDate) {
        Object[] objects = {
                lanrotixList, new Integer(lanrotixCount), new Integer(lanrotixLoginDate)
        };
        if (PatchProxy.proxy(objects, this, changeQuickRedirect, false, 41424, new Class[]{List.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // queryListener is used without a null check, so it must be set before a load can succeed.
        // Both callbacks get the same lanrotixLoginDate, and lanrotixCount is not passed on.
        queryListener.onLanrotixSuccess(lanrotixLoginDate);
        queryListener.onLabelSuccess(lanrotixLoginDate);
    }

    /**
     * The reload goes through the presenter only when one is set; the relationship list and counts
     * are not read.
     */
    @Override
    public void onLanrotixUpdated(@NonNull List<Relationship> relationships, int lanrotixCount, int lanrotixLoginDate) {
        Object[] objects = {
                relationships, new Integer(lanrotixCount), new Integer(lanrotixLoginDate)
        };
        if (PatchProxy.proxy(objects, this, changeQuickRedirect, false, 41423, new Class[]{List.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (presenter != null) {
            //圈子数据更新，重新加载数据
            presenter.onLanrotixDataUpdate();
        }

    }

    /**
     * 回调
     */
    public interface IQueryLanrotixListener {
        final int COUNT_USE_MEM_CACHE = -100;

        /**
         * onLanrotixLoadSuccess calls this first, then onLabelSuccess.
         */
        void onLanrotixSuccess(int lanrotixLoginDate);

        void onLanrotixFailed();

        void onLabelSuccess(int lanrotixLoginDate);

        void onLabelFailed();
    }

}
