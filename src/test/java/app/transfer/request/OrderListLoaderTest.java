package app.transfer.request;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.event.myself.OrderDetailList;
import app.event2.EventProxy;

/** One page of buyer (column 1) or seller (column 2) orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderListLoaderTest {

    @Test
    public void anUnknownColumnCountLeavesTheLoaderFreeForTheNextEvent() {
        EventProxy.initModules();
        OrderListLoader loader = new OrderListLoader();
        OrderDetailList event = new OrderDetailList();
        event.columnCount = 3;

        loader.onEventBackgroundThread(event);

        assertTrue(loader.isFree);
    }
}
