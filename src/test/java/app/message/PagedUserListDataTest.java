package app.message;

import static org.junit.Assert.assertTrue;

import app.follow.NormeVexListTask;
import com.dortefen.ralsavex.module.FakeTransfer;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fans or following page request and the page size it sends. */
@RunWith(RobolectricTestRunner.class)
public class PagedUserListDataTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void aFirstPageOfMyFansAsksForItsPageSize() throws Exception {
        server = FakeTransfer.install(Map.of("getmyfanslist", "{\"respCode\":0}"));
        PagedUserListData page = new PagedUserListData<>();
        page.loading = true;
        page.empty = true;
        page.sortOrder = "0";
        page.pageSize = 20;
        new NormeVexListTask().onEventBackgroundThread(page);

        FakeTransfer.await(() -> !server.sent("getmyfanslist").isEmpty());
        String sent = server.sent("getmyfanslist").get(0);
        assertTrue(sent, sent.contains("pageSize=20"));
    }
}
