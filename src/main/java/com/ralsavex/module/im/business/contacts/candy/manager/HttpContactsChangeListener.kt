/*
 * Declares callbacks for official contacts that were added, deleted or changed, each receiving the
 * affected contact list.
 */
package com.ralsavex.module.im.business.contacts.candy.manager

import com.ralsavex.module.im.business.contacts.candy.vo.CandyContactOfficialVo

interface HttpContactsChangeListener {

    fun onAdded(contacts: List<CandyContactOfficialVo>)

    fun onDeleted(contacts: List<CandyContactOfficialVo>)

    fun onChanged(contacts: List<CandyContactOfficialVo>)
}
