package com.dortefen.ralsavex.adapter.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.order.PayModeSelectPaysVo;
import com.dortefen.ralsavex.vo.order.SelectPayModeListVo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A row's pay-type chips keep exactly one selected. */
@RunWith(RobolectricTestRunner.class)
public class SelectPayModeListAdapterTest {

    @Test
    public void tappedChipStaysSelectedWhenTheRowHoldsANullEntry() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.context = app;
        ResourceUtils.context = app;
        SelectPayModeListVo row = new SelectPayModeListVo();
        row.setSelectPays(Arrays.asList(null, payType("a"), payType("b")));
        row.setDefaultPayTypeId("a");
        SelectPayModeListAdapter adapter = new SelectPayModeListAdapter();
        adapter.setData(Collections.singletonList(row));
        SelectPayModeListAdapter.ViewHolder holder = adapter.createItemViewHolder(new FrameLayout(app), 0);
        adapter.populateHolder(holder, 0);
        ViewGroup chips = holder.itemView.findViewById(R.id.a_1);

        chips.getChildAt(1).performClick();

        assertFalse(chips.getChildAt(0).isSelected());
        assertTrue(chips.getChildAt(1).isSelected());
    }

    private static PayModeSelectPaysVo payType(String id) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(null);
        parcel.writeString("1");
        parcel.writeString(id);
        parcel.writeString(id);
        parcel.writeString(null);
        parcel.setDataPosition(0);
        PayModeSelectPaysVo vo = new PayModeSelectPaysVo(parcel);
        parcel.recycle();
        return vo;
    }
}
