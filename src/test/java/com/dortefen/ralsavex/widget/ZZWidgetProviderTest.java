package com.dortefen.ralsavex.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The home-screen widget: the manifest's provider on an update broadcast, and the service that rebuilds it. */
@RunWith(RobolectricTestRunner.class)
public class ZZWidgetProviderTest {

    /** The tap target the widget's views carry (request code 200): looked up, not made. */
    private static PendingIntent tapTarget(String uri) {
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .addCategory(Intent.CATEGORY_DEFAULT).addCategory(Intent.CATEGORY_BROWSABLE);
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 200, open,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
    }

    @Before
    public void workManager() {
        // The update broadcast reaches the 2x2 widgets' providers too, which schedule their refresh: WorkManager as
        // androidx.startup gives it to the process (Robolectric does not start the manifest's InitializationProvider).
        Configuration configuration = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void anUpdateBroadcastBuildsTheWidgetWithItsSearchTapTarget() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, new ComponentName(app, ZZWidgetProvider.class));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PendingIntent tap = tapTarget("exampleapp://jump/core/search/jump?from=widget");
        assertNotNull(tap);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, Shadows.shadowOf(tap).getSavedIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void theServiceRebuildsTheWidgetOnlyForItsOwnAction() {
        String search = "ralsavex://jump/core/search/jump";
        Service other = Robolectric.buildService(ZZWidgetService.class, new Intent("other")).create().get();
        assertEquals(Service.START_STICKY_COMPATIBILITY, other.onStartCommand(new Intent("other"), 0, 1));
        assertEquals(Service.START_STICKY_COMPATIBILITY, other.onStartCommand(null, 0, 2));
        assertNull(tapTarget(search));

        Robolectric.buildService(ZZWidgetService.class, new Intent(ZZWidgetService.class.getName())).create().startCommand(0, 3);
        PendingIntent tap = tapTarget(search);
        assertNotNull(tap);
        assertEquals("widget", Shadows.shadowOf(tap).getSavedIntent().getStringExtra("fromSource"));
    }
}
