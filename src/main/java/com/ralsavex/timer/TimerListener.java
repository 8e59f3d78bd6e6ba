package com.ralsavex.timer;

/**
 * Callbacks for a TimedTask. TimedTask implements this itself and forwards each call to its own
 * listener.
 */
public interface TimerListener {

    /**
     *
     * dispatched every one loop finish
     */
    void onTimeUp(TimedTask timedTask);

    /**
     * dispatched if unregistered before the last loop
     */
    void onCancel(TimedTask timedTask);

    /**
     * dispatched after the last EVENT_POST_ALARM
     */
    void onFinish(TimedTask timedTask);

}
