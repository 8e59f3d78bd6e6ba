/*
 * An activity that hosts one preview task handed over through a static field. showPreview stores
 * the task and starts the activity with transitions suppressed. onCreate runs the task once with
 * the fragment manager, then finishes when a back stack change leaves no fragments.
 */
package com.ralsavex.base.imagepreviewer.webview.api.browserluxuryimages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.coreutils.impl.UtilExport

@NBSInstrumented
class ImagePreviewerContainerActivity : BaseActivity() {

    override fun needSlideBack(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the field is already null, for example on a later onCreate after it was cleared,
        // nothing is shown and no finishing listener is registered.
        runnable?.also {
            it.show(supportFragmentManager)
            // Cleared so the task runs at most once and the static field stops holding it.
            runnable = null

            // 退出预览。
            supportFragmentManager.addOnBackStackChangedListener {
                // Finishes only when the last fragment is gone, not on every back stack change.
                if (supportFragmentManager.fragments.isEmpty()) {
                    // 恢复沉浸式
                    UtilExport.STATUS_BAR.setStatusBarTranslucent(window)
                    finish()
                }
            }
        }
    }

    /**
     * Whatever animations are requested, zero animations are applied.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(0, 0)
    }

    interface IPreviewTask {
        fun show(fragmentManager: FragmentManager)
    }

    companion object {

        /**
         * Holds a single pending task, so a second showPreview before onCreate replaces the first.
         */
        private var runnable: IPreviewTask? = null

        @JvmStatic
        fun showPreview(context: Context?, task: IPreviewTask) {
            if (context != null) {
                runnable = task
                context.startActivity(Intent(context, ImagePreviewerContainerActivity::class.java))
                // Only an Activity context can suppress its own transition.
                if (context is Activity) {
                    context.overridePendingTransition(0, 0)
                }
            }
        }

    }

}
