/*
 * Edits one text field of a group ("圈") in a host activity: either the short description
 * (UPDATE_TAG 2, one line, 20 chars) or the introduction (UPDATE_TAG 3, full-height box, 150
 * chars). The activity extras written by start configure the page, and setView builds the input
 * and a remaining-character counter. Saving runs as a chain: validateAndSubmit checks length
 * locally, then sends a sensitive-word request. The reply in eventCallBackMainThread either shows
 * highlighted banned words or calls submitEdit, which posts a LanrotixEditEvent. The
 * LanrotixEditEvent2 reply in onEventMainThread then hands the text back through returnResult.
 * EventBus registration in onCreateView and unregistration in onDestroy bracket this whole
 * exchange.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.LanrotixEditEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixEditEvent2;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixDescriptionActivity;
import com.dortefen.ralsavex.event.CheckWordsRequest;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.BannedVo;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.ArrayList;

/**
 * 修改圈简介页面
 *
 */
public class LanrotixEditDescriptionFragment extends BaseFragment implements View.OnClickListener, EventCallback {

    /**
     * Stays -1 until the UPDATE_TAG extra is read. 2 selects description mode and 3 introduction
     * mode; any other value gets no length filter and is submitted as an introduction.
     */
    private int updateTag = -1;

    /**
     * Starting text from the EDIT_VALUE extra; setView puts it in the box only when it is
     * non-empty.
     */
    private String editValue;

    private ZZLinearLayout tipLayout;
    private ZZTextView tipText;
    private ZZTextView countText;
    private ZZEditText editText;
    private ZZTextView confirmButton;

    private ZZImageView mBackBtn;
    private ZZTextView mTitle;

    /**
     * Every non-null sensitive-word result is appended here, so it grows with each confirm tap
     * that reaches the server.
     */
    private ArrayList<BannedVo> checkResults = new ArrayList<>();
    private ZZTextView limitTip;

    /**
     * Baseline for the unsaved-changes prompt in handleBackPress. It is reset to the current text
     * after every save reply, success or failure, so a back press after a failed save does not
     * prompt unless the text changes again.
     */
    private String originalText = "";   // 原始内容

    /**
     * setView applies these limits as LengthFilter values, and they are also the counter's
     * starting value.
     */
    private int descMaxLength = 20;
    private int intrMaxLength = 150;

    private String lanrotixId;

    /**
     * Registering here, before any request is sent, is what lets the LanrotixEditEvent2 reply
     * reach onEventMainThread; onDestroy undoes it. The extras must be read before setView,
     * because setView branches on updateTag and fills in editValue.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.shouldTrace(176248319)) {
            WormholeHelper.trace("763f2d6575d7d25080d53ab0d748ad14");
        }
        //EventBus订阅
        EventBus.register(this);
        View view = inflater.inflate(R.layout.l6, container, false);
        mBackBtn = (ZZImageView) view.findViewById(R.id.h_);
        mTitle = (ZZTextView) view.findViewById(R.id.ha);
        confirmButton = (ZZTextView) view.findViewById(R.id.anu);
        editText = (ZZEditText) view.findViewById(R.id.anz);
        countText = (ZZTextView) view.findViewById(R.id.ak8);
        limitTip = (ZZTextView) view.findViewById(R.id.ao0);
        tipLayout = (ZZLinearLayout) view.findViewById(R.id.anv);
        tipText = (ZZTextView) view.findViewById(R.id.anw);

        mBackBtn.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Extras come from the host activity's intent, using the keys written by start. With no
        // extras, updateTag stays -1 and the title is left unset.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("ACTIVITY_TITLE")) {
                mTitle.setText(bundle.getString("ACTIVITY_TITLE"));
            }
            if (bundle.containsKey("EDIT_VALUE")) {
                editValue = bundle.getString("EDIT_VALUE");
                // A null EDIT_VALUE keeps originalText as "", so any typed text counts as a change
                // on back.
                if (editValue != null) {
                    originalText = editValue;
                }
            }
            if (bundle.containsKey("UPDATE_TAG")) {
                updateTag = bundle.getInt("UPDATE_TAG");
            }
            if (bundle.containsKey("LANROTIX_ID")) {
                lanrotixId = bundle.getString("LANROTIX_ID");
            }
        }
        setView();
        return view;
    }

    /**
     * First step of the save chain. Text that is empty, blank or shorter than 5 chars (for example
     * "abcd") stops here with a toast worded by mode. Anything else, such as "hello", goes to the
     * sensitive-word check, and submission continues only from its reply.
     */
    private void validateAndSubmit() {
        if (WormholeHelper.shouldTrace(-101534002)) {
            WormholeHelper.trace("6c7a3d2f2999eaa135310449e7783aa6");
        }
        String checkWords = editText.getText().toString();
        // length() counts UTF-16 units, so five Chinese characters already pass the minimum.
        if (StringUtils.isNullOrEmpty(checkWords) || StringUtils.isBlank(checkWords)
                || (checkWords.length() < 5)) {
            // 内容无效或少于5个字
            ZZToast.makeText(updateTag == 3 ? "介绍太简单啦，至少5个字" : "至少需要5个字", ToastStyle.WARNING).show();
            return;
        }
        //输入内容格式校验,检查是否含有敏感词
        checkSensitiveWords(checkWords);
    }

