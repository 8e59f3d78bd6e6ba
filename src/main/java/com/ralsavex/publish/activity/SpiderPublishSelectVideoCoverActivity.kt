/*
 * Hosts the cover-selection fragment full-window under a black immersive status bar, and keeps the
 * screen on while the screen is open. Slide-back is turned off both for leaving this screen and
 * for returning to it.
 */
package com.ralsavex.publish.activity

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.publish.fragment.SpiderPublishSelectVideoCoverFragment
import app.ui.text.StatusBarHelper
import app.track2.PageTrack

/**
 * Description ：选择封面
 */
@NBSInstrumented
@PageTrack(id = "F7292", level = 3)
class SpiderPublishSelectVideoCoverActivity: BaseActivity() {

    private var fragment: SpiderPublishSelectVideoCoverFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setImmersionStatusBarColorAndMode(this, Color.BLACK, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The lookup tag must match the tag used in the replace call below, or a restored fragment
        // would not be found and a second one would stack over it.
        fragment = supportFragmentManager.findFragmentByTag("SpiderPublishSelectVideoCoverFragment") as SpiderPublishSelectVideoCoverFragment?
        // Only create and attach a new fragment when none was restored
        if (fragment == null) {
            fragment = SpiderPublishSelectVideoCoverFragment()
            // State loss is tolerated so the commit does not throw if the activity has already
            // saved its state.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment!!, "SpiderPublishSelectVideoCoverFragment").commitAllowingStateLoss()
        }
    }

    override fun needSlideBack(): Boolean {
        return false
    }

    override fun canSlideBackToMe(): Boolean {
        return false
    }

}
