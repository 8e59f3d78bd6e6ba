/*
 * Completes a publish launch deferred behind the login dialog. On success it re-checks canPublish
 * and starts the stored intent. Otherwise, and on failure, it shows the same info message.
 */
package com.dortefen.ralsavex.utils.publish;

import android.app.Activity;
import android.content.Intent;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.utils.ResultCallback;

final class PublishLoginCallback implements ResultCallback {
    final Activity activity;
    final Intent intent;

    PublishLoginCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onSuccess() {
        // A successful dialog result alone does not make canPublish true, so the condition is
        // tested again before launching.
        if (PublishEntry.canPublish()) {
            activity.startActivity(intent);
        } else {
            Crouton.makeText("不满足发布条件", Style.INFO).show();
        }
    }

    @Override
    public void onFail() {
        Crouton.makeText("不满足发布条件", Style.INFO).show();
    }
}
