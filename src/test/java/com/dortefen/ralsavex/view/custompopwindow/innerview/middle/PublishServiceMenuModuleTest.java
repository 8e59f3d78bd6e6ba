package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.publish.PublishServiceQualityProblemVo;
import com.google.gson.Gson;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The publish page's service pop-up, opened as PublishInfoFragment opens it (MenuFactory.showMiddlePublishServiceMenu). */
@RunWith(RobolectricTestRunner.class)
public class PublishServiceMenuModuleTest {

    private FragmentActivity activity;
    private PublishServiceVo service;
    private final List<Integer> answers = new ArrayList<>();

    /** The service as the publish page receives it; saved problem records, when given, are appended as JSON. */
    private static PublishServiceVo service(String savedProblems) {
        String json = "{\"popWindowVo\":{\"title\":\"Check\",\"qualityList\":["
                + "{\"qualityId\":\"1\",\"qualityName\":\"Screen\"},"
                + "{\"qualityId\":\"2\",\"qualityName\":\"Battery\"},"
                + "{\"qualityId\":\"-1\",\"qualityName\":\"Other\"}]}"
                + (savedProblems == null ? "" : ",\"qualityProblemVos\":" + savedProblems) + "}";
        return new Gson().fromJson(json, PublishServiceVo.class);
    }

    @Before
    public void activity() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private View show() {
        MenuFactory.showMiddlePublishServiceMenu(activity.getSupportFragmentManager(), service, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity entity) {
                answers.add(entity.getPosition());
            }

            @Override
            public void callback(MenuCallbackEntity entity, int token) {
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View confirm = activity.getWindow().getDecorView().findViewById(R.id.afc);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (confirm == null && f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                confirm = ((DialogFragment) f).getDialog().getWindow().getDecorView().findViewById(R.id.afc);
            }
        }
        assertNotNull(confirm);
        return confirm.getRootView();
    }

    private static PublishServiceQualityProblemVo record(List<PublishServiceQualityProblemVo> records, String id) {
        for (PublishServiceQualityProblemVo p : records) {
            if (id.equals(p.getId())) return p;
        }
        throw new AssertionError("no record " + id);
    }

    @Test
    public void typedOtherProblemEnablesConfirmAndIsStored() {
        service = service(null);
        View root = show();
        ((EditText) root.findViewById(R.id.agt)).setText("Cracked corner");
        View confirm = root.findViewById(R.id.afc);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(Arrays.asList(1), answers);
        assertEquals("Cracked corner", record(service.getQualityProblemVos(), "-1").getDescription());
    }

    @Test
    public void closingWithoutConfirmKeepsTheSavedChoice() {
        service = service("[{\"id\":\"1\",\"isSelected\":\"1\",\"description\":\"\"},"
                + "{\"id\":\"2\",\"isSelected\":\"0\",\"description\":\"\"},"
                + "{\"id\":\"-1\",\"isSelected\":\"0\",\"description\":\"\"}]");
        View root = show();
        ViewGroup qualities = root.findViewById(R.id.ags);
        qualities.findViewWithTag("2").performClick();   // picks Battery too
        root.findViewById(R.id.oy).performClick();       // then closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(Arrays.asList(0), answers);
        assertEquals("0", record(service.getQualityProblemVos(), "2").getIsSelected());
        assertEquals("1", record(service.getQualityProblemVos(), "1").getIsSelected());
    }
}
