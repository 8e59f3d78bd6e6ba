/*
 * Holds audio chunks in a non-blocking, thread-safe first-in-first-out queue, so one thread can
 * enqueue while another drains. enqueue wraps type, data and time in an AudioChunk that keeps the
 * array reference.
 */
package com.dortefen.recorder.controller;

import java.util.concurrent.ConcurrentLinkedQueue;

public class FrameQueue {

    private ConcurrentLinkedQueue<AudioChunk> queue = new ConcurrentLinkedQueue<>();

    public void enqueue(int type, byte[] data, int time) {
        AudioChunk ac = new AudioChunk();
        ac.segmentId = type;
        ac.data = data;
        ac.ts = time;
        queue.add(ac);
    }

    /**
     * Returns chunks in insertion order, or null when nothing is queued.
     */
    public AudioChunk dequeue() {
        AudioChunk chunk = null;
        if (!queue.isEmpty()) {
            chunk = queue.poll();
        }
        return chunk;
    }

    public boolean isEmpty() {
        if (queue.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public void release() {
        queue.removeAll(queue);
    }

    public int size() {
        return queue.size();
    }
}
