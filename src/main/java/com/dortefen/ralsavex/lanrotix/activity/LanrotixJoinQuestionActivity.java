/*
 * Runs the join flow for a group. On creation it reads the group id, invite flag and source from
 * route fields or intent extras, shows a loading fragment and sends the join request. The
 * main-thread event callback passes the join response to handleJoinResult. That method either
 * shows a dialog that closes the page, posts a refresh and closes, or requests the question list.
 * Returned questions become hidden picture or text fragments in container i5, shown one at a time
 * through switchFragment, which tracks currentFragment for back navigation. submitAnswers gathers
 * each fragment's selection and returns it to the caller as the activity result.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixQuestionEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixRefreshEvent2;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixJoinPictureQuestionFragment;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixJoinTextQuestionFragment;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDialogVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixQuestionVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixResultVo;
import com.dortefen.ralsavex.lanrotix.vo.OperationVo;
import com.dortefen.ralsavex.lanrotix.event.ApplyJoinLanrotixEvent;
import com.dortefen.ralsavex.fragment.LoadingFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.RouteIntentCreator;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 申请入圈页
 */
@Route(action = "jump", pageType = "exam", tradeLine = "group")
@RouteParam
public class LanrotixJoinQuestionActivity extends TempBaseActivity implements EventCallback, RouteIntentCreator {

    //加载失败时的重试入口
    private ZZLinearLayout joinBtnLayout;
    /**
     * Icon and label of the retry entry; setJoinEntryVisible sets both each time the entry is
     * shown.
     */
    private ZZImageView joinBtnIcon;
    private ZZTextView joinBtnText;

    /**
     * secondButton's id, ia, is handled in onClick by switching from the first question fragment
     * to the second.
     */
    private ZZTextView firstButton;
    private ZZTextView secondButton;

    //问题列表数据
    private ArrayList<LanrotixQuestionVo> questionList;

    //当前所在的fragment
    private BaseFragment currentFragment;

    /**
     * Filled from the route parameter groupId or from the lanrotixId extra. parseIntent lets the
     * extra win when it is present.
     */
    @RouteParam(name = "groupId")
    private String lanrotixId;

    /**
     * Sent to the join request as entry and returned in the result extras as isInvite; an isInvite
     * extra replaces this default.
     */
    @RouteParam(name = "entry")
    private String inviteFlag = "1";

    /**
     * Sent to the join request as from and passed on by createIntent; a fromPage extra replaces
     * this default.
     */
    @RouteParam(name = "from")
    private String fromPage = "11";
    //题目的容器
    private ArrayList<BaseFragment> questionFragments = new ArrayList<>();
    //loading动画
    private LoadingFragment loadingFragment = new LoadingFragment();

    /**
     * The extra keys here must match the ones parseIntent reads: lanrotixId, isInvite and fromPage.
     * They are not the route parameter names.
     */
    public static void start(TempBaseActivity activity, String lanrotixId, String isInvite, String from) {
        if (WormholeHelper.shouldTrace(1787155031)) {
            WormholeHelper.trace("9c635a3b9cd1d0de2371eb01f8486888");
        }
        // The values go into a Bundle attached with putExtras, so parseIntent reads them back
        // through getExtras under the same keys.
        Intent it = new Intent(activity, LanrotixJoinQuestionActivity.class);
        Bundle bd = new Bundle();
        bd.putString("lanrotixId", lanrotixId);
        bd.putString("isInvite", isInvite);
        bd.putString("fromPage", from);
        it.putExtras(bd);
        activity.startActivity(it);
    }


