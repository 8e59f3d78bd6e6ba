/*
 * Loads a page of contacts for the selection screen. It first asks the API router whether IM login
 * is ready, then requests a page of 20 contacts from the core manager. The contacts are converted
 * to ContactsItem objects and handed to the presenter. Each callback checks isValidPresenter
 * before touching the presenter, so a parent that is no longer valid stops delivery.
 */
package chat.select.contacts;

import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.im.business.selectContacts.model.IModelBase;
import com.ralsavex.module.im.business.selectContacts.model.IModelContacts;
import com.ralsavex.module.im.vo.contact.ContactsItem;

import im.sdk.facade.ImFacade;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 通讯录Model层
 */
public class ContactsModel extends BaseModel implements IModelContacts {

    public IModelContacts.IPresenter presenter;

    public ContactsModel(IModelBase parentModel) {
        super(parentModel);
    }

    @Override
    public void init(IModelContacts.IPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void queryContacts(final long requestId) {
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "ApiBradge";
        request.action = "apiBradgeLoginIM";
        // The bridge call answers with a Boolean; null or false means login is not ready, and the
        // request ends in the failure callback.
        request.putParam("apiBradgeLoginIMParamsType", "SelectContacts")
                .enqueue(
                        new ApiCallback<Boolean>(Boolean.class) {
                            @Override
                            public void onResult(int code, Boolean response) {
                                // 检查用户登录、或者用户已登陆进IM
                                if (response == null || !response) {
                                    if (isValidPresenter()) {
                                        presenter.onReceiveContactsFailed();
                                    }
                                    return;
                                }
                                if (isValidPresenter()) {
                                    // The page size 20 matches the threshold in onRespSuccess;
                                    // requestId goes both to the core manager and to the listener
                                    // so the presenter can match the answer to its request.
                                    ImFacade.getCoreManager().loadContactsPage(requestId, 20, new ContactsLoadListener(requestId));
                                }
                            }
                        });
    }

    private class ContactsLoadListener implements IProxyListener {
        public long requestId;

        private ContactsLoadListener(long requestId) {
            this.requestId = requestId;
        }

        @Override
        public void onRespSuccess(Object obj) {
            List<ContactsVo> list = (List<ContactsVo>) obj;
            if (isValidPresenter()) {
                // A page of 20 or more items is reported as possibly having more: 20 contacts
                // gives true, 19 gives false.
                presenter.onReceiveContactsSuccess(requestId,
                        UtilRegistry.getCollectionUtil().getSize(list) >= 20,
                        transList(list));
            }
        }

        @Override
        public void onRespFailed(IException e) {
            if (isValidPresenter()) {
                presenter.onReceiveContactsFailed();
            }
        }
    }

    /**
     * Skips null entries and entries ContactsItem.getInstance cannot map; a null list gives an
     * empty list, never null.
     */
    private List<ContactsItem> transList(List<ContactsVo> contactsVoList) {
        List<ContactsItem> resultList = new ArrayList<>();
        if (contactsVoList == null) {
            return resultList;
        }

        for (ContactsVo vo : contactsVoList) {
            if (vo == null) continue;
            final ContactsItem item = ContactsItem.getInstance(vo);
            if (item == null) continue;
            item.setUnreadCount(0); // 联系人不展示未读消息
            resultList.add(item);
        }
        return resultList;

    }

    /**
     * Overrides the base release with an empty body, so the base request node is not cancelled
     * here.
     */
    @Override
    public void release() {

    }
}
