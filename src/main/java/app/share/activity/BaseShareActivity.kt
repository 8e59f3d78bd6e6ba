package app.share.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Every hook does nothing by default, so subclasses override only the ones they use.
 * LifecycleProxyActivity calls them from its own lifecycle; onFinish (the proxy activity has
 * finished) reports the task's result through onComplete2, and onDestroy runs destroy.
 */
abstract class BaseShareActivity {
    open fun onCreate(activity: Activity) {
    }

    open fun onCreate(activity: Activity, savedInstanceState: Bundle?) {
        onCreate(activity)
    }

    open fun onStart(activity: Activity) {
    }

    open fun onResume(activity: Activity) {}

    open fun onPause(activity: Activity) {}

    open fun onStop(activity: Activity) {}

    open fun onDestroy(activity: Activity) {
        destroy(activity)
    }

    /** 销毁当前任务 */
    open fun destroy(activity: Activity) {}

    open fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    }

    open fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    open fun onFinish() {
        onComplete2()
    }

    open fun onComplete2() {
    }
}
