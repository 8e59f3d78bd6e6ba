/*
 * Fills user name, icon and label on contact items from a user cache. Outside the initial pass, it
 * asks the cache to load missing users from the database. The cache answers through IUserFeedback.
 * A successful load refreshes the presenter and then fetches the users with the shared request
 * node, while updates only refresh the presenter.
 */
package chat.select.contacts;

import androidx.annotation.NonNull;

import com.ralsavex.module.im.business.contacts.base.IUserFeedback;
import com.ralsavex.module.im.business.selectContacts.model.IModelBase;
import com.ralsavex.module.im.business.selectContacts.model.IModelUser;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.UserContactsItem;
import com.ralsavex.storagelibrary.dao.UserInfo;

import app.user.cache.UserInfoCache;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 用户Model层
 */
public class UserModel extends BaseModel implements IModelUser, IUserFeedback {

    public IModelUser.IPresenter presenter;
    public UserInfoCache userRepository;

    public UserModel(IModelBase parentModel) {
        super(parentModel);
        userRepository = new UserInfoCache(this);
    }

    @Override
    public void init(IModelUser.IPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUserLoadFailed() {

    }

    @Override
    public void onUserLoadSuccess(@NonNull List<Long> userIds, int vipStatus, int authStatus) {
        this.presenter.onReceiveUserInfo();
        // The presenter is refreshed even when the id list is empty; only the fetch is skipped.
        if (userIds.isEmpty()) return;
        this.userRepository.fetchUsers(this.task, userIds);
    }

    @Override
    public void onUserUpdated(@NonNull List<Long> userIds, int vipStatus, int authStatus) {
        this.presenter.onReceiveUserInfo();
    }

    @Override
    public void onUserUpdateFailed(@NonNull List<Long> userIds) {

    }

    @Override
    public void setUserInfo(List<ContactsItem> contactsItemList, boolean isInit) {
        if (contactsItemList == null) {
            return;
        }
        List<Long> unreadList = new ArrayList<>();
        for (ContactsItem item : contactsItemList) {
            // Each item is looked up by uid, whether or not it is a UserContactsItem; misses are
            // collected for a later database load.
            UserInfo userInfo = userRepository.getUserInfo(item.getUid());
            if (userInfo == null) {
                unreadList.add(item.getUid());
                continue;
            }
            updateUserInfo(item, userInfo);
        }
        // 非初始化时从数据库加载缺少的用户信息
        if (!isInit && !UtilRegistry.getCollectionUtil().isEmpty(unreadList)) {
            userRepository.loadUsersFromDb(unreadList);
        }
    }

    /**
     * Name and icon go on any item; the label from getReserve2 goes only on items that
     * UserContactsItem.check accepts.
     */
    private void updateUserInfo(ContactsItem item, UserInfo info) {
        if (info == null) return;
        item.setUserName(info.getNickName());
        item.setUserIcon(info.getPortrait());
        UserContactsItem userItem = UserContactsItem.check(item);
        if (userItem != null) userItem.setUserLabelString(info.getReserve2());
    }

    /**
     * Empty override, so the base request node is not cancelled here.
     */
    @Override
    public void release() {

    }
}
