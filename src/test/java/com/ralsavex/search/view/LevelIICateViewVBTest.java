package com.ralsavex.search.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.search.entity.LevelIICate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The strip of second-level categories above the search results: a rebind with categories shows them all.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelIICateViewVBTest {

    private LevelIICateViewVB newView() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        return new LevelIICateViewVB(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aRebindWithCategoriesShowsTheStripAgain() {
        LevelIICateViewVB view = newView();
        view.setViewData(new Gson().fromJson("{\"cateList\":[]}", LevelIICate.class));
        view.setViewData(new Gson().fromJson("{\"cateList\":[{\"name\":\"a\"},{\"name\":\"b\"}]}", LevelIICate.class));
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void aNullEntryDoesNotDropTheCategoriesAfterIt() {
        LevelIICateViewVB view = newView();
        view.setViewData(new Gson().fromJson("{\"cateList\":[{\"name\":\"a\"},null,{\"name\":\"b\"}]}", LevelIICate.class));
        assertEquals(2, ((ViewGroup) view.getChildAt(0)).getChildCount());
    }
}
