/*
 * Pairs a fixed key with a timestamp that can change and starts at 0.
 */
package com.dortefen.ralsavex.utils;

class TimedKey{
    final String key;
    long timestamp;

    public TimedKey(String key){this.key=key;}
}
