package app.util.impl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.ralsavex.module.coreutils.interf.IntentUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * IntentUtil for UtilRegistry: reads extras from an Intent or a Bundle, answering the default
 * (or null, or false for containsKey) for a null holder, a missing key, or a value that cannot
 * be read (a bad parcel, another type).
 */
public final class IntentUtilImpl implements IntentUtil {

    @Override
    public boolean containsKey(Bundle bundle, String key) {
        if (bundle == null) {
            return false;
        }
        try {
            return bundle.containsKey(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return false;
        }
    }

    @Override
    public Object get(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.get(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public boolean getBoolean(Bundle bundle, String key, boolean defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getBoolean(key, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public boolean[] getBooleanArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getBooleanArray(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public boolean[] getBooleanArrayExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getBooleanArrayExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public boolean getBooleanExtra(Intent intent, String key, boolean defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getBooleanExtra(key, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public Bundle getBundleExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getBundleExtra(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public byte getByte(Bundle bundle, String key, byte defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getByte(key, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public byte[] getByteArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getByteArray(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public byte[] getByteArrayExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getByteArrayExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public byte getByteExtra(Intent intent, String name, byte defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getByteExtra(name, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public char getChar(Bundle bundle, String key, char defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getChar(key, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public char[] getCharArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getCharArray(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public char[] getCharArrayExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getCharArrayExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public char getCharExtra(Intent intent, String name, char defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getCharExtra(name, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public CharSequence getCharSequence(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getCharSequence(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public CharSequence[] getCharSequenceArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getCharSequenceArray(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public CharSequence[] getCharSequenceArrayExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getCharSequenceArrayExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public ArrayList<CharSequence> getCharSequenceArrayList(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getCharSequenceArrayList(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public ArrayList<CharSequence> getCharSequenceArrayListExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getCharSequenceArrayListExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public CharSequence getCharSequenceExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getCharSequenceExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public double getDouble(Bundle bundle, String key, double defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getDouble(key, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public double[] getDoubleArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getDoubleArray(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public double[] getDoubleArrayExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getDoubleArrayExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public double getDoubleExtra(Intent intent, String name, double defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getDoubleExtra(name, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public Bundle getExtras(Intent intent) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getExtras();
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public float getFloat(Bundle bundle, String key, float defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getFloat(key, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public float[] getFloatArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getFloatArray(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public float[] getFloatArrayExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getFloatArrayExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public float getFloatExtra(Intent intent, String name, float defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getFloatExtra(name, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public int getInt(Bundle bundle, String key, int defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getInt(key, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public int[] getIntArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getIntArray(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public int[] getIntArrayExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getIntArrayExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public int getIntExtra(Intent intent, String name, int defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getIntExtra(name, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public ArrayList<Integer> getIntegerArrayList(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getIntegerArrayList(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public ArrayList<Integer> getIntegerArrayListExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getIntegerArrayListExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public long getLong(Bundle bundle, String key, long defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getLong(key, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public long[] getLongArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getLongArray(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public long[] getLongArrayExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getLongArrayExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public long getLongExtra(Intent intent, String name, long defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getLongExtra(name, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public <T extends Parcelable> T getParcelable(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getParcelable(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public Parcelable[] getParcelableArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getParcelableArray(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public Parcelable[] getParcelableArrayExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getParcelableArrayExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getParcelableArrayList(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getParcelableArrayListExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public <T extends Parcelable> T getParcelableExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getParcelableExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public Serializable getSerializable(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getSerializable(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public Serializable getSerializableExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getSerializableExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public short getShort(Bundle bundle, String key, short defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getShort(key, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public short[] getShortArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getShortArray(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public short[] getShortArrayExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getShortArrayExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public short getShortExtra(Intent intent, String name, short defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getShortExtra(name, defaultValue);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return defaultValue;
        }
    }

    @Override
    public String getString(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getString(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public String[] getStringArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getStringArray(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public String[] getStringArrayExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getStringArrayExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public ArrayList<String> getStringArrayList(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getStringArrayList(key);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public ArrayList<String> getStringArrayListExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getStringArrayListExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }

    @Override
    public String getStringExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getStringExtra(name);
        } catch (RuntimeException e) {
            // A bad parcel or a value of another type reads as absent.
            return null;
        }
    }
}
