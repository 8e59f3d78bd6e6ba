/*
 * Loads one rule or notice of a lanrotix through an event-bus request, fills the title and content
 * editors and an embedded picture fragment from it, and saves the user's edits back. A successful
 * load sets ruleData and a cloned baseline, originalData. From then on, textWatcher copies typing
 * into ruleData, and every server response comes back through eventCallBackMainThread. Submitting
 * goes from validateAndCheck to checkWords, then through the callback to uploadPictures, then
 * onUploadComplete, then save, and the save callback finishes the activity with a result. A press
 * on the submit button detaches its listener; validation failures and the word-check response
 * reattach it. The back button compares ruleData and the current pictures with the baseline to
 * decide whether to ask before leaving.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixRuleOrNoticeActivity;
import com.dortefen.ralsavex.lanrotix.event.ClearLanrotixRuleEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixEditRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixRuleInfoRequest;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixRuleOrNoticeVo;
import com.dortefen.ralsavex.event.CheckWordsRequest;
import com.dortefen.ralsavex.fragment.PictureShowAndUploadFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.presentation.mode.IPictureShowAndUpdateListener;
import com.dortefen.ralsavex.presentation.data.PictureItem;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.BannedVo;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits either a lanrotix rule (pageType 0) or a notice (pageType 1). Submitting runs as a fixed
 * chain: local validation, server word check, picture upload, then save. Each step starts only
 * from the previous step's callback.
 */
public class LanrotixEditRuleOrNoticeFragment extends BaseFragment implements View.OnClickListener, EventCallback {

    /**
     * Clicks are routed through onClick to confirmExitIfChanged.
     */
    private ZZImageView mBackBtn;

    private ZZTextView titleView;
    /**
     * Its click listener is removed when pressed and set again later, which makes repeated taps do
     * nothing while a submission is being checked.
     */
    private ZZTextView submitButton;

    /**
     * Shows the tip text from a word-check result that found words.
     */
    private ZZTextView tipView;

    /**
     * Made visible by showCheckResult when words were found, and hidden when a check finds none.
     */
    private ZZLinearLayout tipLayout;
    /**
     * 标题
     */
    private ZZEditText titleEdit;

    /**
     * 标题字数
     */
    private ZZTextView titleCountView;

    /**
     * 内容
     */
    private ZZEditText contentEdit;

    /**
     * 内容字数
     */
    private ZZTextView contentCountView;


    /**
     * 图片上传容器
     */
    private ZZFrameLayout pictureContainer;

    /**
     * Created only in initPictures, after the rule info response arrives; it stays null until
     * then, so the methods that use it check for null first.
     */
    private PictureShowAndUploadFragment pictureFragment;

    /**
     * Only one of auditReasonLayout and normalLayout is meant to show; a click on either one swaps
     * to the other via setAuditReasonVisible.
     */
    private ZZLinearLayout auditReasonLayout;

    private ZZLinearLayout normalLayout;

    private ZZTextView auditReasonView;

    /**
     * Read from the host activity's intent extras; it is sent with both the load request and the
     * save request.
     */
    private String lanrotixId;

    /**
     * Stays null when the page was opened through launchForResult, because that launcher puts no
     * notice id into the extras.
     */
    private String noticeId;

    //0:圈规 1：公告
    private int pageType = 0;

    /**
     * Live edits, written by textWatcher and onUploadComplete.
     */
    private LanrotixRuleOrNoticeVo ruleData = new LanrotixRuleOrNoticeVo();

    /**
     * Every non-null word-check result is appended here; nothing in this class removes entries.
     */
    private ArrayList<BannedVo> checkResults = new ArrayList<>();

    /**
     * Baseline for detecting unsaved changes. It is cloned from ruleData after loading and again
     * after a failed save, so later edits to ruleData never alter it.
     */
    private LanrotixRuleOrNoticeVo originalData = new LanrotixRuleOrNoticeVo();