    /**
     * 向服务器请求入圈信息接口。
     */
    private void requestJoinInfo() {
        if (WormholeHelper.shouldTrace(1416055267)) {
            WormholeHelper.trace("0784de775a6a4841946943b7fe49d489");
        }
        // The keys here are the server names groupid, entry and from, not the extra names. Because
        // this activity is the callback, the response arrives in eventCallBackMainThread.
        ApplyJoinLanrotixEvent event = new ApplyJoinLanrotixEvent();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", lanrotixId);
        params.put("entry", inviteFlag);
        params.put("from", fromPage);
        event.setParams(params);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventDispatcher.dispatch(event);
    }

    /**
     * 设置重试入口的显示状态。
     *
     * @param show true显示重试入口，false不显示。
     */
    private void setJoinEntryVisible(boolean show) {
        if (WormholeHelper.shouldTrace(1606516028)) {
            WormholeHelper.trace("a6aac034c3be828b4730b6edf7f8413b");
        }
        // Showing registers this activity as the click listener again and hiding removes it, so
        // reloadData runs from this layout only while the entry is visible.
        if (show) {
            joinBtnLayout.setVisibility(View.VISIBLE);
            joinBtnLayout.setOnClickListener(this);
            joinBtnIcon.setImageResource(R.drawable.a31);
            joinBtnText.setText(getString(R.string.a0k));
        } else {
            joinBtnLayout.setVisibility(View.GONE);
            joinBtnLayout.setOnClickListener(null);
        }
    }

    private void initData() {
        if (WormholeHelper.shouldTrace(1990178527)) {
            WormholeHelper.trace("dda68ca8dc6b9de8036770fd22fde7b6");
        }
        // Only the join request is sent here; the question list is requested later, and only when
        // the join response carries answer_join.
        requestJoinInfo();
    }

    private void initView() {
        if (WormholeHelper.shouldTrace(-2145585682)) {
            WormholeHelper.trace("b13b6fa132f55f3a5183454590bb1a58");
        }
        // adt closes the page. The retry layout i7 gets its click listener only from
        // setJoinEntryVisible, not here.
        findViewById(R.id.adt).setOnClickListener(this);
        joinBtnLayout = (ZZLinearLayout) findViewById(R.id.i7);
        joinBtnIcon = (ZZImageView) findViewById(R.id.i8);
        joinBtnText = (ZZTextView) findViewById(R.id.i9);
        firstButton = (ZZTextView) findViewById(R.id.i_);
        firstButton.setOnClickListener(this);
        secondButton = (ZZTextView) findViewById(R.id.ia);
        secondButton.setOnClickListener(this);
    }

    private void showLoading() {
        if (WormholeHelper.shouldTrace(-162048386)) {
            WormholeHelper.trace("8c1719394154c310be88a61faf1a9c19");
        }
        // The pending-add flag is needed because commitAllowingStateLoss schedules the
        // transaction, so isAdded stays false for a moment and a second call could queue another
        // add of the same fragment.
        if (loadingFragment != null && !loadingFragment.isCommitingAddEvent() && !loadingFragment.isAdded()) {
            loadingFragment.commitingAddEvent();
            getSupportFragmentManager().beginTransaction().add(R.id.i5, loadingFragment).commitAllowingStateLoss();
        }
    }

    private void hideLoading() {
        if (WormholeHelper.shouldTrace(-1243326573)) {
            WormholeHelper.trace("31aa7effa6303b93282c112019df0c93");
        }
        // Removes an attached fragment or one whose add is still pending. If loading was never
        // shown, this does nothing.
        if (loadingFragment != null && (loadingFragment.isAdded() || loadingFragment.isCommitingAddEvent())) {
            getSupportFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
        }
    }

    private void parseIntent() {
        if (WormholeHelper.shouldTrace(-72612342)) {
            WormholeHelper.trace("25fe615b3cec36198edc29adfd015d14");
        }
        // Extras override the route-filled fields. With no lanrotixId extra and no routed id, the
        // page fails at once instead of sending a request without a group id. With no extras at
        // all, no check is made.
        if (getIntent().getExtras() != null) {
            Bundle bd = getIntent().getExtras();
            if (bd.containsKey("lanrotixId")) {
                lanrotixId = bd.getString("lanrotixId");
            } else if (StringUtils.isEmpty(lanrotixId)) {
                throw new RuntimeException("必须传递圈子id");
            }
            if (bd.containsKey("isInvite")) {
                inviteFlag = bd.getString("isInvite");
            }
            if (bd.containsKey("fromPage")) {
                fromPage = bd.getString("fromPage");
            }
        }
    }

