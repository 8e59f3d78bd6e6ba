package dialog.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.dortefen.ralsavex.R;
import com.ralsavex.searchresult.NativeSearchResultActivityV5;
import com.dortefen.ralsavex.activity.NativeSearchUserActivity;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.dialog.DialogWindowDealVo;
import com.dortefen.ralsavex.vo.dialog.DialogWindowVo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A server-sent dialog window's buttons: their jump types open the search pages (DialogJumpFactory's jumpers). */
@RunWith(RobolectricTestRunner.class)
public class DialogWindowModuleTest {

    private TempBaseActivity activity;

    private View show(String... typeAndParam) {
        activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        List<DialogWindowDealVo> buttons = new ArrayList<>();
        for (int i = 0; i < typeAndParam.length; i += 2) {
            DialogWindowDealVo button = new DialogWindowDealVo();
            button.setJumpType(typeAndParam[i]);
            button.setJumpParam(typeAndParam[i + 1]);
            buttons.add(button);
        }
        DialogWindowVo vo = new DialogWindowVo();
        vo.setUiType(1);
        vo.setButtons(buttons);
        return new DialogWindowModule(activity, vo).initView(activity.getWindow().getDecorView());
    }

    private Intent click(View dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theCategoryButtonOpensTheSearchResultsWithItsFilters() {
        View dialog = show("jumpCateList", "{\"cateId\":\"101\",\"cityId\":\"1\",\"sortType\":\"2\",\"startPrice\":\"\",\"endPrice\":\"500\",\"keyWorld\":\"bike\"}");
        Intent next = click(dialog, R.id.ei9);
        assertEquals(NativeSearchResultActivityV5.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("cateId"));
        assertEquals("500", next.getStringExtra("endPrice"));
        assertEquals("bike", next.getStringExtra("keyword"));
        assertFalse(next.hasExtra("startPrice"));
        assertFalse(next.hasExtra("listType"));
    }

    @Test
    public void theSearchButtonOpensUserSearchForTypeOneAndTheResultsOtherwise() {
        View dialog = show("jumpSearchResult", "{\"searchType\":\"1\",\"keyWord\":\"anna\"}",
                "jumpSearchResult", "{\"keyWord\":\"bike\"}");
        Intent users = click(dialog, R.id.ei9);
        assertEquals(NativeSearchUserActivity.class.getName(), users.getComponent().getClassName());
        assertEquals("anna", users.getStringExtra("keyword"));
        Intent results = click(dialog, R.id.eid);
        assertEquals(NativeSearchResultActivityV5.class.getName(), results.getComponent().getClassName());
        assertEquals("bike", results.getStringExtra("keyword"));
    }

    @Test
    public void aLeftButtonWithAnUnknownJumpTypeLeavesTheRightButtonItsOwnAction() {
        View dialog = show("jumpNowhere", "{}", "jumpSearchResult", "{\"keyWord\":\"bike\"}");
        assertNull(click(dialog, R.id.ei9));
        Intent results = click(dialog, R.id.eid);
        assertEquals(NativeSearchResultActivityV5.class.getName(), results.getComponent().getClassName());
        assertEquals("bike", results.getStringExtra("keyword"));
    }
}
