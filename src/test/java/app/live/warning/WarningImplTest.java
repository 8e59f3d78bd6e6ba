package app.live.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import app.util.AppHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A warning shown through WarningImpl. */
@RunWith(RobolectricTestRunner.class)
public class WarningImplTest {

    private final Context appContext = AppHelper.appContext;

    @After
    public void restore() {
        AppHelper.appContext = appContext;
    }

    @Test
    public void aNoticeWithAMessageOpensTheDialogScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppHelper.appContext = app;
        new WarningImpl().title("t").msg("m").notice();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.ralsavex.module.warningdialog.DialogContainerActivity", started.getComponent().getClassName());
    }
}
