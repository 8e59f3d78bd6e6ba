package com.ralsavex.jethome.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralsavex.module.community.business.homev2.vo.CyHomeV2TradeContentVo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Jet home's counting number: a plain text bound while a count still runs stays shown once the count's time is up.
 */
@RunWith(RobolectricTestRunner.class)
public class JetAnimateDigitalTextViewTest {

    private static CyHomeV2TradeContentVo content(String num) {
        CyHomeV2TradeContentVo vo = new CyHomeV2TradeContentVo();
        vo.setNum(num);
        return vo;
    }

    @Test
    public void plainTextBoundDuringACountStaysShown() {
        JetAnimateDigitalTextView view = new JetAnimateDigitalTextView(RuntimeEnvironment.getApplication());
        view.setContent(content("3582"));
        view.setContent(content("暂无"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals("暂无", view.getText().toString());
    }
}
