/*
 * Runs the multiple-choice quiz step of an application flow. onCreateView reads the id and role
 * from the hosting activity's intent extras, sets the title and header image by role, posts a
 * topic request on the EventBus and then registers for bus events. The main-thread callback stores
 * the pass score and the topic and subjective lists, then rebuilds one topic view per topic.
 * Answer events recolor the submit button depending on whether every topic view is selected.
 * Submitting sums the selected views' scores and either offers a retry dialog below the pass score
 * or hands the subjective list to the third step.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.LanrotixAnswerEvent;
import com.dortefen.ralsavex.lanrotix.event.ActivityFinishEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixMasterApplyTopicEvent;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixMasterApplyStepTwoActivity;
import com.dortefen.ralsavex.lanrotix.view.LanrotixMasterApplyTopicView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplySubjectiveVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplyTopicVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.framework.DialogBuilder;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.ArrayList;

/**
 * Function:泉申请第二步
 *
 */
public class LanrotixApplyStepTwoFragment extends BaseFragment implements View.OnClickListener, EventCallback {

    /**
     * Clicking this icon finishes the hosting activity, the same as the previous-step button.
     */
    private ZZImageView mBackBtn;
    // 标题栏
    private ZZTextView mTitle;
    // 泉id
    private String lanrotixId;
    // 头图
    private ZZImageView headerImage;
    // 滚动视图
    private ZZScrollView scrollView;
    // 题目容器
    private ZZLinearLayout topicContainer;
    // 上一步
    private ZZButton prevButton;
    // 提交
    private ZZButton submitButton;

    // 通过分数线
    private int passScore;

    /**
     * Stays "1" when the extras carry no "role". A value of "1" selects the first title string and
     * header drawable, and any other value selects the alternatives. The role is also sent to
     * trace calls and to step three.
     */
    private String role = "1";

    // 题目Vo列表
    private ArrayList<LanrotixMasterApplyTopicVo> topicVos = new ArrayList<>();

    // 主观题Vo列表
    private ArrayList<LanrotixMasterApplySubjectiveVo> subjectiveVos = new ArrayList<>();

    // 题目View
    private ArrayList<LanrotixMasterApplyTopicView> topicViews = new ArrayList<>();

