package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.fragment.UserReportListFragment;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.time.Duration;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The report page, opened with the "uid" extra of the user reported, loads its reasons through the app's request
 * queue; tapping the first reason that has sub-reasons shows those sub-reasons in the same list.
 */
@RunWith(RobolectricTestRunner.class)
public class UserReportActivityTest {

    private static final String REASONS = "{\"respCode\":0,\"respData\":["
            + "{\"id\":\"1\",\"desc\":\"Fraud\",\"needTxt\":0,\"needPic\":0,\"ReasonList\":["
            + "{\"id\":\"11\",\"desc\":\"Fake goods\",\"needTxt\":1,\"needPic\":1},"
            + "{\"id\":\"12\",\"desc\":\"No delivery\",\"needTxt\":1,\"needPic\":0}]},"
            + "{\"id\":\"2\",\"desc\":\"Abuse\",\"needTxt\":1,\"needPic\":0},"
            + "{\"id\":\"3\",\"desc\":\"Spam\",\"needTxt\":0,\"needPic\":0}]}";

    private RequestQueue shared;

    @After
    public void restoreQueue() {
        if (shared != null) {
            VolleyProxy.RequestQueueProxy.instance.stop();
            VolleyProxy.RequestQueueProxy.instance = shared;
        }
    }

    @Test
    public void tappingTheFirstReasonShowsItsSubReasons() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The app's shared queue over the app's client; only the wire is answered here, with the server's reasons.
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain ->
                !chain.request().url().encodedPath().endsWith("/getreportreasonsnew") ? chain.proceed(chain.request())
                        : new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                                .body(ResponseBody.create(MediaType.parse("application/json"), REASONS)).build()).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserReportActivity.class).putExtra("uid", 200L);
        UserReportActivity page = Robolectric.buildActivity(UserReportActivity.class, intent).setup().get();
        UserReportListFragment list = null;
        for (int i = 0; i < 250 && list == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = (UserReportListFragment) page.getSupportFragmentManager().findFragmentById(R.id.i4);
        }
        assertNotNull(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        HeaderFooterRecyclerView reasons = list.getView().findViewById(R.id.bdy);
        assertEquals(1 + 3, reasons.getAdapter().getItemCount());

        RecyclerView.ViewHolder first = reasons.findViewHolderForAdapterPosition(1);
        first.itemView.performClick();
        // The tap swaps the adapter's list; the rows show it after the list's next layout pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(list.isSubListShown());
        assertEquals(1 + 2, reasons.getAdapter().getItemCount());
        TextView row = reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title);
        assertEquals("Fake goods", row.getText().toString());
        assertFalse(page.isFinishing());
    }
}
