/*
 * Loads the quick-reply question sets for one item (infoId) from the server, shows the item header
 * and a RecyclerView of subjects through QuickReplySubjectAdapter, and saves the chosen and custom
 * answers back. subjectList is the shared state: it is filled once on a successful load, handed to
 * the adapter by reference, and read again by the snapshot, custom-string and save builders. Right
 * after loading, a snapshot of the current choices is kept in oSelectAnswers. Both back paths
 * rebuild that string and ask for confirmation only when it differs. A save with no server message
 * returns questions and selected answers to the caller and finishes.
 */
package com.ralsavex.module.im.quickreply;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.vo.BannedVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.BannedTipView2;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.dialog.config.DialogConfig;
import app.dialog.config.ArgsBuilder;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.imagepipeline.ImageSizeConstants;
import app.util.impl.UtilRegistry;
import app.activity.tracker.NetworkLogUtil;
import app.lib.im.module.R;
import im.chat.request.CheckContentRequest;
import im.chat.request.QuickHintSetsRequest;
import im.chat.request.SetQuickHintReplyRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷回复设置界面
 */
@NBSInstrumented
@Route(action = "jump", pageType = "quickReplySetting", tradeLine = "core")
@RouteParam
public class QuickReplySettingActivity extends BaseActivity {

    /**
     * Injected by the router; loadData runs only when this is non-empty, so without it the list,
     * buttons and snapshot are never built.
     */
    @RouteParam(name = "infoId")
    private String infoId = null;
    /**
     * The same list instance is given to the adapter, so whatever the adapter changes in these
     * objects is what the snapshot and save code read later.
     */
    private List<QuickReplySubjectVo> subjectList;
    private QuickReplySubjectAdapter adapter;
    private View errorView;

    @RouteParam(name = "from")
    private String sourceFrom = null;

    private BannedTipView2 mBannedTipView;

