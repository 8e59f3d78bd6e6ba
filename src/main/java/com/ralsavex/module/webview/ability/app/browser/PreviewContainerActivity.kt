/*
 * Hosts a one-shot preview. A caller stores an IPreviewTask in a static slot and starts this
 * activity with no animation. onCreate hands the fragment manager to that task and clears the
 * slot. The activity then finishes once a back stack change leaves no fragments. A second
 * showPreview made before onCreate replaces the first task.
 */
package com.ralsavex.module.webview.ability.app.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.coreutils.impl.UtilExport

@NBSInstrumented
class PreviewContainerActivity : BaseActivity() {

    fun interface IPreviewTask {
        /**
         * 展示方法. 需要保证显示DialogFragment
         */
        fun show(fm: FragmentManager)
    }

    companion object {

        private var runnable: IPreviewTask? = null

        @JvmStatic
        fun showPreview(context: Context?, task: IPreviewTask) {
            context ?: return
            runnable = task
            context.startActivity(Intent(context, PreviewContainerActivity::class.java))
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is recreated after the slot was cleared, nothing is shown and no
        // finishing listener is added.
        runnable?.let {
            it.show(supportFragmentManager)
            runnable = null
            val activity = this
            // 预览的Fragment全部关闭后结束页面
            supportFragmentManager.addOnBackStackChangedListener {
                if (supportFragmentManager.fragments.isEmpty()) {
                    UtilExport.STATUS_BAR.setStatusBarTranslucent(activity.window)
                    activity.finish()
                }
            }
        }
    }

    override fun needSlideBack(): Boolean {
        return false
    }

    /**
     * Every transition requested through this activity is forced to none, whatever animations are
     * passed.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(0, 0)
    }

}
