/*
 * Renders an installed app as one comma-separated line of three masked fields: the package name,
 * the app name and the install time formatted by AppList. Each field goes through a different
 * SensitiveDataEncryptor mask.
 */
package com.ralsavex.module.privacy.information

import shared.core.module.privacy.info.InstalledAppInfo as InstalledPackageInfo

object TraceValueFormatter : (InstalledPackageInfo) -> CharSequence {
    override fun invoke(info: InstalledPackageInfo): CharSequence {
        return buildString {
            val provider = SensitiveDataEncryptor.instance

            // Null names become empty strings before masking, so the output always has three
            // fields and two commas.
            append(provider.maskSegments(info.packageName.orEmpty())).append(',')
            append(provider.maskAllButLast(info.appName.orEmpty())).append(',')
            val formatted = AppList.instance.getLastUpdate(info.installTime)
            append(provider.maskBirthday(formatted))
        }
    }
}
