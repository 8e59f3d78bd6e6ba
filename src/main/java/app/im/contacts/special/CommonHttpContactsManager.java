package app.im.contacts.special;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.im.vo.GetSpecialUserContactInfoRespVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import java.util.List;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import im.unread.dispatch.MessageListenerRegistry;

/**
 * Keeps the special contacts (official accounts and the like) that the server lists over HTTP,
 * with their unread counts, and tells the message-center listeners when a fetch replaces them.
 */
public class CommonHttpContactsManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final CommonHttpContactsManager instance = new CommonHttpContactsManager();

    /**
     * The list of the last successful fetch; null until one succeeds.
     */
    private volatile List<GetSpecialUserContactInfoRespVo.SpecialUser> specialUsers;

    @Nullable
    public List<GetSpecialUserContactInfoRespVo.SpecialUser> getSpecialUsers() {
        return specialUsers;
    }

    /**
     * Unread count of the special contact uid, 0 when it is not listed.
     */
    public int getUnreadCount(long uid) {
        List<GetSpecialUserContactInfoRespVo.SpecialUser> users = specialUsers;
        if (users != null) {
            for (GetSpecialUserContactInfoRespVo.SpecialUser user : users) {
                if (user != null && user.uid == uid) {
                    return user.unReadCount;
                }
            }
        }
        return 0;
    }

    /**
     * Fetches the special contacts; on success the kept list is replaced and the listeners are
     * told. A failed fetch keeps the old list.
     */
    public void fetchSpecialUsers(RequestNode cancellable) {
        HttpRequestBuilder.create().createDefiner(GetSpecialUserContactInfoRequest.class)
                .send(cancellable, new IReqWithEntityCaller<GetSpecialUserContactInfoRespVo>() {
                    @Override
                    public void onSuccess(@Nullable GetSpecialUserContactInfoRespVo respData, RequestTask reqEntity) {
                        specialUsers = respData == null ? null : respData.specialUsers;
                        MessageListenerRegistry.getInstance().notifyCommonHttpContactsChanged(specialUsers);
                    }

                    @Override
                    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                    }

                    @Override
                    public void onError(ReqError errorCause, RequestTask reqEntity) {
                    }
                });
    }
}
