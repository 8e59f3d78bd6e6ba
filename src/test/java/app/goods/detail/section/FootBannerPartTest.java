package app.goods.detail.section;

import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailParentFragment;
import com.dortefen.ralsavex.vo.goodsdetail.BannerFooterVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The goods detail's footer banner part: the page keeps the part whenever the goods carry a footer list (it skips it
 * only for none), so the test does what the page does: it hands the part the page (held at CREATED) and the goods, then
 * makes its row. An empty footer list still gives the banner row.
 */
@RunWith(RobolectricTestRunner.class)
public class FootBannerPartTest {

    @Test
    public void anEmptyFooterListStillMakesTheBannerRow() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoodsDetailVo goods = new GoodsDetailVo();
        goods.setBannerfooter(new ArrayList<BannerFooterVo>());
        GoodsDetailParentFragment page = new GoodsDetailParentFragment();
        Bundle args = new Bundle();
        args.putSerializable("GOOD_DETAIL_VO", goods);
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(page, "page")
                .setMaxLifecycle(page, Lifecycle.State.CREATED).commitNowAllowingStateLoss();
        FootBannerPart part = new FootBannerPart();
        part.parentFragment = page;
        part.goodsDetailVo = goods;

        View row = part.onCreateViewHolder(new FrameLayout(host));

        assertNotNull(row.findViewById(R.id.axq));
    }
}