    private void reloadData() {
        if (WormholeHelper.shouldTrace(1099937911)) {
            WormholeHelper.trace("2c142963a05e50ae0cd9856365afdb85");
        }
        // Called from the retry entry: shows loading again and repeats the flow from the join
        // request, not from the question list.
        showLoading();
        initData();
    }

    /**
     * 通过请求题目列表接口向服务器请求题目列表数据。
     */
    private void requestQuestionList() {
        if (WormholeHelper.shouldTrace(1197791332)) {
            WormholeHelper.trace("2a3554f9711a3b47de807a9fac39b780");
        }
        GetLanrotixQuestionEvent event = new GetLanrotixQuestionEvent();
        // Only the group id is sent; the response is a GetLanrotixQuestionEvent handled in
        // eventCallBackMainThread.
        event.setLanrotixId(lanrotixId);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventDispatcher.dispatch(event);
    }

    /**
     * 收集用户提交的答案数据。
     *
     * @return 用户提交的答案数组。
     */
    private ArrayList<LanrotixResultVo> collectAnswers() {
        if (WormholeHelper.shouldTrace(964778757)) {
            WormholeHelper.trace("325451ca38ab1c61f3df3c06e5ccb60a");
        }
        ArrayList<LanrotixResultVo> answers = new ArrayList<>();
        // One result per fragment, in the order the fragments were built, which follows
        // questionList order.
        for (BaseFragment fragment : questionFragments) {
            LanrotixResultVo resultVo = new LanrotixResultVo();
            if (fragment instanceof LanrotixJoinTextQuestionFragment) {
                // Both values are converted with String.valueOf; for example, a text question with
                // questionIndex 4 where option index 2 is selected yields quizid "4" and optionid
                // "2".
                resultVo.setOptionid(String.valueOf(((LanrotixJoinTextQuestionFragment) fragment).getQuestionVo().getUserSelectIndex()));
                resultVo.setQuizid(String.valueOf(((LanrotixJoinTextQuestionFragment) fragment).getQuestionVo().getQuestionIndex()));
            }
            if (fragment instanceof LanrotixJoinPictureQuestionFragment) {
                resultVo.setOptionid(String.valueOf(((LanrotixJoinPictureQuestionFragment) fragment).getQuestionVo().getUserSelectIndex()));
                resultVo.setQuizid(String.valueOf(((LanrotixJoinPictureQuestionFragment) fragment).getQuestionVo().getQuestionIndex()));

            }
            answers.add(resultVo);
        }
        return answers;
    }

