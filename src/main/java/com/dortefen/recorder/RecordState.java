/*
 * Pairs an integer state code with a long timestamp.
 */
package com.dortefen.recorder;

public class RecordState {
    public int state;
    public long timestamp;
}
