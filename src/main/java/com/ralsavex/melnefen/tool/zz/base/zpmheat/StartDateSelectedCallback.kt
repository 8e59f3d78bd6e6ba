/*
 * Stores a picked calendar as the dialog's startDate, then refreshes both labels; it fits
 * showDatePicker's callback type.
 */
package com.ralsavex.melnefen.tool.zz.base.zpmheat

import java.util.Calendar

class StartDateSelectedCallback(private val dialog: BottomSheetDialog) : (Calendar) -> Unit {
    override fun invoke(startDate: Calendar) {
        dialog.startDate = startDate
        dialog.updateDateLabels()
    }
}
