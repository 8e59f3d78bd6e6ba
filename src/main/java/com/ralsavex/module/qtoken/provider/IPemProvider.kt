/*
 * Contract for sources of PEM text and its version string.
 */
package com.ralsavex.module.qtoken.provider

import android.content.Context

interface IPemProvider {
    fun getPemContent(context: Context): String?
    fun getPemVersion(context: Context): String?
}
