/*
 * Handles the outcome of a contact-deletion request for a contacts list presenter. On failure it
 * shows a FAIL-style toast with the offline string. On success it removes the contact from the
 * presenter and passes the contact's uid to DeleteContactsLogger on the io scheduler. Both
 * callbacks do nothing once the presenter reports isDestroy, and the PatchProxy redirect can take
 * over either one.
 */
package app.chat.contacts

import app.activity.tracker.StringRes2
import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.im.module.interf.IException
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy
import com.ralsavex.module.im.business.contacts.candy.DeleteContactsLogger
import com.ralsavex.module.im.vo.contact.ContactsItem
import rx.schedulers.Schedulers
import rx.internal.util.ScalarSynchronousObservable

/**
 * 联系人删除观察者
 */
class ContactDeleteListener(
    @JvmField val presenter: ContactsListPresenterCandy,
    @JvmField val contact: ContactsItem?
) : IProxyListener<Boolean?> {

    override fun onRespFailed(e: IException?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(e),
                this,
                changeQuickRedirect,
                false,
                59423,
                arrayOf<Class<*>>(IException::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Skips the toast once the presenter is destroyed, so a failure that arrives late produces
        // no UI.
        if (presenter.isDestroy) {
            return
        }
        val toast = Toaster.makeWithStyle(
            UtilExport.APP.getStringById(
                StringRes2.sorry_imsdk_offline,
            ),
            ToastStyle.FAIL
        )
        toast.show()
    }

    override fun onRespSuccess(resultVo: Boolean?) {
        // The redirect is consulted under two signatures, one with an Any parameter and one with a
        // Boolean parameter; if either handles the call, the method ends.
        if (PatchProxy.proxy(
                arrayOf<Any?>(resultVo),
                this,
                changeQuickRedirect,
                false,
                59425,
                arrayOf<Class<*>>(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (PatchProxy.proxy(
                arrayOf<Any?>(resultVo),
                this,
                changeQuickRedirect,
                false,
                59422,
                arrayOf<Class<*>>(Boolean::class.javaObjectType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (presenter.isDestroy) {
            return
        }
        // contact goes to removeContact as given; the next line needs it to be non-null, or !!
        // throws after the removal has already run.
        presenter.removeContact(contact, true)
        val uid = contact!!.uid
        // Emits the uid on the io scheduler and hands it to DeleteContactsLogger.
        val observable = ScalarSynchronousObservable.create(uid).subscribeOn(Schedulers.io())
        observable.subscribe(FunctionInvokeActionC(DeleteContactsLogger))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
