package com.ralsavex.module.push.core;

import android.content.Context;
import android.os.Bundle;

/**
 * A vendor push channel. PushManager loads the implementation by class name and registers it;
 * a null result means the channel could not start.
 */
public interface IPushClient {

    PushInterface register(Context context, String appId, String appKey, Bundle extras);
}
