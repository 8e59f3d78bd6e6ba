package com.dortefen.ralsavex.lanrotix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixMasterApplyStepThreeActivity;
import com.dortefen.ralsavex.lanrotix.event.LanrotixMasterApplySubmitEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplySubjectiveVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Step three of the manager application (step two's pass, startStepThree): it shows the free questions it was given and closes once the submission is accepted. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixApplyStepThreeFragmentTest {

    @Test
    public void theLastStepShowsItsQuestionsAndClosesWhenAccepted() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LanrotixMasterApplySubjectiveVo question = new LanrotixMasterApplySubjectiveVo();
        question.setQuestionId("q1");
        question.setQuesTitle("Why you?");
        question.setIsRequired("1");
        ArrayList<LanrotixMasterApplySubjectiveVo> questions = new ArrayList<>();
        questions.add(question);
        LanrotixApplyStepThreeFragment.startStepThree(from, "g1", questions, "1");
        LanrotixMasterApplyStepThreeActivity page = Robolectric.buildActivity(LanrotixMasterApplyStepThreeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        LanrotixApplyStepThreeFragment step = (LanrotixApplyStepThreeFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);

        ViewGroup shown = step.getView().findViewById(R.id.aqn);
        assertEquals(1, shown.getChildCount());
        assertTrue(((TextView) shown.getChildAt(0).findViewById(R.id.cft)).getText().toString().startsWith("Why you?"));
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.ao9) != null);   // the picture picker

        step.getView().findViewById(R.id.aqq).performClick();                               // the required answer is still empty
        assertFalse(page.isFinishing());

        LanrotixMasterApplySubmitEvent accepted = LanrotixMasterApplySubmitEvent.newInstance("g1", "", "[]", "1");   // the submission's answer
        accepted.setErrCode(0);
        step.eventCallBackMainThread(accepted);
        assertTrue(page.isFinishing());
    }
}
