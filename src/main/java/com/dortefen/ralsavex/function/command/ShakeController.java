/*
 * Detects a side-to-side shake of the device from accelerometer X readings and notifies a
 * ShakeEventListener. Readings are stored at most one per 180 ms in a ring of 15 slots. After each
 * stored reading, all slots are scanned for direction flips past ±6 and for the spread between the
 * largest and smallest values; three flips with a spread of at least 15 fire onShaked and clear
 * the ring. Listening needs setEnable left on, a call to onResume and an accelerometer; onPause or
 * setEnable(false) unregisters.
 */
package com.dortefen.ralsavex.function.command;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

public class ShakeController {

    /**
     * 检测间隔
     */
    private final static int CHECK_DURATION = 180;
    /**
     * 记录容量
     */
    private final static int SENSOR_BUNDLE_SIZE = 15;

    private static final String TAG = ShakeController.class.getSimpleName();

    /* 传感器最小轴X阀值 */
    private float minX;

    private Context mAppContext;

    private SensorManager mSensorManager;
    private Sensor mSensor;

    /**
     * Ring of samples written at curSensorBundle. Slots stay null until first filled and are all
     * reset to null after a shake.
     */
    private SensorSample[] sensorBundle;
    /*传感器取样记录当前游标*/
    private int curSensorBundle;

    private boolean mEnable = true;
    /**
     * Changed only by onResume and onPause, so nothing is registered before the first onResume.
     */
    private boolean mResumed = false;

    /**
     * 摇一摇方向标志位 可用于判断手机是否向左/右水平摇动
     */
    private int direction;

    /**
     * 反转向计数
     */
    private int xReverseCount;

    private ShakeEventListener mShakeEventListener;

    public ShakeController(Context context) {
        mAppContext = context;

        mSensorManager = (SensorManager) mAppContext.getSystemService(Context.SENSOR_SERVICE);

        try {
            // A failure is only logged. mSensor then stays null, which turns both registering and
            // unregistering into no-ops.
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        } catch (Exception e) {
            ZLog.w("ShakeController init error", e);
        }

        sensorBundle = new SensorSample[SENSOR_BUNDLE_SIZE];
        curSensorBundle = 0;

        // A starting direction of 0 lets the first reading past either threshold count as a flip.
        minX = 6f;
        direction = 0;
        xReverseCount = 0;
    }

