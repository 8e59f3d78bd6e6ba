package com.ralsavex.orderconfirm.component.ordernote;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ralsavex.orderconfirm.base.BaseViewHolder;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

import i.n0.d.a2.note.ConfirmOrderNote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The order note on the order confirm page: the page binds it before the order data arrives, which hides it, and binds
 * it again once the note has come.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderNoteComponentTest {

    @Test
    public void aNoteThatArrivesAfterTheFirstBindIsShown() {
        Context context = RuntimeEnvironment.getApplication();
        OrderNoteComponent note = new OrderNoteComponent(new OrderConfirmViewModel());
        BaseViewHolder holder = note.createViewHolder(context, new FrameLayout(context));
        note.bindView(holder, 0);

        note.refreshData(new ConfirmOrderNote("注意事项", "请当面验货"));
        note.bindView(holder, 0);

        assertEquals(View.VISIBLE, holder.itemView.getVisibility());
    }
}
