/*
 * Fills in a chat participant's missing nickname or avatar from the server and applies the result
 * across the chat page. refreshUserInfo asks for one user id. On success it updates whichever of
 * the presenter's selfUser or otherUser has that id, and refreshes the header when it is the other
 * party. It then sets the user object on every message according to its direction and refreshes
 * the list. The constructor also builds a contacts presenter and model around a view callback that
 * does nothing.
 */
package app.chat.goods;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.chat.presenter.ChatPresenter;
import im.chat.request.NickNameAndPhotoRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.util.core.UtilExport;
/**
 * 读取用户信息
 */
public class ChatUserInfoModel extends BasePokePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatUserInfoModel(ChatPresenter listener) {
        super(listener);

        // Every method of this callback is empty or returns null, 0 or false.
        IContactsListViewBravo viewCallback = new IContactsListViewBravo() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public FragmentManager getFragmentManager() {
                return null;
            }

            @Override
            public void showLoadingDialog(boolean b) {

            }

            @Override
            public void loadDataFinish(int i) {

            }

            @Override
            public void updateDataFinish(boolean b) {

            }

            @Override
            public void updateViewType(int i) {

            }

            @Override
            public void updateViewTopFix(@NonNull List<ContactsItem> list) {

            }

            @Override
            public void updateViewUnreadTopFix(long l, int i) {

            }

            @Override
            public void initViewTopFix(@NonNull List<ContactsItem> list) {

            }

            @Override
            public void showRequestNotificationPermissionDialog(String s) {

            }

            @Override
            public int getViewType() {
                return 0;
            }

            @Override
            public void onMoreContactsLoaded(List<ContactsItem> list) {

            }

            @Override
            public Activity getActivity_2() {
                return null;
            }

            @Override
            public void updateView(List<ContactsItem> list) {

            }

            @Override
            public void updateData() {

            }

            @Override
            public boolean isViewShown() {
                return false;
            }

            @Override
            public void showStickyTopContactsFullDialog() {

            }
        };
        ContactsListPresenterBravo bravo = new ContactsListPresenterBravo(viewCallback);
        ContactsUserModel userModel = new ContactsUserModel(bravo, viewCallback);
    }

    /**
     * 设置用户信息
     */
    public void refreshUserInfo(RequestNode requestQueue, UserBaseVo userVo) {
        if (PatchProxy.proxy(new Object[]{requestQueue, userVo}, this, changeQuickRedirect, false, 57510,
                new Class[]{RequestNode.class, UserBaseVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is requested for a null user or user id 0, nor when both the name and the icon
        // URL are already non-empty; a user missing either one is fetched.
        if (userVo == null || userVo.getUserId() == 0) {
            return;
        }
        if (!UtilExport.getStringUtil().isNullOrEmpty(userVo.getUserName(), false) && !UtilExport.getStringUtil().isNullOrEmpty(userVo.getUserIconUrl(), false)) {
            return;
        }
        // The list holds exactly one id and is final, so onSuccess can read it back as the key
        // into the response map.
        final List<Long> userIds = new ArrayList();
        userIds.add(userVo.getUserId());
        // onError and onFail are empty, so a failed lookup leaves the users and messages
        // unchanged.
        HttpRequestBuilder.create().createDefiner(NickNameAndPhotoRequest.class).setUserIds(userIds).sendWithCallback(requestQueue, new IReqWithEntityCaller<Map<Long, String[]>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(ReqError reqError, RequestTask task) {

            }

            @Override
            public void onFail(HttpResponse2 httpResponse, RequestTask task) {

            }

            @Override
            public void onSuccess(Map<Long, String[]> map, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{map, task}, this, changeQuickRedirect, false, 57511, new Class[]{Map.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (map == null || map.isEmpty()) {
                    return;
                }
                Long userId = UtilExport.getCollectionUtil().getItem(userIds, 0);
                if (userId == null) {
                    return;
                }
                String[] strArr = map.get(userId);
                // Each value must hold at least a name and an icon URL: ["Ann", "a.jpg"] is used,
                // while a one-element array is ignored.
                if (strArr == null || strArr.length < 2) {
                    return;
                }
                ChatPresenter presenter = listener;
                long userIdValue = userId;
                String userName = strArr[0];
                // Only the icon URL is resized, with 100 passed as the size, before it is stored.
                String iconUrl = UIImageUtils.getResizedImageUrl(strArr[1], 100);
                // Inlined ChatPresenter update step: a patch on it, or a closed page, ends the
                // callback here.
                if (PatchProxy.proxy(new Object[]{new Long(userIdValue), userName, iconUrl}, presenter, ChatPresenter.changeQuickRedirect, false, 57531, new Class[]{Long.TYPE, String.class, String.class}, Void.TYPE).isSupported
                        || presenter.isPageClosed()) {
                    return;
                }
                UserBaseVo user = null;
                // selfUser is checked first, so if both users shared the id only selfUser would
                // change; an id matching neither user is ignored.
                if (presenter.selfUser.getUserId() == userIdValue) {
                    user = presenter.selfUser;
                } else if (presenter.otherUser.getUserId() == userIdValue) {
                    user = presenter.otherUser;
                }
                if (user == null) {
                    return;
                }
                user.setUserName(userName);
                user.setUserIconUrl(iconUrl);
                UserBaseVo targetUser = presenter.otherUser;
                // Only a change to the other party updates the view's user details; a change to
                // selfUser shows only through the messages below.
                if (user == targetUser) {
                    presenter.chatView.updateViewByUserDetail(targetUser);
                }
                // 收到的消息显示对方信息，发出的消息显示自己的信息
                for (ChatMsgBase msg : presenter.messages) {
                    if (msg.isReceived()) {
                        msg.setUserInfo(presenter.otherUser);
                        continue;
                    }
                    msg.setUserInfo(presenter.selfUser);
                }
                // Redraws the list so the new user objects take effect.
                presenter.refreshListAutoScroll(presenter.messages);
            }
        });
    }
}