    /**
     * Posts the update as a LanrotixEditEvent. The outcome comes back as LanrotixEditEvent2 in
     * onEventMainThread.
     */
    private void submitEdit() {
        if (WormholeHelper.shouldTrace(-656534145)) {
            WormholeHelper.trace("81d1950ed27dfe9c557ef5708831e6ed");
        }
        // The busy state set here is cleared in onEventMainThread when the save reply arrives.
        setOnBusy(true);
        String editResult = editText.getText().toString();
        LanrotixEditEvent event = new LanrotixEditEvent();
        // Only tag 2 fills the description; every other tag, including 3 and -1, fills the
        // introduction.
        if (updateTag == 2) {
            event.setDescription(editResult);
        } else {
            event.setIntroduction(editResult);
        }
        event.setUpdateType(updateTag);
        //发送事件
        EventBus.post(event);
    }

    /**
     * Sends result code 1000 back with UPDATE_TAG plus the text, under EDIT_LANROTIX_DESC for tag
     * 2 or EDIT_LANROTIX_MASTER_INTR for tag 3; any other tag returns only the tag. The guard
     * skips all of this once the fragment is detached.
     */
    private void returnResult() {
        if (WormholeHelper.shouldTrace(-1870936736)) {
            WormholeHelper.trace("72229e0e3220fc7ca1b4afc41a611a8c");
        }
        if (getActivity() != null && isAdded()) {
            String editResult = editText.getText().toString();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("UPDATE_TAG", updateTag);
            if (updateTag == 2) {
                bundle.putString("EDIT_LANROTIX_DESC", editResult);
            } else if (updateTag == 3) {
                bundle.putString("EDIT_LANROTIX_MASTER_INTR", editResult);
            }
            intent.putExtras(bundle);
            //setResult返回参数
            getActivity().setResult(1000, intent);
            getActivity().finish();
        }
    }

