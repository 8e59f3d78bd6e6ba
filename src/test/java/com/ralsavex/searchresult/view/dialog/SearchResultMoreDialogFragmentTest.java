package com.ralsavex.searchresult.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.vo.search.SearchMoreVo;
import com.google.gson.Gson;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.searchresult.NativeSearchResultActivityV5;
import com.ralsavex.searchresult.manager.gettable.activity.SearchMoreManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search result page's "more" sheet, shown from the page's own SearchMoreManager under its tag: it lays out one item per entry and closes on cancel. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultMoreDialogFragmentTest {

    @Test
    public void theMoreSheetShowsTheManagersItemsAndClosesOnCancel() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/searchResult/jump?keyword=phone").navigate(from);
        NativeSearchResultActivityV5 page = Robolectric.buildActivity(NativeSearchResultActivityV5.class, shadowOf(from).getNextStartedActivity()).setup().get();
        SearchMoreManager manager = page.getManager(SearchMoreManager.class);
        manager.setSearchMoreVo(new Gson().fromJson("{itemList:[{title:'足迹',icon:''},{title:'客服',icon:''}]}", SearchMoreVo.class));

        SearchResultMoreDialogFragment sheet = new SearchResultMoreDialogFragment();
        sheet.searchMoreManager = manager;
        sheet.show(page.getSupportFragmentManager(), "SearchResultMoreDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();

        View root = sheet.getView();
        TextView second = (TextView) ((android.view.ViewGroup) root.findViewById(R.id.ub)).getChildAt(1).findViewById(R.id.elj);
        assertEquals("客服", second.getText().toString());
        root.findViewById(R.id.dvb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("SearchResultMoreDialogFragment") == null);
    }
}
