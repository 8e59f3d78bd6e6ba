/*
 * Lets the user add or edit a category's section name and pick one of two category types, then
 * saves it in two asynchronous steps. startEditCate packs the value object, save type, list
 * position and category type into Intent extras, and onCreateView reads them back. Every edit to
 * the name field is written back into cateVo. Pressing save checks for a non-blank name, shows a
 * busy state and posts a word check. Only a passing check posts a CateSaveRequest, whose
 * CateSaveEvent reply clears the busy state and either finishes the activity with a result or
 * shows a failure toast.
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
import com.dortefen.ralsavex.lanrotix.event.CateSaveEvent;
import com.dortefen.ralsavex.lanrotix.event.CateSaveRequest;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixEditCateActivity;
import com.dortefen.ralsavex.lanrotix.view.LanrotixRadioButton;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixCateListVo;
import com.dortefen.ralsavex.event.CheckWordsRequest;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.BannedVo;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.ArrayList;

/**
 * 品类的编辑和新增界面
 */
public class LanrotixEditCateFragment extends BaseFragment implements View.OnClickListener, EventCallback {
    private ZZTextView saveButton;
    private ZZEditText sectionNameEdit;
    private ZZTextView wordCountView;

    private ZZLinearLayout tipLayout;
    private ZZTextView tipView;

    private ZZLinearLayout radioLayout;

    private ZZImageView mBackBtn;
    /**
     * The category being edited; onCreateView replaces a missing one with a new empty object, so
     * later code can read it without a null check except where it checks anyway.
     */
    private LanrotixCateListVo cateVo;
    /**
     * 1 means add and 2 means modify, as the failure toasts in onEventMainThread show; it defaults
     * to 1 when the extras omit it.
     */
    private int saveType = 1;
    /**
     * List position sent back unchanged in the save request; -1 when the caller gave none.
     */
    private int position = -1;
    /**
     * Category type the screen was opened with; it sets the first radio selection and is sent
     * alongside the user's choice.
     */
    private int cateType = 1;
    /**
     * Type currently picked by the user, always 1 + the index of the selected radio button; it
     * starts equal to cateType.
     */
    private int selectedCateType = cateType;

    /**
     * Gains one entry for each word-check reply that carries data, so it grows with each save
     * attempt.
     */
    private ArrayList<BannedVo> wordsList = new ArrayList<BannedVo>();
    /**
     * Snapshot of the name used by confirmBack to decide whether leaving would discard edits.
     */
    private String originalSectionName ="";

    /**
     * The order of these string ids fixes the index of each radio button and therefore the type
     * number: index 0 is type 1 and index 1 is type 2.
     */
    private int[] radioTextIds = {R.string.ke,R.string.k8};

    /**
     * Sends both the original and the selected type so the receiver can tell whether the category
     * moved; the reply comes back as a CateSaveEvent in onEventMainThread.
     */
    private void sendSaveRequest(){
        if (WormholeHelper.isHooked(1272098486)) {
            WormholeHelper.dispatch("c4ffcd0c62169b2193f9c6f0efbd9dc3");
        }
        CateSaveRequest cateSaveRequest = new CateSaveRequest();
        cateSaveRequest.setSaveType(saveType);
        cateSaveRequest.setCateVo(cateVo);
        cateSaveRequest.setPosition(position);
        cateSaveRequest.setCateType(cateType);
        cateSaveRequest.setSelectedCateType(selectedCateType);
        EventBus.post(cateSaveRequest);
    }
    /**
     * Builds one radio button per entry in radioTextIds inside radioLayout; updateRadioSelection
     * and onClick rely on the child order matching the array order.
     */
    private void initRadioButtons(){
        if (WormholeHelper.isHooked(538996927)) {
            WormholeHelper.dispatch("25e3a8560593fcb79a88c57e4f451517");
        }

        for (int i = 0; i < radioTextIds.length; i++) {
            LanrotixRadioButton radioButton = new LanrotixRadioButton(getActivity());
            radioButton.setContentText(ResourceUtils.getString(radioTextIds[i]));
            radioButton.setCateStyle();
            radioButton.setDividerMargin(DensityUtils.dip2px(15),0,DensityUtils.dip2px(15),0);
            // The last button hides its divider so no separator is drawn below the final row.
            if(i == radioTextIds.length -1){
                radioButton.setDividerVisibility(View.GONE);
            }
            radioButton.setOnClickListener(this);
            // The tag holds the button's index, which onClick turns into selectedCateType.
            radioButton.setTag(i);
            radioLayout.addView(radioButton);
        }

        // Must run after the loop, because updateRadioSelection casts radioLayout's children and
        // would fail on an empty layout.
        updateRadioSelection(cateType);
    }

