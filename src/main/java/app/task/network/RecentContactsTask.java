/*
 * Builds the logged-in user's recent-contacts page. The flow is login, then a contact query, then
 * filling in nicknames and portraits. The main-thread event stores the request and logs in to IM.
 * Once the login succeeds, contacts come from the server on the first run and from the database
 * after a response has set the static hasQueriedServer. ContactsQueryListener keeps valid items
 * and collects the uids that have no cached user info. Those uids go first to loadUsersFromDb,
 * then to fetchUsers through the IUserFeedback callbacks. Every route ends in finishWithSuccess or
 * finishWithFailure, which clear request and contacts.
 */
package app.task.network;

import androidx.annotation.NonNull;

import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.im.business.contacts.base.IUserFeedback;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.UserContactsItem;
import com.ralsavex.storagelibrary.dao.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.event.PageSizeModel;
import app.event2.EventTask;
import app.log.ZLog;
import i.n0.d.a2.e0.contact.ContactList;
import app.user.cache.UserInfoCache;
import im.sdk.facade.ImFacade;

/**
 * 获取登录用户的最近联系人列表
 *
 * 先登录到im，再查询联系人，并补全联系人的昵称和头像
 */
public class RecentContactsTask extends EventTask implements IUserFeedback, LoginInfo.ImLoginListener {
    /**
     * The request is held between the asynchronous callbacks. It is set back to null after finish,
     * so a late callback takes the endExecute branch instead of finishing twice.
     */
    public PageSizeModel request;

    /**
     * 联系人列表，包含用户昵称、用户头像等信息
     */
    public List<ContactsItem> contacts;
    /**
     * 本地缓存中缺少昵称、头像的uid列表
     */
    public List<Long> uids;
    /**
     * 用户昵称、头像查询工具
     */
    public UserInfoCache userInfoLoader = new UserInfoCache(this);

    /**
     * 是否已经查询过联系人数据
     */
    public static boolean hasQueriedServer;

    /**
     * When the user is not logged in, a LoginException with code -11 is passed straight to
     * onFailed, which finishes with totalCount -1.
     */
    public void onEventMainThread(PageSizeModel model) {
        ZLog.traceFormat("getRecentContacts onEventMainThread isFree=%s", isFree);
        if (!isFree) return;

        startExecute(model);
        request = model;
        if (LoginInfo.getInstance().isLogin()) {
            LoginInfo.loginIm("GetRecentContacts", this);
        } else {
            onFailed(new LoginProxy.LoginException(-11));
        }
    }

    @Override
    public void onSuccess() {
        ZLog.traceFormat("getRecentContacts loginSuccess sHasQueryServer=%s", hasQueriedServer);
        // hasQueriedServer is static, so once any instance has had a successful query response,
        // every later instance reads from the database.
        if (hasQueriedServer) {
            getFromDb();
        } else {
            getFromServer();
        }
    }

    @Override
    public void onFailed(LoginProxy.LoginException exception) {
        finishWithFailure();
    }

    private void getFromServer() {
        // A null request means the task has already finished, so it only ends execution.
        if (request == null) {
            finishWithFailure();
        } else {
            //得到当前用户的联系人列表
            ImFacade.getCoreManager().queryRecentContactsFromServer(Long.MAX_VALUE, request.pageSize2 + 10, new ContactsQueryListener());
        }
    }

    private void getFromDb() {
        if (request == null) {
            finishWithFailure();
        } else {
            // The query asks for 10 more than pageSize2, for example 30 for a page of 20. Items
            // that fail UserContactsItem.check are dropped, so the extra margin helps fill the
            // page, and finishWithSuccess trims back to 20.
            ImFacade.getCoreManager().queryRecentContactsFromDb(Long.MAX_VALUE, request.pageSize2 + 10, new ContactsQueryListener());
        }
    }

    /**
     * Failure is signalled with totalCount -1 on the original request. Without a request, only
     * endExecute runs.
     */
    public final void finishWithFailure() {
        ZLog.traceMessage("getRecentContacts onAllDataLoadFail");
        if (request != null) {
            request.totalCount = -1;
            finish(request);
            request = null;
            contacts = null;
        } else {
            endExecute();
        }
    }

