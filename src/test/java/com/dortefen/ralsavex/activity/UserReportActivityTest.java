package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.fragment.UserReportFormFragment;
import com.dortefen.ralsavex.fragment.UserReportListFragment;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.time.Duration;
import java.util.Map;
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

    private FakeTransfer server;

    @After
    public void restoreQueue() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void tappingTheFirstReasonShowsItsSubReasons() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The server answers with its reasons; any other request fails.
        server = FakeTransfer.install(Map.of("getreportreasonsnew", REASONS));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserReportActivity.class).putExtra("uid", 200L);
        UserReportActivity page = Robolectric.buildActivity(UserReportActivity.class, intent).setup().get();
        FakeTransfer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.i4) != null);
        UserReportListFragment list = (UserReportListFragment) page.getSupportFragmentManager().findFragmentById(R.id.i4);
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

    @Test
    public void aDoubleTapOnAReasonWithoutSubReasonsOpensTheFormOnce() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("getreportreasonsnew", REASONS));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserReportActivity.class).putExtra("uid", 200L);
        UserReportActivity page = Robolectric.buildActivity(UserReportActivity.class, intent).setup().get();
        FakeTransfer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.i4) != null);
        UserReportListFragment list = (UserReportListFragment) page.getSupportFragmentManager().findFragmentById(R.id.i4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        HeaderFooterRecyclerView reasons = list.getView().findViewById(R.id.bdy);

        // "Spam" has no sub-reasons, so a tap opens the form; the second tap comes before the looper runs again.
        View spam = reasons.findViewHolderForAdapterPosition(3).itemView;
        spam.performClick();
        spam.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(1, page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserReportFormFragment).count());
        assertFalse(page.isFinishing());
    }
}
