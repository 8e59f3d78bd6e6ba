/*
 * Shows the contact list. The list is built from paged IM core queries and a stranger-contact
 * query, and every change reaches the view through showContacts. The mutable `contacts` list backs
 * every position-based action, such as click, delete and pin. Three child models add user info,
 * info images and trade status to the items, and report back through onUserDataUpdate,
 * onInfoDataUpdate and onTradeStatusDataUpdate, which redraw from the shared list. create must run
 * before loading so that router, IM and HTTP callbacks arrive. destroy undoes that registration
 * and clears `view`, and most callbacks then stop at isDestroy. Official pinned contacts are read
 * from the HTTP manager's cache and shown apart from the list through updateTopFixView.
 */
package com.ralsavex.module.im.business.contacts.candy

import app.apirouter.ApiRouter
import app.apirouter.annotation.ApiAction
import app.apirouter.annotation.ApiController
import app.apirouter.core.EventMessage
import app.activity.tracker.NetworkLogUtil
import app.user.cache.UserInfoCache
import app.chat.contacts.ContactDeleteListener
import app.chat.contacts.ContactsEventListener
import app.chat.contacts.ContactsLoadCallback
import app.chat.contacts.ContactsLoginListener
import app.chat.contacts.QueryContactsErrorAction
import app.im.chat.support.MessageChangedHandler
import im.contacts.candy.rx.presenter.ContactsListBasePresenter
import app.im.notify2.NotifyHelper
import app.im.chat.support.ListMerger
import app.im.chat.support.MsgNotifier
import im.sdk.facade.ImFacade
import app.router.RouteHelper
import app.track2.LegoTracker
import app.toast.ToastStyle
import app.toast.Toaster
import app.util.impl.SharePreferenceStore
import app.util.impl.UtilRegistry
import app.log.ZLog
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.im.module.interf.IException
import com.ralsavex.im.sdk.core.notify.listener.IImContactsListener
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener
import com.ralsavex.im.sdk.core.notify.listener.IImUnreadCountListener
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener
import com.ralsavex.im.sdk.db.bean.ContactsVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.im.business.contacts.candy.manager.CandyHttpContactsManager
import com.ralsavex.module.im.business.contacts.candy.manager.HttpContactsChangeListener
import com.ralsavex.module.im.business.contacts.candy.model.ContactsInfoModelCandy
import com.ralsavex.module.im.business.contacts.candy.model.ContactsTraceStatusModelCandy
import com.ralsavex.module.im.business.contacts.candy.model.ContactsUserModelCandy
import com.ralsavex.module.im.business.contacts.candy.notify.ContactTradeStatusNotify
import com.ralsavex.module.im.business.contacts.candy.vo.CandyContactOfficialVo
import com.ralsavex.module.im.vo.contact.ContactsItem
import com.ralsavex.module.im.vo.contact.SmContactsItem
import com.ralsavex.module.im.vo.contact.UserContactsItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 联系人列表Presenter实现类
 */
