package com.dortefen.ralsavex.adapter.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.vo.ServicesAddressVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppHelper;

/** Picking a service address leaves only that address selected. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAddressAdapterTest {

    @Test
    public void tapClearsAPreselectedAddressThatWasNotShownYet() {
        Application app = RuntimeEnvironment.getApplication();
        AppHelper.appContext = app;
        ServicesAddressVo[] items = {new ServicesAddressVo(), new ServicesAddressVo(), new ServicesAddressVo()};
        items[2].setHasSelected(true);
        ServiceAddressAdapter adapter = new ServiceAddressAdapter(app, items);
        adapter.setSelectedListener(vo -> { });
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        // One pixel high: only the first row is bound, the preselected third one is not.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1);

        list.getChildAt(0).performClick();

        assertTrue(items[0].isHasSelected());
        assertFalse(items[2].isHasSelected());
    }
}