    private void startListen() {
        if (Wormhole.check(-464209438)) {
            Wormhole.hook("fbb05a6596be5e84d5fe4d14db0ecd8b");
        }
        // All three conditions must hold, so setEnable(true) before onResume registers nothing
        // until onResume runs.
        if (mEnable && mResumed && mSensor != null) {
            mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void stopListen() {
        if (Wormhole.check(-109946133)) {
            Wormhole.hook("f1ac1970f9bc6720e302683d96e5a06a");
        }
        // Unregisters regardless of mEnable and mResumed, so either pausing or disabling stops the
        // sensor.
        if (mSensor != null) {
            mSensorManager.unregisterListener(mSensorEventListener, mSensor);
        }
    }

    public boolean isEnable() {
        if (Wormhole.check(-1746085371)) {
            Wormhole.hook("c67e6b57d24e14ff232a6988fe9a71ff");
        }
        return mEnable;
    }

    public void onPause() {
        if (Wormhole.check(-976759046)) {
            Wormhole.hook("6cf3104b82407cc72ded888520a368da");
        }
        mResumed = false;
        stopListen();
    }

    public void onResume() {
        if (Wormhole.check(1002883214)) {
            Wormhole.hook("25ba6fb876281a3fb2f9218431694586");
        }
        mResumed = true;
        startListen();
    }

    public void setEnable(boolean enable) {
        if (Wormhole.check(-547917575)) {
            Wormhole.hook("659dd510a5ed2a4f0a1ab40e1d98bb3d");
        }
        mEnable = enable;
        if (mEnable) {
            startListen();
        } else {
            stopListen();
        }
    }

    public void setShakeEventListener(ShakeEventListener shakeEventListener) {
        if (Wormhole.check(1867305926)) {
            Wormhole.hook("5dbae6649f76898204befe59767b4a78");
        }
        mShakeEventListener = shakeEventListener;
    }

    private SensorEventListener mSensorEventListener = new SensorEventListener() {

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            if (Wormhole.check(784027944)) {
                Wormhole.hook("92b5a699c209f0da91b3d69e2b3cc32c");
            }
        }

        public void onSensorChanged(SensorEvent event) {
            if (Wormhole.check(1553150347)) {
                Wormhole.hook("cd85c90d1e771168b31db47c85decb5c");
            }
            // Readings are dropped while no listener is set or shaking is disabled.
            if (mShakeEventListener != null && mEnable) {
                // A reading is stored when the ring is empty, when the cursor is at slot 0, or
                // when more than 180 ms have passed since the slot before the cursor. SensorEvent
                // timestamps are nanoseconds, so dividing by 1000000 gives milliseconds. Since
                // only slot curSensorBundle - 1 is compared, the first reading after the cursor
                // wraps to 0 is stored without the time check.
                if (sensorBundle[0] == null || curSensorBundle <= 0
                        || event.timestamp / 1000000 - sensorBundle[curSensorBundle - 1].mTimestamp > CHECK_DURATION) {
                    // A sample already in the slot is reused and overwritten; the nanosecond
                    // timestamp passed to the constructor is replaced with milliseconds two lines
                    // below.
                    SensorSample sample = sensorBundle[curSensorBundle];
                    if (sample == null) {
                        sample = new SensorSample(event.values[0], event.timestamp);
                    }
                    sample.xValue = event.values[0];
                    sample.mTimestamp = event.timestamp / 1000000;
                    sensorBundle[curSensorBundle] = sample;
                    curSensorBundle++;

                    if (curSensorBundle >= SENSOR_BUNDLE_SIZE) {
                        curSensorBundle = 0;
                    }
                    // The flip count restarts on each scan, but direction keeps its value from
                    // earlier scans, so a first reading on the same side as the last one seen does
                    // not count.
                    xReverseCount = 0;

                    /* 监听x轴峰值 */
                    float minXVal = 0f;
                    // Both extremes start at 0, so the spread always includes zero: readings of
                    // only 5 and 12 give a spread of 12, not 7.
                    float maxXVal = 0f;
                    /* 检测峰值 更新方向和反方向计数*/
                    for (SensorSample ss : sensorBundle) {
                        // Null slots, not yet filled since start or since the last shake, are
                        // skipped.
                        if (ss != null) {
                            if (ss.xValue < minXVal) {
                                minXVal = ss.xValue;
                            }
                            if (ss.xValue > maxXVal) {
                                maxXVal = ss.xValue;
                            }
                            // Slots are scanned in array order, which after a wrap is not the
                            // order the readings were taken. A run of readings on one side counts
                            // as one flip, because the count rises only when direction changes
                            // sign.
                            if (ss.xValue > minX && direction <= 0) {
                                direction = 1;
                                xReverseCount++;
                            }
                            if (ss.xValue < -minX && direction >= 0) {
                                direction = -1;
                                xReverseCount++;
                            }
                        }

                    }
                    // With direction at 0, readings 8, -9 and 7 flip direction to 1, -1 and 1 for
                    // three flips, and the spread 7 - (-9) = 16 reaches 15, so a shake fires.
                    final float threshold = maxXVal - minXVal;
                    /* 满足条件 触发摇动事件 */
                    if (xReverseCount >= 3 && threshold >= 15) {
                        Logger.e(TAG, "onSensorChanged:   x[" + sample.xValue + "]   threshold[" + threshold + "]   xReverseCount[" + xReverseCount + "]");
                        // Clearing every slot and the cursor means the next shake must be built
                        // from fresh readings only.
                        for (int i = 0; i < SENSOR_BUNDLE_SIZE; i++) {
                            sensorBundle[i] = null;
                        }
                        curSensorBundle = 0;
                        if (mShakeEventListener != null) {
                            mShakeEventListener.onShaked();
                        }
                    }
                }
            }
        }
    };

    public interface ShakeEventListener {
        void onShaked();
    }

    /** One stored accelerometer reading: the X acceleration and when it was taken. */
    private static class SensorSample {
        /**
         * X acceleration and its timestamp, in milliseconds once stored by onSensorChanged.
         */
        float xValue;
        long mTimestamp;

        SensorSample(float xValue, long timestamp) {
            this.xValue = xValue;
            this.mTimestamp = timestamp;
        }
    }

}
