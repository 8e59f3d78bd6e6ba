package com.ralsavex.module.im.business.contacts.candy.manager

import com.ralsavex.module.im.business.contacts.candy.vo.CandyContactOfficialRespVo
import com.ralsavex.module.im.business.contacts.candy.vo.CandyContactOfficialVo
import app.log.ZLog
import com.google.gson.Gson
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.module.network.retrofitzz.ZZRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.LinkedList

class CandyHttpContactsManager {
    companion object {
        /** The contacts type asked for when the whole official list is synced. */
        const val CONTACTS_TYPE_ALL = 0

        /** Listeners of the top-level list are kept under this uid. */
        private const val FIRST_CLASS_UID = 0L

        private val holder by lazy { CandyHttpContactsManager() }

        @JvmStatic
        fun getInstance(): CandyHttpContactsManager = holder
    }

    private var contactsCache: CandyContactOfficialRespVo? = null
    internal val listenerManager by lazy { ListenerManager() }

    /** Clears the unread count of an official contact on the server and in the cache. */
    val unreadCountManager by lazy { UnreadCountManager(this) }

    /** True between open() (login) and close() (logout); remote syncs run only while open. */
    @Volatile
    private var opened = false

    /**
     * Called at login: the cached list of the last session is read back from its file, then the
     * list is synced with the server.
     */
    fun open() {
        opened = true
        GlobalScope.launch(Dispatchers.IO) {
            if (contactsCache == null) {
                contactsCache = CacheFileHelper.getInstance().readFromFile()
            }
            withContext(Dispatchers.Main) { syncWithRemote("OPEN") }
        }
    }

    /**
     * Called at logout: the cache, its file and all listeners are dropped, so the next account
     * starts empty.
     */
    fun close() {
        opened = false
        contactsCache = null
        listenerManager.clear()
        GlobalScope.launch(Dispatchers.IO) { CacheFileHelper.getInstance().deleteFile() }
    }

    /**
     * Fetches the whole list from the server; listeners hear the differences to the cache. The
     * reason only tags the log line.
     */
    fun syncWithRemote(reason: String) {
        ZLog.traceMessage("[CandyContactsLog] --> syncWithRemote, reason = $reason, opened = $opened")
        if (!opened) {
            return
        }
        getAndUpdateContacts(CONTACTS_TYPE_ALL, null)
    }

    /** The cached top-level list, read from the file when nothing is in memory yet. */
    suspend fun fetchLocal(): List<CandyContactOfficialVo>? {
        return loadCache()?.contactUser
    }

    /** The cached contact with this uid, looked up in the top-level list and in every sub list. */
    suspend fun fetchLocal(uid: Long): CandyContactOfficialVo? {
        return findByUid(loadCache()?.contactUser, uid)
    }

    /** Fetches the list from the server, updates the cache and hands the list to the callback. */
    fun fetchRemote(callback: ZZCallback<List<CandyContactOfficialVo>>?) {
        getAndUpdateContacts(CONTACTS_TYPE_ALL, callback)
    }

    /** The listener hears changes of the top-level list. */
    fun registerListenerForFirstClass(listener: HttpContactsChangeListener) {
        listenerManager.addListener(FIRST_CLASS_UID, listener, true)
    }

    fun unregisterListenerForFirstClass(listener: HttpContactsChangeListener) {
        listenerManager.removeListener(FIRST_CLASS_UID, listener)
    }

    /** The listener hears changes of the sub list of the contact with this uid. */
    fun registerListenerForSecondClass(uid: Long, listener: HttpContactsChangeListener) {
        listenerManager.addListener(uid, listener, true)
    }

    fun unregisterListenerForSecondClass(uid: Long, listener: HttpContactsChangeListener) {
        listenerManager.removeListener(uid, listener)
    }

    private suspend fun loadCache(): CandyContactOfficialRespVo? {
        contactsCache?.let { return it }
        val fromFile = withContext(Dispatchers.IO) { CacheFileHelper.getInstance().readFromFile() }
        // A response that arrived while the file was read wins over the file.
        if (contactsCache == null) {
            contactsCache = fromFile
        }
        return contactsCache
    }

    private fun findByUid(list: List<CandyContactOfficialVo>?, uid: Long): CandyContactOfficialVo? {
        list?.forEach {
            if (it.uid == uid) {
                return it
            }
            findByUid(it.subContacts, uid)?.let { found -> return found }
        }
        return null
    }
    val contacts: CandyContactOfficialRespVo?
        get() = contactsCache

