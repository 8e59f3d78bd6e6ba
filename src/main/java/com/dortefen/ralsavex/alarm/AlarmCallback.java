/*
 * Callback for tasks registered with AlarmScheduler; onAlarm runs once the task's interval has
 * passed.
 */
package com.dortefen.ralsavex.alarm;

public interface AlarmCallback {

    /**
     * 当开启的系统闹钟回调时触发
     */
    public void onAlarm();

}
