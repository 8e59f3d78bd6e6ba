/*
 * Drives a contacts list presenter through IM login events. Starting a login asks the ApiRouter
 * route main/ApiBradge/isUserChanged, and when the answer is true, LoginStartCallback clears the
 * contacts and shows a loading dialog. A successful login hides the dialog and falls into
 * onReloginSuccess, which does one of three things: loads the full list, defers it through
 * pendingRefresh, or requests incremental contacts that IncrementalDataListener maps on an io
 * thread and applies on the main thread. A failed login hides the dialog and asks isUserChanged
 * again, letting LoginRefreshCallback pick the view type. The presenter is nullable but
 * dereferenced with !!, so it must be non-null when these methods run.
 */
package app.chat.contacts

import app.apirouter.ApiCallback
import app.apirouter.ApiRouter
import im.sdk.facade.ImFacade
import im.listener.empty.EmptyLoginListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.im.sdk.core.proxy.LoginProxy
import com.ralsavex.im.sdk.core.proxy.interfaces.IncrementalListener
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.im.sdk.db.bean.ContactsVo
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * IM登录监听者
 */
class ContactsLoginListener(@JvmField val presenter: ContactsListPresenterCandy?) : EmptyLoginListener() {
    /**
     * Only fires the asynchronous check; the list is cleared later, in LoginStartCallback, and
     * only if the user has changed.
     */
    override fun onLoginStart() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                59432,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val request = ApiRouter.getInstance().createRequest()
        request.module = "main"
        request.target = "ApiBradge"
        request.action = "isUserChanged"
        // Boolean.TYPE is the response type the callback is built with, matching its Boolean?
        // data.
        request.enqueue(LoginStartCallback(presenter, java.lang.Boolean.TYPE))
    }

    /**
     * Hides the loading dialog first, then reuses the relogin path, so a first login and a relogin
     * refresh the list the same way.
     */
    override fun onLoginSuccess() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                59433,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (!presenter!!.isDestroy){
            presenter.view?.showLoadingDialog(false)
        }
        // Runs even when the presenter is destroyed, because onReloginSuccess makes that check
        // itself.
        onReloginSuccess()
    }

    /**
     * Unlike a success, a failure never reloads contacts; it only decides, through
     * LoginRefreshCallback, which view type to show.
     */
    override fun onLoginFailed(exception: LoginProxy.LoginException?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(exception),
                this,
                changeQuickRedirect,
                false,
                59434,
                arrayOf<Class<*>>(LoginProxy.LoginException::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (!presenter!!.isDestroy){
            presenter.view?.showLoadingDialog(false)
        }
        val request = ApiRouter.getInstance().createRequest()
        request.module = "main"
        request.target = "ApiBradge"
        request.action = "isUserChanged"
        request.enqueue(LoginRefreshCallback(presenter, java.lang.Boolean.TYPE))
    }

    /**
     * Chooses between a full reload and an incremental one, based on whether the presenter already
     * holds contacts.
     */
    override fun onReloginSuccess() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                59435,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (presenter!!.isDestroy) {
            return
        }
        val contacts = presenter.contacts
        //如果联系人数据为空则更新数据
        if (UtilExport.ARRAY.isEmpty(contacts)) {
            val shown = presenter.view
            // A full load runs only while the view is shown. Otherwise pendingRefresh records it
            // for later, and a null view counts as not shown.
            if (shown != null && shown.isViewShown) {
                presenter.updateData()
            } else {
                presenter.pendingRefresh = true
            }
        } else {
            // Contacts already exist, so any deferred full load is dropped in favour of the
            // incremental request.
            presenter.pendingRefresh = false
            val coreManager = ImFacade.getCoreManager()
            coreManager.requestIncrementalContacts( IncrementalDataListener(presenter))
        }
    }

    /**
     * Picks the view type after a failed login. A true answer always selects type 2. Otherwise,
     * current type 0 switches to 2 only when contacts are empty, type 1 always switches, and any
     * other type or a null view stays as it is. Example: data false, type 0 and three contacts
     * loaded leaves the type at 0.
     */
    private class LoginRefreshCallback(
        private val presenter: ContactsListPresenterCandy?,
        responseType: Class<Boolean>?
    ) : ApiCallback<Boolean?>(responseType) {
        override fun onResult(code: Int, data: Boolean?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(code, data),
                    this,
                    changeQuickRedirect,
                    false,
                    59437, arrayOf<Class<*>?>(
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Second redirect check, under the Boolean-typed signature; the first check used Any.
            if (PatchProxy.proxy(
                    arrayOf<Any?>(code, data),
                    this,
                    changeQuickRedirect,
                    false,
                    59436, arrayOf<Class<*>?>(
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaObjectType
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (presenter!!.isDestroy) {
                return
            }
            // A null answer is treated the same as false.
            if (data !=null&& data) {
                presenter.view?.updateViewType(2)
            } else {
                val viewType = presenter.view?.viewType
                if (viewType == 0) {
                    if (presenter.contacts.isEmpty()) {
                        presenter.view?.updateViewType(2)
                    }
                } else if (viewType == 1) {
                    presenter.view?.updateViewType(2)
                }
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Acts only on a true answer from isUserChanged while the presenter is alive; a false or null
     * answer leaves the list alone.
     */
    private class LoginStartCallback(
        private val presenter: ContactsListPresenterCandy?,
        responseType: Class<Boolean>?
    ) : ApiCallback<Boolean?>(responseType) {
        override fun onResult(code: Int, data: Boolean?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(code, data),
                    this,
                    changeQuickRedirect,
                    false,
                    59439, arrayOf<Class<*>?>(
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (PatchProxy.proxy(
                    arrayOf<Any?>(code, data),
                    this,
                    changeQuickRedirect,
                    false,
                    59438, arrayOf<Class<*>?>(
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaObjectType
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (data == null) {
                return
            }

            // !data is tested before presenter!!, so when data is false the presenter is never
            // dereferenced.
            if (!data!!||presenter!!.isDestroy) {
                return
            }

            //清空联系人数据，然后显示进度条
            presenter.contacts.clear()
            // Notified after clearing, so observers receive the now-empty list.
            presenter.notifyContactsChanged(presenter.contacts)
            // The safe call skips null child presenters.
            presenter.childPresenters.forEach { it?.reset() }
            // onLoginSuccess or onLoginFailed hides this dialog again.
            presenter.view?.showLoadingDialog(true)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Receives incremental contact results and sends each one through an RxJava pipeline: mapping
     * runs on the io scheduler and the presenter update runs on the Android main thread.
     */
    private class IncrementalDataListener(private val presenter: ContactsListPresenterCandy?) : IncrementalListener<ContactsVo> {
        override fun onResultNeedDelOldData(list: MutableList<ContactsVo>?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(list),
                    this,
                    changeQuickRedirect,
                    false,
                    59441,
                    arrayOf<Class<*>>(MutableList::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (presenter!!.isDestroy) {
                return
            }
            // Old-data-removal result, mapped by MapContactsListFunc on an io thread and applied by
            // UpdateContactsListAction on the main thread.
            Observable.just<Any?>(list)
                .subscribeOn(Schedulers.io())
                .map(MapContactsListFunc(presenter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateContactsListAction(presenter))
        }

        /**
         * Same threading as onResultNeedDelOldData, but the mapping is done by
         * MapContactsListFuncB and the update is applied by AppendContactsListAction.
         */
        override fun onResult(list: MutableList<ContactsVo>?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(list),
                    this,
                    changeQuickRedirect,
                    false,
                    59440,
                    arrayOf<Class<*>>(MutableList::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The destroy check happens only here, before the asynchronous work starts.
            if (presenter!!.isDestroy) {
                return
            }
            Observable.just<Any?>(list)
                .subscribeOn(Schedulers.io())
                .map(MapContactsListFuncB(presenter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AppendContactsListAction(presenter))
        }

        fun onFailed() {}

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