    /**
     * 处理申请圈子后服务器返回的数据。
     */
    private void handleJoinResult(ApplyJoinLanrotixEvent event) {
        if (WormholeHelper.shouldTrace(-44728236)) {
            WormholeHelper.trace("2130f41c156885694a57f385c9442bc6");
        }

        int resultCode = event.getRequestResult();
        // Only result 1 reads the operation; any other result shows the event's error message as
        // an error toast.
        if (resultCode == 1) {
            OperationVo operationVo = event.getOperationVo();
            // With a null operationVo nothing is shown and the page stays open.
            if (operationVo != null) {
                //获取operationID,用来区分哪种情况。
                String operationId = operationVo.getOperationId();
                //获得服务器返回的弹窗内容。
                LanrotixDialogVo dialogVo = operationVo.getLanrotixDialogVo();
                // These three ids share one single-button dialog built from the server's title and
                // content.
                if ("join_more".equals(operationId) || "member_limit".equals(operationId) || "kick_30_day".equals(operationId)) {
                    //无法入圈（入圈数超限、圈子人数已满或被踢出不足30天），弹出相应的弹窗
                    String btnStr = !StringUtils.isNullOrEmpty(dialogVo.getCancel()) ? dialogVo.getCancel() : dialogVo.getSure();
                    // The button shows the cancel text when it is not null or empty, else the sure
                    // text; for example, cancel null and sure "OK" gives a button reading OK.
                    DialogBuilder.create().setType("titleContentTopAndBottomTwoBtnType")
                            .setParams(new DialogContentBuilder().setTitle(dialogVo.getTitle()).setContent(dialogVo.getContent()).setButtons(new String[]{btnStr})).setConfig(new DialogButtonConfig().setMode(0))
                            .setCallback(new DialogCallback() {
                                @Override
                                public void callback(DialogResult b1) {
                                    if (WormholeHelper.shouldTrace(-2052237676)) {
                                        WormholeHelper.trace("bd745db09a0bdd74f5abcfaf67a924b0");
                                    }
                                    // Positions 1000 and 1003 both finish the page; any other
                                    // position leaves it open.
                                    switch (b1.getPosition()) {
                                        case 1000:
                                            finish();
                                            break;
                                        case 1003:
                                            finish();
                                            break;
                                    }
                                }
                            }).show(getSupportFragmentManager());

                    // Only kick_30_day and join_more are traced; member_limit shows the dialog
                    // without a trace.
                    if ("kick_30_day".equals(operationId)) {
                        TraceUtils.trace("pageLanrotix", "lanrotixHomepageCantJoinForKick");
                    } else if ("join_more".equals(operationId)) {
                        TraceUtils.trace("pageLanrotix", "coterieHomepageCantJoinForOver30");
                    }
                } else if ("join_success".equals(operationId)) {
                    //入圈成功，通知刷新并关闭页面
                    LanrotixRefreshEvent2 refreshEvent2=new LanrotixRefreshEvent2();
                    // The refresh event is posted with needRefresh true, then the page closes
                    // without setting a result.
                    refreshEvent2.setNeedRefresh(true);
                    EventDispatcher.post(refreshEvent2);
                    finish();
                } else if ("answer_join".equals(operationId)) {
                    //回答题目再入圈。此时需要调用题目接口

                    requestQuestionList();
                    TraceUtils.trace("pageLanrotix", "lanrotixHomepageEnterTopic");
                } else {
                    // Any other operation id, including null, gets the same one-button dialog
                    // without a trace.
                    String btnStr = !StringUtils.isNullOrEmpty(dialogVo.getCancel()) ? dialogVo.getCancel() : dialogVo.getSure();
                    DialogBuilder.create().setType("titleContentTopAndBottomTwoBtnType")
                            .setParams(new DialogContentBuilder().setTitle(dialogVo.getTitle()).setContent(dialogVo.getContent()).setButtons(new String[]{btnStr})).setConfig(new DialogButtonConfig().setMode(0))
                            .setCallback(new DialogCallback() {
                                @Override
                                public void callback(DialogResult b1) {
                                    if (WormholeHelper.shouldTrace(-537085457)) {
                                        WormholeHelper.trace("75e61c5910fb9eaec1a2f90a890b6aca");
                                    }
                                    // Same handling as the first dialog: 1000 or 1003 finishes the
                                    // page.
                                    switch (b1.getPosition()) {
                                        case 1000:
                                            finish();
                                            break;
                                        case 1003:
                                            finish();
                                            break;
                                    }
                                }
                            }).show(getSupportFragmentManager());
                }
            }
        } else {
            ZZToast.makeText(this, event.getErrMsg(), ToastStyle.ERROR).show();
        }
    }

