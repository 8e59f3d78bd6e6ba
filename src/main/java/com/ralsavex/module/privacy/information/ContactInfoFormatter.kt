/*
 * Formats a contact as a masked name and a centre-masked phone number joined by a comma, with null
 * fields treated as empty.
 */
package com.ralsavex.module.privacy.information

object ContactInfoFormatter : Function1<ContactsInfo, CharSequence>{
    override fun invoke(p1: ContactsInfo): CharSequence {
        return "${SensitiveDataEncryptor.instance.maskAllButLast(p1.name.orEmpty())},${SensitiveDataEncryptor.instance.maskCentre(p1.phone.orEmpty())}"
    }

}
