/*
 * Declares a share call that takes the host activity, two string maps, a callback, a poster id and
 * a channel name.
 */
package com.ralsavex.flutter.zzbuzkit.caller;

import android.app.Activity;

import com.ralsavex.alrator.interfaces.IServiceCaller;

import app.share.poster.ShareCallback;

import java.util.Map;

public interface ResShareService extends IServiceCaller {
    void share(Activity activity, Map<String, String> params, Map<String, String> extraDataMap, ShareCallback callback, int posterId, String channel);
}
