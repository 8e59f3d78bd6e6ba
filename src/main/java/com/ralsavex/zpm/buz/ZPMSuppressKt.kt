@file:JvmName("ZPMSuppressKt")

package com.ralsavex.zpm.buz

import android.view.View
import com.ralsavex.zpm.ZPMManager

/**
 * Keeps this view out of ZPM reporting of its own: it is bound to the hidden section "0", so its
 * exposure and clicks are not reported as a separate section (the enclosing card reports them).
 */
fun View.suppressZPMReporting() {
    ZPMManager.bindSectionBoxWithVisibility(this, "0", false)
}
