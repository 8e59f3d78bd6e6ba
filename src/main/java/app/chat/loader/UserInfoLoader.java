/*
 * Fills in the other chat user's nickname and avatar when either is missing. The constructor also
 * creates a ContactsUserModel around a contacts view whose methods do nothing or return null,
 * false or 0. fillUserInfo requests the name and photo for that one user id. On success it updates
 * the matching presenter user, reassigns user info on every message by direction and refreshes the
 * list. Failures and errors are ignored.
 */
package app.chat.loader;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.bravo.IContactsListViewBravo;
import com.ralsavex.module.im.business.contacts.model.ContactsUserModel;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.util.UIImageUtils;

import im.chat.sm.presenter.ChatSmPresenter;
import im.chat.request.NickNameAndPhotoRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.core.util.export.UtilExport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 加载用户信息
 */
public class UserInfoLoader extends ChatLoaderBase {
    /**
     * Robust redirect used by the PatchProxy checks in fillUserInfo.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public UserInfoLoader(ChatSmPresenter presenter) {
        super(presenter);
        // 空实现的联系人列表视图，仅用于创建联系人模型
        IContactsListViewBravo contactsView = new IContactsListViewBravo() {
            @Override
            public Activity getActivity_2() {
                return null;
            }

            @Override
            public FragmentManager getFragmentManager() {
                return null;
            }

            @Override
            public int getViewType() {
                return 0;
            }

            @Override
            public void initViewTopFix(@NonNull List<ContactsItem> list) {}

            @Override
            public boolean isViewShown() {
                return false;
            }

            @Override
            public void loadDataFinish(int status) {}

            @Override
            public void onMoreContactsLoaded(List<ContactsItem> list) {}

            @Override
            public void showLoadingDialog(boolean show) {}

            @Override
            public void showRequestNotificationPermissionDialog(String message) {}

            @Override
            public void showStickyTopContactsFullDialog() {}

            @Override
            public void updateData() {}

            @Override
            public void updateDataFinish(boolean success) {}

            @Override
            public void updateView(List<ContactsItem> list) {}

            @Override
            public void updateViewTopFix(@NonNull List<ContactsItem> list) {}

            @Override
            public void updateViewType(int viewType) {}

            @Override
            public void updateViewUnreadTopFix(long uid, int unreadCount) {}
        };
        new ContactsUserModel(new ContactsListPresenterBravo(contactsView), contactsView);
    }

    /**
     * 拉取用户信息
     * @param requestBase 请求依赖
     * @param otherUserInfo 对方用户
     */
    public void fillUserInfo(final RequestNode requestBase, final UserBaseVo otherUserInfo) {
        if (PatchProxy.proxy(new Object[]{requestBase, otherUserInfo}, this, changeQuickRedirect, false, 58609, new Class[]{RequestNode.class, UserBaseVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 首先判断是否已经拥有用户信息
        if (otherUserInfo != null && otherUserInfo.getUserId() != 0) {
            // A request is sent when the name or the icon URL is null or empty. Example: name set
            // and icon "" still sends. A null user or a user with id 0 is skipped entirely.
            boolean needHandle = UtilExport.string().isNullOrEmpty(otherUserInfo.getUserName(), false)
                    || UtilExport.string().isNullOrEmpty(otherUserInfo.getUserIconUrl(), false);
            if (needHandle) {
                // 请求获取昵称及头像
                final ArrayList<Long> userIds = new ArrayList<>();
                userIds.add(otherUserInfo.getUserId());
                HttpRequestBuilder.create().createDefiner(NickNameAndPhotoRequest.class)
                        .setUserIds(userIds)
                        .sendWithCallback(requestBase, new IReqWithEntityCaller<Map<Long, String[]>>() {
                            @Override
                            public void onSuccess(Map<Long, String[]> result, RequestTask task) {
                                if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 58610, new Class[]{Map.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // A null or empty map ends handling here. Each value is an array
                                // whose first entry is the nickname and whose second is the avatar
                                // URL.
                                if (result != null && !result.isEmpty()) {
                                    Long userId = UtilExport.array().getItem(userIds, 0);
                                    if (userId != null) {
                                        String[] userInfo = result.get(userId);
                                        if (userInfo != null) {
                                            // Arrays with fewer than two entries are ignored.
                                            if (userInfo.length >= 2) {
                                                // update nickName and avatar
                                                long uid = userId;
                                                String nickName = userInfo[0];
                                                // The avatar URL is passed through
                                                // UIImageUtils.getResizedImageUrl with the argument
                                                // 100 before it is stored.
                                                String avatar = UIImageUtils.getResizedImageUrl(userInfo[1], 100);
                                                // Skipped when a patch on the presenter handles the
                                                // update or the presenter is destroyed, because the
                                                // answer can arrive after the chat has closed.
                                                if (!PatchProxy.proxy(new Object[]{uid, nickName, avatar}, presenter, ChatSmPresenter.changeQuickRedirect, false, 58629,
                                                        new Class[]{Long.TYPE, String.class, String.class}, Void.TYPE).isSupported
                                                        && !presenter.isDestroyed()) {
                                                    UserBaseVo target = null;
                                                    // The id is matched against selfUser first. If both
                                                    // users had this id, only selfUser would be updated.
                                                    if (presenter.selfUser.getUserId() == uid) {
                                                        target = presenter.selfUser;
                                                    } else if (presenter.otherUserInfo.getUserId() == uid) {
                                                        target = presenter.otherUserInfo;
                                                    }
                                                    if (target != null) {
                                                        target.setUserName(nickName);
                                                        target.setUserIconUrl(avatar);
                                                        // The header view is refreshed through
                                                        // updateViewByUserDetail only when the other user
                                                        // changed.
                                                        if (target == presenter.otherUserInfo) {
                                                            presenter.view.updateViewByUserDetail(presenter.otherUserInfo);
                                                        }
                                                        // 按收发方向刷新消息中的用户信息
                                                        for (ChatMsgBase base : presenter.msgList) {
                                                            if (base.isReceived()) {
                                                                base.setUserInfo(presenter.otherUserInfo);
                                                                continue;
                                                            }
                                                            base.setUserInfo(presenter.selfUser);
                                                        }
                                                        // The list is refreshed even when only selfUser
                                                        // changed, because sent messages show that user.
                                                        presenter.refreshMsgList(presenter.msgList);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFail(HttpResponse2 response, RequestTask task) {}

                            @Override
                            public void onError(ReqError error, RequestTask task) {}
                        });
            }
        }
    }
}
