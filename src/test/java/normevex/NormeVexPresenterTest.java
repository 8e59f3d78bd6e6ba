package normevex;

import static org.junit.Assert.assertFalse;

import app.message.PageRequestData;
import app.util.TagRegistry;
import com.dortefen.ralsavex.utils.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A follow list's unfollow tapped while logged out is parked for after the login; onEventMainThread replays a parked
 * request with forceRefresh false as an unfollow.
 */
@RunWith(RobolectricTestRunner.class)
public class NormeVexPresenterTest {

    @Test
    public void anUnfollowTappedLoggedOutIsParkedAsAnUnfollow() {
        LoginInfo.getInstance().setUid("0");   // logged out
        NormeVexPresenter presenter = new NormeVexPresenter(null, false, null, null, 20, "7", false);
        try {
            presenter.cancelFollowUser("42", 3, 1);
            assertFalse(((PageRequestData) TagRegistry.sink).forceRefresh);
        } finally {
            presenter.onDestroy();
            TagRegistry.sink = null;
        }
    }
}