    /**
     * The context is cast to TempBaseActivity, so passing any other Context throws
     * ClassCastException. The caller receives the outcome under requestCode, with result code 1000
     * set by returnResult, and groupId is stored as LANROTIX_ID.
     */
    public static void start(Context context, int requestCode, String groupId, int updateTag, String title, String editValue) {
        if (WormholeHelper.shouldTrace(-225247175)) {
            WormholeHelper.trace("95cd807c8d7b0f17e32abbd07bc47777");
        }
        Intent intent = new Intent(context, LanrotixDescriptionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ACTIVITY_TITLE", title);
        bundle.putString("EDIT_VALUE", editValue);
        bundle.putInt("UPDATE_TAG", updateTag);
        bundle.putString("LANROTIX_ID", groupId);
        intent.putExtras(bundle);
        ((TempBaseActivity) context).startActivityForResult(intent, requestCode);
    }


    /**
     * Passing this fragment as the callback routes the reply to eventCallBackMainThread. The
     * request runs on the fragment's own request queue.
     */
    private void checkSensitiveWords(String checkParams) {
        if (WormholeHelper.shouldTrace(1896308161)) {
            WormholeHelper.trace("d6c1131786d343a86c8c11d8bc868c66");
        }
        DebugLog.d("asdf", "checkWords:" + checkParams);
        CheckWordsRequest checkWordsRequest = new CheckWordsRequest();
        checkWordsRequest.setCheckWords(checkParams);
        checkWordsRequest.setRequestQueue(getRequestQueue());
        checkWordsRequest.setCallBack(this);
        EventBus.sendRequest(checkWordsRequest);
    }

    /**
     * The counter starts at the mode's maximum, and the watcher rewrites it as maximum minus
     * current length. For example, tag 2 with 7 chars shows 13.
     */
    private void setView() {
        int maxLength = 0;
        if (WormholeHelper.shouldTrace(-921065965)) {
            WormholeHelper.trace("705f6d4d4548561e7ba07531f53c76eb");
        }
        if (updateTag == 2) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(descMaxLength)});
            editText.setGravity(Gravity.CENTER_VERTICAL);
            countText.setText(String.valueOf(descMaxLength));
            editText.setSingleLine();
            maxLength = descMaxLength;
            limitTip.setVisibility(View.VISIBLE);
        } else if (updateTag == 3) {
            editText.setHint(ResourceUtils.getString(R.string.k0));
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(intrMaxLength)});
            editText.setGravity(Gravity.TOP | Gravity.LEFT);
            ViewGroup.LayoutParams lp = editText.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            editText.setLayoutParams(lp);
            countText.setText(String.valueOf(intrMaxLength));
            maxLength = intrMaxLength;
            limitTip.setVisibility(View.GONE);
        }
        // A final copy is needed because the anonymous TextWatcher captures it; for tags other
        // than 2 or 3 it stays 0.
        final int finalMaxLength = maxLength;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (WormholeHelper.shouldTrace(1244260951)) {
                    WormholeHelper.trace("75cb7736dfe0ba30bb96ecd758d18d37");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (WormholeHelper.shouldTrace(522611756)) {
                    WormholeHelper.trace("ca2b8dfad5ba4f992b29aec68437a3a6");
                }
                // With maxLength 0, which happens for tags outside 2 and 3, typing 4 chars shows
                // -4.
                int remainNum = finalMaxLength - s.length();
                countText.setText(String.valueOf(remainNum));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (WormholeHelper.shouldTrace(-108327764)) {
                    WormholeHelper.trace("d9ed2d5840096fba6561c5b545fe45e4");
                }
            }
        });

        // This runs after the watcher is attached, so setting the initial text also updates the
        // counter. Moving the selection places the cursor at the end.
        if (!StringUtils.isNullOrEmpty(editValue)) {
            editText.setText(editValue);
            editText.setSelection(editText.length());
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.shouldTrace(1792060121)) {
            WormholeHelper.trace("b3788435a5dafb9ef33eda3fd12e0012");
        }
        // The confirm view (anu) starts the save chain; the back icon (h_) goes through the same
        // change check as handleBackPress.
        switch (v.getId()) {
            case R.id.anu:
                validateAndSubmit();
                break;
            case R.id.h_:
                //点击返回
                handleBackPress();
                break;
            default:
                break;
        }
    }


    /**
     * Finishes at once when the text equals originalText. Otherwise it shows a two-button
     * confirmation dialog warning that changes will be lost, and finishes only on that dialog's
     * confirm position.
     */
    public void handleBackPress() {
        if (WormholeHelper.shouldTrace(-1841239011)) {
            WormholeHelper.trace("90db3462ef951b95cf444adea27f446f");
        }
        String result = editText.getText().toString();
        if (originalText != null && !originalText.equals(result)) {
            //标题，内容（左右侧两按钮）
            DialogBuilder.create()
                    .setType("titleContentLeftAndRightTwoBtnType")
                    .setContent(
                            new DialogContentBuilder()
                                    .setTitle(ResourceUtils.getString(R.string.ahj))
                                    .setContent("返回将丢失所做的更改，确定返回吗？")
                                    .setButtons(new String[]{ResourceUtils.getString(R.string.ei), ResourceUtils.getString(R.string.hd)})
                    ).setConfig(new DialogButtonConfig().setStyle(0)).setCallback(new DialogCallback() {
                @Override
                public void callback(DialogResult dialogResult) {
                    if (WormholeHelper.shouldTrace(-935521744)) {
                        WormholeHelper.trace("21c74131d70d368dfb4249e71dea9c79");
                    }
                    // Only position 1002 closes the page; any other dialog result leaves the user
                    // editing.
                    switch (dialogResult.getPosition()){
                        case 1002 :
                            if (getActivity() != null && isAdded()) {
                                getActivity().finish();
                            }
                            break;
                            default:
                                break;
                    }

                }
            }).show(getFragmentManager());

        } else {
            if (getActivity() != null && isAdded()) {
                getActivity().finish();
            }
        }
    }


    @Override
    public void onDestroy() {
        if (WormholeHelper.shouldTrace(-2062187685)) {
            WormholeHelper.trace("f5a98dac087b7bf82d0bbd2f31999cc7");
        }
        super.onDestroy();
        // This is paired with the register call in onCreateView, so no bus events reach the
        // fragment after it is destroyed.
        EventBus.unregister(this);
    }

    /**
     * The background-thread callback only traces; all reply handling happens in
     * eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.shouldTrace(-1616108942)) {
            WormholeHelper.trace("59512b310a6e0f571ad9a1439ab047dc");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.shouldTrace(30026747)) {
            WormholeHelper.trace("52ce5740a5db24bc14a14b5fd25e9d4b");
        }
        // A non-empty word list shows the tip with highlighted words; an empty or missing result
        // hides it. A null result is a failed check, and it shows a toast only when errCode is -1.
        // In every case isPass() alone decides whether submitEdit runs or the busy state is
        // cleared.
        if (event instanceof CheckWordsRequest) {
            BannedVo checkResult = (BannedVo) ((CheckWordsRequest) event).getData();
            if (checkResult != null) {     // 检查含有敏感词时记录敏感词信息
                if (checkResult.getWords() != null && checkResult.getWords().size() > 0) {
                    showTip(true, checkResult);
                } else {
                    showTip(false, null);
                }
                checkResults.add(checkResult);
            } else {
                showTip(false, null);
                if (event.getErrCode() == -1) {
                    ZZToast.makeText(event.getErrMsg(), ToastStyle.ERROR).show();
                }
            }
            if (((CheckWordsRequest) event).isPass()) {    //通过敏感词检查
                submitEdit();
            } else {
                setOnBusy(false);
            }
        }
    }

    /**
     * Highlighting works by replacing the box's text with a colored version of itself. That
     * setText call fires the TextWatcher again, but the length is unchanged, so the counter stays
     * the same.
     */
    public void showTip(boolean show, BannedVo checkResult) {
        if (WormholeHelper.shouldTrace(1586175107)) {
            WormholeHelper.trace("4d0c1f4067a9b84805614a938f04c1b7");
        }
        if (show) {
            if (checkResult != null) {
                tipLayout.setVisibility(View.VISIBLE);
                tipText.setText(checkResult.getTip());
                String editTextContent = editText.getText().toString();
                editText.setText(StringUtils.highlightKeywords(editTextContent, checkResult.getWordsStr(), ResourceUtils.getColor(R.color.a0)));
            }
        } else {
            tipLayout.setVisibility(View.GONE);
        }
    }

    //更新圈子完成事件
    public void onEventMainThread(LanrotixEditEvent2 event) {
        if (WormholeHelper.shouldTrace(-512562508)) {
            WormholeHelper.trace("5f260952c92b0af4038a27a9651f68d9");
        }
        // Clears the busy state set in submitEdit and resets the back-prompt baseline before
        // branching. On failure the toast uses the server's errMsg if present; otherwise it uses
        // the mode's field label (iu for tag 2, jz for others) followed by "保存失败".
        setOnBusy(false);
        originalText = editText.getText().toString();
        if (event.isSuccess()) {
            returnResult();
        } else {
            String msg = "";
            if (updateTag == 2) {
                msg = ResourceUtils.getString(R.string.iu);
            } else {
                msg = ResourceUtils.getString(R.string.jz);
            }
            String errMsg = event.getErrMsg();
            ZZToast.makeText(StringUtils.isNullOrEmpty(errMsg) ? msg + "保存失败" : errMsg, ToastStyle.FAIL).show();
        }
    }
}
