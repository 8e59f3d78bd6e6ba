/*
 * Handles the guidance response. When guidance is present, it stores an init function in
 * DialogActivity.map under a long token. It then starts DialogActivity with that token in the
 * extras and no transition animation. A null body, a missing guidance object, failures and errors
 * all show nothing.
 */
package com.ralsavex.c2cbyebye.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import c2c.dialog.click.PopupChannelListener
import com.ralsavex.c2cbyebye.dialog.vo.UserGuidanceResponseVo
import com.ralsavex.module.network.retrofitzz.ZZCallback
import kotlin.random.Random

class GuidanceCallback(owner: LifecycleOwner, val activity: Activity, val pageId: String) :
        ZZCallback<UserGuidanceResponseVo>(owner) {
    override fun onSuccess(data: UserGuidanceResponseVo?) {
        val guidance = data?.guidance
        if (guidance != null) {
            val channelListener = PopupChannelListener(pageId)
            val initFunction = DialogWindow.generateInitViewSetDataFunction(guidance, activity, channelListener)
            // Pick a token not yet in use so the dialog page can look up its init function
            var token = System.currentTimeMillis()
            // On a clash the retry uses a random long rather than a later time, and it loops until
            // the key is free, so an existing entry is never overwritten.
            while (DialogActivity.map.containsKey(token)) {
                token = Random.nextLong()
            }
            DialogActivity.map[token] = initFunction
            val intent = Intent(activity, DialogActivity::class.java)
            val bundle = Bundle()
            bundle.putLong("token", token)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            // Passing 0 for both animations turns off the enter and exit transition; this must
            // follow startActivity to take effect.
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Failures and errors are deliberately silent: no dialog, no message.
     */
    override fun onFail(errorCode: Int, errorMsg: String?) {
    }

    override fun onError(t: Throwable) {
    }
}
