package com.ralsavex.home.newuserdialog;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A welcome dialog opened without data (initView returns early) can still be destroyed. */
@RunWith(RobolectricTestRunner.class)
public class WelcomePkgDialogTest {

    @Test
    public void v21WithoutDataIsDestroyedCleanly() {
        WelcomePkgDialogV21 dialog = new WelcomePkgDialogV21();
        dialog.initView(null, new View(RuntimeEnvironment.getApplication()));
        dialog.onDestroy();
    }

    @Test
    public void v22WithoutDataIsDestroyedCleanly() {
        WelcomePkgDialogV22 dialog = new WelcomePkgDialogV22();
        dialog.initView(null, new View(RuntimeEnvironment.getApplication()));
        dialog.onDestroy();
    }
}
