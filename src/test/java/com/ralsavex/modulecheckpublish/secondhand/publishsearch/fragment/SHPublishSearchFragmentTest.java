package com.ralsavex.modulecheckpublish.secondhand.publishsearch.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.SHPublishSearchActivity;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.SHPublishSearchResultActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** secondHand/search through the app's router: a typed keyword sent with the keyboard's search key opens the result page for it. */
@RunWith(RobolectricTestRunner.class)
public class SHPublishSearchFragmentTest {

    @Test
    public void searchingAKeywordOpensItsResults() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/secondHand/search/jump").navigate(from);
        SHPublishSearchActivity page = Robolectric.buildActivity(SHPublishSearchActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SHPublishSearchFragment search = (SHPublishSearchFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);

        EditText box = search.getView().findViewById(com.dortefen.ralsavex.R.id.title_bar_search_et);
        box.setText(" shoes ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SHPublishSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("shoes", next.getStringExtra("keyword"));
    }
}