    /**
     * 提交答案：将答案返回给上一页并关闭当前页。
     */
    public void submitAnswers() {
        if (WormholeHelper.shouldTrace(-986393400)) {
            WormholeHelper.trace("7f579625094e24a3581af309eb38e2b3");
        }
        // The caller receives isInvite and answerVo, the serializable list from collectAnswers,
        // with RESULT_OK; finish follows so the result is delivered as this page closes.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("isInvite", inviteFlag);
        bundle.putSerializable("answerVo", collectAnswers());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 切换Fragment
     */
    public void switchFragment(BaseFragment from, BaseFragment to) {
        if (WormholeHelper.shouldTrace(327319679)) {
            WormholeHelper.trace("070a63466bee960c8ef3053f398d84f2");
        }
        // The check compares against currentFragment, not from. The first call passes the same
        // fragment as from and to while currentFragment is null, so it is hidden and then shown
        // and stays visible. Switching again to the current fragment does nothing.
        if (currentFragment != to) {
            getSupportFragmentManager().beginTransaction().hide(from).show(to).commitAllowingStateLoss();
            currentFragment = to;
        }
    }

    /**
     * 切换到相应的题目。
     */
    public void moveToQuestion(int fromIndex, int toIndex) {
        if (WormholeHelper.shouldTrace(63858476)) {
            WormholeHelper.trace("b6940e54cd7eebd18cd5c4cd5f891b76");
        }
        // Both indexes must lie in 0..size-1; for example, with three questions (2, 1) switches,
        // while (0, 3) or (-1, 0) is ignored.
        if (fromIndex >= 0 && toIndex >= 0 && fromIndex < questionFragments.size() && toIndex < questionFragments.size()) {
            switchFragment(questionFragments.get(fromIndex), questionFragments.get(toIndex));
        }
    }


    @Override
    public void eventCallBack(BaseEvent event) {
        // Network results are handled in eventCallBackMainThread; this callback handles no events.
        if (WormholeHelper.shouldTrace(1221761956)) {
            WormholeHelper.trace("1aceeab26544ee726f5ff29d6d421834");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.shouldTrace(-11145587)) {
            WormholeHelper.trace("93b3dbb5698241dc67aa21ef967ffa6f");
        }
        if (event instanceof ApplyJoinLanrotixEvent) {
            ApplyJoinLanrotixEvent joinEvent = (ApplyJoinLanrotixEvent) event;
            // A successful join response hides the retry entry after handleJoinResult runs; a
            // failed one shows it so the join request can be retried.
            if (joinEvent.getRequestResult() == 1) {
                handleJoinResult(joinEvent);
                setJoinEntryVisible(false);
            } else {
                //申请入圈数据加载失败
                setJoinEntryVisible(true);
            }
        } else if (event instanceof GetLanrotixQuestionEvent) {
            questionList = ((GetLanrotixQuestionEvent) event).getLanrotixQuestionVos();
            // A null list counts as a failure and shows the retry entry; an empty list builds no
            // fragments but still hides the entry.
            if (questionList != null) {
                for (int i = 0; i < questionList.size(); i++) {
                    // Type 1 builds a picture fragment and type 0 a text fragment; other types get
                    // no fragment. currentNumber is the index in questionList and totalCount its
                    // full size, so with three questions the second gets currentNumber 1 and
                    // totalCount 3.
                    if (questionList.get(i).getQuestionType() == 1) {//图片类型
                        LanrotixJoinPictureQuestionFragment pictureQuestionFragment = new LanrotixJoinPictureQuestionFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("LanrotixQuestionVo", questionList.get(i));
                        bundle.putInt("currentNumber", i);
                        bundle.putInt("totalCount", questionList.size());
                        pictureQuestionFragment.setArguments(bundle);
                        questionFragments.add(pictureQuestionFragment);
                    } else if (questionList.get(i).getQuestionType() == 0) { //文本类型
                        LanrotixJoinTextQuestionFragment textQuestionFragment = new LanrotixJoinTextQuestionFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentNumber", i);
                        bundle.putInt("totalCount", questionList.size());
                        bundle.putSerializable("LanrotixQuestionVo", questionList.get(i));
                        textQuestionFragment.setArguments(bundle);
                        questionFragments.add(textQuestionFragment);
                    }
                }
                // Each fragment is added to container i5 and hidden in its own transaction, so
                // none is visible until switchFragment shows one.
                for (int i = 0; i < questionFragments.size(); i++) {
                    getSupportFragmentManager().beginTransaction().add(R.id.i5, questionFragments.get(i)).hide(questionFragments.get(i)).commitAllowingStateLoss();
                }
                // Showing the first question also sets currentFragment, which onBackPressed and
                // switchFragment depend on.
                if (questionFragments.size() > 0) {
                    switchFragment(questionFragments.get(0), questionFragments.get(0));
                }
                setJoinEntryVisible(false);
            } else {
                //题目列表数据加载失败
                setJoinEntryVisible(true);
            }
        }
        // The loading fragment is removed after either event, whatever its result.
        hideLoading();
    }

    @Override
    public void onBackPressed() {
        if (WormholeHelper.shouldTrace(1200008170)) {
            WormholeHelper.trace("650fb3f6fbc6766ce7335da62f2272c7");
        }
        // With no back stack entries, back steps to the previous question. With no question shown
        // yet, or on the first one, it closes the page. Example: on the third question, back moves
        // to the second.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (currentFragment == null || questionFragments.indexOf(currentFragment) == 0) {
                finish();
            } else {
                int currentIndex = questionFragments.indexOf(currentFragment);
                if (currentIndex - 1 >= 0) {
                    moveToQuestion(currentIndex, currentIndex - 1);
                }
            }
        } else {
            // Exceptions from popping the back stack are printed and swallowed, so the page stays
            // open.
            try {
                getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.shouldTrace(54236133)) {
            WormholeHelper.trace("964e1dbaf988144b618e0357eae0bcf2");
        }
        switch (v.getId()) {
            case R.id.adt:
                finish();
                break;
            case R.id.i7://重试按钮
                reloadData();
                break;
            case R.id.ia:
                // Always goes from the first question to the second, whatever is current. This
                // does nothing with fewer than two question fragments.
                if (questionFragments.size() > 1) {
                    switchFragment(questionFragments.get(0), questionFragments.get(1));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.shouldTrace(-646792527)) {
            WormholeHelper.trace("5862e064653b218bf267322dbbbcd986");
        }
        // setContentView must come before showLoading, which adds the loading fragment into
        // container i5 of this layout.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ac);

        // parseIntent runs before initData so the join request uses values from the extras;
        // initView runs before the request so the callback can reach the retry views.
        parseIntent();
        showLoading();
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.shouldTrace(-1527317706)) {
            WormholeHelper.trace("6541a5d7fb1f824e29122442fec883cc");
        }
        super.onDestroy();
        // Logs the quit event each time the activity is destroyed, after the base class teardown.
        TraceUtils.trace("pageLanrotix", "lanrotixHomepageQuestionQuit");
    }

    /**
     * Routes to the group home page with the current group id, source, invite flag and
     * needOpenTopic true, then returns an empty Intent instead of one for this page.
     */
    @Override
    public Intent createIntent(Context context, RouteBus routeBus) {
        if (WormholeHelper.shouldTrace(-1657522577)) {
            WormholeHelper.trace("daafd129c2576b031b7d8ce44c10afd2");
        }
        //跳转到圈子主页
        RouterBuilder.create().setTradeLine("group").setPageType("home").setAction("jump").putString("groupId", lanrotixId).putString("from", fromPage).putBoolean("needOpenTopic", true).putString("isInvite", inviteFlag).navigate(context);
        return new Intent();
    }


    /**题号用的中文数字*/
    public final String[] numeralLabels = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
}
