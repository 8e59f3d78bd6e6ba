/*
 * Declares typed reads of Intent extras by key; only the boolean read takes a default.
 */
package com.ralsavex.util.interf;

import android.content.Intent;
import android.os.Parcelable;

public interface IntentHelper {
    boolean getBooleanExtra(Intent intent, String key, boolean defaultVal);
    String getStringExtra(Intent intent, String key);
    <T extends Parcelable> T getParcelableExtra(Intent intent, String key);
}
