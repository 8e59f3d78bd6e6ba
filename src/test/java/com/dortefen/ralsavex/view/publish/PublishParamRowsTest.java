package com.dortefen.ralsavex.view.publish;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rows of the publish page's basic parameters, as PublishBasicParamsFactory builds them. */
@RunWith(RobolectricTestRunner.class)
public class PublishParamRowsTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);

    private static ParamsInfo param(String... vIds) {
        List<ValuesInfo> values = new ArrayList<>();
        for (String vId : vIds) {
            ValuesInfo value = new ValuesInfo();
            value.setVId(vId);
            values.add(value);
        }
        ParamsInfo param = new ParamsInfo();
        param.setValues(values);
        return param;
    }

    @Test
    public void switchRowStoresItsOwnOptionIds() {
        ParamsInfo first = param("11", "12");
        PublishSwitchParamLayout firstRow = new PublishSwitchParamLayout();
        firstRow.inflateView(parent, first);
        new PublishSwitchParamLayout().inflateView(parent, param("21", "22"));

        firstRow.onSwitchStateChange(true);

        assertEquals("11", first.getParamValue());
    }

}
