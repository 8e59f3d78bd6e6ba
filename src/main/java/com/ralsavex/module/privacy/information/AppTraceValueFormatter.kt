package com.ralsavex.module.privacy.information

import shared.core.module.privacy.info.InstalledAppInfo

// Masked package name, app name and install time, comma-separated
internal val AppTraceValueFormatter: (InstalledAppInfo) -> String = {
	"${SensitiveDataEncryptor.maskSegments(it.packageName.orEmpty())},${SensitiveDataEncryptor.maskExceptLast(it.appName.orEmpty())}" +
			",${SensitiveDataEncryptor.maskBirthday(AppList.instance.getLastUpdate(it.installTime))}"
}
