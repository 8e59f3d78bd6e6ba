package com.dortefen.ralsavex.utils;

import com.dortefen.wos.WSUpload;
import com.dortefen.wos.cache.WSUploadConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads video files through WSUpload, one background job per local path. The config's progress
 * handler receives progress and the result; removeJob disables the config so the upload stops at
 * its next check and its result is not wanted.
 */
public class UploadVideoUtil {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private static final Map<String, Job> JOBS = new ConcurrentHashMap<>();

    private static final class Job {
        final WSUploadConfig config;
        volatile float percent;
        volatile boolean finished;

        Job(WSUploadConfig config) {
            this.config = config;
        }
    }

    private UploadVideoUtil() {
    }

    /** Starts uploading the file; a path already uploading is not started again. */
    public static void upload(final String path, final WSUploadConfig config) {
        if (path == null || config == null) {
            return;
        }
        final Job job = new Job(config);
        Job running = JOBS.get(path);
        if (running != null && !running.finished) {
            return;
        }
        JOBS.put(path, job);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    WSUpload.uploadSliceFile(path, config);
                } finally {
                    job.finished = true;
                }
            }
        });
    }

    /** Stops the upload of this path (if any) and forgets it. */
    public static void removeJob(String path) {
        if (path == null) {
            return;
        }
        Job job = JOBS.remove(path);
        if (job != null) {
            job.config.setDisable(true);
        }
    }

    /** Records the progress (0..1) of the path's upload, as its progress handler reports it. */
    public static void setUploadPercent(String path, float percent) {
        Job job = path == null ? null : JOBS.get(path);
        if (job != null) {
            job.percent = percent;
        }
    }

    /** The last recorded progress (0..1) of the path's upload; 0 when none is known. */
    public static float getUploadPercent(String path) {
        Job job = path == null ? null : JOBS.get(path);
        return job == null ? 0f : job.percent;
    }
}
