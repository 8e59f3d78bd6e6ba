/*
 * Handles the result of the deposit date dialog. A picked DateItem becomes a timestamp on the
 * owning DepositDialog, which then gets updated date text and a refresh of its confirm button.
 */
package app.deposit.date

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.DateSelectViewV2
import com.ralsavex.module.coreutils.impl.UtilExport
import java.util.Calendar

class DepositShopDateCallback(owner: DepositDialog?) : DialogCallback<Any>() {

   val owner: DepositDialog?

   init {
      this.owner = owner
   }

   public override fun callback(result: DialogResult) {
      if (PatchProxy.proxy(arrayOf(result), this, changeQuickRedirect, false, 39658, arrayOf(DialogResult::class.java), Void.TYPE).isSupported) {
         return
      }
      // Only result code 1002 carrying a DateItem is handled; any other code or payload is
      // ignored.
      if (result.code == 1002) {
         val data: Any? = result.data
         if (data is DateSelectViewV2.DateItem) {
            val date: DateSelectViewV2.DateItem = data
            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, so
            // a picked month of 3 is stored as 2. The time of day keeps the current clock time
            // from getInstance.
            val c: Calendar = Calendar.getInstance()
            c.set(1, date.year)
            c.set(2, date.month - 1)
            c.set(5, date.day)
            // Throws if the callback was created without an owner.
            val dialog: DepositDialog = owner!!
            // A selectedTime of 0 means no date was picked before, so the text colour changes only
            // on the first pick.
            if (dialog.selectedTime == 0L) {
               dialog.tvDepositShopDate.setTextColor(UtilExport.APP.getColorById(R.color.f9))
            }
            dialog.selectedTime = c.timeInMillis
            dialog.tvDepositShopDate.setText(UtilExport.DATE.getFormattedDate(dialog.selectedTime, "yyyy/MM/dd"))
            // Runs last, so the confirm button sees the new selectedTime.
            dialog.refreshSureButton()
         }
      }
   }

   companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
   }
}