    /**
     * The context must be a TempBaseActivity, because it is cast to one to start the activity for
     * a result. The bundle keys must match the ones onCreateView reads.
     */
    public static void startEditCate(Context context,int requestCode,int saveType ,int position, LanrotixCateListVo vo, int cateType){
        if (WormholeHelper.isHooked(900947196)) {
            WormholeHelper.dispatch("12bacbea97b1761705568018d6fa4ac3");
        }
        Intent starter = new Intent(context, LanrotixEditCateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CATE_VO", vo);
        bundle.putInt("SAVE_TYPE", saveType);
        bundle.putInt("POSITION", position);
        bundle.putInt("CATE_TYPE", cateType);
        starter.putExtras(bundle);
        ((TempBaseActivity)context).startActivityForResult(starter,requestCode);
    }

    /**
     * The reply is delivered to this fragment's eventCallBackMainThread, because the request
     * carries the fragment as its callback.
     */
    private void checkWords(String sectionName) {
        if (WormholeHelper.isHooked(-571796975)) {
            WormholeHelper.dispatch("5b83302beff3712b603e2c30726a4e2e");
        }
        DebugLog.d("asdf","checkWords:"+sectionName);
        CheckWordsRequest request = new CheckWordsRequest();
        request.setCheckText(sectionName);
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.postToCallback(request);
    }

    private void updateRadioSelection(int cateType){
        if (WormholeHelper.isHooked(-1655883740)) {
            WormholeHelper.dispatch("8e1485ea856194afa0fbab86f1de3e94");
        }
        // cate types start at 1, radio indexes at 0
        for(int i=0;i< radioTextIds.length;i++){
            // Type 1 selects index 0 and type 2 selects index 1. The absolute value also maps type
            // 0 to index 1.
            if(i == Math.abs(cateType - 1)){
                ((LanrotixRadioButton)radioLayout.getChildAt(i)).setSelect(true);
            }else{
                ((LanrotixRadioButton)radioLayout.getChildAt(i)).setSelect(false);
            }
        }
    }

    /**
     * The caller receives result code 1000 and the save type in its extras. The null check covers
     * a save reply that arrives after the fragment has detached.
     */
    private void finishWithSaveType(int type) {
        if (WormholeHelper.isHooked(883115441)) {
            WormholeHelper.dispatch("45a5151c2132ca13af41fba6530bf80c");
        }
        if(getActivity() != null){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("SAVE_TYPE", type);
            intent.putExtras(bundle);
            getActivity().setResult(1000,intent);
            getActivity().finish();
        }
    }


    private void initView() {
        if (WormholeHelper.isHooked(-793995437)) {
            WormholeHelper.dispatch("791b186dab28a4bcf3aec93e4685b439");
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (WormholeHelper.isHooked(-142576899)) {
                    WormholeHelper.dispatch("53aed971eab9ca9350c5913ef530e03f");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (WormholeHelper.isHooked(222783585)) {
                    WormholeHelper.dispatch("34ccdf2fe4ef8c42d1398d634b1a174e");
                }
                // The counter shows the remaining characters out of 20; for example, a 5-character
                // name shows 15.
                int maxLength = 20;
                int leftLength = maxLength - s.length();
                wordCountView.setText(String.valueOf(leftLength));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (WormholeHelper.isHooked(-903494261)) {
                    WormholeHelper.dispatch("b23a433c101e63a2334143fafea63d78");
                }
                // Keeps cateVo's name in step with the field, so saveSectionName and confirmBack
                // can read cateVo instead of the view.
                cateVo.setSectionName(sectionNameEdit.getText().toString());
            }
        };
        // The watcher is attached before the initial setText, so loading the existing name also
        // fills the counter and writes the same name back into cateVo.
        sectionNameEdit.addTextChangedListener(textWatcher);

        // Moves the cursor to the end of the loaded name.
        if(cateVo != null) {
            sectionNameEdit.setText(cateVo.getSectionName());
            sectionNameEdit.setSelection(sectionNameEdit.length());
        }
        initRadioButtons();
    }

    /**
     * An empty or whitespace-only name stops with a warning toast. Otherwise the busy state stays
     * on until the word check fails or the save reply arrives.
     */
    private void saveSectionName() {
        if (WormholeHelper.isHooked(1314755231)) {
            WormholeHelper.dispatch("3ae29d5ce6cf356eb7125a90f3ba9ec8");
        }
        if(cateVo != null) {
            if(StringUtils.isNullOrEmpty(cateVo.getSectionName()) || StringUtils.isBlank(cateVo.getSectionName())) {
                ZZToast.makeText("版块名不能为空",ToastStyle.WARNING).show();
                return;
            }
            setOnBusyWithString(true,"保存中...");
            checkWords(cateVo.getSectionName());
        }
    }

    /**
     * Finishes at once when the name matches the snapshot. Otherwise it asks for confirmation
     * first, and only dialog position 1002 finishes; any other position leaves the screen open.
     */
    public void confirmBack(){
        if (WormholeHelper.isHooked(-1684316314)) {
            WormholeHelper.dispatch("99ab73211541c8754ccf63cf63ca835c");
        }
        if(!originalSectionName.equals(cateVo.getSectionName())){
            DialogBuilder.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType").setContent(new DialogContentBuilder()
                    .setTitle(ResourceUtils.getString(R.string.ahj))
                    .setContent("返回将丢失所做的更改，确定返回吗？")
                    .setButtons(new String[]{ResourceUtils.getString(R.string.ei),ResourceUtils.getString(R.string.hd)})
            ).setButtonConfig(new DialogButtonConfig().setStyle(0)).setCallback(new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    if (WormholeHelper.isHooked(-2063105847)) {
                        WormholeHelper.dispatch("94a313d93dd5b45731a804b495e9e603");
                    }
                    switch (result.getPosition()) {

                        case 1002:
                            if(getActivity() != null && isAdded()) {
                                getActivity().finish();
                            }
                            break;
                    }
                }
            }).show(getFragmentManager());
        }else{
            if(getActivity() != null && isAdded()) {
                getActivity().finish();
            }
        }
    }

    /**
     * Showing needs a non-null result. The field is rewritten with text built from its current
     * content, the result's word string and a colour, and that rewrite passes through the text
     * watcher and updates cateVo too.
     */
    public void showTipWords(boolean show,BannedVo result){
        if (WormholeHelper.isHooked(-717104573)) {
            WormholeHelper.dispatch("85cf83c534402e4fce5e55ead06f8ced");
        }
        if(show){
            if(result != null){
                tipLayout.setVisibility(View.VISIBLE);
                tipView.setText(result.getTip());

                String sectionName = sectionNameEdit.getText().toString();
                sectionNameEdit.setText(StringUtils.highlightKeywords(sectionName, result.getWordsStr(), ResourceUtils.getColor(R.color.a0)));
            }
        }else{
            tipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        if (WormholeHelper.isHooked(1727459819)) {
            WormholeHelper.dispatch("8eaf0ad7f79cdda9e736ddd56a4b6625");
        }
    }

    /**
     * The word-check reply hides the tip when no banned words came back. Only isPass decides
     * whether saving goes on, even when the reply carried no data. A failed check clears the busy
     * state here.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (WormholeHelper.isHooked(-2090745014)) {
            WormholeHelper.dispatch("7686a8a0443f1d66d45fa0e79cad65a4");
        }
        if(baseEvent instanceof CheckWordsRequest) {
            BannedVo checkResult = (BannedVo) ((CheckWordsRequest)baseEvent).getData();
            if(checkResult != null){
                if(checkResult.getWords()!=null && checkResult.getWords().size() > 0){
                    showTipWords(true,checkResult);
                }else{
                    showTipWords(false,null);
                }
                wordsList.add(checkResult);
            }else{
                showTipWords(false,null);
                // Only error code -1 shows the server's message; other failures just hide the tip.
                if(baseEvent.getErrCode() == -1){
                    ZZToast.makeText(baseEvent.getErrMsg(),ToastStyle.ERROR).show();
                }
            }
            if(((CheckWordsRequest) baseEvent).isPass()){
                sendSaveRequest();
            }else{
                setOnBusy(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isHooked(-1417146437)) {
            WormholeHelper.dispatch("732ea1bf666e00dd84baeceb0ca33c97");
        }

        // R.id.h_ is the back button and R.id.anu the save button, both wired in onCreateView. The
        // radio buttons are built in code and reach the default branch.
        switch (v.getId()){
            case R.id.h_:
                confirmBack();
                break;
            case R.id.anu:
                saveSectionName();
                break;
            default:
                if(v instanceof LanrotixRadioButton){
                    int index = (int) v.getTag();
                    for(int i=0;i<radioTextIds.length;i++){
                        if(i == index){
                            // For example, tapping the second button (tag 1) sets selectedCateType
                            // to 2 and deselects the first.
                            selectedCateType = index + 1;
                            ((LanrotixRadioButton)radioLayout.getChildAt(i)).setSelect(true);
                        }else{
                            ((LanrotixRadioButton)radioLayout.getChildAt(i)).setSelect(false);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-1611002339)) {
            WormholeHelper.dispatch("f770e0f6e5299d325e9783a0b77a32de");
        }
        // Registration here is matched by unregister in onDestroy, so the fragment receives
        // CateSaveEvent replies while its view exists.
        EventBus.register(this);
        View contentView = inflater.inflate(R.layout.l5, container, false);
        mBackBtn = (ZZImageView)contentView.findViewById(R.id.h_);
        saveButton = (ZZTextView)contentView.findViewById(R.id.anu);
        sectionNameEdit = (ZZEditText)contentView.findViewById(R.id.anx);
        wordCountView = (ZZTextView)contentView.findViewById(R.id.ak8);
        tipLayout = (ZZLinearLayout)contentView.findViewById(R.id.anv);
        tipView = (ZZTextView)contentView.findViewById(R.id.anw);
        radioLayout = (ZZLinearLayout)contentView.findViewById(R.id.any);

        mBackBtn.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // The extras come from the hosting activity's Intent, as filled in by startEditCate. Each
        // key is read only when present, so the field defaults stay otherwise.
        Intent intent = getActivity().getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle != null){

            if(bundle.containsKey("CATE_VO")){
                cateVo = (LanrotixCateListVo)bundle.getSerializable("CATE_VO");
            }
            if(bundle.containsKey("SAVE_TYPE")){
                saveType = bundle.getInt("SAVE_TYPE", 1);
            }
            if(bundle.containsKey("POSITION")){
                position = bundle.getInt("POSITION", -1);
            }
            if(bundle.containsKey("CATE_TYPE")){
                cateType = bundle.getInt("CATE_TYPE", 1);
                selectedCateType = cateType;
            }
        }
        // A missing value object means add mode starts from an empty category.
        if(cateVo == null){
            cateVo = new LanrotixCateListVo();
        }
        // Taken before initView, whose setText leaves the name unchanged, so an untouched screen
        // closes without a prompt.
        originalSectionName = cateVo.getSectionName();
        initView();
        return contentView;
    }


    @Override
    public void onDestroy() {
        if (WormholeHelper.isHooked(2069078956)) {
            WormholeHelper.dispatch("2cfa56bd8e45e26c8d67aca82bd86c97");
        }
        super.onDestroy();
        EventBus.unregister(this);
    }


    /**
     * The local saveType comes from the event and hides the field. The snapshot is reset on both
     * success and failure, so after a failed save, back closes without asking unless the name is
     * edited again.
     */
    public void onEventMainThread(CateSaveEvent event){
        if (WormholeHelper.isHooked(-1243035349)) {
            WormholeHelper.dispatch("105741f15e774b2660e056c2de9bba02");
        }
        int saveType = event.getSaveType();
        if(cateVo != null){
            originalSectionName = cateVo.getSectionName();
        }

        boolean isSuccess = event.isSuccess();

        setOnBusy(false);

        if(isSuccess){
            finishWithSaveType(saveType);
        }else{
            // Uses the server's message when there is one, otherwise a default for add (1) or
            // modify (2). Any other type shows nothing.
            switch (saveType) {
                case 1:
                    ZZToast.makeText(StringUtils.isNullOrEmpty(event.getErrMsg())?"新增失败":event.getErrMsg(), ToastStyle.FAIL).show();
                    break;
                case 2:
                    ZZToast.makeText(StringUtils.isNullOrEmpty(event.getErrMsg())?"修改失败":event.getErrMsg(), ToastStyle.FAIL).show();
                    break;
            }
        }
    }
}
