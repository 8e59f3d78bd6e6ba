/*
 * Page operations: current activity, resume tracking, and saving, closing and restoring the
 * current page.
 */
package com.ralsavex.module.calladex.api

import android.app.Activity

interface IPageManager {

  fun getCurrentActivity(): Activity?

  fun onActivityResumed(activity: Activity)

  fun saveCurrentPage()

  fun closeCurrentPage()

  fun restorePage()
}
