package com.dortefen.ralsavex.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The goods detail page's bottom bar, built from the buttons the bar request returns. */
@RunWith(RobolectricTestRunner.class)
public class CamelInfoDetailBottomBarTest {

    @Test
    public void aButtonWithoutJumpUrlIsShown() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CamelInfoDetailBottomBar bar = new CamelInfoDetailBottomBar(host);
        InfoDetailVo info = new InfoDetailVo();
        info.setInfoId(7L);
        bar.setDataAndRequest(null, info, null, null);

        InfoDetailBottomBarButtonVo button = new InfoDetailBottomBarButtonVo();
        button.setType("1");
        button.setStyle("0");
        button.setText("我想要");
        button.setIsEnabled("0");
        button.setTextColor("#ffffff");
        button.setBgColor("#ff4040");
        button.setBorderColor("#ff4040");
        List<InfoDetailBottomBarButtonVo> buttons = new ArrayList<>();
        buttons.add(button);
        InfoDetailBottomBarVo barVo = new InfoDetailBottomBarVo();
        barVo.setIsNew("1");
        barVo.setButtons(buttons);
        bar.setInfoDetailBottomBarVo(barVo);
        assertEquals(1, bar.getChildCount());
        bar.onDestroy();
    }
}
