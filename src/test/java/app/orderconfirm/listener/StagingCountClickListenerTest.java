package app.orderconfirm.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4PayBinding;
import com.ralsavex.orderconfirm.adapter.OrderConfirmStagingCountAdapter;
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmStagingPayFragment;
import com.ralsavex.orderconfirm.vo.InstalmentCalculationVo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Tapping an instalment term on the order confirm page marks that term as the selected one and redraws its row.
 */
@RunWith(RobolectricTestRunner.class)
public class StagingCountClickListenerTest {

    @Test
    public void aTapWithNoTermSelectedYetShowsTheTappedTermAsSelected() {
        OrderConfirmStagingPayFragment fragment = new OrderConfirmStagingPayFragment();
        fragment.setViewBinding(FragmentOrderConfirmV4PayBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication())));
        List<InstalmentCalculationVo.InstalmentItem> terms = Arrays.asList(
                new InstalmentCalculationVo.InstalmentItem(), new InstalmentCalculationVo.InstalmentItem());
        OrderConfirmStagingCountAdapter adapter = new OrderConfirmStagingCountAdapter(terms);
        List<Integer> redrawn = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                redrawn.add(positionStart);
            }
        });

        new StagingCountClickListener(fragment, adapter).onClick(null, 1, terms.get(1));

        assertEquals(1, fragment.getSelectedInstalmentIndex());
        assertTrue(terms.get(1).isSelect());
        assertEquals(Arrays.asList(1), redrawn);
    }
}
