/*
 * Edits one quiz question, either text options or picture options, inside the hosting activity,
 * reading the question type, its list position and the existing question from that activity's
 * intent extras. A save starts in validateAndSave, which checks the input and posts a word-check
 * request. eventCallBackMainThread receives the result, highlights any banned words, and on a pass
 * starts uploadNextOption. For picture questions that method uploads pending option images one at
 * a time before checkUploadsThenSave and postTopicSaveEvent publish a TopicChangedEvent; the
 * outcome returns as a TopicEditResultEvent. optionList is shared by the adapter, the drag helper
 * and the save path, and originalTopicVo is the snapshot confirmExit compares against to detect
 * unsaved edits.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.components.pictureselect.LocalImageViewVersionTwo;
import com.dortefen.ralsavex.lanrotix.event.TopicEditResultEvent;
import com.dortefen.ralsavex.lanrotix.event.TopicChangedEvent;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixEditTopicActivity;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixTopicOptionAdapter;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicListVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicOptionVo;
import com.dortefen.ralsavex.event.CheckWordsRequest;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ImageUploadCallback;
import com.dortefen.ralsavex.utils.ImageUploadManager;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.view.expandablerecyclerview.helper.RecyclerViewItemTouchHelpCallback;
import com.dortefen.ralsavex.view.expandablerecyclerview.helper.RecyclerViewItemTouchHelper;
import com.dortefen.ralsavex.vo.BannedVo;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 编辑测试题 Fragment 类
 */

public class LanrotixEditTopicFragment extends BaseFragment implements View.OnClickListener, EventCallback, IMpwItemListener {
    /**
     * Every view field below is looked up in onCreateView from the inflated layout, so none of
     * them may be touched before that method has run.
     */
    private ZZImageView mBackBtn;
    private ZZTextView mTitle;
    /**
     * Bound to id o4, which onClick routes to validateAndSave, so this is the control that starts
     * a save.
     */
    private ZZTextView mRightBtn;
    private ZZEditText quizAskEdit;
    private ZZLinearLayout addOptionLayout;
    private ZZRecyclerView mRecyclerView;
    /**
     * Bound to id aof, which onClick routes to addOption rather than to a save; its label is set
     * per question type in initView.
     */
    private ZZButton submitButton;
    /**
     * Receives the type-specific hint text in initView.
     */
    private ZZTextView tipText;
    /**
     * Made visible by showWordsTip when the word check reports banned words, and hidden again when
     * a later check reports none.
     */
    private ZZLinearLayout wordsTipLayout;
    private ZZTextView wordsTipText;
    /**
     * Shown by showAuditReason when the question carries audit-ban flag "1"; clicking it or
     * auditOkLayout swaps the two through switchAuditLayout.
     */
    private ZZLinearLayout auditBanLayout;
    private ZZLinearLayout auditOkLayout;
    private ZZTextView auditReasonText;
    /**
     * 标识 问答题 的类型（0 ： 文本，1 ： 图片）
     */
    private int quizType = 0;
    /**
     * 需要被编辑的题的编号
     */
    private int editPosition = -1;

    /**
     * Created in initRecyclerView from the optionList that initView settles on, so it must not be
     * built before initView has run.
     */
    private LanrotixTopicOptionAdapter optionAdapter;
    /**
     * Replaced in onCreateView by the "topicVo" extra when that key is present; quizAskWatcher
     * writes the question text into it on every change of the edit box.
     */
    private LanrotixTopicListVo topicVo = new LanrotixTopicListVo();
    /**
     * Working list of options shown by the adapter; in edit mode initView replaces it with the
     * question's own options when those are non-empty, and drags and deletes renumber it through
     * setOptionIndex.
     */
    private ArrayList<LanrotixTopicOptionVo> optionList = new ArrayList<>();

    private ArrayList<BannedVo> checkResultList = new ArrayList<>();
    /**
     * 保存当前帖子的初始值，用于比较用户是否有修改帖子内容
     */
    private LanrotixTopicListVo originalTopicVo = new LanrotixTopicListVo();

