package com.ralsavex.base.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.ralsavex.base.R;
import com.ralsavex.uilib.vo.MediaVo;
import common.core.media.result.LocalMediaResult;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The local media previews opened as their callers open them, over a page of the app: the pager shows every
 * picture from the chosen one, a page change updates the index text, and the back button closes the preview.
 * LocalMediaViewV3 is a dialog fragment: its pager is in the dialog's window; the others add theirs to the page's.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalMediaViewTest {

    private static final List<String> PATHS = Arrays.asList(
            "/storage/emulated/0/DCIM/a.jpg", "/storage/emulated/0/DCIM/b.jpg", "/storage/emulated/0/DCIM/c.jpg");

    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void reviewShowsThePagesAndBackClosesIt() {
        MediaUtils.showMediaReview(host.getSupportFragmentManager(), MediaUtils.toMediaVoList(PATHS), 1);
        assertPagesAndIndex();
        pressBack();
        assertNull(pager());
    }

    @Test
    public void imageViewReportsTheSelectedPathAndCompletion() {
        List<String> events = new ArrayList<>();
        LocalImageView view = new LocalImageView();
        view.setImages(PATHS, new ArrayList<>(), 9);
        view.setInitPosition(2);
        view.setRefreshListener(new LocalImagePager.IImageRefresh() {
            @Override public void onComplete() { events.add("complete"); }
            @Override public void onEdit(String img, int index) { events.add("edit " + img); }
            @Override public void onImageSelected(String media, boolean isSelected) { events.add(media + " " + isSelected); }
            @Override public void onImageDelete(List<String> mediaList, int index) { events.add("delete " + index); }
        });
        view.show(host.getSupportFragmentManager());
        idle();
        assertEquals("3 / 3", title().getText().toString());
        window().findViewById(R.id.image_pager_check_layout).performClick();
        assertEquals(Arrays.asList(PATHS.get(2) + " true"), events);
    }

    @Test
    public void v2ClosingAnswersTheShownPicture() {
        List<LocalMediaResult> answers = new ArrayList<>();
        MediaUtils.showMediaReviewV2(host.getSupportFragmentManager(), MediaUtils.toMediaVoList(PATHS), 0, answers::add);
        idle();
        pager().setCurrentItem(2);
        idle();
        pressBack();
        assertNull(pager());
        assertEquals(1, answers.size());
        assertEquals(2, answers.get(0).position);
        assertEquals(PATHS.get(2), answers.get(0).picUrl);
    }

    @Test
    public void v3ShowsThePagesAndBackClosesIt() {
        MediaUtils.showMediaReviewV3(host.getSupportFragmentManager(), MediaUtils.toMediaVoList(PATHS),
                Arrays.asList("front", "side", "back"), 1);
        assertPagesAndIndex();
        pressBack();
        assertNull(pager());
    }

    @Test
    public void originalViewShowsPicturesWithOriginalsAndBackClosesIt() {
        List<MediaVo> items = PreviewLauncher.buildItems(null, PATHS,
                Arrays.asList(null, "https://img.example.com/b-original.jpg", null));
        OriginalMediaView view = PreviewLauncher.showFrom(host.getSupportFragmentManager(), items, 1);
        assertPagesAndIndex();
        pressBack();
        assertNull(pager());
        assertEquals(true, view.getDismissed());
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
        window().findViewById(R.id.back_btn).performClick();
        idle();
    }

    private ViewPager pager() {
        return find(window(), ViewPager.class);
    }

    private TextView title() {
        return window().findViewById(R.id.image_pager_title);
    }

    /** The shown dialog's window where the preview is a dialog, else the page's. */
    private View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : host.getWindow()).getDecorView();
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