    /**
     * 移除侦听器
     *
     * @param listener      侦听器
     */
    fun removeListener(listener: HttpContactsChangeListener) {
        listenerManager.removeListener(listener)
    }

    fun updateIsJoinVirtualGroup(isJoinVirtualGroup: Boolean) {
        // Has no effect before the first response; the change is not saved to the file.
        contactsCache?.isJoinVirtualGroup = isJoinVirtualGroup
    }

    /**
     * 移除
     *
     * @param uid uid
     */
    fun remove(uid: Long) {
        listenerManager.remove(uid)
    }

    /**
     * 添加侦听器
     *
     * @param uid             uid
     * @param listener        侦听器
     */
    fun addListener(uid: Long, listener: HttpContactsChangeListener, isBatchSet: Boolean) {
        listenerManager.addListener(uid, listener, isBatchSet)
    }

    fun getContactsCache(contactsType: Int): List<CandyContactOfficialVo>? {
        return getContacts(contactsType, contactsCache)
    }

    val avatarViewCacheDir: File?
        /**
         * 获取联系人缓存目录（存统一部分）
         *
         * @return 缓存目录
         */
        get() = CacheFileHelper.getInstance().getAvatarViewCacheDir()

    /**
     * 获取进群欢迎语
     *
     * @param contactsType    type
     * @param contactsUid     会话人官方帐号
     */
    fun getJoinGroupTips(contactsType: Int, contactsUid: Long, callback: ZZCallback<*>) {
        @Suppress("UNCHECKED_CAST")
        ZZRetrofit.create(ImApiService::class.java)
            .getJoinGroupTips(contactsType, contactsUid)
            .enqueue(callback as ZZCallback<Any>)
    }

    /**
     * 检查差异并更新缓存
     *
     * @param resp     响应内容
     */
    private fun checkDiffAndNotify(resp: CandyContactOfficialRespVo): Map<Long, ContactDiff> {
        // Order matters: merge before saving so the stored file holds the merged list, and diff
        // while contactsCache still holds the old data, because it is replaced only at the end.
        println("ZZContacts21-20: " + Gson().toJson(resp))
        val mergedContacts = resp.contactUser?.let { mergeWithCache(it, contactsCache?.contactUser) }
        resp.contactUser = mergedContacts
        saveContactsToCache(resp)
        val compareResult = getDiffsBetweenCacheAndHttp(contactsCache, resp)
        // Deleted contacts are flagged so holders of those objects can tell they are gone.
        compareResult.forEach {
            it.value.deletedContacts.forEach { itm ->
                itm.isDeleted = true
            }
        }
        CacheFileHelper.getInstance().refreshTodayImg()
        CacheFileHelper.getInstance().refreshHeadImageToLocal()
        contactsCache = resp
        return compareResult
    }

    /**
     * 更新缓存（不通知）
     *
     * @param resp 响应内容
     */
    private fun updateCacheWithoutNotify(resp: CandyContactOfficialRespVo) {
        // Unlike updateCache, the response replaces the cache as is, with no merge and no diff.
        contactsCache = resp
        saveContactsToCache(resp)
    }

    /**
     * 更新缓存并通知侦听器
     *
     * @param resp 响应内容
     */
    private fun updateCache(resp: CandyContactOfficialRespVo) {
        val compareResult = checkDiffAndNotify(resp)
        // The diff is computed on the calling thread; only the listener callbacks are posted to
        // the main thread.
        GlobalScope.launch(Dispatchers.Main) { notifyListeners(compareResult) }
    }

    fun getAndUpdateContacts(contactsType: Int, callback: ZZCallback<List<CandyContactOfficialVo>>?) {
        ZZRetrofit.create(ImApiService::class.java)
            .contactsWithAllContacts(contactsType)
            .enqueue(CacheUpdatingCallback(callback, this))
    }

    /**
     * The official list holds every contact of the requested type (the server filters by type),
     * so the cached list is returned for any type.
     */
    private fun getContacts(contactsType: Int, cache: CandyContactOfficialRespVo?): List<CandyContactOfficialVo>? {
        return cache?.contactUser
    }

    /**
     * The server sends a group's sub list only when it has one to show; a group that comes back
     * without one keeps the sub list of the cache.
     */
    private fun mergeWithCache(
        remote: List<CandyContactOfficialVo>,
        cached: List<CandyContactOfficialVo>?
    ): List<CandyContactOfficialVo> {
        val cachedByUid = cached?.filter { it.uid != null }?.associateBy { it.uid } ?: emptyMap()
        remote.forEach {
            if (it.subContacts == null) {
                it.subContacts = cachedByUid[it.uid]?.subContacts
            }
        }
        return remote
    }

