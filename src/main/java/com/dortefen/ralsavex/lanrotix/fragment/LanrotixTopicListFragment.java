/*
 * Shows and edits the ordered topic list of one lanrotix, whose id is read from the hosting
 * activity's intent. onCreateView builds the radio buttons and the draggable list, then sends a
 * QueryTopicListRequest. That reply, like every TopicEditRequest reply, arrives in
 * eventCallBackMainThread and refreshes topicList, the adapter, the radio group and the empty
 * view. Adds and updates arrive as TopicChangedEvent and deletes come from the item icon after a
 * dialog; these three send a cloned, renumbered copy of the list, while drag reordering and
 * quiz-type changes send the live topicList itself. The EventBus registration made in onCreateView
 * is paired with the unregister in onDestroy, which may first resend the order when needsSave is
 * set.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.ClearLanrotixRuleEvent;
import com.dortefen.ralsavex.lanrotix.event.QueryTopicListRequest;
import com.dortefen.ralsavex.lanrotix.event.TopicEditRequest;
import com.dortefen.ralsavex.lanrotix.event.TopicEditResultEvent;
import com.dortefen.ralsavex.lanrotix.event.TopicChangedEvent;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixTopicListActivity;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixTopicListAdapter;
import com.dortefen.ralsavex.lanrotix.view.LanrotixRadioButton;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicListVo;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.expandablerecyclerview.helper.RecyclerViewItemTouchHelpCallback;
import com.dortefen.ralsavex.view.expandablerecyclerview.helper.RecyclerViewItemTouchHelper;
import com.ralsavex.base.page.listener.ItemClickListener;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.module.DialogCallback;
import com.ralsavex.uilib.dialog.module.DialogBuilder;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Topic list screen for one lanrotix. Edits go to the server first. Add, update and delete build a
 * new list and send it; topicList changes only when the matching TopicEditRequest comes back with
 * errCode 0. Request types used here are 0 for order, 1 for add, 2 for update, 3 for delete and 4
 * for quiz-type change.
 */
public class LanrotixTopicListFragment extends BaseFragment implements View.OnClickListener, EventCallback, ItemClickListener {
    private ZZImageView mBackBtn;
    private ZZTextView mRightBtn;
    private ZZScrollView contentScrollView;
    private ZZRecyclerView topicRecyclerView;
    private ZZLinearLayout radioGroupLayout;
    private ZZButton addTopicBtn;
    private ZZTextView emptyView;
    private LanrotixTopicListAdapter topicAdapter;
    private String lanrotixId;
    /**
     * 0 is normal mode and 1 is edit mode; the value is written as a string into each item's
     * state, and onItemClick reads that string to choose between editing and deleting.
     */
    private int editState = 0;
    /**
     * Stays null until the first query reply; after that every assignment in this class gives a
     * non-null list.
     */
    private ArrayList<LanrotixTopicListVo> topicList;
    /**
     * Set true after a successful order (type 0) or quiz-type (type 4) save, and false after a
     * failed one or after any successful add, update or delete; onDestroy resends the order while
     * it is true.
     */
    private boolean needsSave = false;
    /**
     * Built on the first showAddMenu call and reused by every later menu.
     */
    private MenuModuleCallBack menuCallback;
    /**
     * Menu labels, in the same order as the positions 0 and 1 handled by menuCallback.
     */
    private final String[] menuItems = {"\u6587\u5b57\u5355\u9009\u9898", "\u56fe\u7247\u5355\u9009\u9898"};
    /**
     * String ids for the two radio buttons; the second is formatted with a question count, which
     * is half the topic count rounded up.
     */
    private int[] radioTextIds = new int[]{R.string.kk,
            R.string.kl};
    /**
     * Holds 1 when radio button 0 is selected and 0 when radio button 1 is, since both directions
     * map through |value - 1|; it is sent as quizWhole with every TopicEditRequest.
     */
    private int quizType = 0;

