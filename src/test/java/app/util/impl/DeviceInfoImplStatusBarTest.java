package app.util.impl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import com.dortefen.ralsavex.ZZApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Colouring the status bar again: the view added the first time is reused. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoImplStatusBarTest {

    @Test
    public void aSecondColourAddsNoView() {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        DeviceInfoImpl device = new DeviceInfoImpl();
        device.setStatusBarColor(activity, Color.RED);
        int children = decor.getChildCount();

        device.setStatusBarColor(activity, Color.BLUE);

        assertEquals(children, decor.getChildCount());
    }
}
