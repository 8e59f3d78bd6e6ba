package com.dortefen.ralsavex.components.pictureselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.MediaUtils;
import com.ralsavex.uilib.vo.MediaVo;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The media viewer opened as its callers open it, over a page of the app: the pager shows every picture from the
 * chosen one, a page change updates the index text, and the back button closes the viewer. (LocalImageView and
 * LocalImageViewVersionTwo share its pager layout y7/y6, whose generated views do not yet fit their pagers.)
 */
@RunWith(RobolectricTestRunner.class)
public class LocalPictureViewersTest {

    private static final List<String> PATHS = Arrays.asList(
            "/storage/emulated/0/DCIM/a.jpg", "/storage/emulated/0/DCIM/b.jpg", "/storage/emulated/0/DCIM/c.jpg");

    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /** As MediaUtils.showReview opens it for the publish pages: media items, a mode and a listener. */
    @Test
    public void mediaViewShowsThePagesAndBackClosesIt() {
        List<MediaVo> items = MediaUtils.convertPicture(new ArrayList<>(PATHS));
        List<String> events = new ArrayList<>();
        LocalMediaView view = MediaUtils.showReview(host.getSupportFragmentManager(), items, 1, "REVIEW_MODE",
                new LocalMediaPager.IImageRefresh() {
                    @Override public void onEdit(MediaVo mediaVo, int position) { events.add("edit"); }
                    @Override public void onImageDelete(List<MediaVo> list, int position) { events.add("delete"); }
                    @Override public void onComplete() { events.add("complete"); }
                    @Override public void onImageSelected(MediaVo mediaVo, boolean isCheck) { events.add("select"); }
                }).get();
        assertPagesAndIndex();
        pressBack();
        assertNull(pager());
        assertTrue(view.getDismissed());
        assertEquals(new ArrayList<String>(), events);
    }

    private void assertPagesAndIndex() {
        idle();
        assertNotNull(pager());
        assertEquals(3, pager().getAdapter().getCount());
        assertEquals(1, pager().getCurrentItem());
        assertEquals("2 / 3", title().getText().toString());
        pager().setCurrentItem(2);
        idle();
        assertEquals("3 / 3", title().getText().toString());
    }

    private void pressBack() {
        host.getWindow().getDecorView().findViewById(R.id.h_).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private ViewPager pager() {
        return find(host.getWindow().getDecorView(), ViewPager.class);
    }

    private TextView title() {
        return host.getWindow().getDecorView().findViewById(R.id.by6);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
