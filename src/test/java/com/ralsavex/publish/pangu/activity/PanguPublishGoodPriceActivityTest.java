package com.ralsavex.publish.pangu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.aspect.lifecycle.FragmentEventDispatcher;
import app.aspect.lifecycle.FragmentLifecycleCallbacks;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.presenter.PriceInfoPresenter;
import com.ralsavex.publish.pangu.presenter.PriceSuggestPresenter;
import com.ralsavex.publish.vo.HistoryPriceTipVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The price step of the publish chain: the page opened with a chain id shows the goods' price in its price section.
 */
@RunWith(RobolectricTestRunner.class)
public class PanguPublishGoodPriceActivityTest {

    @Test
    public void showsChainPriceInPriceSection() {
        // As the app's start does (BaseLibInitPlugin): route params reach fragments at creation.
        FragmentEventDispatcher.registerFragmentListener(new FragmentLifecycleCallbacks());
        String chainId = PublishChainManager.getInstance().createChain(null);
        PublishChainManager.getInstance().getWrapper(chainId).setNowPrice("88");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PanguPublishGoodPriceActivity.class)
                .putExtra("publishChainId", chainId);
        PanguPublishGoodPriceActivity activity = Robolectric.buildActivity(PanguPublishGoodPriceActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView recycler = activity.findViewById(com.ralsavex.module.publish.R.id.recycler);
        assertNotNull(recycler);
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        EditText price = null;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (recycler.getChildAt(i) instanceof EditText) {
                price = (EditText) recycler.getChildAt(i);
            }
        }
        assertNotNull(price);
        assertEquals("88", price.getText().toString());
    }

    @Test
    public void goodsWithoutPriceOrTipClearBothSections() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        GoodInfoWrapper2 priced = new GoodInfoWrapper2(null, null);
        priced.setNowPrice("88");
        priced.setHistoryPriceTipVo(new HistoryPriceTipVo(android.os.Parcel.obtain()));
        PriceInfoPresenter price = new PriceInfoPresenter();
        EditText priceRow = (EditText) price.onCreateViewHolder(parent);
        price.bind(priced);
        PriceSuggestPresenter suggest = new PriceSuggestPresenter();
        TextView suggestRow = (TextView) suggest.onCreateViewHolder(parent);
        suggest.bind(priced);

        GoodInfoWrapper2 fresh = new GoodInfoWrapper2(null, null);
        price.bind(fresh);
        suggest.bind(fresh);

        assertEquals("", priceRow.getText().toString());
        assertEquals("", suggestRow.getText().toString());
    }
}