    /**
     * Starts as "" and is replaced only after a non-empty subject list loads; until then
     * subjectList is empty, the rebuilt string is "" and back exits without a prompt.
     */
    private String oSelectAnswers = "";
    /**
     * Concatenated selected custom answers as they were right after load; the save click compares
     * against it to log whether custom text changed.
     */
    private String mOldCustomAnswerString;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The instrumentation begin/end calls bracket the whole creation so the measured time
        // covers layout inflation and the first request.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quick_reply);
        subjectList = new ArrayList<>();
        mBannedTipView = (BannedTipView2) findViewById(R.id.banned_tip_view);
        findViewById(R.id.iv_head_bar_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                //提交之前数据进行校验，若不一样，询问是否需要提交
                String tempSelectAnswers = getSubjectStringV2(subjectList);
                if (TextUtils.isEmpty(tempSelectAnswers) || oSelectAnswers == null || oSelectAnswers.equals(tempSelectAnswers)) {
                    finish();
                } else {
                    showNoPostDialog();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        errorView = findViewById(R.id.quick_reply_error_view);
        if (!TextUtils.isEmpty(infoId)) {
            loadData();
        }

        // A missing "from" is logged as "0" here, while the reset and save logs pass sourceFrom
        // unchanged, which may be null.
        NetworkLogUtil.logEventWithState("quickMessageSetting", "show", "sourceType", sourceFrom == null ? "0" : sourceFrom);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);

        // 当有键盘弹出时，点击触摸区域之后键盘隐藏的逻辑
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                UtilRegistry.getKeyboardUtil().closeKeyboard(v);
                if (v instanceof EditText) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是不是需要让键盘收起的情况
     *
     * @param v     当前焦点所在
     * @param event 事件
     * @return true表示 需要让键盘隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused ZZEditText can trigger hiding. Its window bounds are compared with the
        // touch point using strict inequalities, so a tap exactly on the edge counts as outside.
        // Example: a field at (20,300) of size 200x50 spans x 20..220 and y 300..350. A touch at
        // (100,320) returns false and keeps the keyboard; a touch at (100,400) returns true.
        if (v != null && v instanceof ZZEditText) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Busy state is set before sending, and each of the three callbacks clears it. Error and fail
     * show the retry view; success hides it.
     */
    private void loadData() {
        setOnBusy(true);
        QuickHintSetsRequest req = HttpRequestBuilder.create().createDefiner(QuickHintSetsRequest.class);
        HttpRequestBuilder entity = req.entity;
        if (entity != null) {
            // The server expects the lowercase key "infoid".
            entity.addParam("infoid", infoId);
        }
        req.send(getCancellable(), new IReqWithEntityCaller<QuickReplyVo>() {
            @Override
            public void onSuccess(@Nullable QuickReplyVo quickReplyVo, RequestTask requestTask) {
                errorView.setVisibility(View.GONE);
                setOnBusy(false);
                if (null != quickReplyVo) {
                    if (null != quickReplyVo.getGoodsInfo()) {
                        setGoodsView(quickReplyVo.getGoodsInfo());
                    }
                    // When the subject list is empty, nothing below runs: there are no buttons, no
                    // adapter and no snapshot.
                    if (null != quickReplyVo.getSubject() && quickReplyVo.getSubject().size() > 0) {
                        subjectList.addAll(quickReplyVo.getSubject());
                        // The order matters. setSubjectView creates the adapter, and
                        // constructLocalDiyAnswers returns early while the adapter is null. The
                        // snapshots come last because getSelectCustomAnswer reads the diy items
                        // that constructLocalDiyAnswers fills.
                        initBottomView();
                        setSubjectView(quickReplyVo.getIsLimit());
                        constructLocalDiyAnswers();
                        //此处构建一份成功后的数据
                        oSelectAnswers = getSubjectStringV2(subjectList);
                        mOldCustomAnswerString = getCustomAnswerString(subjectList);
                    }
                }
            }

            @Override
            public void onError(ReqError error, RequestTask requestTask) {
                setOnBusy(false);
                showErrorView();
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask requestTask) {
                setOnBusy(false);
                showErrorView();
            }
        });
    }

    /**
     * 构建本地化DiyAnswer
     */
    private void constructLocalDiyAnswers() {
        // The per-answer diy items are kept index-aligned with each subject's answers. For each
        // answer j, the item at j is reused, or a new one is appended when getItem yields null. It
        // then receives the answer, the subject's selected answer, and the default and custom
        // answers at the same index, with a missing custom answer stored as "". Example: answers
        // ["A","B"], selectAnswer "B" and customAnswers ["x"] give item0 = A, custom "x", not
        // selected, and item1 = B, custom "", selected.
        if (UtilRegistry.getCollectionUtil().isEmpty(subjectList) || null == adapter) {
            return;
        }
        // 先遍历所有的tips
        for (int i = 0; i < subjectList.size(); i++) {
            QuickReplySubjectVo vo = UtilRegistry.getCollectionUtil().getItem(subjectList, i);
            if (null == vo) {
                continue;
            }
            List<String> answerList = vo.getAnswers();
            if (UtilRegistry.getCollectionUtil().isEmpty(answerList)) {
                continue;
            }
            // 遍历本item所有的answer
            for (int j = 0; j < answerList.size(); j++) {
                String itemAns = UtilRegistry.getCollectionUtil().getItem(answerList, j);
                AutoReplyDiyAnswerItemVo diyAnswerItemVo = UtilRegistry.getCollectionUtil().getItem(vo.getDiyAnswerItemVos(), j);
                if (null == diyAnswerItemVo) {
                    diyAnswerItemVo = new AutoReplyDiyAnswerItemVo();
                    vo.getDiyAnswerItemVos().add(diyAnswerItemVo);
                }
                diyAnswerItemVo.setItemAnswer(itemAns);
                diyAnswerItemVo.setSelectAnswer(vo.getSelectAnswer());
                diyAnswerItemVo.setDefaultItemAnswer(UtilRegistry.getCollectionUtil().getItem(vo.getDefaultAnswers(), j));
                String cusTmpAns = UtilRegistry.getCollectionUtil().getItem(vo.getCustomAnswers(), j);
                diyAnswerItemVo.setCustomItemAnswer(cusTmpAns == null ? "" : cusTmpAns);
                // An empty answer text leaves the item's selected flag as it was; only non-empty
                // answers are marked by equality with the subject's selectAnswer.
                if (!TextUtils.isEmpty(itemAns)) {
                    diyAnswerItemVo.setSelected(itemAns.equals(vo.getSelectAnswer()));
                }
            }
        }
    }

    /**
     * Each call replaces the click listener, so a tap on the error view retries loadData once per
     * failure display.
     */
    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                loadData();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        ((TextView) errorView.findViewById(R.id.tv_error)).setText("数据加载失败，请点击刷新重试");
    }

