/*
 * Holds one process-wide application Context in a static field so code without its own Context can
 * reach it. The field is filled in one of three ways: by the provider's onCreate, by setContext,
 * or, if still empty, lazily through reflection inside getApplicationContext. onCreate also builds
 * the PlatformBroadcastReceiver, whose constructor reads that same field. The data methods serve
 * nothing: query and insert return null, delete and update report zero rows, and getType returns
 * an empty string.
 */
package com.tencent.cloud.tuikit.engine.common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.cloud.tuikit.engine.impl.call.PlatformBroadcastReceiver;

import java.lang.reflect.Method;

/**
 * Used to obtain global Context
 */
public class ContextProvider extends ContentProvider {
    private static final String               TAG = "ContextProvider";
    /**
     * Shared by all callers. onCreate overwrites it unconditionally, while setContext writes it
     * only when it is still null.
     */
    private static Context                    mApplicationContext;
    private PlatformBroadcastReceiver         broadcastReceiver;

    /**
     * @return Returns the ProviderInstance context
     */
    public static Context getApplicationContext() {
        // This fallback covers calls made before onCreate or setContext. It calls
        // ActivityThread.currentActivityThread().getApplication() by reflection. If any step
        // throws, the field stays null and null is returned.
        if (mApplicationContext == null) {
            // 如果 ContextProvider 的 Context 为空，尝试通过反射获取
            try {
                final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                final Method   method = activityThreadClass.getMethod("currentActivityThread");
                method.setAccessible(true);
                final Object   activityThread = method.invoke(null);
                final Method   getApplication = activityThreadClass.getMethod("getApplication");
                mApplicationContext = (Context) getApplication.invoke(activityThread);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return mApplicationContext;
    }

    public static void setContext(final Context extContext) {
        // The first non-null context wins. The application context is stored instead of the
        // argument, so an Activity passed in is not kept alive by the static field.
        if (extContext != null && mApplicationContext == null) {
            mApplicationContext = extContext.getApplicationContext();
        }
    }

    @Override
    public boolean onCreate() {
        // This must run before the next line, because the PlatformBroadcastReceiver constructor
        // calls getApplicationContext to register itself.
        mApplicationContext = getContext().getApplicationContext();
        broadcastReceiver = new PlatformBroadcastReceiver();
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "";
    }
}
