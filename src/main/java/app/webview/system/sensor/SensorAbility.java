package app.webview.system.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;

/**
 * Reads the accelerometer once for the page: answers "0" with x, y and z (m/s²) of the next
 * reading, or "-1" when the device has no accelerometer.
 */
@BridgeAnnotation
@BridgeBinding
public class SensorAbility extends AbilityBase {

    @AbilityMethod(param = InvokeParam.class)
    public void getAcceleration(final JsInvokeResponder<InvokeParam> responder) {
        FragmentActivity activity = getHostActivity();
        final SensorManager manager = activity == null ? null
                : (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            responder.completeWithStringCode("-1", "设备不支持加速度传感器", null);
            return;
        }
        manager.registerListener(new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // One reading is enough: stop listening before answering.
                manager.unregisterListener(this);
                responder.completeWithStringVarargs("0", "success",
                        "x", String.valueOf(event.values[0]),
                        "y", String.valueOf(event.values[1]),
                        "z", String.valueOf(event.values[2]));
            }

            @Override
            public void onAccuracyChanged(Sensor s, int accuracy) {
            }
        }, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
}
