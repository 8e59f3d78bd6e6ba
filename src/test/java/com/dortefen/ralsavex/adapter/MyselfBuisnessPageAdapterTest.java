package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyselfBuisnessPageAdapterTest {

    @Test
    public void buttonTitleWithAnEmptyFontElementStillShowsItsPage() {
        Context context = RuntimeEnvironment.getApplication();
        GetMyProfileVo.CertificationInfo.SubApp app = new GetMyProfileVo.CertificationInfo.SubApp();
        app.title = "Shop";
        app.desc = "Open a shop";
        app.btnTitle = "<font color='#ff0000'></font>";
        MyselfBuisnessPageAdapter adapter = new MyselfBuisnessPageAdapter()
                .setList(Collections.singletonList(app)).setPageCount(1).setLastPageCount(1);
        FrameLayout container = new FrameLayout(context);

        ViewGroup page = (ViewGroup) adapter.instantiateItem(container, 0);

        assertEquals(1, page.getChildCount());
    }
}