@ApiController(controller = "contactList", module = "main")
class ContactsListPresenterCandy(view: ContactsListContractCandy.View) :
    ContactsListContractCandy.Presenter, HttpContactsChangeListener {

    /**
     * Cleared in destroy; isDestroy treats a null view as a destroyed presenter.
     */
    @JvmField var view: ContactsListContractCandy.View? = view
    /**
     * Paged results reassign this field to the merged list from ListMerger.mergeLists, so a
     * reference to the old list goes stale after a page or stranger load.
     */
    @JvmField var contacts: MutableList<ContactsItem> = ArrayList()
    /**
     * Long.MAX_VALUE means the next loadData does a full first-page refresh; otherwise it holds
     * the time of the last normal C2C item of the last page loaded.
     */
    private var pageCursor: Long = Long.MAX_VALUE
    /**
     * Shared by onActivityResume and onFragmentResume, so whichever resume comes first uses up the
     * skip, and every later resume syncs with the remote side.
     */
    private var firstResume = true
    /**
     * Read and cleared in onResumeRefresh, after updateData has run.
     */
    @JvmField var pendingRefresh = false // 恢复时需要刷新数据的标志
    /**
     * Elapsed-realtime mark set in updateData; the first-page success and failure logs report the
     * time since this mark as costTime.
     */
    @JvmField var pullStartTime: Long = 0

    // 联系人信息提供
    @JvmField val userModel: ContactsUserModelCandy =
        ContactsUserModelCandy(this, view)
    /**
     * Each model gets this presenter and the view, and reports through the on*DataUpdate methods
     * below.
     */
    @JvmField val infoModel: ContactsInfoModelCandy =
        ContactsInfoModelCandy(this, view)
    @JvmField val traceStatusModel: ContactsTraceStatusModelCandy =
        ContactsTraceStatusModelCandy(this, view)
    /**
     * Used only for the constructor log and for childPresenters.
     */
    private val models: List<ContactsListBasePresenter?> =
        listOf(userModel, infoModel, traceStatusModel)

    // IM回调
    private var loginListener: IImLoginListener? = null
    private var contactsListener: IImContactsListener? = null
    private var unreadCountListener: IImUnreadCountListener? = null

    // 交易状态模块
    private val tradeStatusNotify = ContactTradeStatusNotify()

    // 官方置顶模块
    private var topFixContacts: List<CandyContactOfficialVo>? = null

    init {
        ZLog.traceMessage(
            "[CandyContactsLog] --> constructor, view = $view, listSize = ${models.size}"
        )
    }

    override fun getItem(position: Int): ContactsItem? {
        return UtilExport.ARRAY.getItem(contacts, position)
    }

    override fun isDestroy(): Boolean {
        return null == view
    }

    /**
     * Allows a new pin only while fewer than 20 items are pinned: with 19 pinned it returns true,
     * with 20 it returns false.
     */
    override fun canStickyTop(): Boolean {
        var stickyTopCount = 0
        for (item in contacts) {
            if (item.isStickyTop) {
                stickyTopCount++
            }
        }
        return stickyTopCount < 20
    }

    /**
     * Registers with the router, then the three IM listeners, then the HTTP listener, so that
     * router actions and IM events reach this instance; destroy undoes each step.
     */
    override fun create() {
        // 注册路由
        ApiRouter.getInstance().register(this)

        // 注册im回调
        loginListener = ContactsLoginListener(this)
        // The listeners are kept in fields so that destroy can remove the same instances.
        ImFacade.addLoginListener(loginListener)
        contactsListener = ContactsEventListener(this)
        ImFacade.addContactsListener(contactsListener)
        unreadCountListener = MessageChangedHandler()
        ImFacade.addUnreadCountListener(unreadCountListener)

        // 注册http回调
        CandyHttpContactsManager.getInstance().registerListenerForFirstClass(this)

        NotifyHelper.postNotify(tradeStatusNotify)
    }

    /**
     * After this call view is null, so isDestroy turns true and the pending async callbacks that
     * check it do nothing.
     */
    override fun destroy() {
        // 反注册路由
        ApiRouter.getInstance().unregister(this)

        // 反注册im回调
        ImFacade.removeLoginListener(loginListener)
        ImFacade.removeContactsListener(contactsListener)
        ImFacade.removeUnreadCountListener(unreadCountListener)

        NotifyHelper.postNotify(tradeStatusNotify)

        // 反注册http回调
        CandyHttpContactsManager.getInstance().unregisterListenerForFirstClass(this)

        // Dropping the references lets the listeners be collected; onResumeRefresh then skips the
        // unread refresh through its safe call.
        loginListener = null
        contactsListener = null
        unreadCountListener = null

        // 清空引用
        view = null
    }

    /**
     * All three HTTP change callbacks ignore their argument and reload the whole official list
     * from the local cache.
     */
    override fun onChanged(it: List<CandyContactOfficialVo>) {
        getAndSetHttpContactsFromCache()
    }

    override fun onAdded(it: List<CandyContactOfficialVo>) {
        getAndSetHttpContactsFromCache()
    }

    override fun onDeleted(it: List<CandyContactOfficialVo>) {
        getAndSetHttpContactsFromCache()
    }

    /**
     * Refills trade status on the current list from the model's cache and always redraws.
     */
    override fun onTradeStatusDataUpdate() {
        if (isDestroy()) {
            return
        }
        traceStatusModel.fillTradeStatus(contacts, false)
        showContacts(contacts)
        ZLog.traceMessage("[CandyContactsLog] --> onTradeStatusDataUpdate")
    }

    /**
     * 展示缓存的联系人数据
     */
    private fun getAndSetHttpContactsFromCache() {
        // Runs on the main dispatcher, so topFixContacts and the top-view update happen on the
        // main thread; each call starts its own scope with a fresh Job.
        CoroutineScope(Dispatchers.Main + Job()).launch {
            val contactsVoList = CandyHttpContactsManager.getInstance().fetchLocal()
            topFixContacts = contactsVoList
            // The fetched list may be null, as the size log with a safe call shows; the view
            // receives it as it is.
            view?.updateTopFixView(contactsVoList)
            ZLog.traceMessage(
                "[CandyContactsLog] --> HttpContactsChange-onChanged, contacts = ${contactsVoList?.size}"
            )
        }
    }

    /**
     * 展示更新后的联系人数据
     */
    private fun showContacts(list: List<ContactsItem>) {
        // The flag is true when the list has 12 or more items: 11 items pass false, 12 pass true.
        view?.updateDataFinish(UtilExport.ARRAY.getSize(list) >= 12)
        view?.updateView(list)
        // View type 1 is used for an empty list and 0 otherwise; onRespFailed uses 2 for a failed
        // first page.
        if (list.isEmpty()) {
            view?.updateViewType(1)
        } else {
            view?.updateViewType(0)
        }
    }

    /** Redraws the view with the given list, as showContacts does. */
    fun notifyContactsChanged(list: List<ContactsItem>) = showContacts(list)

    /** The models that load user, info and trade-status details for the list. */
    val childPresenters: List<ContactsListBasePresenter?> get() = models

    override fun onActivityResume() {
        if (firstResume) {
            firstResume = false
        } else {
            // Skipped on the first resume only; every later resume asks the HTTP manager to sync
            // the official contacts.
            CandyHttpContactsManager.getInstance().syncWithRemote("CONTACTS_LIST_ON_RESUME")
        }
    }

    override fun onFragmentResume() {
        if (firstResume) {
            firstResume = false
        } else {
            CandyHttpContactsManager.getInstance().syncWithRemote("CONTACTS_LIST_ON_RESUME")
        }

        // The permission dialog appears once: the stored flag is set right after the first showing
        // and blocks it from then on.
        val preStore = UtilRegistry.prefs as SharePreferenceStore
        if (!preStore.getBoolean("contactsListRequestNotificationPermission", false)) {
            view?.showRequestNotificationPermissionDialog("FIRST_SHOW")
            preStore.setBoolean("contactsListRequestNotificationPermission", true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {}

    /**
     * Runs updateData only when a refresh was marked as pending, and then clears the flag; it
     * always cancels the message notification and refreshes the unread count.
     */
    override fun onResumeRefresh() {
        if (isDestroy()) {
            return
        }

        if (pendingRefresh) {
            updateData()
            pendingRefresh = false
        }
        MsgNotifier.cancelNotification()
        unreadCountListener?.onChanged()
    }

    /**
     * A cursor of Long.MAX_VALUE restarts from the first page through updateData; any other value
     * loads the next group page before that time.
     */
    override fun loadData() {
        if (isDestroy()) {
            return
        }
        if (Long.MAX_VALUE == pageCursor) {
            updateData()
        } else {
            ImFacade.getCoreManager()
                .loadContactsByGroup(pageCursor, QueryContactsListener(false))
        }
    }

    /**
     * Resets the cursor before starting the loads, so the first-page listener works from a clean
     * state. It starts the grouped first page, the stranger page of FIRST_PAGE_SIZE, the cached
     * official contacts and the remote official fetch, and none of these waits for another.
     */
    override fun updateData() {
        pageCursor = Long.MAX_VALUE
        pullStartTime = NetworkLogUtil.getElapsedRealtime()
        NetworkLogUtil.logEventWithState(
            "PAGEPRIVATEMESSAGELIST",
            "perfPullFirstPageStart",
            "lastSize", contacts.size.toString()
        )
        ImFacade.getCoreManager()
            .loadContactsByGroup(pageCursor, QueryContactsListener(true))
        // 加载陌生人联系人
        ImFacade.getCoreManager()
            .loadContactsBefore(Long.MAX_VALUE, FIRST_PAGE_SIZE, QuerySmContactsListener())
        getAndSetHttpContactsFromCache()
        // 查询远程官方置顶联系人列表
        CandyHttpContactsManager.getInstance().fetchRemote(ContactsLoadCallback(this))
    }

    /**
     * 将ContactsVo联系人转换为ContactsItem
     */
    fun convertContacts(contactsList: List<ContactsVo>?): List<ContactsItem> {
        // Null input gives an empty list; a VO for which ContactsItem.getInstance returns null is
        // left out.
        val items = ArrayList<ContactsItem>()
        contactsList?.forEach {
            ContactsItem.getInstance(it)?.apply {
                items.add(this)
            }
        }
        return items
    }

    /**
     * 用新的联系人数据替换列表中同一用户的旧数据
     */
    fun updateContactItem(value: ContactsItem) {
        // Linear search by uid. When no item matches, the loop ends with index equal to
        // contacts.size and target holding the last item, or null for an empty list.
        var index = 0
        var target: ContactsItem? = null
        while (index < contacts.size) {
            target = contacts[index]
            if (target.isSameUid(value)) {
                break
            }
            index++
        }
        // An equal item already at the matching place means there is nothing to change, so nothing
        // is redrawn.
        if (target != null && target == value) {
            return
        }
        // Removes the old entry, starts detail loads for the new one, appends it, and re-sorts so
        // that ContactsItem's natural order picks its place before the redraw.
        UtilExport.ARRAY.remove(contacts, index)
        loadItemDetails(value)
        contacts.add(value)
        contacts.sort()
        showContacts(contacts)
    }

    /**
     * 分页加载联系人列表
     */
    inner class QueryContactsListener(val isFirstPage: Boolean) : IProxyListener<List<ContactsVo>> {
        /**
         * Conversion runs on the io scheduler and handling on the main thread; a conversion error
         * goes to QueryContactsErrorAction with this listener.
         */
        override fun onRespSuccess(`object`: List<ContactsVo>?) {
            val contactsList = `object` as List<ContactsVo>?
            if (isDestroy()) {
                return
            }
            Observable.just(contactsList)
                .subscribeOn(Schedulers.io())
                .map { convertContacts(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleContacts(it) },
                    { QueryContactsErrorAction(this@ContactsListPresenterCandy, this).call(it) }
                )
        }

        private fun handleContacts(list: List<ContactsItem>) {
            if (isDestroy()) {
                return
            }

            // 如果没有可用的联系人时间，则将pageCursor设为较大值
            var time: Long = 0
            // Walks the page from the end to find the last item that is not pinned and has type 1;
            // its time becomes the cursor. For a page ending [user t=500, pinned t=900] the cursor
            // is 500. No such item, or a time of 0 or less, gives Long.MAX_VALUE.
            for (i in list.size - 1 downTo 0) {
                val contact = UtilExport.ARRAY.getItem(list, i) ?: continue
                if (contact.isStickyTop || contact.type != 1) {
                    continue
                }
                time = contact.time
                break
            }
            pageCursor = if (time <= 0) Long.MAX_VALUE else time

            // 去获取用户信息，判断是否需要刷新。
            userModel.queryUserInfo(
                list,
                object : ContactsUserModelCandy.IOnQueryUserInfoListener {
                    override fun onQuerySucceed(userInfoSize: Int) {
                        if (isDestroy()) {
                            return
                        }
                        // A size of -100 ends the callback without applying data or redrawing.
                        if (userInfoSize == -100) {
                            return
                        }

                        // On a first page with an expired user cache, it prefetches again and
                        // applies with false; in every other case it applies the cache with true.
                        if (isFirstPage && UserInfoCache.isLoadExpired()) {
                            userModel.prefetchUsers(list, true)
                            userModel.applyCachedUserInfo(list, false)
                        } else {
                            userModel.applyCachedUserInfo(list, true)
                        }
                        showContacts(contacts)
                    }

                    override fun onQueryFail() {}
                })

            // 查询闲置详情，修改闲置封面，判断是否需要刷新
            infoModel.queryInfoDetail(list, object : ContactsInfoModelCandy.IQueryInfoDetailListener {
                override fun onSuccess(infoSize: Int) {
                    if (isDestroy()) {
                        return
                    }
                    if (infoSize == -100) {
                        return
                    }
                    if (isFirstPage && UserInfoCache.isLoadExpired()) {
                        infoModel.prefetchInfoDetails(list, true)
                        infoModel.fillInfoImages(list, false)
                    } else {
                        infoModel.fillInfoImages(list, true)
                    }
                    showContacts(contacts)
                }

                override fun onFailed() {}
            })

            // 查询交易状态，修改交易状态，判断是否需要刷新
            traceStatusModel.queryTradeStatus(
                list,
                object : ContactsTraceStatusModelCandy.IOnQueryTradeStatusListener {
                    override fun onQuerySucceed(userInfoSize: Int) {
                        if (isDestroy()) {
                            return
                        }
                        if (userInfoSize == -100) {
                            return
                        }

                        // Unlike the user and info queries, trade status is prefetched on every
                        // first page, whatever the cache expiry says.
                        if (isFirstPage) {
                            traceStatusModel.prefetchTradeStatus(list, true)
                            traceStatusModel.fillTradeStatus(list, false)
                        } else {
                            traceStatusModel.fillTradeStatus(list, true)
                        }
                        showContacts(contacts)
                    }

                    override fun onQueryFail() {}
                })

            // A first page replaces the whole list instead of merging into it, which drops any
            // stranger items merged earlier.
            if (isFirstPage) {
                contacts.clear()
                contacts.addAll(list)
                // Builds a "uid:unread," list for logging, for example "12:3,45:0,".
                val sb = StringBuilder()
                for (info in contacts) {
                    sb.append(info.uid).append(':')
                        .append(info.unreadCount).append(',')
                }
                NetworkLogUtil.logEventWithState(
                    "PAGEPRIVATEMESSAGELIST",
                    "firstPageUids",
                    "uidList", sb.toString()
                )
                ZLog.traceMessage("[CandyContactsLog] --> onFirstPageLoaded")
                // The error toast depends only on network state, so it can show even though this
                // page loaded.
                if (!UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
                    Toaster.makeWithStyle(
                        "网络加载失败",
                        ToastStyle.ERROR
                    ).show()
                }

                NetworkLogUtil.logEventWithState(
                    "PAGEPRIVATEMESSAGELIST",
                    "perfPullFirstPageSuccess",
                    "costTime",
                    (NetworkLogUtil.getElapsedRealtime() - pullStartTime).toString(),
                    "count", contacts.size.toString()
                )
                showContacts(contacts)
            } else {
                // Later pages signal loadDataFinish(-2) when empty and 0 after a merge;
                // onRespFailed uses -1.
                val oldSize = UtilExport.ARRAY.getSize(contacts)
                if (UtilExport.ARRAY.isEmpty(list)) {
                    // 数据为空，说明已经没有更多了
                    showContacts(contacts)
                    view?.loadDataFinish(-2)
                } else {
                    // 将新获取到的数据与原数据合并
                    contacts = ListMerger.mergeLists(contacts, list)
                    showContacts(contacts)
                    view?.loadDataFinish(0)
                }
                // The view gets the raw page even when it is empty.
                view?.onMoreContactsLoaded(list)
                ZLog.traceMessage(
                    "[CandyContactsLog] --> QueryContactsListener-onRespSuccess, oldSize = " +
                        oldSize + ", newSize = " + UtilExport.ARRAY.getSize(contacts) +
                        ", it = " + UtilExport.ARRAY.getSize(list)
                )
            }
        }

        /**
         * The cursor stays unchanged on failure, so a retry of a later page asks for the same
         * cursor.
         */
        override fun onRespFailed(e: IException) {
            if (isDestroy()) {
                return
            }
            if (isFirstPage) {
                // 显示加载失败，重新刷新
                view?.updateViewType(2)
                view?.updateDataFinish(true)
                NetworkLogUtil.logEventWithState(
                    "PAGEPRIVATEMESSAGELIST",
                    "perfPullFirstPageFailed",
                    "costTime",
                    (NetworkLogUtil.getElapsedRealtime() - pullStartTime).toString()
                )
            } else {
                view?.loadDataFinish(-1)
            }
        }
    }

    /**
     * 加载陌生人联系人列表
     */
    inner class QuerySmContactsListener : IProxyListener<List<ContactsVo>> {
        /**
         * The subscriber has no error handler, so a conversion failure does not reach the failure
         * path.
         */
        override fun onRespSuccess(`object`: List<ContactsVo>?) {
            val contactsList = `object` as List<ContactsVo>?
            if (isDestroy()) {
                return
            }
            Observable.just(contactsList)
                .subscribeOn(Schedulers.io())
                .map { convertContacts(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleSmContacts(it) }
        }

        override fun onRespFailed(e: IException?) {
            // 不用理会陌生人列表的接口失败
        }

        /**
         * Stranger items are merged into the shared list without touching pageCursor, so paging
         * follows only the grouped query.
         */
        private fun handleSmContacts(list: List<ContactsItem>) {
            if (isDestroy()) {
                return
            }

            // 去获取用户信息，判断是否需要刷新
            userModel.queryUserInfo(
                list,
                object : ContactsUserModelCandy.IOnQueryUserInfoListener {
                    override fun onQuerySucceed(userInfoSize: Int) {
                        if (isDestroy()) {
                            return
                        }
                        if (userInfoSize == -100) {
                            return
                        }

                        // Without an expired cache the cached data is applied directly, and the
                        // list is redrawn.
                        if (UserInfoCache.isLoadExpired()) {
                            userModel.prefetchUsers(list, true)
                            userModel.applyCachedUserInfo(list, false)
                        } else {
                            userModel.applyCachedUserInfo(list, true)
                        }
                        showContacts(contacts)
                    }

                    override fun onQueryFail() {}
                })

            val oldSize = UtilExport.ARRAY.getSize(contacts)
            // An empty stranger page leaves the list as it is and does not redraw.
            if (!UtilExport.ARRAY.isEmpty(list)) {
                // 将新获取到的数据与原数据合并
                contacts = ListMerger.mergeLists(contacts, list)
                showContacts(contacts)
            }
            val newSize = UtilExport.ARRAY.getSize(contacts)
            ZLog.traceMessage(
                "[CandyContactsLog] --> QuerySmContactsListener-onRespSuccess, it = " +
                    UtilExport.ARRAY.getSize(list) + ", oldSize = " +
                    oldSize + ", newSize = " + newSize + ", "
            )
        }
    }

    /**
     * Refills info images on the current list from the model cache and always redraws.
     */
    override fun onInfoDataUpdate() {
        if (isDestroy()) {
            return
        }
        infoModel.fillInfoImages(contacts, false)
        showContacts(contacts)
        ZLog.traceMessage("[CandyContactsLog] --> onInfoDataUpdate")
    }

    override fun onUserDataUpdate() {
        if (isDestroy()) {
            return
        }
        // Redraws only when applyCachedUserInfo reports a change.
        if (userModel.applyCachedUserInfo(contacts, false)) {
            showContacts(contacts)
        }
        ZLog.traceMessage("[CandyContactsLog] --> onUserDataUpdate")
    }

    /**
     * Type 1 opens a C2C chat and type 3 a stranger chat; items of other types, and positions with
     * no item, do nothing.
     */
    override fun onClickListItem(position: Int) {
        val contact = UtilExport.ARRAY.getItem(contacts, position)
        if (isDestroy() || contact == null) {
            return
        }

        // 跳转至C2C聊天
        if (contact.type == 1) {
            // When the item does not pass the user check, the click is ignored and nothing is
            // tracked.
            val userContactsItem = UserContactsItem.check(contact) ?: return
            val bundle = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("chat")
                .setAction("jump")
                .putLong("uid", userContactsItem.uid)
                .putString("name", userContactsItem.userName)
                .putString("portrait", userContactsItem.userIcon)
                .putString("infoId", userContactsItem.infoId)
                .putString("CHAT_LANROTIX_ID", userContactsItem.lanrotixId)
                .putString("chat_key_source", "3")
            bundle.jump(view?.fragmentActivity)
            // The tracking payload keeps insertion order: sectionId, sortId (the clicked
            // position), then sortName and oppositeUid.
            val clickMetric = HashMap<String, String?>()
            clickMetric["sortName"] = userContactsItem.userName
            clickMetric["oppositeUid"] = userContactsItem.uid.toString()
            val clickData = LinkedHashMap<String, String?>()
            clickData["sectionId"] = "3"
            clickData["sortId"] = position.toString()
            clickData.putAll(clickMetric)
            LegoTracker.log("zpmclick", "I1005", clickData)
        }
        // 跳转至SM陌生人聊天
        else if (contact.type == 3) {
            val smItem = SmContactsItem.check(contact)
            if (smItem != null) {
                val bundle = RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("chatSm")
                    .setAction("jump")
                    .putLong("mUid", smItem.uid)
                    .putLong("sUid", smItem.chatMsgBase?.smSonUid ?: 0L)
                    .putString("name", smItem.userName)
                    .putString("portrait", smItem.userIcon)
                    .putString("chat_key_source", "3")
                bundle.jump(view?.fragmentActivity)
            }
        }
    }

    /**
     * Only logs the delete-option and pin-option exposure for the item; the list is not changed.
     */
    override fun onItemMenuShow(position: Int) {
        if (isDestroy()) {
            return
        }

        val contactsItem = UtilRegistry.getCollectionUtil().getItem(contacts, position)
        if (contactsItem != null) {
            NetworkLogUtil.logEventWithState(
                "PAGEPRIVATEMESSAGELIST",
                "messageListItemDeleteShow",
                "type", contactsItem.uid.toString()
            )
            NetworkLogUtil.logEventWithState(
                "PAGEPRIVATEMESSAGELIST",
                "msgListItemTopSettingShow",
                "type", contactsItem.uid.toString(),
                "setTopStatus", if (contactsItem.isStickyTop) "1" else "0"
            )
        }
    }

    /**
     * Asks the IM core to update the contact's status; the list itself is changed later by
     * ContactDeleteListener, not here.
     */
    override fun onItemDelete(position: Int) {
        if (isDestroy()) {
            return
        }
        val contactsItem = UtilRegistry.getCollectionUtil().getItem(contacts, position)
        if (contactsItem != null) {
            ImFacade.getCoreManager().updateContactStatus(
                contactsItem.uid, contactsItem.type,
                ContactDeleteListener(this, contactsItem)
            )
            NetworkLogUtil.logEventWithState(
                "PAGEPRIVATEMESSAGELIST",
                "messageListItemDelete",
                "type", contactsItem.uid.toString(),
                "topStatus", if (contactsItem.isStickyTop) "1" else "0"
            )
        }
    }

    /**
     * Removes every item with the same uid and type, not only the first one, and redraws only if
     * one was removed.
     */
    fun removeContact(contactsItem: ContactsItem?, isClearCache: Boolean) {
        if (null == contactsItem) {
            return
        }
        if (isDestroy()) {
            return
        }
        var removed = false
        // Clearing the cache drops the user and trade-status entries for the uid, and the info
        // entry as well for items that pass the user check.
        if (isClearCache) {
            // 清除用户缓存
            userModel.removeUserCache(contactsItem.uid, true)
            // 清除交易状态缓存
            traceStatusModel.removeTradeStatusCache(contactsItem.uid, true)
            val userContactsItem = UserContactsItem.check(contactsItem)
            if (userContactsItem != null) {
                // 清除闲置缓存
                val infoId = userContactsItem.infoId
                infoModel.removeInfoCache(infoId, true)
            }
        }
        // Removal goes through the iterator so that items can be removed during the walk; an
        // IndexOutOfBoundsException is caught and printed.
        try {
            val iterator = contacts.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.uid == contactsItem.uid && item.type == contactsItem.type) {
                    iterator.remove()
                    removed = true
                }
            }
            if (removed) {
                showContacts(contacts)
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun stickyTopContacts(position: Int) {
        if (isDestroy()) {
            return
        }

        // Pins locally first (flag and operation time), re-sorts and redraws, then saves the pin
        // on the io scheduler, so the list changes before the save happens.
        if (canStickyTop()) {
            val contactsItem = UtilExport.ARRAY.getItem(contacts, position)
            if (contactsItem != null && !contactsItem.isStickyTop) {
                contactsItem.isStickyTop = true
                contactsItem.stickyTopOperationTime = System.currentTimeMillis()
                contacts.sort()
                showContacts(contacts)
                // observeOn moves the subscriber, and with it setContactPinned, onto the io
                // scheduler.
                Observable.just(contactsItem.uid)
                    .observeOn(Schedulers.io())
                    .subscribe {
                        ImFacade.getCoreManager().setContactPinned(it, true)
                    }
                // setTopStatus records the state before the click: 0 when pinning here and 1 in
                // unstickyTopContacts.
                NetworkLogUtil.logEventWithState(
                    "PAGEPRIVATEMESSAGELIST",
                    "msgListItemTopSettingClick",
                    "type", contactsItem.uid.toString(),
                    "setTopStatus", "0"
                )
            }
        } else {
            // Shown when 20 items are already pinned, as canStickyTop checks.
            view?.showStickyTopContactsFullDialog()
        }
    }

    /**
     * Mirrors stickyTopContacts but resets the operation time to 0 and has no pin limit to check.
     */
    override fun unstickyTopContacts(position: Int) {
        val contactsItem = UtilRegistry.getCollectionUtil().getItem(contacts, position)
        if (contactsItem != null && contactsItem.isStickyTop) {
            contactsItem.isStickyTop = false
            contactsItem.stickyTopOperationTime = 0
            contacts.sort()
            showContacts(contacts)
            Observable.just(contactsItem.uid)
                .observeOn(Schedulers.io())
                .subscribe {
                    ImFacade.getCoreManager().setContactPinned(it!!, false)
                }
            NetworkLogUtil.logEventWithState(
                "PAGEPRIVATEMESSAGELIST",
                "msgListItemTopSettingClick",
                "type", contactsItem.uid.toString(),
                "setTopStatus", "1"
            )
        }
    }

    /**
     * Router action run on the calling thread (workThread = false). fromUid is parsed with a
     * default of -1, the model cache is updated first, then the first user contact with that uid
     * gets the new label.
     */
    @ApiAction(action = "contactOrderStatusNotify", workThread = false)
    fun contactOrderStatusNotify(message: EventMessage?) {
        if (message == null) {
            return
        }
        val bundle = message.bundle
        if (bundle != null) {
            val tradeStatusData =
                bundle.getParcelable<ContactTradeStatusNotify.Data>("contactOrderStatus")
            if (tradeStatusData != null) {
                val uid: Long = UtilExport.PARSE.parseLong(tradeStatusData.fromUid, -1L)
                val tradeStatus = tradeStatusData.tradeStatusLabel
                traceStatusModel.updateTradeStatus(uid, tradeStatus)
                var targetContact: UserContactsItem? = null
                for (contact in contacts) {
                    val userContact = UserContactsItem.check(contact)
                    if (userContact != null) {
                        if (userContact.uid == uid) {
                            targetContact = userContact
                            break
                        }
                    }
                }
                if (targetContact != null) {
                    targetContact.tradeStatusLabel = tradeStatusData.tradeStatusLabel
                    // Calls updateView directly rather than showContacts, so the view type and the
                    // finish flag stay as they are.
                    view?.updateView(contacts)
                }
            }
            ZLog.traceMessage("ContactOrderStatusLog --- requestNotificationPermission data = $tradeStatusData")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 初始加载一页联系人数目
         */
        private const val FIRST_PAGE_SIZE = 100
    }

    /**
     * Starts the per-item loads of user info, info image and trade status for a single item;
     * updateContactItem calls it before adding the item back.
     */
    private fun loadItemDetails(contactsItem: ContactsItem) {
        // 加载用户信息
        userModel.loadUserInfo(contactsItem)
        // 加载闲置信息
        infoModel.loadInfoImage(contactsItem)
        // 加载交易状态
        traceStatusModel.loadTradeStatus(contactsItem)
    }
}
