/*
 * Forwards a per-key contact diff to the manager's listener manager, making one notify call for
 * each non-empty category.
 */
package com.ralsavex.module.im.business.contacts.candy.manager

internal fun notifyContactDiffs(compareResult :Map<Long, CandyHttpContactsManager.ContactDiff>, manager: CandyHttpContactsManager) {
    compareResult.entries.forEach {
        // For each key, added contacts are notified before changed, and changed before deleted;
        // empty lists make no call, so a key with no differences notifies nothing.
        val diff = it.value
        // 有新增的
        if (diff.addedContacts.isNotEmpty()) {
            manager.listenerManager.notifyAdded(it.key, diff.addedContacts)
        }
        // 有修改的
        if (diff.changedContacts.isNotEmpty()) {
            manager.listenerManager.notifyChanged(it.key, diff.changedContacts)
        }
        // 有删除的
        if (diff.deletedContacts.isNotEmpty()) {
            manager.listenerManager.notifyDeleted(it.key, diff.deletedContacts)
        }
    }
}
