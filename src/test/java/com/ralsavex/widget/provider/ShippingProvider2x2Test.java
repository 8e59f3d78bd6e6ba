package com.ralsavex.widget.provider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The shipping 2x2 widget's provider, sent the system's update broadcast for a placed widget: it schedules the
 * widget type's periodic refresh once (an update while one is scheduled keeps it).
 */
@RunWith(RobolectricTestRunner.class)
public class ShippingProvider2x2Test {

    private Application app;

    @Before
    public void workManager() {
        app = RuntimeEnvironment.getApplication();
        // What androidx.startup's WorkManagerInitializer gives the process (Robolectric starts no provider),
        // with an in-memory database and work run on the calling thread.
        Configuration configuration = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    private void update() {
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, ShippingProvider2x2.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{11}));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private List<WorkInfo> periodic() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("Shipping2x2_WidgetUpdaterWorker").get();
    }

    @Test
    public void anUpdateSchedulesTheShippingRefreshOnce() throws Exception {
        Shadows.shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(11, new ComponentName(app, ShippingProvider2x2.class));
        update();
        List<WorkInfo> scheduled = periodic();
        assertEquals(1, scheduled.size());
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());

        update();
        assertEquals(scheduled.get(0).getId(), periodic().get(0).getId());
        assertEquals(1, periodic().size());
    }
}
