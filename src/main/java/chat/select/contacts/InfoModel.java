/*
 * Fills info images on contact items from an in-memory cache. Outside the initial pass, it asks
 * the cache to load the missing ones from the database. The cache reports back through the
 * IInfoFeedback methods. A successful load refreshes the presenter and then fetches first images
 * for the returned ids with the shared request node.
 */
package chat.select.contacts;

import androidx.annotation.NonNull;

import com.ralsavex.module.im.business.contacts.base.IInfoFeedback;
import com.ralsavex.module.im.business.selectContacts.model.IModelBase;
import com.ralsavex.module.im.business.selectContacts.model.IModelInfo;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.UserContactsItem;

import app.user.cache.InfoFirstImageCache;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 信息卡片Model层
 */
public class InfoModel extends BaseModel implements IModelInfo, IInfoFeedback {

    public IModelInfo.IPresenter presenter;
    public InfoFirstImageCache infoRepository;

    public InfoModel(IModelBase parentModel) {
        super(parentModel);
        infoRepository = new InfoFirstImageCache(this);
    }

    @Override
    public void init(IModelInfo.IPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setInfo(List<ContactsItem> contactsItemList, boolean isInit) {
        if (contactsItemList == null) {
            return;
        }
        List<String> unreadList = new ArrayList<>();
        for (ContactsItem item : contactsItemList) {
            // Items that UserContactsItem.check does not accept are skipped without effect.
            UserContactsItem userItem = UserContactsItem.check(item);
            if (userItem == null) {
                continue;
            }
            String image = infoRepository.getCachedImage(userItem.getInfoId());
            if (image == null) {
                unreadList.add(userItem.getInfoId());
            } else {
                userItem.setInfoImage(image);
            }
        }
        // 非初始化时从数据库加载缺少图片的信息
        if (!isInit && !UtilRegistry.getCollectionUtil().isEmpty(unreadList)) {
            infoRepository.loadFromDb(unreadList);
        }
    }

    @Override
    public void onInfoLoadFailed() {

    }

    @Override
    public void onInfoLoadSuccess(@NonNull List<String> infoIds, int price, int payState) {
        // The presenter is notified before the empty check, so even an empty result refreshes the
        // view.
        this.presenter.onReceiveInfo();
        if (UtilRegistry.getCollectionUtil().isEmpty(infoIds)) return;
        this.infoRepository.fetchFirstImages(this.task, infoIds);
    }

    @Override
    public void onInfoUpdated(@NonNull List<String> infoIds, int price, int payState) {
        // Updates only refresh the presenter; no further fetch is started.
        this.presenter.onReceiveInfo();
    }

    /**
     * Empty override, so the shared request node is left uncancelled.
     */
    @Override
    public void release() {

    }
}
