package com.ralsavex.base.notification;

import android.content.Intent;

/**
 * Builds the Intent used to open the given specUrl.
 */
public interface ILaunchIntentGenerator {

    /**
     * 构建跳转到specUrl的Intent
     * @param specUrl
     * @return Intent
     */
    Intent generateLaunchIntent(String specUrl);

}
