package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.vo.PersonalEvaluationListItemVo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalEvaluationAdapterTest {

    @Test
    public void evaluationRowBinds() {
        Context context = RuntimeEnvironment.getApplication();
        PersonalEvaluationAdapter adapter = new PersonalEvaluationAdapter(context);
        adapter.setData(Collections.singletonList(new PersonalEvaluationListItemVo()));

        assertNotNull(adapter.getView(0, null, new FrameLayout(context)));
    }
}