    /**
     * 设置拖拽的接口回调
     */
    private RecyclerViewItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener = new RecyclerViewItemTouchHelpCallback.OnItemTouchCallbackListener() {

        // Swaps the dragged option with its neighbour in the backing list and tells the adapter to
        // animate the move; returning true accepts the step. The index strings stay stale until
        // onSelectedChanged renumbers them.
        @Override
        public boolean onMove(int srcPosition, int targetPosition) {
            if (WormholeHelper.shouldIntercept(-765221327)) {
                WormholeHelper.intercept("66fe45accd49dff3ef01c5de75191011");
            }
            // Without a list there is nothing to reorder, so the move is refused.
            if (optionList != null) {
                Collections.swap(optionList, srcPosition, targetPosition);
                optionAdapter.notifyItemMoved(srcPosition, targetPosition);
                return true;
            }
            return false;
        }

        @Override
        public void onSwiped(int adapterPosition) {
            if (WormholeHelper.shouldIntercept(-748624183)) {
                WormholeHelper.intercept("6c0b0aaaa550b5df0cf39d837f79cb54");
            }

        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            if (WormholeHelper.shouldIntercept(-1313853893)) {
                WormholeHelper.intercept("c2ad34bae62cf33944ea1978ef5cfa16");
            }
            DebugLog.d("asdf", "onMoved:fromPos:" + fromPosition + " toPos:" + toPosition);
        }

        @Override
        public void onSelectedChanged(int actionState) {
            if (WormholeHelper.shouldIntercept(729464081)) {
                WormholeHelper.intercept("17212759ea9c0cd96d9b54c57764b595");
            }
            DebugLog.d("asdf", "onSelectedChanged:actionState--->" + actionState);
            if (actionState == 0) {
                for (int i = 0; i < optionList.size(); i++) {
                    optionList.get(i).setOptionIndex(String.valueOf(i + 1));//更新选项内部的编号
                }
                // Hands the renumbered list back so the visible labels match the new order.
                optionAdapter.setData(optionList);
            }
        }
    };
    /**
     * 问题编辑框输入监听
     */
    TextWatcher quizAskWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (WormholeHelper.shouldIntercept(1089600365)) {
                WormholeHelper.intercept("09056c97b523909a4723c3753e7f8a05");
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (WormholeHelper.shouldIntercept(-1194328709)) {
                WormholeHelper.intercept("32aeb890e04e8001819ecbf22a18d675");
            }
            topicVo.setQuizAsk(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (WormholeHelper.shouldIntercept(-780619383)) {
                WormholeHelper.intercept("96004daa3ba42a026848d49c5f1e37ff");
            }

        }
    };

    /**
     * 根据数据展示题审核不通过的原因
     */
    private void showAuditReason() {
        if (WormholeHelper.shouldIntercept(1074075827)) {
            WormholeHelper.intercept("9d8e4be4160b4d6935693e5dc33cb088");
        }

        if (topicVo != null && "1".equals(topicVo.getAuditBan())) {
            auditBanLayout.setVisibility(View.VISIBLE);
            auditReasonText.setText(topicVo.getAuditReason());
        }
    }

    /**
     * 验证信息是否有效，并保存测试题
     */
    private void validateAndSave() {
        if (WormholeHelper.shouldIntercept(-1295568539)) {
            WormholeHelper.intercept("8b54dc51b1b4944a400af75ccdde6cfc");
        }

        if (topicVo != null) {
            if (StringUtils.isNullOrEmpty(topicVo.getQuizAsk()) || StringUtils.isBlank(topicVo.getQuizAsk())) {
                ZZToast.makeText("标题不能为空", ToastStyle.ALERT).show();
                return;
            }
            //验证文本选项的数据有效性
            if (optionList != null && optionList.size() != 0) {
                if (optionList.size() < 2) {
                    ZZToast.makeText("选项不能少于2个", ToastStyle.ALERT).show();
                    return;
                }
                boolean isContainedAnswer = false;
                for (int i = 0; i < optionList.size(); i++) {
                    if (optionList.get(i).isAnswer()) {
                        isContainedAnswer = true;
                    }
                    if (StringUtils.isNullOrEmpty(optionList.get(i).getOptionContent()) || StringUtils.isBlank(optionList.get(i).getOptionContent())) {
                        ZZToast.makeText("选项不能为空", ToastStyle.ALERT).show();
                        return;
                    }
                }
                if (!isContainedAnswer) {
                    ZZToast.makeText("请勾选正确答案", ToastStyle.ALERT).show();
                    return;
                }
            } else {
                ZZToast.makeText("选项不能为空", ToastStyle.ALERT).show();
                return;
            }

            // The busy state set here is cleared by a failed word check, by the skip branch of
            // checkUploadsThenSave, or when onEventMainThread receives the save result.
            setOnBusyWithString(true, "保存中...");
            // Saving continues asynchronously in eventCallBackMainThread once the word-check
            // result arrives.
            checkWords(buildCheckContent());
        }
    }

    /**
     * 构建检测的文本内容
     *
     * @return 返回构建的文本
     */
    private String buildCheckContent() {
        if (WormholeHelper.shouldIntercept(-70814344)) {
            WormholeHelper.intercept("4f43839b62d5e0eaf7d4c52d19f16bf1");
        }

        StringBuffer checkContent = new StringBuffer();
        checkContent.append(topicVo.getQuizAsk()).append(";");
        if (quizType == 0) {
            for (int i = 0; i < optionList.size(); i++) {
                checkContent.append(optionList.get(i).getOptionContent()).append(";");
            }
        }
        return checkContent.toString();
    }