    /**
     * A new layout manager and adapter are built over subjectList, and isLimit is passed through
     * untouched. Content the adapter reports goes to handleReplyContentCheck for a server check.
     */
    private void setSubjectView(String isLimit) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.quick_reply_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new QuickReplySubjectAdapter(subjectList, this);
        adapter.setCheckListener(new QuickReplySubjectAdapter.IReplyContentCheckListener() {
            @Override
            public void onCheckContent(String result) {
                handleReplyContentCheck(result);
            }
        });
        adapter.setIsLimit(isLimit);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 验证回复内容是否合法
     */
    private void handleReplyContentCheck(String result) {
        // Blank content sends no request. On success, a non-blank tip shows the banned-tip view
        // and an empty tip hides it. Error and fail do nothing, so the tip view keeps its previous
        // state.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(result, true)) {
            return;
        }

        CheckContentRequest req = HttpRequestBuilder.create().createEntity(CheckContentRequest.class);
        HttpRequestBuilder entity = req.entity;
        if (entity != null) {
            entity.addParam("content", result);
        }
        req.send(getCancellable(), new IReqWithEntityCaller<BannedVo>() {
            @Override
            public void onSuccess(@Nullable BannedVo bannedVo, RequestTask requestTask) {

                if (bannedVo != null && !UtilRegistry.getStringUtil().isNullOrEmpty(bannedVo.getTip(), true)) {
                    // closed is reset before updating, so a tip the user dismissed earlier appears
                    // again for new content.
                    mBannedTipView.closed = false;
                    mBannedTipView.text = bannedVo.getTip();
                    mBannedTipView.updateContent();
                    mBannedTipView.setVisibility(View.VISIBLE);
                } else {
                    mBannedTipView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ReqError error, RequestTask requestTask) {

            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask requestTask) {

            }
        });


    }


    /**
     * Fills the header with the item's price, title and a large-size picture.
     */
    private void setGoodsView(QuickReplyGoodsVo vo) {
        ((TextView) findViewById(R.id.quick_reply_info_price)).setText(vo.getInfoPriceSpanned());
        ((TextView) findViewById(R.id.quick_reply_info_title)).setText(vo.getTitle());
        UIImageUtils.loadImageNoAutoPlay((ZZSimpleDraweeView) findViewById(R.id.quick_reply_info_pic),
                UIImageUtils.getImageUrl(vo.getPicUrl(), ImageSizeConstants.largeSize));
    }

