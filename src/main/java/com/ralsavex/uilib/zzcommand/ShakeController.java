/*
 * Detects a side-to-side shake from the accelerometer's X axis and reports it through
 * ShakeEventListener. Readings at least 180 ms apart go into a ring of 15 samples, and each new
 * reading rescans the ring for swings past plus or minus threshold in alternating directions.
 * Three such swings, with a spread of at least 15 between the lowest and highest value, count as a
 * shake: the ring is emptied and onShaked is called. The listener is attached only by
 * registerSensor, which needs enabled, listening and an accelerometer; setEnabled turns
 * registration on or off.
 */
package com.ralsavex.uilib.zzcommand;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.log.ZLog;
import app.command.dialog.SensorBundle;

/**
 * 摇一摇
 */
public class ShakeController {
    public static final String TAG = ShakeController.class.getSimpleName();
    public static ChangeQuickRedirect changeQuickRedirect;

    public Context context;

    public SensorManager sensorManager;// 感应器管理器
    public Sensor sensor;

    /**
     * Sign of the last swing past the threshold: 1, -1, or 0 before any. It persists across events
     * and shakes, so the first swing of a scan counts only if it opposes it.
     */
    public int lastDirection;
    public int xReverseCount;// 反向次数

    public float threshold;// 阈值
    public boolean enabled = true;

    /**
     * Next slot to write in samples; wraps from 14 back to 0.
     */
    public int sampleIndex;
    private static final int N_SAMPLES = 15;
    public SensorBundle[] samples;

    public ShakeEventListener listener;
    public boolean listening = false;

    public ShakeController(final Context context) {
        this.context = context;

        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);// 得到感应器管理器
        try {
            // An exception leaves sensor null, and then registering and unregistering both do
            // nothing.
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);// 得到加速感应器
        } catch (Exception e) {
            ZLog.e("ShakeController init error", e);
        }
        samples = new SensorBundle[N_SAMPLES];
        sampleIndex = 0;

        // In accelerometer units (m/s²); a reading counts as a swing only above 6 or below -6.
        threshold = 6;
        lastDirection = 0;
        xReverseCount = 0;
    }



    public void setEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                93203, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            registerSensor();
        } else if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93207, new Class[0],
                void.class).isSupported) {
            // 注销该监听器
            if (sensor != null){
                sensorManager.unregisterListener(sensorListener, sensor);
            }
        }
    }


    public final void registerSensor(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93206, new Class[0], void.class).isSupported) {
            return;
        }
        // listening must be true as well as enabled, so setEnabled(true) alone registers nothing
        // while listening is false.
        if(!enabled || !listening || sensor == null) {
            return;
        }
        try {
            sensorManager.registerListener(sensorListener, sensor,
                    SensorManager.SENSOR_DELAY_NORMAL);// 注册该监听器
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    // 定义感应器监听函数
    public SensorEventListener sensorListener = new SensorEventListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onAccuracyChanged(Sensor s, int i) {
        }

        @Override
        public void onSensorChanged(SensorEvent e) {
            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 93208,
                    new Class[]{SensorEvent.class}, void.class).isSupported) {
                return;
            }
            if (listener == null || !enabled) {
                return;
            }
            // 与上一次采样间隔不超过 180ms 时忽略
            if (samples[0] != null
                    && sampleIndex > 0
                    && e.timestamp / 1000000L - samples[sampleIndex - 1].mTimestamp <= 180) {
                // Event timestamps are nanoseconds divided by 1,000,000 to compare with the stored
                // milliseconds; at sampleIndex 0 (start, after a wrap or after a shake) no
                // interval check is made.
                return;
            }

            SensorBundle sensorBundle = samples[sampleIndex];
            if (sensorBundle == null) {
                // Filled slots are reused; the nanosecond timestamp given here is overwritten with
                // milliseconds just below.
                sensorBundle = new SensorBundle(e.values[SensorManager.DATA_X], e.timestamp);
            }
            sensorBundle.mXAcc = e.values[SensorManager.DATA_X];
            sensorBundle.mTimestamp = e.timestamp / 1000000L;
            samples[sampleIndex++] = sensorBundle;

            if (sampleIndex >= N_SAMPLES) {
                sampleIndex = 0;
            }

            // The count is rebuilt from the whole ring on each event, in slot order rather than
            // arrival order, skipping empty slots.
            xReverseCount = 0;
            // Min and max start at 0, so the spread always includes zero; ten samples all at 10
            // give a spread of 10.
            float xMinAcc = 0;
            float xMaxAcc = 0;

            for (SensorBundle sb : samples) {
                if (sb == null) {
                    continue;
                }

                float xAcc = sb.mXAcc;

                if (xAcc < xMinAcc) {
                    xMinAcc = xAcc;
                }

                if (xAcc > xMaxAcc) {
                    xMaxAcc = xAcc;
                }

                // With threshold 6 and lastDirection 0, slots holding 7, -8, 9 count three swings
                // and give a spread of 9 - (-8) = 17, which fires below.
                if (xAcc > threshold && lastDirection <= 0) {
                    lastDirection = 1;
                    xReverseCount++;
                }

                if (xAcc < -threshold && lastDirection >= 0) {
                    lastDirection = -1;
                    xReverseCount++;
                }
            }

            float acc = xMaxAcc - xMinAcc;

            if (xReverseCount >= 3 && acc >= 15) {
                ZLog.d(TAG + " -> onSensorChanged:   x[" + sensorBundle.mXAcc + "]   threshold[" + acc + "]   xReverseCount[" + xReverseCount + "]");
                // Emptying the ring keeps the same swings from firing again; a new shake needs
                // fresh readings.
                for (int i = 0; i < N_SAMPLES; i++) {
                    samples[i] = null;
                }
                sampleIndex = 0;
                if (listener != null) {
                    listener.onShaked();
                }
            }
        }
    };

    public interface ShakeEventListener {
        void onShaked();
    }
}