    /**
     * 添加问答题选项
     */
    private void addOption() {
        if (WormholeHelper.shouldIntercept(190091688)) {
            WormholeHelper.intercept("4a3d48284ba527f37f35f46e2e080df5");
        }

        if (optionList == null) {
            optionList = new ArrayList<>();
        }
        if (optionList.size() >= 5) {
            ZZToast.makeText("最多添加5个选项", ToastStyle.INFO).show();
            return;
        }
        switch (quizType) {
            //文本类型的选项
            case 0:
                LanrotixTopicOptionVo optionVo = new LanrotixTopicOptionVo();
                optionVo.setOptionIndex(String.valueOf(optionList.size() + 1));
                optionVo.setOptionContent("");
                optionList.add(optionVo);
                //更新Adapter的数据
                optionAdapter.setData(optionList);
                break;
            //照片类型的选项
            case 1:
                int maxChoose = 5 - optionList.size();
                SelectPictureActivityVersionTwo.JumpToPicSelectPage(getActivity(), null, maxChoose, null,
                        0, "图片选项总数不能超过5个", true, false, true, false);

                break;
            default:
                break;
        }
    }

    /**
     * 检查是否所有的选项图片都上传成功了
     */
    private void checkUploadsThenSave() {
        if (WormholeHelper.shouldIntercept(846108177)) {
            WormholeHelper.intercept("0c2b4a76c3f61e791e642964a98bb676");
        }

        boolean uploadFail = false;
        //检查是否有未上传成功的图片，如果有，提示用户重新上传或跳过
        for (int i = 0; i < optionList.size(); i++) {
            if (!optionList.get(i).isUploaded()) {
                uploadFail = true;
                break;
            }
        }
        if (uploadFail) {
            DialogBuilder.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParams(new DialogContentBuilder().setTitle(ResourceUtils.getString(R.string.ahj))
                            .setContent("选项图片未全部上传成功，请选择“重新上传”还是“继续保存")
                            .setButtons(new String[]{"重新上传", "继续保存"}))
                    .setConfig(new DialogButtonConfig().setStyle(0)).setCallback(new DialogCallback() {
                @Override
                public void callback(DialogResult dialogResult) {
                    if (WormholeHelper.shouldIntercept(1107926861)) {
                        WormholeHelper.intercept("f7921770548dbdd121fb6fb2b478baeb");
                    }

                    // Position 1001 is the left button and 1002 the right one, following the
                    // buttons array order.
                    int position = dialogResult.getPosition();
                    switch (position) {
                        //左边的按钮，代表重新上传
                        case 1001:
                            // Restarting the chain at 0 is enough, because uploadNextOption passes
                            // over options already marked uploaded and retries only the failed
                            // ones.
                            uploadNextOption(0);
                            break;
                        //右边的按钮，代表跳过失败的图片
                        case 1002:
                            // Removes failed options in place and steps i back after each removal
                            // so the element that slides into that slot is also checked. For [ok,
                            // fail, fail, ok], removing index 1 moves the second failure into
                            // index 1, which the decremented i then visits again.
                            for (int i = 0; i < optionList.size(); i++) {
                                if (!optionList.get(i).isUploaded()) {
                                    optionList.remove(i);
                                    i--;
                                }
                            }
                            optionAdapter.setData(optionList);
                            // Busy is cleared before validateAndSave because that method sets it
                            // again. Re-validating can stop on the two-option minimum if too many
                            // options were dropped; otherwise it repeats the word check and the
                            // upload chain, which now finds everything uploaded.
                            setOnBusy(false);
                            validateAndSave();
                            break;
                        default:
                            break;
                    }
                }
            }).show(getFragmentManager());
        } else {
            postTopicSaveEvent();
        }
    }

    /**
     * 向父Activity发送值修改的事件，通知父Activity刷新列表选项
     */
    private void postTopicSaveEvent() {
        if (WormholeHelper.shouldIntercept(2040162564)) {
            WormholeHelper.intercept("8e936f3f0124cadf0ad1904c9acfeb9d");
        }

        TopicChangedEvent event = new TopicChangedEvent();
        event.setPosition(editPosition);
        event.setTopicVo(topicVo);
        EventBus.post(event);
    }

    /**
     * 收集图片选项的内容
     *
     * @return 返回选项内容的数组
     */
    private List<String> collectOptionContents() {
        if (WormholeHelper.shouldIntercept(1017241185)) {
            WormholeHelper.intercept("7ae4f43b3dc60e63bb2ee7ebd97563cf");
        }

        List<String> url = new ArrayList<>();
        for (int i = 0; i < optionList.size(); i++) {
            url.add(optionList.get(i).getOptionContent());
        }
        return url;
    }