    /**
     * Asks for the current rule or notice; the response sets ruleData and originalData and fills
     * the views in eventCallBackMainThread.
     */
    private void requestRuleOrNotice() {
        if (WormholeHelper.isEnabled(-801013909)) {
            WormholeHelper.trace("345a387fd7abbaf821b78654ca3e1dd5");
        }
        // The busy state set here is cleared at the start of eventCallBackMainThread, whichever
        // response arrives.
        setOnBusy(true);
        LanrotixRuleInfoRequest request = new LanrotixRuleInfoRequest();
        request.setLanrotixId(lanrotixId);
        request.setNoticeId(noticeId);
        // The page type goes to the server as a string, for example "0" for a rule.
        request.setPageType(String.valueOf(pageType));
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        EventBus.send(request);
    }

    /**
     * 显示未通过原因
     */
    private void showAuditReason() {
        if (WormholeHelper.isEnabled(-423685171)) {
            WormholeHelper.trace("17574956fbadd2acfa891da79762268e");
        }
        // The layout is only ever made visible here, never hidden, so an empty reason leaves its
        // visibility as the layout file set it.
        if (ruleData != null && !StringUtils.isNullOrEmpty(ruleData.getAuditReason())) {
            auditReasonLayout.setVisibility(View.VISIBLE);
            auditReasonView.setText(ruleData.getAuditReason());
        }
    }

    private void validateAndCheck() {
        if (WormholeHelper.isEnabled(-1448625023)) {
            WormholeHelper.trace("9363974728a884986c993f01b6557c1a");
        }
        // Rejects a null, empty or whitespace-only title. The listener is set again because
        // onClick removed it before calling this method.
        if (ruleData == null || StringUtils.isNullOrEmpty(ruleData.getScrollBarTitle()) || StringUtils.isBlank(ruleData.getScrollBarTitle())) {
            ZZToast.makeText(pageType == 0 ? "请输入圈规标题" : "请输入公告标题", ToastStyle.ALERT).show();
            submitButton.setOnClickListener(this);
            return;
        }

        // Same blank check for the content, with a toast that depends on pageType.
        if (StringUtils.isNullOrEmpty(ruleData.getContent()) || StringUtils.isBlank(ruleData.getContent())) {
            ZZToast.makeText(pageType == 0 ? "请输入圈规描述" : "请输入公告描述", ToastStyle.ALERT).show();
            submitButton.setOnClickListener(this);
            return;
        }

        // Length counts characters, including spaces: "abcd" (4) is rejected and "abcde" (5)
        // passes. "  ab  " also passes, because its 6 characters include the spaces and it already
        // got past the blank check above.
        if (ruleData.getContent().length() < 5) {
            ZZToast.makeText("描述不能少于5个字", ToastStyle.ALERT).show();
            submitButton.setOnClickListener(this);
            return;
        }

        //审核 标题+内容
        checkWords(ruleData.getScrollBarTitle() + ";" + ruleData.getContent());
    }

    /**
     * 上传图片
     */
    private void uploadPictures() {
        if (WormholeHelper.isEnabled(441787876)) {
            WormholeHelper.trace("c0ccbd534f126ecd193fb99ed290770a");
        }
        // If the picture fragment does not exist yet, nothing is uploaded and onUploadComplete
        // never runs, so save is not reached.
        if (pictureFragment != null) {
            pictureFragment.submit();
        }
    }


