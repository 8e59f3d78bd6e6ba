/*
 * Stores a picked calendar as the dialog's endDate, then refreshes its labels; it fits
 * showDatePicker's callback type.
 */
package com.ralsavex.melnefen.tool.zz.base.zpmheat

import java.util.Calendar

class EndDateSelectedCallback(private val dialog: BottomSheetDialog) : (Calendar) -> Unit {
    override fun invoke(endDate: Calendar) {
        dialog.endDate = endDate
        dialog.updateDateLabels()
    }
}