    /**
     * 启动 LanrotixEditTopicActivity 界面
     *
     * @param context     上下文环境 Context
     * @param requestCode 请求码
     * @param quizType    题目类型(0：文本，1：图片)
     * @param position    需修改题目在列表中的位置
     * @param topicVo     需编辑的问答题信息
     */
    public static void launch(Context context, int requestCode, int quizType, int position, LanrotixTopicListVo topicVo) {
        if (WormholeHelper.shouldIntercept(1224149243)) {
            WormholeHelper.intercept("125e40f2eaa48c77821bfc7663477536");
        }

        Intent intent = new Intent(context, LanrotixEditTopicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("topicType", quizType);
        bundle.putInt("position", position);
        bundle.putSerializable("topicVo", topicVo);
        intent.putExtras(bundle);
        ((TempBaseActivity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * 切换审核信息状态
     *
     * @param isAuditBan 是否审核不通过
     */
    private void switchAuditLayout(boolean isAuditBan) {
        if (WormholeHelper.shouldIntercept(1106873766)) {
            WormholeHelper.intercept("0ce55f1e7f9634016a5b962a98d49886");
        }

        if (isAuditBan) {
            auditBanLayout.setVisibility(View.VISIBLE);
            auditOkLayout.setVisibility(View.GONE);
        } else {
            auditBanLayout.setVisibility(View.INVISIBLE);
            auditOkLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检测的文本内容
     *
     * @param content 需检测的文本
     */
    private void checkWords(String content) {
        if (WormholeHelper.shouldIntercept(1228086674)) {
            WormholeHelper.intercept("90ffe9009245f2d1466d67089b5fd2c6");
        }

        DebugLog.d("asdf", "checkWords:" + content);
        CheckWordsRequest request = new CheckWordsRequest();
        request.setContent(content);
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);

        EventBus.postRequest(request);
    }

    /**
     * 预览图片
     *
     * @param imgList     需预览的图片数据
     * @param defaultIdex 默认显示的图片位置
     */
    private void previewImages(List<String> imgList, int defaultIdex) {
        if (WormholeHelper.shouldIntercept(-1519419113)) {
            WormholeHelper.intercept("4f25fb767a5c12469391ee28ad38325b");
        }

        if (imgList == null || imgList.size() == 0) {
            return;
        }

        LocalImageViewVersionTwo imagePreview = new LocalImageViewVersionTwo();
        imagePreview.setMode("REVIEW_MODE");
        imagePreview.setImages(imgList);
        imagePreview.setInitPosition(defaultIdex);
        imagePreview.show(getActivity().getSupportFragmentManager());
    }

    /**
     * 上传选项图片
     *
     * @param idx 需要上传的选项编号
     */
    private void uploadNextOption(int idx) {
        if (WormholeHelper.shouldIntercept(384328800)) {
            WormholeHelper.intercept("cdf0c146ccfc2284a0f8e399d0849e9b");
        }

        if (quizType == 1) {
            // Reached after the last option's upload callback, or at once for an empty list, and
            // hands over to the final failure check.
            if (idx == optionList.size()) {
                checkUploadsThenSave();
                return;
            }
            for (int i = idx; i < optionList.size(); i++) {
                if (!optionList.get(i).isUploaded()) {
                    List<String> tempList = new ArrayList<>();
                    tempList.add(optionList.get(i).getOptionContent());
                    uploadOptionImage(tempList, i);
                    break;
                }
                // This is reached only if no item from idx to the end needed uploading, so
                // earlier items are checked for failures before the save is posted.
                if (i == optionList.size() - 1) {
                    checkUploadsThenSave();
                }
            }
        } else {
            postTopicSaveEvent();
        }
    }

    /**
     * 设置问答题 选择的选项为正确答案
     *
     * @param seletedIdex 需要设置的选项编号
     */
    private void setAnswerOption(int seletedIdex) {
        if (WormholeHelper.shouldIntercept(1860314854)) {
            WormholeHelper.intercept("752379858ee968c44bd9457be646c731");
        }

        for (int i = 0; i < optionList.size(); i++) {
            if (seletedIdex == i) {
                optionList.get(i).setAnswer(true);
            } else {
                optionList.get(i).setAnswer(false);
            }
        }
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * 需要删除选项前需先确认，如果不需要删除，直接toast信息
     *
     * @param position 需要删除选项的编号
     */
    private void confirmDeleteOption(final int position) {
        if (WormholeHelper.shouldIntercept(51236551)) {
            WormholeHelper.intercept("1a3a53e6064fcc9152b7aa8e122000d0");
        }

        if (optionList.size() <= 2) {
            ZZToast.makeText("至少需要2个选项", ToastStyle.INFO).show();
        } else {
            DialogBuilder.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParams(new DialogContentBuilder().setTitle("确认删除当前选项吗?").setButtons(new String[]{ResourceUtils.getString(R.string.ei), ResourceUtils.getString(R.string.hd)}))
                    .setConfig(new DialogButtonConfig().setStyle(0)).setCallback(new DialogCallback() {
                @Override
                public void callback(DialogResult dialogResult) {
                    if (WormholeHelper.shouldIntercept(635478661)) {
                        WormholeHelper.intercept("c001cadc7ea6b07f36129537ef3fee68");
                    }

                    switch (dialogResult.getPosition()) {
                        //右边的按钮，代表确认删除
                        case 1002:
                            // The dialog can outlive the fragment, so the list and adapter are
                            // left alone once it is detached.
                            if (getActivity() == null || !isAdded()) {
                                return;
                            }
                            optionList.remove(position);
                            for (int i = 0; i < optionList.size(); i++) {
                                optionList.get(i).setOptionIndex(String.valueOf(i + 1));
                            }
                            optionAdapter.setData(optionList);
                            break;
                        default:
                            break;
                    }
                }
            }).show(getFragmentManager());
        }
    }

    /**
     * 设置保存结果并关闭当前Activity
     *
     * @param saveType 问答题的保存类型
     */
    private void finishWithSaveType(int saveType) {
        if (WormholeHelper.shouldIntercept(-954279252)) {
            WormholeHelper.intercept("07cb5db73605f46a37e57a771191ff7b");
        }

        if (getActivity() == null || !isAdded()) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("SAVE_TYPE", saveType);
        intent.putExtras(bundle);
        getActivity().setResult(1000, intent);
        getActivity().finish();
    }

    /**
     * 上传选项图片
     *
     * @param imgList  需上传的图片
     * @param position 需上传图片所在的选项编号
     */
    private void uploadOptionImage(List<String> imgList, final int position) {
        if (WormholeHelper.shouldIntercept(-1632614255)) {
            WormholeHelper.intercept("c3fc0c294f28e76961919476fc4bc6d6");
        }

        if (imgList != null && imgList.size() != 0) {
            ImageUploadCallback uploadLister = new ImageUploadCallback() {
                @Override
                public void onFinished() {
                    if (WormholeHelper.shouldIntercept(370378230)) {
                        WormholeHelper.intercept("27077354e777a346540b5ab16653aafe");
                    }

                }

                @Override
                public void onStart2() {
                    if (WormholeHelper.shouldIntercept(1028583669)) {
                        WormholeHelper.intercept("ce4c7f487f98c08a590e495eabbc8ab6");
                    }

                }

                @Override
                public void onItemCompleted(int index) {
                    if (WormholeHelper.shouldIntercept(2139816515)) {
                        WormholeHelper.intercept("ddb15e880823decf3c37c1e567761259");
                    }

                    DebugLog.d("asdf", "图片上传成功！" + index);
                }

                @Override
                public void onItemStarted(int index) {
                    if (WormholeHelper.shouldIntercept(1174545450)) {
                        WormholeHelper.intercept("9c769921085bceed730fe7777b30fa27");
                    }

                }

                @Override
                public void onAllCompleted(String[] index) {
                    if (WormholeHelper.shouldIntercept(1627633890)) {
                        WormholeHelper.intercept("2c90981a9b4e5bf1bc646da9037280ca");
                    }

                    if (index != null && index.length > 0) {
                        // The bounds check keeps a late callback from writing into an option that
                        // no longer exists at that index.
                        if (optionList != null && position >= 0 && position <optionList.size()) {
                            String finalImgUrl = FileUtil.getPicServerURL() + index[0];
                            optionList.get(position).setOptionContent(finalImgUrl);
                            optionList.get(position).setUploaded(true);
                        }
                        DebugLog.d("asdf", "上传成功");
                    } else {
                        if (optionList != null && position >= 0 && position <optionList.size()) {
                            optionList.get(position).setUploaded(false);
                        }
                        DebugLog.d("asdf", "上传失败");
                    }
                    uploadNextOption(position + 1);
                }

                @Override
                public void onItemProgress(int index, float progress) {
                    if (WormholeHelper.shouldIntercept(227666377)) {
                        WormholeHelper.intercept("c968c35968ca0e69aeb973376ff84815");
                    }

                }

                @Override
                public void onProgressUpdate(float progress, int index) {
                    if (WormholeHelper.shouldIntercept(1572343660)) {
                        WormholeHelper.intercept("a2ac1c5d99bb7d8cf85bd3ca80559632");
                    }

                }

            };

            ImageUploadManager uploader = new ImageUploadManager(imgList, uploadLister, getActivity().getSupportFragmentManager());
            uploader.start();
            uploader.setClassName(TAG);
        }
    }

    /**
     * 根据题目类型初始化界面和数据
     */
    private void initView() {
        if (WormholeHelper.shouldIntercept(-603553597)) {
            WormholeHelper.intercept("b0c7e79476ee5e2dbf2f0848cab24c1c");
        }

        switch (quizType) {
            case 0:
                mTitle.setText(ResourceUtils.getString(R.string.ko));
                submitButton.setText(ResourceUtils.getString(R.string.kn));
                tipText.setText(ResourceUtils.getString(R.string.kp));
                //是新增问题
                if (editPosition == -1) {
                    if (topicVo == null) {
                        topicVo = new LanrotixTopicListVo();
                    }
                    topicVo.setQuizType(String.valueOf(quizType));
                    if (optionList == null) {
                        optionList = new ArrayList<>();
                    }
                    //初始化2个选项
                    for (int i = 0; i < 2; i++) {
                        LanrotixTopicOptionVo optionVo = new LanrotixTopicOptionVo();
                        optionVo.setOptionIndex(String.valueOf(i + 1));
                        optionList.add(optionVo);
                    }
                    topicVo.setOptions(optionList);
                    addOptionLayout.setVisibility(View.VISIBLE);
                } else {
                    //是编辑问题，需要对topicVo进行处理
                    if (topicVo != null) {
                        if (!StringUtils.isNullOrEmpty(topicVo.getQuizAsk())) {
                            quizAskEdit.setText(topicVo.getQuizAsk());
                            //移动光标到末尾
                            quizAskEdit.setSelection(quizAskEdit.length());
                        }
                        if (topicVo.getOptions() != null && topicVo.getOptions().size() > 0) {

                            optionList = topicVo.getOptions();
                        }
                    } else {
                        return;
                    }

                }
                break;
            case 1:
                mTitle.setText(ResourceUtils.getString(R.string.kc));
                submitButton.setText(ResourceUtils.getString(R.string.kb));
                tipText.setText(ResourceUtils.getString(R.string.kd));
                //是新增问题
                if (editPosition == -1) {
                    if (topicVo == null) {
                        topicVo = new LanrotixTopicListVo();
                    }
                    topicVo.setQuizType(String.valueOf(quizType));
                    if (optionList == null) {
                        optionList = new ArrayList<>();
                    }
                    topicVo.setOptions(optionList);
                } else {
                    //是编辑问题，需要对optionList和topicVo进行处理
                    if (topicVo != null) {
                        if (!StringUtils.isNullOrEmpty(topicVo.getQuizAsk())) {
                            quizAskEdit.setText(topicVo.getQuizAsk());
                            //移动光标到末尾
                            quizAskEdit.setSelection(quizAskEdit.length());
                        }
                        if (topicVo.getOptions() != null && topicVo.getOptions().size() > 0) {
                            optionList = topicVo.getOptions();
                        }
                    } else {
                        return;
                    }
                }
                break;

            default:
                break;
        }
        // Snapshotting after the edit box and options are filled means confirmExit compares
        // against the loaded question, not an empty one.
        if (topicVo != null) {
            originalTopicVo = topicVo.cloneMe();
        }
        showAuditReason();

    }

    /**
     * 初始化Recyclerview，设置Adapter、ItemTouchHelper、Layoutmanager、ItemDecoration
     */
    private void initRecyclerView() {
        if (WormholeHelper.shouldIntercept(1800609865)) {
            WormholeHelper.intercept("ac534a126e9abcefaaaea5d244082b37");
        }

        optionAdapter = new LanrotixTopicOptionAdapter(optionList, quizType);
        RecyclerViewItemTouchHelper mItemTouchHelper = new RecyclerViewItemTouchHelper(onItemTouchCallbackListener);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        mItemTouchHelper.setDragEnable(true);
        mItemTouchHelper.setSwipeEnable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (WormholeHelper.shouldIntercept(2057633988)) {
                    WormholeHelper.intercept("3ad2f3471232b6687d495f79395082bd");
                }

                outRect.set(0, 0, 0, DensityUtils.dip2px(0.5f));
            }
        });
        mRecyclerView.setAdapter(optionAdapter);
        optionAdapter.setItemListener(this);
    }

    /**
     * 确认退出问题编辑界面
     */
    public void confirmExit() {
        if (WormholeHelper.shouldIntercept(-1066075322)) {
            WormholeHelper.intercept("7fb5576cb12e520cb68d0c1157b637b8");
        }

        boolean isModify = false;
        //1、比较topicVo与oriTopicVo的所有值是否有修改，若无修改，直接结束Activity
        for (int i = 0; i < 1; i++) {
            if (originalTopicVo != null && topicVo != null) {
                if (!originalTopicVo.getQuizAsk().equals(topicVo.getQuizAsk())) {
                    isModify = true;
                    break;
                }
                if (originalTopicVo.getOptions().size() != topicVo.getOptions().size()) {
                    isModify = true;
                    break;
                }
                // A break here only leaves the option loop, but isModify is already set and
                // nothing else runs after the loop.
                for (int j = 0; j < topicVo.getOptions().size(); j++) {
                    LanrotixTopicOptionVo option = topicVo.getOptions().get(j);
                    LanrotixTopicOptionVo oriOption = originalTopicVo.getOptions().get(j);
                    if (option != null && oriOption != null) {
                        if (option.isAnswer() != oriOption.isAnswer()) {
                            isModify = true;
                            break;
                        }
                        if (!option.getOptionContent().equals(oriOption.getOptionContent())) {
                            isModify = true;
                            break;
                        }
                        // The letter form of the index also catches options that kept their
                        // content but were renumbered after a drag or delete.
                        if (!option.getOptionIndexForAlphabet().equals(oriOption.getOptionIndexForAlphabet())) {
                            isModify = true;
                            break;
                        }
                    }
                }
            } else if ((originalTopicVo == null && topicVo != null) || (originalTopicVo != null && topicVo == null)) {
                isModify = true;
                break;
            }
        }

        //2、如果有修改，则弹框提示用户有未保存的信息
        if (isModify) {
            DialogBuilder.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParams(new DialogContentBuilder().setTitle(ResourceUtils.getString(R.string.ahj)).setContent("返回将丢失所做的更改，确定返回吗？")
                            .setButtons(new String[]{ResourceUtils.getString(R.string.ei), ResourceUtils.getString(R.string.hd)}))
                    .setConfig(new DialogButtonConfig().setStyle(0)).setCallback(new DialogCallback() {
                @Override
                public void callback(DialogResult dialogResult) {
                    if (WormholeHelper.shouldIntercept(279111935)) {
                        WormholeHelper.intercept("698ad314e0c4072329c049d77fc8eff2");
                    }

                    int position = dialogResult.getPosition();
                    switch (position) {
                        //右边的按钮，代表确认返回
                        case 1002:
                            // The dialog can outlive the fragment, so finishing is skipped once it
                            // is detached.
                            if (getActivity() == null || !isAdded()) {
                                return;
                            }
                            getActivity().finish();
                            break;
                        default:
                            break;
                    }
                }
            }).show(getFragmentManager());
        } else {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            getActivity().finish();
        }
    }

    /**
     * 显示文本编辑处的文字敏感的提示
     *
     * @param isBanned 是否有文字敏感
     * @param result   检测对象
     */
    public void showWordsTip(boolean isBanned, BannedVo result) {
        if (WormholeHelper.shouldIntercept(-1095898049)) {
            WormholeHelper.intercept("1717a04dae4e19aa65290670ef1c5b3e");
        }

        if (isBanned) {
            if (result != null) {
                wordsTipLayout.setVisibility(View.VISIBLE);
                //对敏感词作处理
                wordsTipText.setText(result.getTip());
                String quentionStr = quizAskEdit.getText().toString();
                quizAskEdit.setText(StringUtils.highlightKeywords(quentionStr, result.getWordsStr(), ResourceUtils.getColor(R.color.a0)));
                //如果是文本类题型，向敏感词的选项中加入敏感词
                if (quizType == 0 && optionList != null && optionList.size() > 0) {
                    for (int i = 0; i < optionList.size(); i++) {
                        optionList.get(i).setBannedWords(result.getWordsStr());
                    }
                    optionAdapter.setData(optionList);
                }

            }
        } else {
            wordsTipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.shouldIntercept(117826166)) {
            WormholeHelper.intercept("626b37a589ebb66ec02842f1c45e6273");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.shouldIntercept(1076047531)) {
            WormholeHelper.intercept("d0a24890d7fb32d7c5d76b35c9e07687");
        }

        if (event instanceof CheckWordsRequest) {
            BannedVo result = (BannedVo) ((CheckWordsRequest) event).getData();
            if (result != null) {
                //有文字敏感信息
                if (result.getWords() != null && result.getWords().size() > 0) {
                    showWordsTip(true, result);
                } else {
                    showWordsTip(false, null);
                }
                checkResultList.add(result);
            } else {
                showWordsTip(false, null);
                if (event.getErrCode() == -1) {
                    ZZToast.makeText(event.getErrMsg(), ToastStyle.INFO).show();
                }
            }
            //检测通过则继续保存，否则停止loading状态
            if (((CheckWordsRequest) event).isPass()) {
                //上传选项的图片
                uploadNextOption(0);
            } else {
                setOnBusy(false);
            }

        }

    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.shouldIntercept(364604598)) {
            WormholeHelper.intercept("29f5c6034056ae090392c87d21237614");
        }

        switch (v.getId()) {
            case R.id.h_:
                confirmExit();
                break;

            case R.id.o4:
                validateAndSave();
                break;

            case R.id.aof:
                addOption();
                break;
            case R.id.ao2:
                switchAuditLayout(false);
                break;
            case R.id.ao_:
                switchAuditLayout(true);
                break;

            default:
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.shouldIntercept(-960115742)) {
            WormholeHelper.intercept("31c473caf08b1af44a024db1f2354e82");
        }

        EventBus.register(this);
        View view = inflater.inflate(R.layout.l8, container, false);
        mBackBtn = view.findViewById(R.id.h_);
        mTitle = view.findViewById(R.id.ha);
        mRightBtn = view.findViewById(R.id.o4);
        quizAskEdit = view.findViewById(R.id.aob);
        addOptionLayout = view.findViewById(R.id.aoc);
        mRecyclerView = view.findViewById(R.id.aod);
        submitButton = view.findViewById(R.id.aof);
        tipText = view.findViewById(R.id.aog);
        wordsTipLayout = view.findViewById(R.id.anv);
        wordsTipText = view.findViewById(R.id.anw);
        auditBanLayout = view.findViewById(R.id.ao2);
        auditOkLayout = view.findViewById(R.id.ao_);
        auditReasonText = view.findViewById(R.id.aoa);


        quizAskEdit.addTextChangedListener(quizAskWatcher);
        mBackBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        auditBanLayout.setOnClickListener(this);
        auditOkLayout.setOnClickListener(this);

        // Reads the hosting activity's intent rather than fragment arguments, matching how launch
        // packs the extras.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("topicType")) {
                quizType = bundle.getInt("topicType", 0);
            }
            if (bundle.containsKey("position")) {
                // A missing "position" leaves -1, which initView treats as a new question.
                editPosition = bundle.getInt("position", -1);
            }
            if (bundle.containsKey("topicVo")) {
                topicVo = (LanrotixTopicListVo) bundle.getSerializable("topicVo");
            }
        }

        initView();
        initRecyclerView();
        return view;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.shouldIntercept(-792772304)) {
            WormholeHelper.intercept("68584f9100a64f13c2a403a1eed4266e");
        }

