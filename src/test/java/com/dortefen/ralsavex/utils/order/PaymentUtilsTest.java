package com.dortefen.ralsavex.utils.order;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.StaticConfigVo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The alert that SelectOrderPaymentProxy shows for a pay way with an alert id. */
@RunWith(RobolectricTestRunner.class)
public class PaymentUtilsTest {

    @Test
    public void anAlertConfigThatIsNotAnArrayShowsNothingWithoutAnUncaughtError() throws Exception {
        StaticConfigDataUtils configs = StaticConfigDataUtils.getInstance();
        StaticConfigVo before = configs.staticConfig;
        // One alert written as an object, where a JSON array of alerts is expected.
        JsonObject json = new JsonObject();
        json.addProperty("orderDialogVoAlerts", "{\"id\":\"1\",\"title\":\"Pay on delivery\"}");
        configs.staticConfig = new Gson().fromJson(json, StaticConfigVo.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        List<Throwable> errors = new ArrayList<>();
        main.setUncaughtExceptionHandler((thread, e) -> errors.add(e));
        try {
            PaymentUtils.showPaymentAlert(activity, "1");
            // The config is read on an io thread and the result is handled on the main thread.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idle();
            }
        } finally {
            main.setUncaughtExceptionHandler(handler);
            configs.staticConfig = before;
        }
        assertEquals(Collections.emptyList(), errors);
    }
}
