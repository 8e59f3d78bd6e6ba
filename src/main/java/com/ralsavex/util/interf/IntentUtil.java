/*
 * Declares typed reads from a Bundle or from an Intent's extras by string key, one method per
 * Android value type, mostly in pairs such as getInt and getIntExtra. Primitive scalar getters
 * take a caller-supplied default because a primitive return cannot be null, while array, list,
 * object and Bundle getters take none. The Parcelable generics let the caller pick the element
 * type at the call site, and getExtras hands back the whole extras Bundle, which the Bundle-side
 * methods can then read.
 */
package com.ralsavex.util.interf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Marked deprecated, so any use of this type draws a compiler warning.
 */
@Deprecated
public interface IntentUtil {

    boolean containsKey(Bundle bundle, String key);

    /**
     * Returns a plain Object, so the caller must cast it; the typed getters below narrow the type
     * instead.
     */
    Object get(Bundle bundle, String key);

    boolean getBoolean(Bundle bundle, String key, boolean defaultValue);

    boolean[] getBooleanArray(Bundle bundle, String key);

    boolean[] getBooleanArrayExtra(Intent intent, String name);

    boolean getBooleanExtra(Intent intent, String key, boolean defaultValue);

    Bundle getBundleExtra(Intent intent, String key);

    byte getByte(Bundle bundle, String key, byte defaultValue);

    byte[] getByteArray(Bundle bundle, String key);

    byte[] getByteArrayExtra(Intent intent, String name);

    byte getByteExtra(Intent intent, String name, byte defaultValue);

    char getChar(Bundle bundle, String key, char defaultValue);

    char[] getCharArray(Bundle bundle, String key);

    char[] getCharArrayExtra(Intent intent, String name);

    char getCharExtra(Intent intent, String name, char defaultValue);

    CharSequence getCharSequence(Bundle bundle, String key);

    CharSequence[] getCharSequenceArray(Bundle bundle, String key);

    CharSequence[] getCharSequenceArrayExtra(Intent intent, String name);

    ArrayList<CharSequence> getCharSequenceArrayList(Bundle bundle, String key);

    ArrayList<CharSequence> getCharSequenceArrayListExtra(Intent intent, String name);

    CharSequence getCharSequenceExtra(Intent intent, String name);

    double getDouble(Bundle bundle, String key, double defaultValue);

    double[] getDoubleArray(Bundle bundle, String key);

    double[] getDoubleArrayExtra(Intent intent, String name);

    double getDoubleExtra(Intent intent, String name, double defaultValue);

    /**
     * Takes only the Intent, with no key; its result fits the Bundle parameter of the Bundle-side
     * getters.
     */
    Bundle getExtras(Intent intent);

    float getFloat(Bundle bundle, String key, float defaultValue);

    float[] getFloatArray(Bundle bundle, String key);

    float[] getFloatArrayExtra(Intent intent, String name);

    float getFloatExtra(Intent intent, String name, float defaultValue);

    int getInt(Bundle bundle, String key, int defaultValue);

    int[] getIntArray(Bundle bundle, String key);

    int[] getIntArrayExtra(Intent intent, String name);

    int getIntExtra(Intent intent, String name, int defaultValue);

    ArrayList<Integer> getIntegerArrayList(Bundle bundle, String key);

    ArrayList<Integer> getIntegerArrayListExtra(Intent intent, String name);

    long getLong(Bundle bundle, String key, long defaultValue);

    long[] getLongArray(Bundle bundle, String key);

    long[] getLongArrayExtra(Intent intent, String name);

    long getLongExtra(Intent intent, String name, long defaultValue);

    <T extends Parcelable> T getParcelable(Bundle bundle, String key);

    /**
     * Returns Parcelable[] rather than a generic array, so elements need a cast, unlike the
     * generic getParcelable.
     */
    Parcelable[] getParcelableArray(Bundle bundle, String key);

    Parcelable[] getParcelableArrayExtra(Intent intent, String name);

    <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle bundle, String key);

    <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(Intent intent, String name);

    <T extends Parcelable> T getParcelableExtra(Intent intent, String name);

    /**
     * Returns Serializable, so the caller casts to the concrete type it stored.
     */
    Serializable getSerializable(Bundle bundle, String key);

    Serializable getSerializableExtra(Intent intent, String name);

    short getShort(Bundle bundle, String key, short defaultValue);

    short[] getShortArray(Bundle bundle, String key);

    short[] getShortArrayExtra(Intent intent, String name);

    short getShortExtra(Intent intent, String name, short defaultValue);

    String getString(Bundle bundle, String key);

    String[] getStringArray(Bundle bundle, String key);

    String[] getStringArrayExtra(Intent intent, String name);

    ArrayList<String> getStringArrayList(Bundle bundle, String key);

    ArrayList<String> getStringArrayListExtra(Intent intent, String name);

    String getStringExtra(Intent intent, String name);
}
