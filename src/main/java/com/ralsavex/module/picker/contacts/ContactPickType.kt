package com.ralsavex.module.picker.contacts

/**
 * PHONE is also the fallback when the picker holds no request.
 */
enum class ContactPickType {
    PHONE,
    EMAIL,
    CONTACTS
}