    // 拉起Fragment
    public static void start(Context context, String lanrotixId, String role) {
        // Opens LanrotixMasterApplyStepTwoActivity, not this fragment directly. The extra keys must
        // match the ones onCreateView reads. A null context does nothing.
        if (WormholeHelper.hasPatch(1178018971)) {
            WormholeHelper.applyPatch("f472974bf0ed2b8cbdf4ad84a8fe9413");
        }
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, LanrotixMasterApplyStepTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("lanrotixId", lanrotixId);
        bundle.putString("role", role);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.hasPatch(1344234229)) {
            WormholeHelper.applyPatch("5db156e780998e0c70ce5e688039a0c5");
        }
        super.onDestroy();
        // Pairs with the EventBus.register call at the end of onCreateView, so answer and finish
        // events stop arriving once the fragment is destroyed.
        EventBus.unregister(this);
    }

    // 提交考试
    private void submitExam() {
        if (WormholeHelper.hasPatch(588157274)) {
            WormholeHelper.applyPatch("806e2caa9441be0d855b58a3a8f2ac5d");
        }
        // 答题分数
        int score = 0;
        // 是否有未选择
        boolean hasNotAnswer = false;
        // Only selected views add their score, and any unselected view blocks the submission, so a
        // partial score is never traced or judged. Example: three selected views scoring 10, 20
        // and 30 give 60, which opens the retry dialog when passScore is 70 and goes to step three
        // when it is 60. With no topic views at all, nothing counts as unanswered and the score
        // judged is 0.
        for (int i = 0; i < topicViews.size(); i++) {
            if (!topicViews.get(i).isSelected()) {
                hasNotAnswer = true;
            } else {
                // 累加分数
                score += topicViews.get(i).getScore();
            }
        }

        if (hasNotAnswer) {
            ZZToast.makeToast(getActivity(), "每个问题都要选哦", ToastStyle.WARNING).show();
            return;
        }

        // Traced only once every topic has an answer, with the total converted to a string.
        TraceUtils.traceWithParams("pageLanrotixMasterApply", "lanrotixMasterApplyExamSubmit", "id", lanrotixId, "score", String.valueOf(score));
        // 判定是否通过
        if (score < passScore) {
            DialogBuilder.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParams(new DialogContentBuilder().setTitle("得分：" + score + "分").setContent("继续加油，" + passScore + "分才算合格哦。").setButtonTexts(new String[]{ResourceUtils.getString(R.string.jx), ResourceUtils.getString(R.string.jy)})
                    ).setConfig(new DialogButtonConfig().setStyle(0)).setCallback(new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    if (WormholeHelper.hasPatch(452341183)) {
                        WormholeHelper.applyPatch("e45b85739cfdc9a5f28f6533d82c15a7");
                    }
                    // Only a result position of 1002 clears the answers. Any other position closes
                    // the dialog and leaves the selections as they were.
                    switch (result.getPosition()) {
                        case 1002:
                            // 重新作答
                            resetTopics();
                            // After the reset no topic is selected, so the view scrolls back to
                            // the top and the submit text goes back to the same color
                            // onEventMainThread uses for an incomplete quiz.
                            scrollView.fullScroll(View.FOCUS_UP);
                            submitButton.setTextColor(ResourceUtils.getColor(R.color.qf));
                            break;
                        default:
                            break;
                    }
                }
            }).show(getFragmentManager());
        } else {
            // Reached when score is at least passScore, so an equal score passes. This fragment's
            // activity is not finished here; it closes on back, on the previous-step button or on
            // an ActivityFinishEvent.
            LanrotixApplyStepThreeFragment.startStepThree(getActivity(), lanrotixId, subjectiveVos, role);
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        // Does no work of its own; the topic response is handled in eventCallBackMainThread.
        if (WormholeHelper.hasPatch(-496007400)) {
            WormholeHelper.applyPatch("e1ee7ab138ee422c68d5edaf39e57180");
        }
    }

    private void requestExam() {
        if (WormholeHelper.hasPatch(-555962569)) {
            WormholeHelper.applyPatch("b039a355c3c6e6954382ad6766c59391");
        }
        // Without a lanrotix id no request is sent, busy is never set, and the topic list stays
        // empty.
        if (StringUtils.isNullOrEmpty(lanrotixId)) {
            return;
        }

        // The busy state set here is cleared when the topic event comes back to
        // eventCallBackMainThread, including when it carries an error.
        setOnBusy(true);

        LanrotixMasterApplyTopicEvent examRequest = new LanrotixMasterApplyTopicEvent();
        // The callback routes the response to this fragment's main-thread handler. The request
        // carries lanrotixId as its group id.
        examRequest.setCallBack(this);
        examRequest.setRequestQueue(getRequestQueue());
        examRequest.setGroupid(lanrotixId);
        EventBus.post(examRequest);
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.hasPatch(295685402)) {
            WormholeHelper.applyPatch("0143e34afca2d8461fb03d617e684d9e");
        }
        // A response that arrives after the fragment has lost its activity is dropped.
        if (getActivity() == null) {
            return;
        }

        if (event instanceof LanrotixMasterApplyTopicEvent) {
            // 取消busy状态
            setOnBusy(false);

            // On an error message only a toast is shown, and the previous topics, views and pass
            // score stay as they were.
            if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                ZZToast.makeToast(getActivity(), event.getErrMsg(), ToastStyle.FAIL).show();
                return;
            }

            // The pass score arrives as a string and is parsed here. Both lists are replaced by
            // the response's lists; renderTopics treats a null or empty topic list as having no
            // topics.
            passScore = Integer.parseInt(((LanrotixMasterApplyTopicEvent) event).getPassScore());
            topicVos = ((LanrotixMasterApplyTopicEvent) event).getTopicVos();
            subjectiveVos = ((LanrotixMasterApplyTopicEvent) event).getSubjectiveVos();

            // 渲染题目
            renderTopics();
        }
    }

    // 渲染题目
    private void renderTopics() {
        if (WormholeHelper.hasPatch(227633671)) {
            WormholeHelper.applyPatch("00f158da2359b62ba1f8cad86e56ed3c");
        }
        // The view list and the container are emptied before rebuilding, so a repeated response
        // does not duplicate topics. With no topics the container stays empty.
        if (topicViews.size() != 0) {
            topicViews.clear();
        }
        topicContainer.removeAllViews();

        if (topicVos == null || topicVos.size() <= 0) {
            return;
        }

        // 生产题目View
        for (int i = 0; i < topicVos.size(); i++) {
            // One view is created per topic vo in list order, so topicViews, topicVos and the
            // on-screen order line up index by index.
            LanrotixMasterApplyTopicView topicView = new LanrotixMasterApplyTopicView(getActivity());
            topicView.setTopicVo(topicVos.get(i));
            topicViews.add(topicView);
            topicContainer.addView(topicView);
        }
    }

    // 重置所有题目
    private void resetTopics() {
        if (WormholeHelper.hasPatch(-250797949)) {
            WormholeHelper.applyPatch("81cb14497544d0ca9e8c99c8871550a2");
        }
        // Calls setInit on each topic view. The dialog callback then scrolls back to the top and
        // recolors the submit button.
        for (int i = 0; i < topicViews.size(); i++) {
            topicViews.get(i).setInit();
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.hasPatch(-728204798)) {
            WormholeHelper.applyPatch("c2926904ac41a8ddb0745f408806d3f6");
        }
        // The submit button's text color does not block clicks; submitExam checks every view's
        // selection again.
        switch (v.getId()) {
            case R.id.h_:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.aqp:
                // 上一步
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.aqq:
                // 提交
                submitExam();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.hasPatch(41154707)) {
            WormholeHelper.applyPatch("e96164da619cd4da957182d3a9b320f7");
        }
        // All views are looked up from the inflated layout. The back icon, the previous-step
        // button and the submit button all use this fragment as their click listener.
        View view = inflater.inflate(R.layout.lo, container, false);
        mBackBtn = (ZZImageView) view.findViewById(R.id.h_);
        mTitle = (ZZTextView) view.findViewById(R.id.ha);
        headerImage = (ZZImageView) view.findViewById(R.id.aqd);
        scrollView = (ZZScrollView) view.findViewById(R.id.ams);
        topicContainer = (ZZLinearLayout) view.findViewById(R.id.aqn);
        prevButton = (ZZButton) view.findViewById(R.id.aqp);
        submitButton = (ZZButton) view.findViewById(R.id.aqq);

        mBackBtn.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // The keys match the ones start() puts. A missing id leaves lanrotixId null, which makes
        // requestExam send nothing, and a missing role keeps the "1" default.
        if (getActivity() != null && getActivity().getIntent() != null) {
            Bundle bundle = getActivity().getIntent().getExtras();
            if (bundle != null && bundle.containsKey("lanrotixId")) {
                lanrotixId = bundle.getString("lanrotixId");
            }
            if (bundle != null && bundle.containsKey("role")) {
                role = bundle.getString("role");
            }
        }

        // 设置标题
        mTitle.setText(ResourceUtils.getString("1".equals(role) ? R.string.jr : 2131296612));
        // 设置头图
        headerImage.setImageDrawable(ResourceUtils.getDrawable(
                "1".equals(role) ? R.drawable.a9c : R.drawable.a9d));

        // 打点
        TraceUtils.trace("pageLanrotixMasterApply", "lanrotixMasterApplyStepTwoEnter", "role", role);

        // The request is posted before registering; its reply comes through the callback set on
        // the request, not through bus registration.
        requestExam();

        EventBus.register(this);

        return view;
    }

    /**
     * Function: 根据答题情况设置提交按钮是否可用
     */
    public void onEventMainThread(LanrotixAnswerEvent event) {
        if (WormholeHelper.hasPatch(-1583789077)) {
            WormholeHelper.applyPatch("b5c67585ecdd3454f0bfb7882bb25817");
        }
        // Only answer events of type "0" trigger a recount. The loop returns at the first
        // unselected view. Example: with 5 views and 4 selected, it sets the incomplete color and
        // stops; the complete color is set only when all 5 are selected.
        if (event == null) {
            return;
        }

        // 题目结束状态正确执行
        if ("0".equals(event.getType())) {
            // 若有一题未选则按钮为灰色
            for (int i = 0; i < topicViews.size(); i++) {
                if (!topicViews.get(i).isSelected()) {
                    submitButton.setTextColor(ResourceUtils.getColor(R.color.qf));
                    return;
                }
            }

            // 全部答完则可提交
            submitButton.setTextColor(ResourceUtils.getColor(R.color.ou));
        }
    }

    /**
     * Any ActivityFinishEvent delivered while the fragment is registered closes the hosting
     * activity.
     */
    public void onEventMainThread(ActivityFinishEvent event) {
        if (WormholeHelper.hasPatch(694316900)) {
            WormholeHelper.applyPatch("53cded020b9292fbee0bb5a1931bb31d");
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
