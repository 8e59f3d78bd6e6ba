package market.recommend.home;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The header's operation slots take turns flipping; a recreated view rotates only its own three slots. */
@RunWith(RobolectricTestRunner.class)
public class RecommendHeaderFragmentTest {

    @Test
    public void recreatedViewRotatesOnlyItsOwnSlots() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecommendHeaderFragment header = new RecommendHeaderFragment();
        header.onCreateViewHolder(new FrameLayout(host));
        header.onCreateViewHolder(new FrameLayout(host));   // view destroyed and created again
        assertEquals(Arrays.asList(header.operationOne, header.operationTwo, header.operationThree), header.operationViews);
    }
}