    private void initBottomView() {
        // 初始化自定义按钮区域
        ButtonsBar buttonsBar = (ButtonsBar) findViewById(R.id.quick_reply_info_buttons_bar);
        // The buttons are wired only when the bar has exactly two children: index 0 is the
        // plain-style reset and index 1 is the strong-style save.
        int count = buttonsBar.getChildCount();
        if (count != 2) {
            return;
        }

        ButtonsBar.ButtonItem2[] buttonItems = new ButtonsBar.ButtonItem2[2];

        ButtonsBar.ButtonItem2 resetItem = new ButtonsBar.ButtonItem2();
        resetItem.strongStyle = false;
        resetItem.text = "重置";
        resetItem.listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (adapter != null) {

                    adapter.resetAnswer();
                }
                NetworkLogUtil.logEventWithState("quickMessageSetting", "reset", "sourceType", sourceFrom);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        buttonItems[0] = resetItem;


        ButtonsBar.ButtonItem2 okItem = new ButtonsBar.ButtonItem2();
        okItem.strongStyle = true;
        okItem.text = "保存";
        okItem.listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // postAnswer is asynchronous, so the log below runs right after sending, whatever
                // the outcome. isCustom is "2" when the selected custom text equals the post-load
                // value and "1" when it differs.
                postAnswer();

                // 埋点：是否修改了自定义文案
                String mCustomString = getCustomAnswerString(subjectList);
                boolean mEqual = UtilRegistry.getStringUtil().isEqual(mCustomString, mOldCustomAnswerString);
                NetworkLogUtil.logEventWithState("quickMessageSetting",
                        "save", "sourceType", sourceFrom, "isCustom", mEqual ? "2" : "1");
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        buttonItems[1] = okItem;

        buttonsBar.setButtons(buttonItems);
    }

    /**
     * 获取自定义文案
     */
    private String getCustomAnswerString(List<QuickReplySubjectVo> subjectList) {

        // Per-subject selected custom texts are joined with no separator, so the result serves
        // only for equality checks. For example, "ab" + "" and "a" + "b" both give "ab".
        if (subjectList == null || subjectList.size() == 0) {
            return "";
        }

        StringBuffer quesAns = new StringBuffer();
        for (QuickReplySubjectVo subVo : subjectList) {
            //获取选中的自定义文案
            quesAns.append(getSelectCustomAnswer(subVo));
        }
        return quesAns.toString();
    }

    /**
     * 获取选中的自定义参数，多个选中时以最后一个为准
     */
    private String getSelectCustomAnswer(QuickReplySubjectVo subVo) {

        // Every selected item is visited and the last one wins; a later selected item with blank
        // custom text resets the result to "". Example: selected items with custom "x" and then ""
        // return "".
        if (null == subVo) {
            return "";
        }

        String selectAns = "";

        List<AutoReplyDiyAnswerItemVo> listItemVo = subVo.getDiyAnswerItemVos();
        if (UtilRegistry.getCollectionUtil().isEmpty(listItemVo)) {
            return "";
        }
        for (AutoReplyDiyAnswerItemVo vo : listItemVo) {
            if (vo != null && vo.isSelected()) {
                if (UtilRegistry.getStringUtil().isNullOrEmpty(vo.getCustomItemAnswer(), true)) {
                    selectAns = "";
                } else {
                    selectAns = vo.getCustomItemAnswer();
                }
            }
        }

        return selectAns;
    }

    /**
     * 将问题、选中答案和自定义答案拼成一个字符串，用于判断是否有修改
     */
    private String getSubjectStringV2(List<QuickReplySubjectVo> subjectList) {
        // Builds the same three index-aligned lists that postAnswer sends, one entry per subject
        // with a null selectAnswer as "", and serializes them with buildQuickHintJson. The
        // back-path comparison therefore tracks exactly what a save would submit. An empty subject
        // list returns "", which callers treat as unchanged.
        if (UtilRegistry.getCollectionUtil().isEmpty(subjectList)) {
            return "";
        }
        final ArrayList<String> mQuesList = new ArrayList<>();
        final ArrayList<String> mSelAnserList = new ArrayList<>();
        final ArrayList<String> mCustArryyList = new ArrayList<>();

        for (QuickReplySubjectVo subVo : subjectList) {
            mQuesList.add(subVo.getTips());
            mSelAnserList.add(subVo.getSelectAnswer() == null ? "" : subVo.getSelectAnswer());
            mCustArryyList.add(getSelectCustomAnswer(subVo));

        }

        return SetQuickHintReplyRequest.buildQuickHintJson(mQuesList, mSelAnserList, mCustArryyList);
    }

