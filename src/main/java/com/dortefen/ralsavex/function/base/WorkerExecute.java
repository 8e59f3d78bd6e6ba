/*
 * Base for a task that produces a result and is meant to run on a worker thread. Callers go
 * through the final execute, which hands the Bundle to the subclass's runWork and returns what it
 * produces, while onPrepare, onComplete and onCleanup are empty hooks that a subclass may
 * override.
 */
package com.dortefen.ralsavex.function.base;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 在工作线程执行耗时任务的基础类
 *
 * @param <T> 任务结果类型
 */
public abstract class WorkerExecute<T> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 保留的统一入口，不能被子类覆盖，内部调用runWork
     *
     * @param args 任务参数
     * @return 任务结果
     */
    @Keep
    public final T execute(@NonNull Bundle args) {
        // A supported PatchProxy result replaces the runWork call, and the unchecked cast relies
        // on that result being a T.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 22015, new Class[]{Bundle.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        return runWork(args);
    }

    /**
     * 准备工作，默认方法体为空实现
     */
    @WorkerThread
    public void onPrepare() {
    }

    /**
     * 完成后的处理，默认方法体为空实现
     */
    @WorkerThread
    public void onComplete() {
    }

    /**
     * 清理工作，默认方法体为空实现
     */
    @WorkerThread
    public void onCleanup() {
    }

    /**
     * 运行耗时任务，子类必须实现此方法
     *
     * @param args 任务参数
     * @return 任务结果
     */
    @WorkerThread
    public abstract T runWork(@NonNull Bundle args);

}
