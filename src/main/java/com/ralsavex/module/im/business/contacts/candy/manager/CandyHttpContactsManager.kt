package com.ralsavex.module.im.business.contacts.candy.manager

import com.ralsavex.module.im.business.contacts.candy.vo.CandyContactOfficialRespVo
import com.ralsavex.module.im.business.contacts.candy.vo.CandyContactOfficialVo
import com.ralsavex.module.network.retrofitzz.ZZCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.LinkedList

class CandyHttpContactsManager {
    companion object {
        val instance by lazy { CandyHttpContactsManager() }
    }

    private var contactsCache: CandyContactOfficialRespVo? = null
    private val listenerManager by lazy { ListenerManager() }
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
        val request: ZZRequest<Any> = ZZRetrofit.get(ImApiService::class.java) { api: ImApiService ->
            api.getJoinGroupTips(
                contactsType, contactsUid
            )
        }
        request.setCallback(callback)
        ZZRequest.call(request)
    }

    /**
     * 检查差异并更新缓存
     *
     * @param resp     响应内容
     */
    private fun checkDiffAndNotify(resp: CandyContactOfficialRespVo): Map<Long, ContactDiff> {
        // Order matters: merge before saving so the stored file holds the merged list, and diff
        // while contactsCache still holds the old data, because it is replaced only at the end.
        println("ZZContacts21-20: " + TextJsonUtil.toJson(resp))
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
        val request: ZZRequest<CandyContactOfficialRespVo> = ZZRetrofit.get(ImApiService::class.java) { api: ImApiService ->
            api.contactsWithAllContacts(
                contactsType
            )
        }
        request.setCallback(CacheUpdatingCallback(callback, instance))
        ZZRequest.call(request)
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

        override fun onFail(errCode: Int, errMsg: String) {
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
     * Deletions go last because notifyDeleted drops every listener of that uid.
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
    private class ListenerManager {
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

        fun addListener(uid: Long, listener: HttpContactsChangeListener, isBatchSet: Boolean) {
            // Without isBatchSet, any earlier listeners for the uid are replaced. With isBatchSet
            // and no list yet, the listener is not added to any list, and only its uid is
            // recorded.
            if (!isBatchSet) {
                contacts[uid] = mutableListOf()
            }
            contacts[uid]?.add(listener)
            mapper[listener] = uid
        }

        fun notifyChanged(uid: Long, changedContacts: List<CandyContactOfficialVo>) {
            val get = contacts[uid]
            val contactArr = changedContacts.toTypedArray()

            // Each listener gets the same array through both onContactsChanged and
            // onContactsUpdated.
            get?.forEach {
                it.onContactsChanged(contactArr)
                it.onContactsUpdated(contactArr)
            }
        }

        fun notifyAdded(uid: Long, addedContacts: List<CandyContactOfficialVo>) {
            contacts[uid]?.forEach { it.onContactsAdded(addedContacts.toTypedArray()) }
        }

        fun notifyDeleted(uid: Long, changedContacts: List<CandyContactOfficialVo>) {
            // Deletions reach listeners through onContactsUpdated; afterwards the uid has no
            // listeners until addListener is called again.
            contacts[uid]?.forEach { it.onContactsUpdated(changedContacts.toTypedArray()) }
            contacts.remove(uid)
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

        override fun onFail(errCode: Int, errMsg: String) {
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

        override fun onFail(errCode: Int, errMsg: String) {
        }

        override fun onSuccess(t: String?) {
            // Top-level matches are reported to listeners registered under uid 0.
            dispatchByUid(uid, 0, manager.contactsCache?.contactUser)
        }

    }


}
