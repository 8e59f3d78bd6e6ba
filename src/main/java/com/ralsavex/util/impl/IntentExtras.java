package com.ralsavex.util.impl;

import android.content.Intent;
import android.os.Parcelable;

import com.ralsavex.util.interf.IntentHelper;

/**
 * Intent extras read safely behind ServiceRegistry.getIntentHelper(): a null intent, a missing
 * key or extras that can't be read (a bad parcel) give the default or null.
 */
public class IntentExtras implements IntentHelper {

    @Override
    public boolean getBooleanExtra(Intent intent, String key, boolean defaultVal) {
        if (intent == null || key == null) {
            return defaultVal;
        }
        try {
            return intent.getBooleanExtra(key, defaultVal);
        } catch (RuntimeException e) {
            return defaultVal;
        }
    }

    @Override
    public String getStringExtra(Intent intent, String key) {
        if (intent == null || key == null) {
            return null;
        }
        try {
            return intent.getStringExtra(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public <T extends Parcelable> T getParcelableExtra(Intent intent, String key) {
        if (intent == null || key == null) {
            return null;
        }
        try {
            return intent.getParcelableExtra(key);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
