package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The description step of the publish page: its next button has the description checked for banned words. */
@RunWith(RobolectricTestRunner.class)
public class PublishStepTwoFragmentTest {

    private FakeTransfer server;

    @After
    public void restore() {
        LoginInfo.getInstance().removeUserInfo(false);
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void nextChecksTheDescription() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        server = FakeTransfer.install(Map.of("checkcontent", "{\"respCode\":0,\"respData\":{}}"));
        PublishActivity page = Robolectric.buildActivity(PublishActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.switchContent(page.getPublishStepOneFragment(), page.getPublishStepTwoFragment(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        PublishStepTwoFragment step = page.getPublishStepTwoFragment();
        ((EditText) step.getView().findViewById(R.id.et_sale_content)).setText("a used bike");
        int before = server.sent("checkcontent").size();

        step.getView().findViewById(R.id.bt_next_step).performClick();
        FakeTransfer.await(() -> server.sent("checkcontent").size() > before);

        assertEquals(before + 1, server.sent("checkcontent").size());
        String sent = server.sent("checkcontent").get(before);
        assertTrue(sent, sent.contains("content=a used bike"));
    }

    @Test
    public void anEmptyBannedWordLeavesTheOthersMarked() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        server = FakeTransfer.install(Map.of("checkcontent", "{\"respCode\":0,\"respData\":{\"step\":2,\"tip\":\"banned\",\"words\":[{\"bannedWord\":\"\"},{\"bannedWord\":\"bike\"}]}}"));
        PublishActivity page = Robolectric.buildActivity(PublishActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.switchContent(page.getPublishStepOneFragment(), page.getPublishStepTwoFragment(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        EditText content = page.getPublishStepTwoFragment().getView().findViewById(R.id.et_sale_content);
        content.setText("a used bike");

        page.getPublishStepTwoFragment().getView().findViewById(R.id.bt_next_step).performClick();
        FakeTransfer.await(() -> content.getText().getSpans(0, content.length(), ForegroundColorSpan.class).length > 0);

        ForegroundColorSpan[] marks = content.getText().getSpans(0, content.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals(7, content.getText().getSpanStart(marks[0]));
        assertEquals(11, content.getText().getSpanEnd(marks[0]));
    }
}
