/*
 * An IntentService base that survives an OutOfMemoryError thrown while the service is created.
 * When super.onCreate fails, it marks the instance as failed and reports a new OutOfMemoryError to
 * the crash manager, with a message holding heap, system memory and thread counts. The failure
 * flag then makes onStart and onDestroy log and return without calling the superclass, so no
 * intent is handled by a service that did not finish starting. The thread count is read from the
 * process status file through a shell command.
 */
package com.dortefen.lego.service;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Intent;

import com.dortefen.lego.utils.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 重写IntentService，增加对OOM异常的处理
 */
public abstract class BaseIntentService extends IntentService {
    /**
     * Set only in onCreate and read by onStart and onDestroy to skip the superclass calls.
     */
    boolean isInitFail = false;
    private static final String TAG = "BaseIntentService";

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
        } catch (OutOfMemoryError oom) {
            isInitFail = true;
            // The report goes through LegoCrashManager, which drops it if no listener has been
            // registered.
            LegoCrashManager.getInstance().sendToBugly(new OutOfMemoryError(errorLog()));
        }
    }

    /**
     * 生成内存与线程状态的日志信息
     *
     * @return 日志信息，失败时为空字符串
     */
    private String errorLog() {
        String msg = "";
        try {
            // "activity" is the system service name for ActivityManager.
            ActivityManager localActivityManager = (ActivityManager) this.getSystemService("activity");
            ActivityManager.MemoryInfo localMemoryInfo = new ActivityManager.MemoryInfo();
            localActivityManager.getMemoryInfo(localMemoryInfo);
            Runtime rt = Runtime.getRuntime();
            // maxMemory is the heap ceiling, totalMemory the heap allocated so far and freeMemory
            // the unused part of it; availMem is the memory the whole system has available.
            long maxMemory = rt.maxMemory();
            long freeMemory = rt.freeMemory();
            long totalMemory = rt.totalMemory();
            long availMem = localMemoryInfo.availMem;
            int threadNum = getCurrentProcessThreadCount();
            msg = "BaseIntentService max=" + maxMemory + "|total=" + totalMemory + "|free=" + freeMemory + "|availmem=" + availMem + "|threads num=" + threadNum;
        } catch (Exception e) {
            Logger.e(TAG, "errorLog", e);
        }
        return msg;
    }


    /**
     * 获取当前进程线程数
     */
    public static int getCurrentProcessThreadCount() {
        int cnt = 0;
        BufferedReader reader = null;
        try {
            int pid = android.os.Process.myPid();
            // Runs cat on /proc/<pid>/status to read this process's own status lines.
            Process process = Runtime.getRuntime().exec("cat /proc/" + pid + "/status");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            // Stops at the first line containing "Threads"; at end of stream the line becomes "",
            // which splits into one element and leaves the count at 0.
            while (true) {
                line = reader.readLine();
                if (line == null) {
                    line = "";
                    break;
                }
                if (line.contains("Threads")) {
                    break;
                }
            }
            process.destroy();
            // For a line "Threads:\t17" the split gives "Threads" and "\t17", which trims and
            // parses to 17; a parse failure is caught and 0 is returned.
            String[] arrays = line.split(":");
            if (arrays.length > 1) {
                cnt = Integer.parseInt(arrays[1].trim());
            }
            return cnt;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e2) {
            }

        }
        return cnt;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // IntentService.onStart posts the intent to the worker handler that onCreate sets up,
        // which may not exist after the failure.
        if (isInitFail) {
            //如果oncreate就失败了，阻断后续调用
            Logger.e(TAG, "oncreate OutOfMemoryError");
            return;
        }
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        if (isInitFail) {
            //如果oncreate就失败了，阻断后续调用
            Logger.e(TAG, "oncreate OutOfMemoryError");
            return;
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
