/*
 * Runs a background loop that, while recording is active, measures how long the current clip has
 * run and pushes that duration into the progress controller. TickThread owns one TickRunnable and
 * the Thread that runs it. start launches the loop, and stop ends it by interrupting the sleep and
 * clearing the running flag. On each pass the runnable reads the recording state and start time
 * from the shared controller.
 */
package com.dortefen.recorder.controller;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

public class TickThread {

    private static final String TAG = "e";
    
    private final TickThread.TickRunnable tickRunnable;
    private final Thread thread;
    
    public TickThread(RecordProgressController progressSource) {
        tickRunnable = new TickThread.TickRunnable(progressSource);
        thread = new Thread(tickRunnable);
    }
    
    public void start() {
        thread.start();
    }
    
    public void stop() {
        // Interrupting cuts short the current 30 ms sleep. The loop then exits at its next check
        // of running, which can take one more pass if the flag is cleared after the wakeup.
        thread.interrupt();
        tickRunnable.setRunning(false);
    }

    @NBSInstrumented
    static public class TickRunnable
            implements Runnable {

        private final RecordProgressController progressSource;

        /**
         * Volatile, so a write from stop on another thread is seen by the polling loop without
         * locking.
         */
        private volatile boolean running;

        private long lastElapsed;

        public TickRunnable(RecordProgressController progressSource) {
            this.progressSource = progressSource;
            this.running = true;
            this.lastElapsed = -1;
        }
        
        public void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);

            // Runs the loop at urgent-display priority, ahead of normal background threads.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY);

            // Polls the elapsed recording time every 30 ms while running
            while (running) {

                if (progressSource.isRecording()) {
                    // Example: a start time of 1000 and a clock of 1450 give 450. A start time at
                    // or ahead of the clock gives zero or less, and no update is sent.
                    long currentElapsed = System.currentTimeMillis() - progressSource.getRecordStartTime();

                    lastElapsed = currentElapsed;

                    if (currentElapsed > 0) {
                        progressSource.updateLastClipDuration(currentElapsed);
                    }
                }

                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        
         public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    }
}
