package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.event.user.PersonalEvaluationListEvent;
import com.dortefen.ralsavex.vo.PersonalEvaluationListItemVo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One user's evaluation list, paged by load-more. */
@RunWith(RobolectricTestRunner.class)
public class PersonalEvaluationListFragmentTest {

    @Test
    public void aFailedSecondPageKeepsTheFirstPageShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonalEvaluationListFragment list = new PersonalEvaluationListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        list.eventCallBackMainThread(page(1, 1, 20));
        list.eventCallBackMainThread(page(2, -1, 0));

        assertEquals(20, list.adapter.getCount());
    }

    private static PersonalEvaluationListEvent page(int pageNum, int total, int rows) {
        PersonalEvaluationListEvent event = new PersonalEvaluationListEvent();
        event.setPageNum(pageNum);
        event.setPageSize(20);
        event.setTotal(total);
        List<PersonalEvaluationListItemVo> data = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            data.add(new PersonalEvaluationListItemVo());
        }
        event.setData(data);
        return event;
    }
}
