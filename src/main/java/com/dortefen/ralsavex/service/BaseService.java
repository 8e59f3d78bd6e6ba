/*
 * Abstract Android service base whose onBind returns null, so subclasses can be started but never
 * bound.
 */
package com.dortefen.ralsavex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 服务基类
 */
public abstract class BaseService extends Service {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
