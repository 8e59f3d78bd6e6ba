package com.ralsavex.module.privacy.information

// Masked contact name and phone number, comma-separated
internal val ContactsInfoFormatter: (ContactsInfo) -> String = {
	"${SensitiveDataEncryptor.maskExceptLast(it.name ?: "")},${
		SensitiveDataEncryptor.maskPhoneNumber(
			it.phone ?: ""
		)
	}"
}