    /**
     * RecyclerView中条目项移动和侧滑删除的监听器
     */
    private RecyclerViewItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener = new RecyclerViewItemTouchHelpCallback.OnItemTouchCallbackListener() {

        @Override
        public boolean onMove(int srcPosition, int targetPosition) {
            if (WormholeHelper.isEnabled(794313712)) {
                WormholeHelper.report("b092a270ab544a90e51d34da8d35138b");
            }
            // Swaps items in topicList itself while the finger moves, so the live list holds the
            // new order before anything is saved; returning false refuses the move when no list
            // has loaded yet.
            if (topicList != null) {
                Collections.swap(topicList, srcPosition, targetPosition);
                topicAdapter.notifyItemMoved(srcPosition, targetPosition);
                return true;
            }
            return false;
        }

        @Override
        public void onMoved(int fromPos, int targetPos) {
            if (WormholeHelper.isEnabled(-384035410)) {
                WormholeHelper.report("317e51043552906a92c4932525bb7be1");
            }
            DebugLog.d("asdf", "onMoved:fromPos:" + fromPos + " toPos:" + targetPos);
        }

        // Swipe is turned off in initRecyclerView, and this body does nothing beyond the report.
        @Override
        public void onSwiped(int position) {
            if (WormholeHelper.isEnabled(-605348039)) {
                WormholeHelper.report("dbd4c969d87e87da27ebfd28035e5a5d");
            }
        }

        @Override
        public void onSelectedChanged(int actionState) {
            if (WormholeHelper.isEnabled(219856010)) {
                WormholeHelper.report("e8ab6244a78b67561a0da45c2831673a");
            }
            DebugLog.d("asdf", "onSelectedChanged:actionState--->" + actionState);
            /*提交移动排序*/
            if (actionState == 0) {
                // actionState 0 is taken as the drag being released: the already swapped topicList
                // is numbered 1..n, sent as an order request, and handed to the adapter again so
                // the shown numbers refresh. This runs on every release, even one that moved
                // nothing.
                reindexAndSave(0, -1, topicList, null);
                topicAdapter.setData(topicList);
            }
            // Recorded on every selection change, including the start of a drag, not only on
            // release.
            TraceUtils.trace("pageGroupTopic", "groupTopicSort");
        }
    };

    /**
     * 加载主题列表请求
     */
    private void loadTopicList() {
        if (WormholeHelper.isEnabled(-767393654)) {
            WormholeHelper.report("910e6a339dfb55dd412e77f48f8525dc");
        }
        // The busy state set here is cleared when the reply reaches eventCallBackMainThread, which
        // this request names as its callback.
        setOnBusy(true);
        QueryTopicListRequest qr = new QueryTopicListRequest();
        qr.setLanrotixId(lanrotixId);
        qr.setCallBack(this);
        qr.setRequestQueue(getRequestQueue());
        EventBus.sendRequest(qr);
    }

    /**
     * 给主题列表数据添加编辑模式的标签
     */
    private void applyEditState() {
        if (WormholeHelper.isEnabled(-206686180)) {
            WormholeHelper.report("0ccb2c46a915eb4172e3339177a610e1");
        }
        // Every item gets the same state string, "0" or "1". The toggle that calls this is visible
        // only while topicList is non-empty (see updateEmptyState), so the list is loaded by then.
        for (int i = 0; i < topicList.size(); i++) {
            topicList.get(i).setState(String.valueOf(editState));
        }
        topicAdapter.setData(topicList);
    }

