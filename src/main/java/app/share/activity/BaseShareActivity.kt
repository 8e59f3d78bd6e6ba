package app.share.activity

import android.app.Activity
import android.content.Intent

/**
 * Every hook does nothing by default, so subclasses override only the ones they use.
 */
abstract class BaseShareActivity {
    open fun onCreate(activity: Activity) {
    }

    open fun onStart(activity: Activity) {
    }

    open fun onResume(activity: Activity) {}

    open fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    }

    open fun onComplete2() {
    }
}
