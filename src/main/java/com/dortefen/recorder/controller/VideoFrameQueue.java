/*
 * Thread-safe first-in first-out queue of VideoFrame records, each built from a CodecFrame plus
 * size, rotation, flip and expected-count metadata. The record points at the CodecFrame's byte
 * array instead of copying it.
 */
package com.dortefen.recorder.controller;

import com.dortefen.wbvideocodec.CodecFrame;

import java.util.concurrent.ConcurrentLinkedQueue;

public class VideoFrameQueue {
    private ConcurrentLinkedQueue<VideoFrame> frameQueue;

    public VideoFrameQueue() {
        frameQueue = new ConcurrentLinkedQueue<VideoFrame>();
    }

    /**
     * The expected frame count travels with each frame so that whoever consumes the frame can tell
     * when its segment is complete.
     */
    public void addFrame(int segmentId, CodecFrame frame, long timestamp, int w, int h, int degree, boolean flip, int expectedVideoFrames) {
        VideoFrame videoFrame = new VideoFrame();
        videoFrame.segmentId = segmentId;
        videoFrame.data = frame.data;
        videoFrame.timestamp = timestamp;
        videoFrame.width = w;
        videoFrame.height = h;
        videoFrame.degree = degree;
        videoFrame.flip = flip;
        videoFrame.expectedVideoFrames = expectedVideoFrames; //期望的收到的yuv数据帧数
        frameQueue.add(videoFrame);
    }

    /**
     * Returns null when the queue is empty.
     */
    public VideoFrame pollFrame() {
        if (!frameQueue.isEmpty()) {
            return frameQueue.poll();
        }

        return null;
    }

    public boolean isEmpty() {
        return frameQueue.isEmpty();
    }

    public void release() {
        // Removing every element the queue contains leaves it empty; the queue can still be used
        // afterwards.
        frameQueue.removeAll(frameQueue);
    }

    public int size() {
        return frameQueue.size();
    }
}