    /**
     * 初始化单选文本按钮
     */
    private void initRadioButtons() {
        if (WormholeHelper.isEnabled(512850479)) {
            WormholeHelper.report("2314fa573897452d6b17134baf37a174");
        }
        // Runs from onCreateView before the query is sent, so topicList is still null here and the
        // second label shows a count of 0 until updateRadioCount rewrites it.
        for (int i = 0; i < radioTextIds.length; i++) {
            LanrotixRadioButton radioButton = new LanrotixRadioButton(getActivity());
            String contentText;
            if (i == 0) {
                contentText = ResourceUtils.getString(radioTextIds[i]);
            } else {
                int questionCount = 0;
                if (topicList != null) {
                    // Half the topic count rounded up; for 5 topics this is ceil(2.5) = 3.
                    questionCount = (int) Math.ceil((float) topicList.size() / 2);
                }
                contentText = ResourceUtils.getString(radioTextIds[i], questionCount);
            }
            radioButton.setContentText(contentText);
            radioButton.setDividerMargin(DensityUtils.dip2px(45), 0, DensityUtils.dip2px(15), 0);
            // Only the last button hides its divider.
            if (i == radioTextIds.length - 1) {
                radioButton.setDividerVisibility(View.GONE);
            }
            radioButton.setOnClickListener(this);
            // The tag is the button index, which onClick reads back to find the tapped button.
            radioButton.setTag(i);
            radioGroupLayout.addView(radioButton);
        }
        // Type 1 selects button 0; the query reply calls selectType again with the server's value.
        selectType(1);
        if (topicList != null && topicList.size() > 0) {
            radioGroupLayout.setVisibility(View.VISIBLE);
        } else {
            radioGroupLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        if (WormholeHelper.isEnabled(1939152285)) {
            WormholeHelper.report("ed525a812fccd3c77bc2adb4e44118be");
        }
        // Starts with an empty list so the adapter already exists when the query reply calls
        // setData.
        topicAdapter = new LanrotixTopicListAdapter(new ArrayList<LanrotixTopicListVo>());
        RecyclerViewItemTouchHelper helper = new RecyclerViewItemTouchHelper(onItemTouchCallbackListener);
        helper.attachToRecyclerView(topicRecyclerView);
        // Dragging drives onMove and onSelectedChanged of onItemTouchCallbackListener; swiping is
        // off.
        helper.setDragEnable(true);
        helper.setSwipeEnable(false);
        topicRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        topicRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (WormholeHelper.isEnabled(-1949248665)) {
                    WormholeHelper.report("8ff9f598684a13ea2be11ec9b3d72586");
                }
                // Adds a 10dp gap below every item.
                outRect.set(0, 0, 0, DensityUtils.dip2px(10));
            }
        });
        topicRecyclerView.setAdapter(topicAdapter);
        // Item clicks reach onItemClick with the adapter position.
        topicAdapter.setItemListener(this::onItemClick);
    }

    /**
     * 检测页面状态
     */
    private void updateEmptyState() {
        if (WormholeHelper.isEnabled(-1843467263)) {
            WormholeHelper.report("9921dce013c183c1f4f76da965aad13a");
        }
        // The edit toggle is hidden together with the list, so edit mode can be entered only when
        // there are topics.
        if (topicList == null || topicList.size() <= 0) {
            contentScrollView.setVisibility(View.GONE);
            mRightBtn.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            contentScrollView.setVisibility(View.VISIBLE);
            mRightBtn.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示添加项菜单面板
     */
    private void showAddMenu() {
        if (WormholeHelper.isEnabled(936846726)) {
            WormholeHelper.report("bee73b0cc279bafeccd8e969180ec39b");
        }
        if (menuCallback == null) {
            menuCallback = new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    if (WormholeHelper.isEnabled(21494209)) {
                        WormholeHelper.report("40a00254827f1188708a05317e48bfd5");
                    }
                    // A logged-out user is sent to login with the code 29, and no editor opens.
                    if (!UserManager.getInstance().haveLogged()) {
                        if (getActivity() != null) {
                            LoginActivity.JumpToLoginActivity(getActivity(), 29);
                        }
                    } else {
                        switch (entity.getPosition()) {
                            case 0:
                                //跳转编辑文字题目页面
                                LanrotixEditTopicFragment.launch(getActivity(), 0, 0, -1, null);
                                break;
                            case 1:
                                //跳转编辑图片题目页面
                                LanrotixEditTopicFragment.launch(getActivity(), 0, 1, -1, null);
                                break;
                        }
                    }
                }

                @Override
                public void callback(MenuCallbackEntity entity, int actionType) {
                    if (WormholeHelper.isEnabled(-253902658)) {
                        WormholeHelper.report("10ce20c362d7096f419f78f4715dee27");
                    }
                }
            };
        }
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), menuItems, menuCallback);
    }

    /**
     * 提交题目列表的修改请求
     *
     * @param type
     * @param position
     */
    private void saveTopics(int type, int position, ArrayList<LanrotixTopicListVo> data, LanrotixTopicListVo item) {
        if (WormholeHelper.isEnabled(498115029)) {
            WormholeHelper.report("c0e0c996f830f33e4c70b8bd1b86a6a9");
        }
        // Only deletes turn on the busy state, which the type 3 branch of eventCallBackMainThread
        // clears; other types save without blocking the page.
        switch (type) {
            case 3:
                setOnBusy(true);
                break;
        }
        TopicEditRequest saveReq = new TopicEditRequest();
        saveReq.setType(type);
        saveReq.setPosition(position);
        saveReq.setTopic(item);
        saveReq.setLanrotixId(lanrotixId);
        // quizType is sent with every request type, not just type 4.
        saveReq.setQuizWhole(String.valueOf(quizType));
        // For types 1 to 3 this list is a copy of topicList; for types 0 and 4 it is topicList
        // itself.
        saveReq.setTopicList(data);
        saveReq.setCallBack(this);
        saveReq.setRequestQueue(getRequestQueue());
        EventBus.sendRequest(saveReq);
    }

    private void reindexAndSave(int saveStart, int position, ArrayList<LanrotixTopicListVo> data, LanrotixTopicListVo item) {
        if (WormholeHelper.isEnabled(1729637448)) {
            WormholeHelper.report("7fca0df134afcf63c7046afaf27c44dd");
        }
        // Numbers data in place from 1, so three items become "1", "2" and "3". Because the items
        // themselves are changed, callers that must leave topicList untouched until the reply pass
        // cloned items.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setQuizIndex(String.valueOf(i + 1));
        }
        saveTopics(saveStart, position, data, item);
    }

    /**
     * 选择题目类型
     *
     * @param type
     */
    private void selectType(int type) {
        if (WormholeHelper.isEnabled(-1734955783)) {
            WormholeHelper.report("7e96786f90134e90e79a7b5906e7ac81");
        }
        quizType = type;
        for (int i = 0; i < radioTextIds.length; i++) {
            // For type 1 the selected index is 0, and for type 0 it is 1; any other value, such as
            // 2, also gives |2 - 1| = 1. The buttons added by initRadioButtons must already be in
            // the layout.
            if (i == Math.abs(type - 1)) {
                ((LanrotixRadioButton) radioGroupLayout.getChildAt(i)).setSelect(true);
            } else {
                ((LanrotixRadioButton) radioGroupLayout.getChildAt(i)).setSelect(false);
            }
        }
    }

    /**
     * 图片单选题数量变化响应
     *
     * @param localCount
     */
    private void updateRadioCount(int localCount) {
        if (WormholeHelper.isEnabled(1639439944)) {
            WormholeHelper.report("bcbd4d6b18397214446f39d29180d273");
        }
        // A count of 0 hides the group. Otherwise only the second label changes; 7 topics give
        // ceil(3.5) = 4.
        if (localCount > 0) {
            if (radioGroupLayout.getChildCount() > 1) {
                LanrotixRadioButton childAt = ((LanrotixRadioButton) radioGroupLayout.getChildAt(1));
                int questionCount = (int) Math.ceil((float) localCount / 2);
                childAt.setContentText(ResourceUtils.getString(radioTextIds[1], questionCount));
            }
            radioGroupLayout.setVisibility(View.VISIBLE);
        } else {
            radioGroupLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 删除题目
     *
     * @param position
     */
    private void confirmDeleteTopic(final int position) {
        if (WormholeHelper.isEnabled(-79743207)) {
            WormholeHelper.report("bcf52fc0903cf8a1e3d8097e26364cd4");
        }
        // Same login gate as the add menu: a logged-out user goes to login with code 29 and no
        // dialog is shown.
        if (!UserManager.getInstance().haveLogged()) {
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 29);
            }
        } else {
            DialogBuilder.getInstance()
                    .setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setDialogContent(new DialogContentBuilder().setTitle("\u786e\u8ba4\u5220\u9664\u5f53\u524d\u9898\u76ee\u5417?")
                            .setButtons(new String[]{ResourceUtils.getString(R.string.ei),
                                    ResourceUtils.getString(R.string.hd)}))
                    .setButtonConfig(new DialogButtonConfig().setStyle(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult result) {
                            if (WormholeHelper.isEnabled(1376783155)) {
                                WormholeHelper.report("5a5c420e96c24978c57354f6071d6674");
                            }
                            switch (result.getPosition()) {
                                // Only the result position 1002 leads to a delete; any other
                                // position does nothing here.
                                case 1002:
                                    if (getActivity() == null || !isAdded()) {
                                        return;
                                    }
                                    try {
                                        // Each item is cloned, so removing and renumbering touch
                                        // only the copy and topicList keeps its order and numbers
                                        // until the delete reply succeeds. For example, deleting
                                        // position 1 of four topics sends three items numbered 1
                                        // to 3.
                                        ArrayList<LanrotixTopicListVo> temp = new ArrayList<>();
                                        for (int i = 0; i < topicList.size(); i++) {
                                            temp.add(topicList.get(i).cloneMe());
                                        }
                                        temp.remove(position);
                                        reindexAndSave(3, position, temp, null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }
                    })
                    .show(getFragmentManager());
        }
    }

    public static void launch(Context from, String lanrotixId) {
        if (WormholeHelper.isEnabled(81354557)) {
            WormholeHelper.report("faa8596596d89dc57a5e51d095fe3f7a");
        }
        // The bundle key matches the one that onCreateView reads back.
        Intent intent = new Intent(from, LanrotixTopicListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("lanrotixId", lanrotixId);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * Replies are handled only in eventCallBackMainThread; this callback does nothing beyond the
     * report.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isEnabled(790762008)) {
            WormholeHelper.report("fa385f8e280fca63945610a45ad573ea");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isEnabled(2075396963)) {
            WormholeHelper.report("c6b5e2c826637b287703d084ea037248");
        }
        // Replies that arrive once the fragment is no longer added are dropped, including one to
        // the order resent from onDestroy.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (event instanceof QueryTopicListRequest) {
            setOnBusy(false);
            /*初始化单选按钮和开关状态*/
            String quizType2Query = ((QueryTopicListRequest) event).getQuizWhole();
            // An empty quizWhole falls back to 0; a non-empty value is parsed as an integer.
            if (TextUtils.isEmpty(quizType2Query)) {
                quizType = 0;
            } else {
                quizType = Integer.parseInt(quizType2Query);
            }
            topicList = ((QueryTopicListRequest) event).getTopicList();
            // A null list is replaced with an empty one without calling setData, so the adapter
            // keeps the empty list from initRecyclerView.
            if (topicList != null) {
                topicAdapter.setData(topicList);
            } else {
                topicList = new ArrayList<>();
            }
            selectType(quizType);
            updateRadioCount(topicList.size());
            updateEmptyState();
        } else if (event instanceof TopicEditRequest) {
            switch (((TopicEditRequest) event).getSaveType()) {
                // Order and quiz-type replies leave the list alone; they only record in needsSave
                // whether the last such save succeeded.
                case 0:
                case 4:
                    if (event.getErrCode() == 0) {
                        needsSave = true;
                    } else {
                        needsSave = false;
                    }
                    break;
                case 1:
                    if (event.getErrCode() == 0) {
                        //添加新的
                        LanrotixTopicListVo newLanrotixTopicListVo = ((TopicEditRequest) event).getTopic();
                        // The new item is numbered after the current last one, which is the number
                        // it got in the copy that was sent. Its state copies editState so it shows
                        // in the same mode as the other items.
                        newLanrotixTopicListVo.setQuizIndex(String.valueOf(topicList.size() + 1));
                        newLanrotixTopicListVo.setState(String.valueOf(editState));
                        topicList.add(newLanrotixTopicListVo);
                        topicAdapter.setData(topicList);
                        updateEmptyState();
                        needsSave = false;
                        updateRadioCount(topicList.size());
                    }
                    // Posted on both success and failure, with the server message, so listeners
                    // learn the outcome either way.
                    TopicEditResultEvent editResultEvent = new TopicEditResultEvent();
                    editResultEvent.setType(1);
                    editResultEvent.setSuccess(event.getErrCode() == 0);
                    editResultEvent.setErrMsg(event.getErrMsg());
                    EventBus.post(editResultEvent);
                    break;
                case 2:
                    // On success the returned topic replaces the item at the request's position in
                    // topicList; on failure the list stays as it was.
                    if (event.getErrCode() == 0) {
                        //更新原有的
                        topicList.set(((TopicEditRequest) event).getPosition(),
                                ((TopicEditRequest) event).getTopic());
                        topicAdapter.setData(topicList);
                        needsSave = false;
                    }
                    TopicEditResultEvent editResultEvent1 = new TopicEditResultEvent();
                    editResultEvent1.setType(2);
                    editResultEvent1.setSuccess(event.getErrCode() == 0);
                    editResultEvent1.setErrMsg(event.getErrMsg());
                    EventBus.post(editResultEvent1);
                    break;
                case 3:
                    // The busy state set in saveTopics is cleared whatever the outcome.
                    setOnBusy(false);
                    if (event.getErrCode() == 0) {
                        ZZToast.makeText("\u5220\u9664\u6210\u529f", ToastStyle.SUCCESS).show();
                        // Position -1 skips the removal but still refreshes the views. Otherwise
                        // the same index is removed from topicList and the rest are renumbered,
                        // matching the copy that was sent.
                        if (((TopicEditRequest) event).getPosition() != -1) {
                            topicList.remove(((TopicEditRequest) event).getPosition());
                            for (int i = 0; i < topicList.size(); i++) {
                                topicList.get(i).setQuizIndex(String.valueOf(i + 1));
                            }
                        }
                        updateEmptyState();
                        topicAdapter.setData(topicList);
                        needsSave = false;
                        updateRadioCount(topicList.size());
                    } else {
                        // Shows the server message, or the fixed fallback text when that message
                        // is null or empty.
                        ZZToast.makeText(StringUtils.isNullOrEmpty(event.getErrMsg())
                                        ? "\u5220\u9664\u5931\u8d25" : event.getErrMsg()
                                , ToastStyle.FAIL).show();
                    }
                    break;
            }
        }
    }

    /**
     * 显示题目保存或更新结果
     */
    public void showSaveResult(Bundle bd) {
        if (WormholeHelper.isEnabled(1039543224)) {
            WormholeHelper.report("80f805b3834ebbb2b2d9a2bf45d23fcc");
        }
        // Only the values 1 and 2 show a toast; any other value, or a missing key, shows nothing.
        if (bd.containsKey("SAVE_TYPE")) {
            switch (bd.getInt("SAVE_TYPE")) {
                case 1:
                    ZZToast.makeText("\u65b0\u589e\u6210\u529f", ToastStyle.SUCCESS).show();
                    break;
                case 2:
                    ZZToast.makeText("\u4fee\u6539\u6210\u529f", ToastStyle.SUCCESS).show();
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (WormholeHelper.isEnabled(1649434403)) {
            WormholeHelper.report("47fb10d1beb32c73b3b54a238a3a85f7");
        }
        switch (view.getId()) {
            case R.id.h_:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.o4:
                // Flips between 0 and 1 and relabels the button; applyEditState then writes the
                // new state into every item.
                editState = editState == 0 ? 1 : 0;
                mRightBtn.setText(editState == 0 ? ResourceUtils.getString(R.string.ne) : ResourceUtils.getString(R.string.h_));
                applyEditState();
                break;
            case R.id.amr:
                // At 10 or more topics a warning is shown instead of the menu; a null list still
                // opens the menu.
                if (topicList != null && topicList.size() >= 10) {
                    ZZToast.makeText("\u6700\u591a\u8bbe\u7f6e10\u9053\u9898\u76ee", ToastStyle.WARNING).show();
                } else {
                    showAddMenu();
                }
                break;
            default:
                // Any other click from a LanrotixRadioButton is a radio tap. Tag 0 sets quizType
                // to 1 and tag 1 sets it to 0, matching selectType. The live list is then
                // renumbered and sent as type 4, even when the tapped button was already selected.
                if (view instanceof LanrotixRadioButton) {
                    int tag = (int) view.getTag();
                    for (int i = 0; i < radioTextIds.length; i++) {
                        if (i == tag) {
                            quizType = Math.abs(tag - 1);
                            ((LanrotixRadioButton) radioGroupLayout.getChildAt(i)).setSelect(true);
                        } else {
                            ((LanrotixRadioButton) radioGroupLayout.getChildAt(i)).setSelect(false);
                        }
                    }

                    reindexAndSave(4, -1, topicList, null);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(377210244)) {
            WormholeHelper.report("eee02d6731bf67b4762afd3b2a907d58");
        }
        // Registered before any request is sent, paired with the unregister in onDestroy.
        EventBus.register(this);
        View view = inflater.inflate(R.layout.l9, container, false);
        mBackBtn = (ZZImageView) view.findViewById(R.id.h_);
        mRightBtn = (ZZTextView) view.findViewById(R.id.o4);
        contentScrollView = (ZZScrollView) view.findViewById(R.id.aoh);
        topicRecyclerView = (ZZRecyclerView) view.findViewById(R.id.aoi);
        addTopicBtn = (ZZButton) view.findViewById(R.id.amr);
        emptyView = (ZZTextView) view.findViewById(R.id.aoj);
        radioGroupLayout = (ZZLinearLayout) view.findViewById(R.id.any);

        mBackBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        addTopicBtn.setOnClickListener(this);

        // lanrotixId stays null if the extra is missing; the same key is written by launch.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null && bundle.containsKey("lanrotixId")) {
            lanrotixId = bundle.getString("lanrotixId");
        }
        // The order matters: the buttons must exist before selectType runs, and the adapter must
        // exist before the query reply calls setData. updateEmptyState then shows the empty view
        // until the reply arrives.
        initRadioButtons();
        initRecyclerView();
        loadTopicList();
        updateEmptyState();
        return view;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(-958713045)) {
            WormholeHelper.report("7f5346a5f283227badcd0ea8c85ea25e");
        }
        // While needsSave is true, the current order is sent once more as type 0. needsSave
        // becomes true only after a reply, so topicList is loaded by then.
        if (needsSave) {
            reindexAndSave(0, -1, topicList, null);
        }
        super.onDestroy();
        // Posted before unregistering, so this fragment is still registered when the event goes
        // out.
        EventBus.post(new ClearLanrotixRuleEvent());
        EventBus.unregister(this);
    }

    public void onEventMainThread(TopicChangedEvent event) {
        if (WormholeHelper.isEnabled(-1075156765)) {
            WormholeHelper.report("56f9ddf5bf53b0c833304618cbe30db6");
        }
        LanrotixTopicListVo item = event.getTopic();
        int position = event.getPosition();

        // A change that carries no topic is ignored.
        if (item == null) {
            return;
        }

        // Position -1 means a new topic; a null or empty list is replaced by a fresh one before
        // copying. With three topics, for example, the item is appended to three clones, numbered
        // "4", and sent as type 1.
        if (position == -1) {
            if (topicList == null || topicList.size() == 0) {
                topicList = new ArrayList<>();
            }
            try {
                ArrayList<LanrotixTopicListVo> temp = new ArrayList<>();
                for (int i = 0; i < topicList.size(); i++) {
                    temp.add(topicList.get(i).cloneMe());
                }
                temp.add(item);
                reindexAndSave(1, position, temp, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Any other position replaces that slot in a cloned list and sends type 2, and
            // topicList changes only in the reply branch. An out-of-range position or a failed
            // clone is caught and printed, and nothing is sent.
            try {
                ArrayList<LanrotixTopicListVo> temp = new ArrayList<>();
                for (int i = 0; i < topicList.size(); i++) {
                    temp.add(topicList.get(i).cloneMe());
                }
                temp.set(position, item);
                reindexAndSave(2, position, temp, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(View view, int groupPosition, int itemPosition) {
        if (WormholeHelper.isEnabled(1939449637)) {
            WormholeHelper.report("1de399e2547c23549fa2e43e683b8a3f");
        }
        DebugLog.d("asdf", "\u70b9\u51fb\uff1a" + view + " position:" + itemPosition);
        // itemPosition indexes topicList directly, so the adapter must be showing the same list.
        LanrotixTopicListVo item = topicList.get(itemPosition);
        switch (view.getId()) {
            case R.id.ti:
                DebugLog.d("asdf", "\u70b9\u51fb\u53f3\u4fa7\u56fe\u6807");
                // With state "0" (normal mode) the icon opens the editor for this item, with its
                // quiz type parsed as an integer and its position. In edit mode the icon starts a
                // delete, which is refused while only one topic remains so that at least one is
                // kept.
                if (item.getState().equals("0")) {
                    LanrotixEditTopicFragment.launch(getActivity(), 0,
                            Integer.valueOf(item.getQuizType()), itemPosition, item);
                } else {
                    //至少1题
                    if (topicList.size() < 2) {
                        ZZToast.makeText("\u8003\u8bd5\u5f88\u91cd\u8981\uff0c\u81f3\u5c11\u9700\u89811\u9053\u9898", ToastStyle.HINT).show();
                    } else {
                        confirmDeleteTopic(itemPosition);
                    }
                }
                break;
            default:
                DebugLog.d("asdf", "\u70b9\u51fb\u9898\u76ee");
                // A tap anywhere else on the item opens the editor in either mode.
                LanrotixEditTopicFragment.launch(getActivity(), 0,
                        Integer.valueOf(item.getQuizType()), itemPosition, item);
                break;
        }
    }
}
