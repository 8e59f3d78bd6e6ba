/*
 * Holds one process-wide Context in a static field, which stays null until assigned.
 */
package com.ralsavex.storagelibrary;

import android.content.Context;

/**
 * Description:全局上下文
 */
public class StorageContext {

    public static Context context = null;//全局上下文
}
