package app.chat.contacts

import com.ralsavex.im.sdk.db.bean.ContactsVo
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy
import com.ralsavex.module.im.vo.contact.ContactsItem
import im.listener.empty.EmptyContactsListener
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * IM联系人变化监听者：新增或更新的联系人替换列表中同一用户的旧数据，删除的联系人移出列表。
 * The record is converted on an IO thread; the list is changed on the main thread.
 */
class ContactsEventListener(@JvmField val presenter: ContactsListPresenterCandy?) : EmptyContactsListener() {

    override fun onNew(contactsVo: ContactsVo?) {
        convert(contactsVo) { presenter?.updateContactItem(it) }
    }

    override fun onUpdate(contactsVo: ContactsVo?) {
        convert(contactsVo) { presenter?.updateContactItem(it) }
    }

    override fun onDelete(contactsVo: ContactsVo?) {
        // The caches of a contact deleted elsewhere are kept, as when it is only hidden.
        convert(contactsVo) { presenter?.removeContact(it, false) }
    }

    private fun convert(contactsVo: ContactsVo?, action: (ContactsItem) -> Unit) {
        if (contactsVo == null || presenter == null || presenter.isDestroy()) {
            return
        }
        Observable.just(contactsVo)
            .subscribeOn(Schedulers.io())
            .map { ContactsItem.getInstance(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ item ->
                if (item != null && !presenter.isDestroy()) {
                    action(item)
                }
            }, { })
    }
}