    /**
     * Differences per list: the top-level list under uid 0, each sub list under its group's uid.
     * A contact counts as changed when any of its sent fields differs.
     */
    private fun getDiffsBetweenCacheAndHttp(
        cache: CandyContactOfficialRespVo?,
        remote: CandyContactOfficialRespVo
    ): Map<Long, ContactDiff> {
        val result = LinkedHashMap<Long, ContactDiff>()
        collectDiffs(FIRST_CLASS_UID, cache?.contactUser, remote.contactUser, result, Gson())
        return result
    }

    private fun collectDiffs(
        key: Long,
        old: List<CandyContactOfficialVo>?,
        new: List<CandyContactOfficialVo>?,
        result: MutableMap<Long, ContactDiff>,
        gson: Gson
    ) {
        val diff = ContactDiff()
        val oldByUid = old?.associateBy { it.uid } ?: emptyMap()
        val newByUid = new?.associateBy { it.uid } ?: emptyMap()
        new?.forEach {
            val before = oldByUid[it.uid]
            if (before == null) {
                diff.addedContacts.add(it)
            } else if (gson.toJson(before) != gson.toJson(it)) {
                diff.changedContacts.add(it)
            }
            val groupUid = it.uid
            if (groupUid != null && (it.subContacts != null || before?.subContacts != null)) {
                collectDiffs(groupUid, before?.subContacts, it.subContacts, result, gson)
            }
        }
        old?.forEach {
            if (!newByUid.containsKey(it.uid)) {
                diff.deletedContacts.add(it)
            }
        }
        if (diff.addedContacts.isNotEmpty() || diff.changedContacts.isNotEmpty() || diff.deletedContacts.isNotEmpty()) {
            result[key] = diff
        }
    }

    /**
     * 更新缓存并通知侦听器后，将联系人列表回调给调用方
     */
    private class CacheUpdatingCallback(
        private val callback: ZZCallback<List<CandyContactOfficialVo>>?,
        private val manager: CandyHttpContactsManager,
    ) : ZZCallback<CandyContactOfficialRespVo>() {
        override fun onError(t: Throwable) {
            callback?.onError(t)
        }

        override fun onFail(errCode: Int, errMsg: String?) {
            callback?.onFail(errCode, errMsg)
        }

        override fun onSuccess(t: CandyContactOfficialRespVo?) {
            // A null response leaves the cache untouched, but the callback still receives null.
            t?.run { manager.updateCache(this) }
            callback?.onSuccess(t?.contactUser)
        }
    }

    private fun saveContactsToCache(contacts: CandyContactOfficialRespVo) {
        // Each save runs as its own IO coroutine, so two quick updates are not guaranteed to be
        // written in call order.
        GlobalScope.launch(Dispatchers.IO) { ContactsLocalCache.save(contacts) }
    }

    /**
     * Added, then changed, then deleted contacts, each batch only when not empty.
     */
    private fun notifyListeners(compareResult: Map<Long, ContactDiff>) {
        for (uid in compareResult.keys) {
            val diff = compareResult[uid] ?: continue
            if (diff.addedContacts.isNotEmpty()) {
                listenerManager.notifyAdded(uid, diff.addedContacts)
            }
            if (diff.changedContacts.isNotEmpty()) {
                listenerManager.notifyChanged(uid, diff.changedContacts)
            }
            if (diff.deletedContacts.isNotEmpty()) {
                listenerManager.notifyDeleted(uid, diff.deletedContacts)
            }
        }
    }

    /**
     * 联系人本地缓存
     */
    private object ContactsLocalCache {
        fun save(contacts: CandyContactOfficialRespVo) {
            CacheFileHelper.getInstance().saveToFile(contacts)
        }
    }

    /**
     * 缓存与接口数据之间的差异
     */
    class ContactDiff {
        @JvmField
        val addedContacts = LinkedList<CandyContactOfficialVo>()

        @JvmField
        val changedContacts = LinkedList<CandyContactOfficialVo>()

        @JvmField
        val deletedContacts = LinkedList<CandyContactOfficialVo>()
    }

    /**
     * 侦听器管理器
     */
    internal class ListenerManager {
        private val contacts by lazy { mutableMapOf<Long, MutableList<HttpContactsChangeListener>>() }
        private val mapper by lazy { mutableMapOf<HttpContactsChangeListener, Long>() }
        fun removeListener(listener: HttpContactsChangeListener) {
            // Drops the whole listener list of this listener's uid, not only this one listener; an
            // unknown listener leaves the map unchanged.
            contacts.remove(mapper[listener])
            mapper.remove(listener)
        }

