package com.ralsavex.module.coreutils.interf;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle2.ActivityLifecycleCallback;

/**
 * 生命周期相关业务提供方，功能参考如下
 * <ul>
 *     <li>提供进程状态与生命周期监听的事件；</li>
 *     <li>提供进程状态的判断；</li>
 *     <li>提供激活Activity实例状态；</li>
 *     <li>提供Activity实例唯一标示；</li>
 * </ul>
 *
 */
public interface LifecycleUtil {

    /**
     * 初始化，实现方需要在此启动生命周期监听
     */
    void init();

    /**
     * 注册Activity生命周期回调。
     *
     * @param callback 依赖于 {@link ActivityLifecycleCallback} 的
     * @return >= 0 成功；< 0 失败
     * @see ActivityLifecycleCallback
     */
    int registerActivityLifecycleCallback(@NonNull ActivityLifecycleCallback callback);

    /**
     * 注销Activity生命周期回调。
     *
     * @param callback 依赖于 {@link ActivityLifecycleCallback} 的
     * @return >= 0 成功；< 0 失败
     */
    int unregisterActivityLifecycleCallback(@NonNull ActivityLifecycleCallback callback);

    /**
     * 判定程序是否在前台运行。
     *
     * @return true 前台运行 ；false 后台运行。
     */
    boolean isAppForeground();

    /**
     * 获取最后活跃的 Activity。
     *
     * @return 最后活动Activity。如果App后台化。那么当前值会存在，但是前台Activity却没有。
     */
    @Nullable Activity getLastActivity();

    /**
     * 获取前台Activity，如果App后台化。那么这里会是空
     *
     * @return 前台Activity。
     */
    @Nullable Activity getForegroundActivity();

    /**
     * 获取Activity的唯一标记值。
     *
     * @param activity 需要获取标记值的Activity
     * @return Activity的唯一标记值
     */
    @NonNull
    String getActivityUniqueTag(@Nullable Activity activity);
}
