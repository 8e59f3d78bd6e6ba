package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A company without a logo still gets its row. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsCompanyAdapterTest {

    @Test
    public void aCompanyWithoutALogoGetsItsRow() {
        LogisticsCompanyVo.LogisticsCompanyItem company = new LogisticsCompanyVo.LogisticsCompanyItem();
        company.setF("S");
        LogisticsCompanyAdapter adapter = new LogisticsCompanyAdapter(RuntimeEnvironment.getApplication());
        adapter.setData(Collections.singletonList(company), Collections.singletonList(company));

        // Row 0 is the hot header, row 1 the company.
        assertNotNull(adapter.getView(1, null, new FrameLayout(RuntimeEnvironment.getApplication())));
    }
}