    private void postAnswer() {
        // The three lists are filled in subject order, so entry i of each belongs to the same
        // subject. They are final so the success callback can put questions and selectAnswers into
        // the result intent.
        setOnBusy(true);
        final ArrayList<String> questions = new ArrayList<>();
        final ArrayList<String> selectAnswers = new ArrayList<>();
        final ArrayList<String> customAnswers = new ArrayList<>();

        List<QuickReplySubjectVo> l = subjectList;
        if (null != l) {
            for (QuickReplySubjectVo vo : l) {
                questions.add(vo.getTips());
                selectAnswers.add(vo.getSelectAnswer() == null ? "" : vo.getSelectAnswer());
                customAnswers.add(getSelectCustomAnswer(vo));
            }
        }
        SetQuickHintReplyRequest req = HttpRequestBuilder.create().createDefiner(SetQuickHintReplyRequest.class)
                .setInfoId(infoId).setQuickHintSet(questions, selectAnswers, customAnswers);
        req.send(getCancellable(), new IReqWithEntityCaller<SetQuickHintReplyVo>() {
            @Override
            public void onSuccess(@Nullable SetQuickHintReplyVo vo, RequestTask requestTask) {
                setOnBusy(false);
                // A non-blank server message means the save was not accepted as-is. The message is
                // shown in the tip view and the page stays open for editing.
                if (vo != null && !UtilRegistry.getStringUtil().isNullOrEmpty(vo.getMessage(), true)) {
                    mBannedTipView.closed = false;
                    mBannedTipView.text = vo.getMessage();
                    mBannedTipView.updateContent();
                    mBannedTipView.setVisibility(View.VISIBLE);
                } else {
                    mBannedTipView.setVisibility(View.GONE);
                    Toaster.makeText("保存成功", ToastStyle.SUCCESS).show();
                    // The launching intent is reused when present, so its extras travel back along
                    // with the two answer lists; custom answers are not included in the result.
                    Intent intent = getIntent() == null ? new Intent() : getIntent();
                    intent.putStringArrayListExtra("questions", questions);
                    intent.putStringArrayListExtra("selectAnswers", selectAnswers);
                    setResult(RESULT_OK, intent);
                    finish();
                }


            }

            @Override
            public void onError(ReqError error, RequestTask requestTask) {
                setOnBusy(false);
                Toaster.makeText("提交失败，请稍后重试", ToastStyle.ERROR).show();
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask requestTask) {
                setOnBusy(false);
                // The server's respMsg is preferred; the generic failure text is used only when
                // the response or its message is empty.
                if (response != null && !TextUtils.isEmpty(response.respMsg)) {
                    Toaster.makeText(response.respMsg, ToastStyle.ERROR).show();
                } else {
                    Toaster.makeText("提交失败，请稍后重试", ToastStyle.ERROR).show();
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is unchanged; the key code is only reported to instrumentation before
        // normal processing.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * This is the same unsaved-change rule as the header back button. The super call sits inside
     * try/catch, so an exception thrown during default back handling is printed instead of
     * propagating.
     */
    @Override
    public void onBackPressed() {
        //检验一下不操作的状态，是否点回返回键
        String tempSelectAnswers = getSubjectStringV2(subjectList);
        if (TextUtils.isEmpty(tempSelectAnswers) || oSelectAnswers == null || oSelectAnswers.equals(tempSelectAnswers)) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showNoPostDialog();
        }
    }


    /**
     * 修改未保存时的退出确认对话框
     */
    private void showNoPostDialog() {
        // The token selects a title-plus-two-button dialog. canceledOnTouch lets a tap outside
        // dismiss it without finishing, and any result other than the confirm code keeps the page
        // open for further editing.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder param = new ArgsBuilder<>();
        param.title = "修改尚未保存，是否退出";
        param.buttonTexts = new String[]{"确认退出", "继续编辑"};
        launcher.params = param;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                // 1001 为"确认退出"按钮
                if (result.code == 1001) {
                    finish();
                }
            }
        };
        launcher.show(getSupportFragmentManager());
    }
}
