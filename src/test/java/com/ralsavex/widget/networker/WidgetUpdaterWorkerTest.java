package com.ralsavex.widget.networker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.coreutils.Utils;
import com.ralsavex.module.network.retrofitwrapper.init.ZZRetrofitConfig;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.widget.info.Widget;
import com.ralsavex.widget.provider.ShippingProvider2x2;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import network.callback.NetworkHolder;
import network.retrofit.RetrofitServiceFactory;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * A placed widget's refresh through WorkManager (its own background scheduler: JobScheduler on the job service that
 * work-runtime's manifest declares): the periodic refresh is scheduled as a job on that declared service, and the
 * refresh worker asks for the widget's data; offline (the request fails) it ends with no update of the widget.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetUpdaterWorkerTest {

    private RetrofitServiceFactory saved;

    @After
    public void restore() {
        if (saved != null) NetworkHolder.client = saved;
    }

    @Test
    public void aRefreshRunsOnTheDeclaredJobServiceAndAsksForTheWidgetsData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(app);
        Utils.Holder.util.application = app;   // the start keeps the first Application of the process: this test's is new
        // work run on the calling thread; the process named (Robolectric's application info names none), or WorkManager
        // runs no work here
        Configuration configuration = new Configuration.Builder().setDefaultProcessName(app.getPackageName())
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        List<String> asked = new CopyOnWriteArrayList<>();   // the server can't be reached: each request fails
        Retrofit retrofit = NetworkHolder.client.retrofit;
        ZZRetrofitConfig.Builder config = new ZZRetrofitConfig.Builder(retrofit.baseUrl().toString());
        for (CallAdapter.Factory factory : retrofit.callAdapterFactories()) config.addCallAdapterFactory(factory);
        config.okHttpClient = ((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(chain -> {
            asked.add(chain.request().url().encodedPath());
            throw new UnknownHostException("offline");
        }).build();
        saved = NetworkHolder.client;
        NetworkHolder.client = RetrofitServiceFactory.create(config.build());
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(11, new ComponentName(app, ShippingProvider2x2.class));

        WidgetUpdaterWorker.Companion.schedulePeriodic(app, Widget.Shipping2x2);
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(Manifest.permission.BIND_JOB_SERVICE,
                app.getPackageManager().getServiceInfo(jobs.get(0).getService(), 0).permission);

        WidgetUpdaterWorker.Companion.enqueueUpdate(app, Widget.Shipping2x2, false);
        FakeTransfer.await(() -> asked.size() == 1 && finished(app));
        assertEquals(List.of("/zz/v2/zzusercenter/getDesktopModule"), asked);
        assertTrue(finished(app));
        assertNull(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(11));
    }

    private static boolean finished(Application app) {
        try {
            return WorkManager.getInstance(app).getWorkInfosByTag(WidgetUpdaterWorker.class.getName()).get().stream()
                    .anyMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
