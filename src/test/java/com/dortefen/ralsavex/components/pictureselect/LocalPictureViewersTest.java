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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishRichEditorPresenter;
import com.dortefen.ralsavex.utils.MediaUtils;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;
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
 * The picture viewers opened as their callers open them, over a page of the app: the pager shows every picture from
 * the chosen one, a page change updates the index text, and the back button closes the viewer.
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

    /** Opened on the last picture, which is then deleted: the shorter list comes back and the last page shows. */
    @Test
    public void mediaViewTakesTheShorterListAfterTheLastPictureIsDeleted() {
        List<MediaVo> items = MediaUtils.convertPicture(new ArrayList<>(PATHS));
        LocalMediaView view = MediaUtils.showReview(host.getSupportFragmentManager(), items, 2, "REVIEW_MODE", null).get();
        idle();
        view.setImages(items.subList(0, 2));
        idle();
        assertEquals(2, pager().getAdapter().getCount());
        assertEquals("2 / 2", title().getText().toString());
    }

    /** LocalImageView, as the goods detail page opens a review's pictures (GoodsDetailUtil.showReview). */
    @Test
    public void imageViewShowsTheReviewPicturesAndBackClosesIt() {
        GoodsDetailUtil.showReview(host.getSupportFragmentManager(), new ArrayList<>(PATHS), 1);
        assertPagesAndIndex();
        pressBack();
        assertNull(pager());
    }

    /**
     * LocalImageViewVersionTwo, as the rich publish editor opens a tapped picture: its position counts the editor's
     * pictures only, not its text items.
     */
    @Test
    public void imageViewVersionTwoOpensAtTheTappedPictureOfTheEditor() {
        Fragment page = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(page, "editor").commitNow();
        List<RichEditItemVo> items = new ArrayList<>();
        items.add(RichEditItemVo.create().withText("intro"));
        for (String path : PATHS) {
            RichEditItemVo item = RichEditItemVo.create();
            item.setType(RichEditItemVo.RICH_IMAGE);
            item.setContent(path);
            items.add(item);
        }
        new PublishRichEditorPresenter(null, page, null, null, items).showReview(items.get(2));
        assertPagesAndIndex();
        pressBack();
        assertNull(pager());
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
