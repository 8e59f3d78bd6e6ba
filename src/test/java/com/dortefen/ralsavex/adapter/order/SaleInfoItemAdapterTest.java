package com.dortefen.ralsavex.adapter.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tapping another sale option tells the order page which option is now selected. */
@RunWith(RobolectricTestRunner.class)
public class SaleInfoItemAdapterTest {

    @Test
    public void tappingAnotherOptionReportsTheNewSelection() {
        Application app = RuntimeEnvironment.getApplication();
        SaleInfoItemVo selected = new SaleInfoItemVo();
        selected.setSelected(true);
        SaleInfoVo saleInfo = new SaleInfoVo();
        saleInfo.setSaleList(Arrays.asList(selected, new SaleInfoItemVo()));
        final List<SaleInfoVo> reported = new ArrayList<>();
        SaleInfoItemAdapter adapter = new SaleInfoItemAdapter();
        adapter.setSaleInfoVo(saleInfo, reported::add, true);
        reported.clear();
        SaleInfoItemAdapter.ViewHolder holder = adapter.new ViewHolder(
                LayoutInflater.from(app).inflate(R.layout.iw, new FrameLayout(app), false));
        adapter.onBindViewHolder(holder, 1);

        holder.itemView.performClick();

        assertEquals(1, reported.size());
        assertTrue(reported.get(0).getSaleList().get(1).isSelected());
    }
}