        fun remove(uid: Long) {
            contacts.remove(uid)?.forEach { mapper.remove(it) }
        }

        /** Removes only this listener from the list of this uid. */
        fun removeListener(uid: Long, listener: HttpContactsChangeListener) {
            contacts[uid]?.remove(listener)
            if (mapper[listener] == uid) {
                mapper.remove(listener)
            }
        }

        fun clear() {
            contacts.clear()
            mapper.clear()
        }

        fun addListener(uid: Long, listener: HttpContactsChangeListener, isBatchSet: Boolean) {
            // Without isBatchSet, any earlier listeners for the uid are replaced. With isBatchSet
            // the listener joins the uid's list, which is created when it is the first one.
            if (!isBatchSet) {
                contacts[uid] = mutableListOf()
            }
            val list = contacts.getOrPut(uid) { mutableListOf() }
            if (!list.contains(listener)) {
                list.add(listener)
            }
            mapper[listener] = uid
        }

        fun notifyChanged(uid: Long, changedContacts: List<CandyContactOfficialVo>) {
            // A copy is walked, so a listener may unregister itself from its callback.
            contacts[uid]?.toList()?.forEach { it.onChanged(changedContacts) }
        }

        fun notifyAdded(uid: Long, addedContacts: List<CandyContactOfficialVo>) {
            contacts[uid]?.toList()?.forEach { it.onAdded(addedContacts) }
        }

        fun notifyDeleted(uid: Long, deletedContacts: List<CandyContactOfficialVo>) {
            contacts[uid]?.toList()?.forEach { it.onDeleted(deletedContacts) }
        }
    }

    /**
     * 已静默的 Callback
     *
     */
    private class SilentCacheUpdatingCallback(
        private val callback: ZZCallback<List<CandyContactOfficialVo>>?,
        private val manager: CandyHttpContactsManager,
    ) : ZZCallback<CandyContactOfficialRespVo>() {
        override fun onError(t: Throwable) {
            callback?.onError(t)
        }

        override fun onFail(errCode: Int, errMsg: String?) {
            callback?.onFail(errCode, errMsg)
        }

        override fun onSuccess(t: CandyContactOfficialRespVo?) {
            // Silent variant: the cache and file are replaced, but no listener is told.
            t?.run { manager.updateCacheWithoutNotify(this) }
            callback?.onSuccess(t?.contactUser)
        }
    }

    private class UidContactsCallback(private val uid: Long, private val manager: CandyHttpContactsManager) :
        ZZCallback<String>() {
        /**
         * Entries that have sub-contacts are not matched themselves. The search recurses with
         * their uid as the listener key. Example: group 5, entry uid 5 with unread 3 at top level:
         * unread becomes 0 and uid 0 listeners are told; nested under uid 9, uid 9 listeners are
         * told.
         */
        private fun dispatchByUid(group: Long, myUid: Long, contactUser: List<CandyContactOfficialVo>?) {
            val needToNotifyList = mutableListOf<CandyContactOfficialVo>()
            contactUser?.forEach {
                if (it.subContacts?.isNotEmpty() == true) {
                    it.uid?.let { subUid -> dispatchByUid(group, subUid, it.subContacts) }
                } else if (it.uid == group) {
                    if (it.unReadCount != 0) {
                        it.unReadCount = 0
                        needToNotifyList.add(it)
                    }
                }
            }
            if (needToNotifyList.isNotEmpty()) {
                manager.listenerManager.notifyChanged(myUid, needToNotifyList)
            }
        }

        override fun onError(t: Throwable) {
        }

        override fun onFail(errCode: Int, errMsg: String?) {
        }

        override fun onSuccess(t: String?) {
            // Top-level matches are reported to listeners registered under uid 0.
            dispatchByUid(uid, 0, manager.contactsCache?.contactUser)
        }

    }

    /**
     * Clears a contact's unread count on the server; once the server agrees, the cached entries
     * of that uid are set to 0 and their listeners told.
     */
    class UnreadCountManager internal constructor(private val manager: CandyHttpContactsManager) {
        fun clearUnreadCount(uid: Long) {
            ZZRetrofit.create(ImApiService::class.java)
                .clearUnreadCount(uid)
                .enqueue(UidContactsCallback(uid, manager))
        }
    }


}
