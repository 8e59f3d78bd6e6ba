package com.dortefen.ralsavex.lanrotix.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixMasterApplyStepThreeActivity;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixMasterApplyStepTwoActivity;
import com.dortefen.ralsavex.lanrotix.event.LanrotixMasterApplyTopicEvent;
import com.dortefen.ralsavex.lanrotix.view.LanrotixMasterApplyTopicView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplySubjectiveVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplyTopicOptionVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplyTopicVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Step two of the manager application (step one's "next", LanrotixApplyStepTwoFragment.start): the exam's topics show, and a passing answer opens step three. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixApplyStepTwoFragmentTest {

    @Test
    public void theExamShowsItsTopicAndAPassingAnswerOpensStepThree() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LanrotixApplyStepTwoFragment.start(from, "g1", "1");
        LanrotixMasterApplyStepTwoActivity page = Robolectric.buildActivity(LanrotixMasterApplyStepTwoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        LanrotixApplyStepTwoFragment step = (LanrotixApplyStepTwoFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);

        LanrotixMasterApplyTopicVo topic = new LanrotixMasterApplyTopicVo();   // the exam request's answer
        topic.setQuesIndex("1");
        topic.setQuesTitle("Pick B");
        topic.setQuesAnswer("2");
        topic.setQuesScore("10");
        ArrayList<LanrotixMasterApplyTopicOptionVo> options = new ArrayList<>();
        for (String text : new String[]{"a", "b"}) {
            LanrotixMasterApplyTopicOptionVo option = new LanrotixMasterApplyTopicOptionVo();
            option.setOptionContent(text);
            options.add(option);
        }
        topic.setQuesContent(options);
        ArrayList<LanrotixMasterApplyTopicVo> topics = new ArrayList<>();
        topics.add(topic);
        LanrotixMasterApplyTopicEvent exam = new LanrotixMasterApplyTopicEvent();
        exam.setPassScore("10");
        exam.setTopicVos(topics);
        exam.setSubjectiveVos(new ArrayList<LanrotixMasterApplySubjectiveVo>());
        step.eventCallBackMainThread(exam);

        ViewGroup topicsShown = step.getView().findViewById(R.id.aqn);
        assertEquals(1, topicsShown.getChildCount());
        LanrotixMasterApplyTopicView shown = (LanrotixMasterApplyTopicView) topicsShown.getChildAt(0);
        ViewGroup optionRows = shown.findViewById(R.id.cfw);
        optionRows.getChildAt(1).performClick();
        step.getView().findViewById(R.id.aqq).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LanrotixMasterApplyStepThreeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("lanrotixId"));
        assertEquals("1", next.getStringExtra("role"));
    }
}
