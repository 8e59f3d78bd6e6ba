/*
 * Presents one live quiz question with a countdown and tappable answer options, and routes each
 * tap to the question logic carried in the dialog params. initView binds the views and registers
 * the dialog as the countdown listener. initData then sets the countdown length, room description
 * and question text, and builds one option row per answer. Each row carries its AnswerInfo as its
 * tag, so onClick can recover it and submitAnswer can update that row from the logic's result.
 * When the countdown ends, end blocks further taps and shows the timeout tip, and the dialog
 * closes one second later.
 */
package com.ralsavex.module.live.dialog;

import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.module.live.LiveResources;
import com.ralsavex.module.live.interfaces.IAnswerCall;
import com.ralsavex.module.live.interfaces.ICountDownListener;
import com.ralsavex.module.live.interfaces.IQuestionLogic;
import com.ralsavex.module.live.model.AnswerInfo;
import com.ralsavex.module.live.model.QuestionDialogInfo;
import com.ralsavex.module.live.model.QuestionInfo;
import com.ralsavex.module.live.model.RoomInfo;
import com.ralsavex.module.live.util.VibrateUtil;
import com.ralsavex.module.live.view.AnswerItemBgView;
import com.ralsavex.module.live.view.CountDownView;
import com.ralsavex.uilib.crouton.Crouton;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class QuestionDialog extends BaseDialog<QuestionDialogInfo> implements View.OnClickListener, ICountDownListener {
    private CountDownView countDownView;
    private TextView answerDescView;
    private LinearLayout answerContainer;
    private TextView questionTitleView;
    private TextView userOutTipView;
    private View clockView;

    /**
     * Last option row sent to submitAnswer; onClick compares each tap against it to decide whether
     * a different option may be submitted.
     */
    private View selectedView;
    /**
     * Cleared by end so that taps after the countdown finishes are ignored; nothing in this class
     * sets it back to true.
     */
    private boolean answerable = true;


    @Override
    protected void initView(BaseDialog baseDialog, View view) {
        countDownView = view.findViewById(LiveResources.Id.live_chat_count_down_tv);
        countDownView.setListener(this);
        clockView = view.findViewById(LiveResources.Id.live_chat_clock);
        answerDescView = view.findViewById(LiveResources.Id.live_chat_answer_desc);
        answerContainer = view.findViewById(LiveResources.Id.live_chat_question_answer_lv);
        questionTitleView = view.findViewById(LiveResources.Id.live_chat_question_title);
        userOutTipView = view.findViewById(LiveResources.Id.live_chat_user_out_tip);
        VibrateUtil.vibrate(-1);
    }

    @Override
    protected int getLayoutId() {
        return LiveResources.Layout2.module_live_question_dialog;
    }

    @Override
    protected void initData() {
        QuestionInfo questionInfo = getQuestionInfo();
        // Without params the dialog keeps its layout defaults and no option rows are built.
        if(questionInfo == null){
            Logger.debug("liveChat_init dialog but params is null");
            return;
        }
        RoomInfo info = questionInfo.getRoomInfo();
        countDownView.setMaxCountDownTime(questionInfo.getCountDownTime());
        answerDescView.setText(info == null ? "":info.getRoomDesc());
        questionTitleView.setText(questionInfo.getQuestion());
        fillAnswerOptions();
    }

    private void fillAnswerOptions(){
        QuestionInfo questionInfo = getQuestionInfo();
        if(questionInfo == null || questionInfo.getOptions() == null){
            Logger.debug("liveChat_init dialog but params is null");
            return;
        }
        List<AnswerInfo> infoList = questionInfo.getOptions();
        // Clearing first means a repeated call rebuilds the list instead of appending duplicate
        // rows.
        answerContainer.removeAllViews();
        // A null option produces no row and no spacer; for three options the container holds item,
        // space, item, space, item.
        for(AnswerInfo info : infoList){
            View view = createAnswerItemView(info,answerContainer);
            if(view != null){
                answerContainer.addView(view);
                view.setTag(info);
                view.setOnClickListener(this);
                // A 10 dp spacer follows each row except the one whose indexOf equals the last
                // index, so no gap is left under the final option.
                if(infoList.indexOf(info) != infoList.size()-1){
                    Space space = new Space(answerContainer.getContext());
                    space.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ServiceRegistry.getMathUtils().dp2px(10f)));
                    answerContainer.addView(space);
                }
            }
        }
    }
    private View createAnswerItemView(AnswerInfo info,ViewGroup container){
        View view = null;
        if(getRootView() != null && info != null){
            // Inflated with attachToRoot false so the caller decides where to add it; the layout's
            // root is then cast to AnswerItemBgView, so the root must be that view type.
            view = LayoutInflater.from(getRootView().getContext()).inflate(LiveResources.Layout2.live_chat_question_item,container,false);
            TextView textView = view.findViewById(LiveResources.Id.live_chat_question_answer_item);
            textView.setText(info.getOption());
            ((AnswerItemBgView)view).updateState(AnswerItemBgView.Type.NORMAL,0);
        }

        return view;
    }

    @Override
    public void onClick(View view) {
        IQuestionLogic logic = getQuestionLogic();
        // Taps after end, or on views without an AnswerInfo tag, are ignored.
        if(!answerable || !(view.getTag() instanceof AnswerInfo)){
            return;
        }
        // A first pick, a repeat tap on the same row, a missing logic, or logic whose canAnswer
        // returns false all go to submitAnswer and record the row; tapping a different row while
        // canAnswer is true shows a danger-style Crouton instead.
        if(selectedView == null || selectedView == view || logic == null || !logic.canAnswer()){
            selectedView = view;
            submitAnswer((AnswerInfo)view.getTag(),(AnswerItemBgView) view);
        }else {
            Crouton.make(ServiceRegistry.getAppInfo().getApplicationContext(),"不可以修改答案!", Style.DANGER).show();
        }
    }

    private void submitAnswer(AnswerInfo answerInfo,final AnswerItemBgView answerView){
        IQuestionLogic logic = getQuestionLogic();
        if(logic != null){
            // The result arrives through IAnswerCall and only the tapped row's state changes: FAIL
            // resets it to NORMAL, OK marks it CHOOSE, and OUT resets it and shows the has_out
            // tip.
            logic.answer(getQuestionInfo(), answerInfo, new IAnswerCall() {
                @Override
                public void call(IQuestionLogic.AnswerResultType resultType) {
                    Logger.debugFormat("liveChat_question answer:%s",resultType +"");
                    if(resultType == IQuestionLogic.AnswerResultType.FAIL){
                        if(answerView != null) {
                            answerView.updateState(AnswerItemBgView.Type.NORMAL, 0);
                            answerView.invalidate();
                        }
                    }else if(resultType == IQuestionLogic.AnswerResultType.OK){
                        if(answerView != null) {
                            answerView.updateState(AnswerItemBgView.Type.CHOOSE, 0);
                            answerView.invalidate();
                        }
                    }else if(resultType == IQuestionLogic.AnswerResultType.OUT){
                        if(userOutTipView != null){
                            answerView.updateState(AnswerItemBgView.Type.NORMAL, 0);
                            userOutTipView.setVisibility(View.VISIBLE);
                            userOutTipView.setText(ServiceRegistry.getAppInfo().getString(LiveResources.string.has_out));
                        }

                    }
                }
            });
        }
    }


    private IQuestionLogic getQuestionLogic(){
        // Both lookups read the same params data resource and return null when params or its data
        // is absent, which callers treat as nothing to do.
        QuestionDialogInfo dialogInfo = getParams() == null ? null : getParams().getDataResource();
        return dialogInfo == null ? null : dialogInfo.getQuestionLogic();
    }
    private QuestionInfo getQuestionInfo(){
        QuestionDialogInfo dialogInfo = getParams() == null ? null : getParams().getDataResource();
        return dialogInfo == null ? null : dialogInfo.getQuestionInfo();
    }


    @Override
    public void end() {
        // Set before anything else so that taps arriving during the one-second close delay are
        // dropped.
        answerable = false;
        if(userOutTipView != null){
            userOutTipView.setVisibility(View.VISIBLE);
            userOutTipView.setText("时间到");
            userOutTipView.setBackgroundResource(LiveResources.drawable.live_ico_timeout_bg);
        }

        if(countDownView != null){
            countDownView.setVisibility(View.INVISIBLE);
        }
        if(clockView != null){
            clockView.setVisibility(View.VISIBLE);
        }
        VibrateUtil.playSound(LiveResources.raw.live_chat_question_last_beep);
        if(countDownView != null){
            // The close is posted on the countdown view's queue 1000 ms later, so the timeout tip
            // and last beep come first; it is skipped if the countdown view was never bound.
            countDownView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            },1000);
        }
    }

    @Override
    public void onCurrentSecondChange(long remainTime) {
        // Vibrates and beeps on every reported second at or below 3; for reports of 5, 4, 3 and 2,
        // only the 3 and 2 reports alert.
        if(remainTime <= 3){
            VibrateUtil.vibrate(-1);
            VibrateUtil.playSound(LiveResources.raw.live_chat_question_common_beep);
        }
    }
}