        // Unregistering pairs with the register call in onCreateView, so bus events stop once the
        // fragment is destroyed.
        super.onDestroy();
        EventBus.unregister(this);
    }

    /**
     * 问答题修改后的后续操作
     *
     * @param event TopicEditResultEvent
     */
    public void onEventMainThread(TopicEditResultEvent event) {
        if (WormholeHelper.shouldIntercept(-1305969151)) {
            WormholeHelper.intercept("e006a71b265cc2227588b86efb62f476");
        }

        if (topicVo != null) {
            originalTopicVo = topicVo.cloneMe();
        }

        int saveType = event.getSaveType();
        boolean isSuccess = event.isSuccess();
        setOnBusy(false);
        if (isSuccess) {
            //保存成功，则finish该Activity，并通知上级页面刷新数据
            finishWithSaveType(saveType);
        } else {//保存失败，Toast信息
            switch (saveType) {
                case 1:
                    ZZToast.makeText(StringUtils.isNullOrEmpty(event.getErrMsg()) ? "新增失败" : event.getErrMsg(), ToastStyle.FAIL).show();
                    break;
                case 2:
                    ZZToast.makeText(StringUtils.isNullOrEmpty(event.getErrMsg()) ? "修改失败" : event.getErrMsg(), ToastStyle.FAIL).show();
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onItemClick(View view, int position, int parentPosition) {
        if (WormholeHelper.shouldIntercept(-1324002441)) {
            WormholeHelper.intercept("e5e772e61fabd11fb281e0c74a45fd74");
        }

        DebugLog.d("asdf", "点击：" + view + " position:" + parentPosition);
        LanrotixTopicOptionVo option = optionList.get(parentPosition);
        switch (view.getId()) {
            case R.id.tj:
                setAnswerOption(parentPosition);
                addOptionLayout.setVisibility(View.GONE);

                break;
            case R.id.tl:
                confirmDeleteOption(parentPosition);

                break;
            case R.id.to:
                previewImages(collectOptionContents(), parentPosition);
                break;

            default:
                break;
        }
    }

    /**
     * 编辑图片选择页保存所选的图片
     *
     * @param imageList 需保存的图片
     */
    public void appendOptions(ArrayList<String> imageList) {
        if (WormholeHelper.shouldIntercept(-527762655)) {
            WormholeHelper.intercept("7b911f5ca365cf7c0b3c5d9327a90bcd");
        }

        if (optionList == null) {
            optionList = new ArrayList<>();
        }
        // The add-option layout is revealed whenever the list is empty on entry, even if no images
        // were passed.
        if (optionList.size() == 0) {
            addOptionLayout.setVisibility(View.VISIBLE);
        }
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                LanrotixTopicOptionVo optionVo = new LanrotixTopicOptionVo();
                optionVo.setOptionIndex(String.valueOf(optionList.size() + 1));
                optionVo.setOptionContent(imageList.get(i));
                optionList.add(optionVo);
            }
            optionAdapter.setData(optionList);
        }
    }
}
