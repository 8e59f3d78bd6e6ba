/*
 * Plain holder for one raw frame waiting to be encoded, tagged with its segment id.
 */
package com.dortefen.recorder.controller;

public class VideoFrame {
    public int segmentId;
    public byte[] data;
    public long timestamp;
    public int width;
    public int height;
    public int degree;
    public boolean flip;
    public int expectedVideoFrames;
}