    /**
     * Opens the edit page so that the caller gets a result back. No notice id is passed, so
     * noticeId stays null in the new page.
     */
    public static void launchForResult(Context context, int requestCode, String lanrotixId, int type) {
        if (WormholeHelper.isEnabled(277485366)) {
            WormholeHelper.trace("28ca1fe60f4d8f4eb9ec9fb2c5b5058c");
        }
        Intent intent = new Intent(context, LanrotixRuleOrNoticeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LANROTIX_ID", lanrotixId);
        bundle.putInt("TYPE", type);
        // The cast requires context to be a TempBaseActivity; any other Context throws
        // ClassCastException here.
        intent.putExtras(bundle);
        ((TempBaseActivity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the edit page with startActivity, so the caller receives no result from
     * finishWithToast's setResult.
     */
    public static void launch(Context context, String lanrotixId, int type, String noticeId) {
        if (WormholeHelper.isEnabled(1514208923)) {
            WormholeHelper.trace("4e96475ac3ca22fb66f53b430cfd5704");
        }
        Intent intent = new Intent(context, LanrotixRuleOrNoticeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LANROTIX_ID", lanrotixId);
        bundle.putInt("TYPE", type);
        bundle.putString("NOTICE_ID", noticeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 设置查看原因
     */
    private void setAuditReasonVisible(boolean isShow) {
        // true shows the reason and removes the normal layout; false keeps the reason layout's
        // space (INVISIBLE) while showing the normal layout.
        if (WormholeHelper.isEnabled(1944226768)) {
            WormholeHelper.trace("62a0d75dc42fa7df7cdc160b5bb1f570");
        }
        if (isShow) {
            auditReasonLayout.setVisibility(View.VISIBLE);
            normalLayout.setVisibility(View.GONE);
        } else {
            auditReasonLayout.setVisibility(View.INVISIBLE);
            normalLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Both editors share this watcher. It tells them apart by comparing the changed text with each
     * editor's current text, which by onTextChanged already holds the new value. If both editors
     * hold identical text, both branches run.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (WormholeHelper.isEnabled(494387721)) {
                WormholeHelper.trace("2e13bf1b58405e09443e0c5d781fcaba");
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (WormholeHelper.isEnabled(1065041938)) {
                WormholeHelper.trace("f67cb3c84dc70168aeda14d35aa4195d");
            }
            if (s.toString().equals(titleEdit.getText().toString())) {
                // The remaining count starts from 10: a 7-character title shows "3".
                String titleResult = String.valueOf(10 - s.length());
                titleCountView.setText(titleResult);

                // Also runs for setText calls in setView and showCheckResult. Highlighted text is
                // stored through toString, so only the plain string reaches ruleData.
                ruleData.setScrollBarTitle(s.toString());
            }

            if (s.toString().equals(contentEdit.getText().toString())) {
                // The content counter starts from 1000: 5 characters show "995".
                String contentResult = String.valueOf(1000 - s.length());
                contentCountView.setText(contentResult);

                ruleData.setContent(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (WormholeHelper.isEnabled(-2032255708)) {
                WormholeHelper.trace("4c94f8babdae44024ae7da8674fdead4");
            }
        }
    };


    /**
     * 检查标题、内容
     */
    private void checkWords(String message) {
        if (WormholeHelper.isEnabled(-648668810)) {
            WormholeHelper.trace("b39ad9adf3ea539f57c313dcfecd9ba6");
        }
        DebugLog.d("asdf", "checkWords:" + message);
        // The server's verdict comes back in the CheckWordsRequest branch of
        // eventCallBackMainThread, which decides whether uploading starts.
        CheckWordsRequest checkRequest = new CheckWordsRequest();
        checkRequest.setCheckText(message);
        checkRequest.setRequestQueue(getRequestQueue());
        checkRequest.setCallBack(this);
        EventBus.send(checkRequest);
    }

    /**
     * Returns result code 1000 with the message under "toastMsg". It does nothing if the fragment
     * is no longer attached.
     */
    private void finishWithToast(String toastMsg) {
        if (WormholeHelper.isEnabled(-364358933)) {
            WormholeHelper.trace("a9e2b1576ab5bb34dbedcc1ee11a327a");
        }
        if (getActivity() != null && isAdded()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("toastMsg", toastMsg);
            intent.putExtras(bundle);
            getActivity().setResult(1000, intent);
            getActivity().finish();
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        if (WormholeHelper.isEnabled(-702139699)) {
            WormholeHelper.trace("e1189091bafd27f1dd48c308662d0a54");
        }
        // Any pageType other than 0 gets the notice texts.
        if (pageType == 0) {
            titleView.setText(ResourceUtils.getString(R.string.kh));
            contentEdit.setHint(ResourceUtils.getString(R.string.ki));
        } else {
            titleView.setText(ResourceUtils.getString(R.string.k9));
            contentEdit.setHint(ResourceUtils.getString(R.string.k_));
        }
        // The watchers are attached before the load request is sent, so values filled in by
        // setView also update the counters and ruleData.
        titleEdit.addTextChangedListener(textWatcher);
        contentEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Last step of the submit chain, run from onUploadComplete; the response is handled in the
     * LanrotixEditRequest branch of eventCallBackMainThread.
     */
    private void save() {
        if (WormholeHelper.isEnabled(-1320747640)) {
            WormholeHelper.trace("afa89552093d20f6c236ec840a4bfebc");
        }
        // Busy state with a saving message; it is cleared when any response arrives.
        setOnBusyWithString(true, "保存中...");
        LanrotixEditRequest request = new LanrotixEditRequest();
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        request.setLanrotixId(lanrotixId);
        request.setNoticeId(noticeId);

        // A rule is sent with modify type 4 and the rule fields, a notice with 5 and the notice
        // fields. For any other pageType the request goes out with only the ids set.
        switch (pageType) {
            case 0:
                request.setModifyType(4);
                request.setRuleContent(ruleData.getContent());
                request.setRuleTitle(ruleData.getScrollBarTitle());
                // picUrls here is the "|"-joined string built in onUploadComplete, not the
                // server's original value.
                request.setRulePicUrls(ruleData.getPicUrls());
                break;
            case 1:
                request.setModifyType(5);
                request.setNoticeContent(ruleData.getContent());
                request.setNoticeTitle(ruleData.getScrollBarTitle());
                request.setNoticePicUrls(ruleData.getPicUrls());
                break;
        }
        EventBus.send(request);
    }

    private void setView() {
        if (WormholeHelper.isEnabled(-1388897022)) {
            WormholeHelper.trace("231be08a92a923727fb48a2085d354fb");
        }
        // Only non-empty values are written, so an empty field from the server leaves the editor
        // empty and its counter unchanged.
        if (!StringUtils.isNullOrEmpty(ruleData.getScrollBarTitle())) {
            titleEdit.setText(ruleData.getScrollBarTitle());
            // Puts the cursor after the loaded text.
            titleEdit.setSelection(titleEdit.length());
        }

        if (!StringUtils.isNullOrEmpty(ruleData.getContent())) {
            contentEdit.setText(ruleData.getContent());
            contentEdit.setSelection(contentEdit.length());
        }


        // Runs on every rule info response and builds a new picture fragment each time.
        initPictures(ruleData.getPicUrlArray());
        showAuditReason();
    }

    /**
     * 根据URL显示已经上传的图片
     */
    private void initPictures(ArrayList<String> picUrls) {
        if (WormholeHelper.isEnabled(-1372136804)) {
            WormholeHelper.trace("ebdba2300a6070f9f8e7868cfa719762");
        }
        // A null or empty URL list gives an empty selection, so the picture fragment starts with
        // no pictures.
        ArrayList<PictureItem> selectedList = new ArrayList<>();
        if (picUrls != null && picUrls.size() > 0) {
            for (int i = 0; i < picUrls.size(); i++) {
                PictureItem pictureItem = new PictureItem(picUrls.get(i));
                selectedList.add(pictureItem);
            }
        }
        // Cell size is the screen width, less 30 and 6 converted through dip2px, split into four.
        // If those convert to 90 and 18 on a 1080-pixel screen, width is (1080 - 90 - 18) / 4 =
        // 243.
        int width = (DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dip2px(30.0F) - DensityUtils.dip2px(6.0F)) / 4;
        pictureFragment = PictureShowAndUploadFragment.getInstance(3, width, width);
        pictureFragment.setMode("EDIT_MODE");
        pictureFragment.setShowFirstPage(false);
        pictureFragment.setData(selectedList, new IPictureShowAndUpdateListener() {
            @Override
            public boolean needPic() {
                if (WormholeHelper.isEnabled(-548935474)) {
                    WormholeHelper.trace("6c4a6671ee6ee489b4f2ec66cfaac1c1");
                }
                return false;
            }

            @Override
            public void onUploadComplete(ArrayList<String> picUrls) {
                if (WormholeHelper.isEnabled(-2011710959)) {
                    WormholeHelper.trace("02aba9723335b8abf7f467ccd0b5b2e8");
                }
                // Joins the picture server prefix and each returned path with "|". For ["a.jpg",
                // "b.jpg"] this gives prefix + "a.jpg|" + prefix + "b.jpg", and one path gives no
                // separator. Saving follows only when the list is not null.
                if (picUrls != null) {
                    DebugLog.d("asdf", "图片上传完成！" + picUrls.size());
                    String picUrl = "";
                    for (int i = 0; i < picUrls.size(); i++) {
                        String url = FileUtil.getPicServerURL() + picUrls.get(i);
                        picUrl = picUrl + url;
                        if (i < picUrls.size() - 1) {
                            picUrl = picUrl + "|";
                        }
                    }
                    // Overwrites any picUrls loaded from the server before save reads them.
                    ruleData.setPicUrls(picUrl);
                    save();
                }
            }
        });

        // The container height is set to one cell width, which gives it the height of a single row
        // of square cells.
        ViewGroup.LayoutParams layoutParams = pictureContainer.getLayoutParams();
        layoutParams.height = width;
        pictureContainer.setLayoutParams(layoutParams);

        // R.id.ao9 is the pictureContainer found in onCreateView. commitAllowingStateLoss lets the
        // transaction commit even if the response arrives after the activity state was saved.
        getFragmentManager().beginTransaction().replace(R.id.ao9, pictureFragment).commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(387272647)) {
            WormholeHelper.trace("64749e62a4205778ae5995a30d498fe8");
        }
        // Views are looked up from this inflated layout, so the fields stay null until
        // onCreateView runs.
        View contentView = inflater.inflate(R.layout.l7, container, false);

        mBackBtn = (ZZImageView) contentView.findViewById(R.id.h_);
        titleView = (ZZTextView) contentView.findViewById(R.id.ha);
        submitButton = (ZZTextView) contentView.findViewById(R.id.anu);

        titleEdit = (ZZEditText) contentView.findViewById(R.id.ao5);
        titleCountView = (ZZTextView) contentView.findViewById(R.id.ao4);
        contentEdit = (ZZEditText) contentView.findViewById(R.id.ao7);
        contentCountView = (ZZTextView) contentView.findViewById(R.id.ao8);
        pictureContainer = (ZZFrameLayout) contentView.findViewById(R.id.ao9);

        tipLayout = (ZZLinearLayout) contentView.findViewById(R.id.anv);
        tipView = (ZZTextView) contentView.findViewById(R.id.anw);
        auditReasonLayout = (ZZLinearLayout) contentView.findViewById(R.id.ao2);
        normalLayout = (ZZLinearLayout) contentView.findViewById(R.id.ao_);
        auditReasonView = (ZZTextView) contentView.findViewById(R.id.aoa);

        mBackBtn.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        auditReasonLayout.setOnClickListener(this);
        normalLayout.setOnClickListener(this);

        // The ids and type are read from the host activity's intent, not from fragment arguments.
        // Missing keys keep the defaults: pageType 0 and null ids.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("LANROTIX_ID")) {
                lanrotixId = bundle.getString("LANROTIX_ID");
            }

            if (bundle.containsKey("TYPE")) {
                pageType = bundle.getInt("TYPE");
            }

            if (bundle.containsKey("NOTICE_ID")) {
                noticeId = bundle.getString("NOTICE_ID");
            }
        }

        // initView must come first, so the watchers and pageType-dependent texts are set before
        // the response fills the editors.
        initView();
        requestRuleOrNotice();


        return contentView;
    }


    /**
     * 取消或返回
     */
    public void confirmExitIfChanged() {
        if (WormholeHelper.isEnabled(-2071287688)) {
            WormholeHelper.trace("54d30f8727684a418c75c83b2339f4ac");
        }
        boolean isChanged = false;

        // The loop runs exactly once, so each break here ends the comparison as soon as one
        // difference is found.
        for (int i = 0; i < 1; i++) {
            if (originalData != null && ruleData != null) {
                // Titles are compared exactly, so a difference only in spacing or case counts as a
                // change.
                if (!originalData.getScrollBarTitle().equals(ruleData.getScrollBarTitle())) {
                    isChanged = true;
                    break;
                }
                if (!originalData.getContent().equals(ruleData.getContent())) {
                    isChanged = true;
                    break;
                }

                // Stays empty when there is no picture fragment, and is then compared as "no
                // pictures".
                String picUrls = "";
                if (pictureFragment != null) {
                    ArrayList<String> list = pictureFragment.getUploadedPicUrls();
                    // Built exactly like the string in onUploadComplete, so it can be compared
                    // with the baseline's picUrls.
                    for (int j = 0; j < list.size(); j++) {
                        String url = FileUtil.getPicServerURL() + list.get(j);
                        picUrls = picUrls + url;
                        if (j < list.size() - 1) {
                            picUrls = picUrls + "|";
                        }
                    }
                }

                // One side has pictures and the other has none: that alone counts as a change.
                if ((StringUtils.isNullOrEmpty(originalData.getPicUrls()) && !StringUtils.isNullOrEmpty(picUrls))
                        || (!StringUtils.isNullOrEmpty(originalData.getPicUrls()) && StringUtils.isNullOrEmpty(picUrls))) {
                    isChanged = true;
                    break;
                }

                if (!StringUtils.isNullOrEmpty(originalData.getPicUrls()) && !StringUtils.isNullOrEmpty(picUrls)) {
                    // Both strings go through the same conversion with 1080 before comparing, so
                    // the comparison is between the converted lists. It is done in order, so
                    // reordering pictures also counts as a change.
                    List<String> list1 = ImageLoadUtils.convertImageUrls(originalData.getPicUrls(), 1080);
                    List<String> list2 = ImageLoadUtils.convertImageUrls(picUrls, 1080);
                    if (list1.size() != list2.size()) {
                        isChanged = true;
                        break;
                    } else {
                        // This break only leaves the inner loop, but isChanged is already set and
                        // the outer loop ends after its single pass.
                        for (int j = 0; j < list1.size(); j++) {
                            if (!list1.get(j).equals(list2.get(j))) {
                                isChanged = true;
                                break;
                            }
                        }
                    }
                }
            }

            // Exactly one of the two being null counts as a change; both null counts as unchanged.
            if ((originalData == null && ruleData != null) || (originalData != null && ruleData == null)) {
                isChanged = true;
            }
        }


        if (isChanged) {
            DialogBuilder doubleBtnDialog =
                    DialogBuilder.getInstance()
                    .setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParam(new DialogContentBuilder()
                            .setTitle(ResourceUtils.getString(R.string.ahj))
                            .setContent("返回将丢失所做的更改，确定返回吗？")
                            .setButtons(new String[]{ResourceUtils.getString(R.string.ei), ResourceUtils.getString(R.string.hd)}))
                    .setConfig(new DialogButtonConfig().setStyle(0))
                    .setCallback(new DialogCallback() {
                @Override
                public void callback(DialogResult dialogResult) {
                    if (WormholeHelper.isEnabled(1307122767)) {
                        WormholeHelper.trace("aa4a0a680f949f8e7dc1d88d675b8443");
                    }
                    // Any position other than 1002 leaves the page open with the edits kept.
                    switch (dialogResult.getPosition()) {
                        case 1002:
                            if (getActivity() != null && isAdded()) {
                                getActivity().finish();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });

            doubleBtnDialog.show(getFragmentManager());
        }else {
            if (getActivity() != null && isAdded()) {
                getActivity().finish();
            }
        }
    }

    /**
     * With isShow true but a null result, nothing changes. Calling setText here triggers
     * textWatcher again, which writes the same plain strings back into ruleData.
     */
    public void showCheckResult(boolean isShow, BannedVo checkResult) {
        if (WormholeHelper.isEnabled(124819854)) {
            WormholeHelper.trace("4bdde472af10430863eb6924c74fe6b7");
        }
        if (isShow) {
            if (checkResult != null) {
                tipLayout.setVisibility(View.VISIBLE);
                tipView.setText(checkResult.getTip());

                // Words from the result are colored in place inside the title and content editors;
                // the cursor positions are not restored.
                titleEdit.setText(StringUtils.highlightKeywords(titleEdit.getText().toString(), checkResult.getWordsStr(), ResourceUtils.getColor(R.color.a0)));
                contentEdit.setText(StringUtils.highlightKeywords(contentEdit.getText().toString(), checkResult.getWordsStr(), ResourceUtils.getColor(R.color.a0)));
            }
        } else {
            tipLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Does nothing; all responses are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(-1911342311)) {
            WormholeHelper.trace("5f57c686f886eaa1cb475e0f412fe8d1");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(1507071515)) {
            WormholeHelper.trace("810a67b762d1faa983a3d7f664da156f");
        }
        // The busy state is cleared first for every response type, including the saving state set
        // in save.
        setOnBusy(false);
        // Responses that arrive after the fragment has left its activity are ignored.
        if (getActivity() != null) {
            if (baseEvent instanceof LanrotixRuleInfoRequest) {

                //获取数据
                if (((LanrotixRuleInfoRequest) baseEvent).getRuleData() != null) {
                    // A null result keeps the previous ruleData, which is the empty object created
                    // with the field, so a baseline and the views are still set up.
                    ruleData = ((LanrotixRuleInfoRequest) baseEvent).getRuleData();
                }
                // The clone becomes the baseline for confirmExitIfChanged.
                originalData = ruleData.clone();

                setView();

            } else if (baseEvent instanceof LanrotixEditRequest) {
                // Error code 0 means the save succeeded; the page then closes with result code
                // 1000 and a success message.
                if (baseEvent.getErrCode() == 0) {
                    finishWithToast("保存成功");
                } else {
                    ZZToast.makeText(baseEvent.getErrMsg(), ToastStyle.FAIL).show();

                    // After a failed save the baseline is reset to the current edits, so a later
                    // back press exits without asking.
                    if (ruleData != null) {
                        originalData = ruleData.clone();
                    }
                }

            } else if (baseEvent instanceof CheckWordsRequest) {
                // getData is cast to BannedVo; a null result is handled like a check that found
                // nothing.
                BannedVo checkResult = (BannedVo) ((CheckWordsRequest) baseEvent).getData();
                if (checkResult != null) {
                    // A result with at least one word shows the tip and highlights the words; an
                    // empty or null list hides the tip.
                    if (checkResult.getWords() != null && checkResult.getWords().size() > 0) {
                        showCheckResult(true, checkResult);
                    } else {
                        showCheckResult(false, null);
                    }
                    checkResults.add(checkResult);

                } else {
                    showCheckResult(false, null);

                    // Only error code -1 shows the server's message; other codes show nothing.
                    if (baseEvent.getErrCode() == -1){
                        ZZToast.makeText(baseEvent.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }

                // Whether uploading starts depends only on isPass, not on whether words were
                // listed.
                if (((CheckWordsRequest) baseEvent).isPass()) {
                    uploadPictures();
                }else {
                    setOnBusy(false);
                }
                // Set again after every word-check response, pass or not, so the button accepts
                // taps again while the upload and save are still running.
                submitButton.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(220193817)) {
            WormholeHelper.trace("b14abf85db3206c49133167c9e67f668");
        }
        switch (v.getId()) {
            case R.id.h_:
                confirmExitIfChanged();
                break;

            case R.id.anu:
                // Removing the listener makes taps do nothing until validation fails or the word
                // check responds.
                submitButton.setOnClickListener(null);
                validateAndCheck();
                break;

            // A tap on the shown reason hides it and shows the normal layout, and a tap there
            // brings the reason back.
            case R.id.ao2:
                setAuditReasonVisible(false);
                break;

            case R.id.ao_:
                setAuditReasonVisible(true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(-1380827619)) {
            WormholeHelper.trace("7afa2a274fdf471d9d1a864d390d9176");
        }
        super.onDestroy();
        // Sent after the fragment's own teardown, on every destroy, whether or not anything was
        // saved.
        EventBus.post(new ClearLanrotixRuleEvent());
    }
}
