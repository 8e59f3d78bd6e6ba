package com.dortefen.ralsavex.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel;
import com.ralsavex.home.lemon.vo.bm.CarouselAreaVo;
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lemon tab's sell card bound to a carousel area whose item list is empty. */
@RunWith(RobolectricTestRunner.class)
public class HomeLemonSellLayoutV2BindingTest {

    @Test
    public void emptyCarouselItemsLeaveTheMoreCellEmpty() {
        HomeLemonSellLayoutV2Binding binding = HomeLemonSellLayoutV2Binding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.setHelper(new LemonHomeViewModel());
        binding.setBmAreaVo(new LemonBMAreaVo(false, null, "卖闲置", null, null, null, null, null, null, null, null, null,
                new CarouselAreaVo(Collections.emptyList()), null));
        binding.executePendingBindings();
        assertEquals("", binding.tvHomeSellMore.getText().toString());
        binding.clMoreContainer.performClick();   // the more cell's tap has no item to open
    }
}