    /**
     * When request is non-null, contacts was set earlier by onRespSuccess. Names and portraits are
     * applied again here, because the user loads may have filled the cache after the listener ran.
     */
    public final void finishWithSuccess() {
        ZLog.traceMessage("getRecentContacts onAllDataLoadSuccess");
        if (request != null) {
            //还原联系人昵称和头像
            for (ContactsItem item : contacts) {
                if (item != null) {
                    UserInfo info = userInfoLoader.getUserInfo(item.getUid());
                    if (info != null) {
                        item.setUserName(info.getNickName());
                        item.setUserIcon(info.getPortrait());
                    }
                }
            }

            //只保留前pageSize2个联系人
            List<ContactsItem> pageList = contacts;
            int pageSize = request.pageSize2;
            if (pageList != null) {
                Iterator<ContactsItem> iterator = pageList.listIterator();
                int index = 0;
                while (iterator.hasNext()) {
                    iterator.next();
                    // Only indices 0 to pageSize-1 are kept. For example, with pageSize 20 and 30
                    // items, indices 20 to 29 are removed.
                    if (index < 0 || pageSize <= index) {
                        iterator.remove();
                    }
                    index++;
                }
            }

            //将结果保存到request中
            ContactList resultList = new ContactList();
            resultList.setContactsItemList(contacts);
            // totalCount 1 marks success, however many contacts remain.
            request.totalCount = 1;
            request.data = resultList;
            finish(request);
            request = null;
            contacts = null;
        } else {
            endExecute();
        }
    }

    @Override
    public void onUserLoadSuccess(@NonNull List<Long> uidCachedList, int pageSize, int pageSize2) {
        ZLog.traceFormat("getRecentContacts onUserLoadSuccess unCachedUidList.size=%s mUids.size=%s", uidCachedList.size(), ListUtils.size(uids));
        // An empty list means every uid was found, so the task finishes. Otherwise fetchUsers is
        // called with the full uids field, not with the list passed in.
        if (ListUtils.isEmpty(uidCachedList)) {
            finishWithSuccess();
        } else {
            //还有未缓存的用户数据，进行更新
            userInfoLoader.fetchUsers(null, uids);
        }
    }

    @Override
    public void onUserUpdated(@NonNull List<Long> unCachedUidList, int pageSize, int pageSize2) {
        ZLog.traceFormat("getRecentContacts onUserUpdated unCachedUidList.size=%s", unCachedUidList.size());
        // Any uid that is still uncached after the update makes the whole load fail.
        if (ListUtils.isEmpty(unCachedUidList)) {
            finishWithSuccess();
        } else {
            finishWithFailure();
        }
    }

    @Override
    public void onUserLoadFailed() {
        ZLog.traceMessage("getRecentContacts onUserLoadFailed");
        // A failed load from the database falls back to fetchUsers with the same uids.
        userInfoLoader.fetchUsers(null, uids);
    }

    @Override
    public void onUserUpdateFailed(@NonNull List<Long> unCachedUidList) {
        ZLog.traceFormat("getRecentContacts onUserUpdateFailed unCachedUidList.size=%s", unCachedUidList.size());
        finishWithFailure();
    }

    /**
     * One listener class serves both the server query and the database query.
     */
    public class ContactsQueryListener implements IProxyListener {

        @Override
        public void onRespSuccess(Object data) {
            List<ContactsVo> dataList = (List<ContactsVo>) data;
            // The flag is set before the data is checked, so even a null list counts as a
            // completed query.
            hasQueriedServer = true;
            contacts = new ArrayList<>();
            uids = new ArrayList<>();

            if (dataList != null) {
                for (ContactsVo item : dataList) {
                    ContactsItem contactsItem = ContactsItem.getInstance(item);
                    // Only items that pass the check are kept. Those with cached info are filled
                    // in at once, and the rest have their uid queued for loading.
                    if (UserContactsItem.check(contactsItem) != null) {
                        contacts.add(contactsItem);
                        UserInfo info = userInfoLoader.getUserInfo(contactsItem.getUid());
                        if (info != null) {
                            contactsItem.setUserName(info.getNickName());
                            contactsItem.setUserIcon(info.getPortrait());
                        } else {
                            uids.add(contactsItem.getUid());
                        }
                    }
                }
            }

            ZLog.traceFormat("getRecentContacts finish mDataList.size=%s mUids.size=%s", contacts.size(), uids.size());
            // When no uid is missing, the task finishes without the user-info callbacks.
            if (uids.isEmpty()) {
                finishWithSuccess();
            } else {
                userInfoLoader.loadUsersFromDb(uids);
            }
        }

        @Override
        public void onRespFailed(IException ex) {
            finishWithFailure();
        }
    }
}
