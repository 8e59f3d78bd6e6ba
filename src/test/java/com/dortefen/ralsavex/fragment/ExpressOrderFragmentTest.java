package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import app.event.DualTextVo;
import app.event.NameVo;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ExpressOrderActivity;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.SendInfoVo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The express order form of a user with no stored address: the address picked in the chooser stays on the form
 * when the send info is asked again on the way back and comes without a stored address.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressOrderFragmentTest {

    @Test
    public void aChosenAddressStaysWhenTheSendInfoHasNone() {
        ExpressOrderActivity page = Robolectric.buildActivity(ExpressOrderActivity.class).setup().get();
        ExpressOrderFragment form = (ExpressOrderFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        AddressVo chosen = new AddressVo();
        chosen.setName("Lee");
        chosen.setMobile("13800000000");
        chosen.setCity("Beijing");
        chosen.setDetail("Road 1 Building 2");
        NameVo picked = new NameVo();
        picked.setData(chosen);
        form.onEvent(picked);

        DualTextVo sendInfo = new DualTextVo();
        sendInfo.setData(new SendInfoVo());   // no stored address
        form.eventCallBackMainThread(sendInfo);
        assertEquals("Lee", ((TextView) form.getView().findViewById(R.id.a6c)).getText().toString());
    }
}
