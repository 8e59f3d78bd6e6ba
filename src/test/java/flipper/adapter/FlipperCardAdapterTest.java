package flipper.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralsavex.bestchoice.vo.CardInfoItemVo;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The best-choice card's flipper shows its items two per row. */
@RunWith(RobolectricTestRunner.class)
public class FlipperCardAdapterTest {

    @Test
    public void anOddItemGetsARowOfItsOwn() {
        FlipperCardAdapter adapter = new FlipperCardAdapter();
        CardInfoItemVo last = new CardInfoItemVo("c.png", "C", "0");
        adapter.setItems(Arrays.asList(new CardInfoItemVo("a.png", "A", "0"),
                new CardInfoItemVo("b.png", "B", "1"), last));
        assertEquals(2, adapter.getCount());
        List<?> row = (List<?>) adapter.getItem(1);
        assertEquals(last, row.get(0));
        assertNull(row.get(1));
    }
}
