/*
 * Drives the third step of the lanrotix master application: it builds one answer view for each
 * question passed in the launching intent, hosts a picture picker, and submits the answers and
 * pictures together. The submit button runs submitAnswers, which checks every answer, stores them
 * as a bracketed, comma-joined string and asks the picture fragment to upload. The picture
 * fragment's onUploadComplete callback turns the uploaded names into a URL string and calls
 * submit, which sends LanrotixMasterApplySubmitEvent. The reply arrives in
 * eventCallBackMainThread, and on success finishWithResult posts ActivityFinishEvent and closes
 * the screen. The order matters because submit reads answersJson and pictureUrls, which the
 * earlier steps set.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.ActivityFinishEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixAnswerEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixMasterApplySubmitEvent;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixMasterApplyStepThreeActivity;
import com.dortefen.ralsavex.lanrotix.view.LanrotixMasterApplySubjectiveView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplySubjectiveVo;
import com.dortefen.ralsavex.fragment.PictureShowAndUploadFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.mode.IPictureShowAndUpdateListener;
import com.dortefen.ralsavex.presentation.data.PictureItem;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.ArrayList;

public class LanrotixApplyStepThreeFragment extends BaseFragment implements View.OnClickListener, EventCallback{
    private
    //返回按钮
    ZZImageView mBackBtn;
    //标题
    private ZZTextView mTitle;
    private ZZImageView roleIcon;
    private ZZScrollView scrollView;
    private ZZLinearLayout questionContainer;
    private ZZFrameLayout pictureContainer;
    private ZZButton finishBtn;
    private ZZButton submitBtn;

    /**
     * Questions from the intent extras. setView creates one LanrotixMasterApplySubjectiveView for
     * each and keeps them in subjectiveViews in the same order, and answers are joined in that
     * order.
     */
    private ArrayList<LanrotixMasterApplySubjectiveVo> subjectives = new ArrayList<>();
    private ArrayList<LanrotixMasterApplySubjectiveView> subjectiveViews = new ArrayList<>();
    /**
     * Set by submitAnswers only when every view passes checkFill, then read by submit after the
     * upload callback.
     */
    private String answersJson;

    private PictureShowAndUploadFragment pictureFragment;
    /**
     * Set in onUploadComplete to the uploaded names, each prefixed with the picture server URL and
     * joined by "|". It stays null until an upload completes.
     */
    private String pictureUrls;
    private String lanrotixId;
    private String role="1";



    /**
     * Caller side of the extras read in onCreateView. The list goes in as a Serializable, so its
     * elements must be serializable. A null context starts nothing.
     */
    public static void startStepThree(Context context, String lanrotixId, ArrayList<LanrotixMasterApplySubjectiveVo> subjectives,String role){
        if (WormholeHelper.check(1363730690)) {
            WormholeHelper.hook("4085180e389bc2edbfe35463ba9110c0");
        }
        if(context != null){
            Intent intent = new Intent(context,LanrotixMasterApplyStepThreeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("lanrotixId",lanrotixId);
            bundle.putSerializable("subjectives",subjectives);
            bundle.putString("role",role);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    private void initPictureUpload(){
        if (WormholeHelper.check(1286154030)) {
            WormholeHelper.hook("e7b2cf6883f3b82272a738159934e212");
        }
        // 一行放4张图片
        int picWidth = (DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dip2px(30f) - DensityUtils.dip2px(6f)) / 4;
        // For example, a screen width of 1080 with dip2px results of 90 and 18 gives (1080 - 90 -
        // 18) / 4 = 243 by integer division. That value is the thumbnail width and height, and the
        // container height set below.
        pictureFragment = PictureShowAndUploadFragment.getInstance(12, picWidth, picWidth);
        pictureFragment.setMode("EDIT_MODE");
        // Pictures go up when submitAnswers calls pictureFragment.submit(). The upload callback
        // then calls submit().
        pictureFragment.setShowTipWin(false);
        pictureFragment.setData(new ArrayList<PictureItem>(), new IPictureShowAndUpdateListener() {
            @Override
            public void onUploadComplete(ArrayList<String> selectList) {
                if (WormholeHelper.check(-2138558052)) {
                    WormholeHelper.hook("8e9af7116b9641120fb60967c785a270");
                }
                // A null list skips submit entirely, so nothing is sent. An empty list gives an
                // empty string and still submits. Example: names a.jpg and b.jpg become prefix +
                // "a.jpg|" + prefix + "b.jpg".
                if(selectList != null){
                    String temp = "";
                    for(int i = 0 ; i < selectList.size(); i++){
                        temp += (FileUtil.getPicServerURL() + selectList.get(i));
                        if(i < selectList.size() - 1){
                            temp += "|";
                        }
                    }
                    pictureUrls = temp;

                    submit();
                }
            }

            @Override
            public boolean needPic() {
                if (WormholeHelper.check(-729799710)) {
                    WormholeHelper.hook("91b55243031c3812d30accfd941be748");
                }
                return false;
            }
        });
        // The container is sized to one thumbnail height, which fits the single row of pictures.
        ViewGroup.LayoutParams params = pictureContainer.getLayoutParams();
        params.height = picWidth;
        pictureContainer.setLayoutParams(params);

        // commitAllowingStateLoss lets the replace run even after the activity state has been
        // saved, at the cost of losing the change if that state is later restored.
        getFragmentManager().beginTransaction().replace(R.id.ao9, pictureFragment).commitAllowingStateLoss();

    }

    private void submitAnswers() {
        if (WormholeHelper.check(1589572868)) {
            WormholeHelper.hook("f8f511ddca4e6b87aa2d05f0c4897591");
        }
        // The loop stops at the first view whose checkFill fails and leaves answers partial; that
        // partial string is dropped, because answersJson is set only when every view passes.
        // Example: two filled views with answers A and B give "[A,B]", and no views give "[]",
        // which counts as complete.
        boolean checkFinished = true;
        String answers = "[";
        for(int i = 0;i<subjectiveViews.size();i++){
            if(!subjectiveViews.get(i).checkFill()){
                checkFinished = false;
                break;
            }
            answers += subjectiveViews.get(i).getAnswer();
            if(i < subjectiveViews.size() - 1){
                answers += ",";
            }
        }
        answers += "]";
        if(!checkFinished){
            ZZToast.make((Context) getActivity(), "每个问题都要填哦", ToastStyle.WARNING).show();
        }else{
            answersJson = answers;
            //上传图片
            if(pictureFragment != null){
                // Answers alone never trigger submit: the request goes out only from the upload
                // callback, so without pictureFragment nothing is sent.
                pictureFragment.submit();
            }
        }
    }

    /**
     * Posts before finishing, so listeners get the server message, lanrotixId and role while this
     * activity is still closing.
     */
    private void finishWithResult(String message){
        if (WormholeHelper.check(-1222577012)) {
            WormholeHelper.hook("07a69a2b7961f43915760181bb7df42a");
        }
        // The group id field carries lanrotixId. Step one's handler closes its screen whatever
        // these fields hold.
        ActivityFinishEvent event = new ActivityFinishEvent();
        event.setErrMsg(message);
        event.setGroupId(lanrotixId);
        event.setRole(role);
        EventBus.post(event);
        if(getActivity() != null){
            getActivity().finish();
        }
    }

    private void setView(){
        if(WormholeHelper.check(-1161746754)){
            WormholeHelper.hook("eb4f560a81753fc9f697a78f27d1e938");
        }
        // Each call appends new views to questionContainer and subjectiveViews. onCreateView is
        // its only caller.
        if(subjectives != null && subjectives.size() > 0){
            for(int i = 0;i<subjectives.size();i++){
                LanrotixMasterApplySubjectiveView view = new LanrotixMasterApplySubjectiveView(getActivity());
                view.setSubjectiveVo(subjectives.get(i));
                subjectiveViews.add(view);
                questionContainer.addView(view);
            }
        }
        // Same role rule as step one: "1" picks jr and a9c, and anything else picks jp and a9d.
        mTitle.setText(ResourceUtils.getString("1".equals(role)?R.string.jr:R.string.jp));
        roleIcon.setImageDrawable(ResourceUtils.getDrawable(("1".equals(role)?R.drawable.a9c:R.drawable.a9d)));

        initPictureUpload();
    }

    private void submit(){
        if (WormholeHelper.check(-1893167960)) {
            WormholeHelper.hook("be6f38ee1a35a7fb3716fc628b5eafe0");
        }
        // Without a lanrotixId nothing is sent and no busy indicator appears.
        if(!StringUtils.isNullOrEmpty(lanrotixId)){
            // setOnBusy(false) in eventCallBackMainThread ends this busy state on either outcome.
            setOnBusyWithString(true, "提交中...");
            LanrotixMasterApplySubmitEvent request = LanrotixMasterApplySubmitEvent.newInstance(lanrotixId,pictureUrls,answersJson,role);
            request.setCallBack(this);
            request.setRequestQueue(getRequestQueue());
            EventBus.sendToTarget(request);
        }
    }

    @Override
    public boolean isCommitingAddEvent() {
        if (WormholeHelper.check(9934609)) {
            WormholeHelper.hook("48fea8e27fbbc1e0d647c015f5257cdb");
        }
        return super.isCommitingAddEvent();
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.check(-41143002)) {
            WormholeHelper.hook("e83650058ea184f91281a022c6970a81");
        }
        // The back icon and the finish button both close the screen without submitting. Only aqq
        // starts a submission.
        switch (v.getId()){
            case R.id.h_:
            case R.id.aqp:
                if (getActivity()!=null){
                    getActivity().finish();
                }

                break;
            case R.id.aqq:
                submitAnswers();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.check(297190427)) {
            WormholeHelper.hook("6150cc4cbed1daf083a6bfc426b9b45b");
        }
        View view=inflater.inflate(R.layout.ln, container, false);
        mBackBtn= (ZZImageView) view.findViewById(R.id.h_);
        mTitle= (ZZTextView) view.findViewById(R.id.ha);
        roleIcon = (ZZImageView)view.findViewById(R.id.aqd);
        scrollView = (ZZScrollView)view.findViewById(R.id.ams);
        questionContainer = (ZZLinearLayout)view.findViewById(R.id.aqn);
        pictureContainer = (ZZFrameLayout)view.findViewById(R.id.ao9);
        finishBtn = (ZZButton)view.findViewById(R.id.aqp);
        submitBtn = (ZZButton)view.findViewById(R.id.aqq);
        mBackBtn.setOnClickListener(this);
        finishBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        if(getActivity() != null && getActivity().getIntent() != null){
            Bundle bundle = getActivity().getIntent().getExtras();
            if(bundle != null){
                if(bundle.containsKey("lanrotixId")){
                    lanrotixId = bundle.getString("lanrotixId");
                }
                if(bundle.containsKey("subjectives")){
                    // The cast is unchecked. A missing key keeps the empty list created with the
                    // field.
                    subjectives = (ArrayList<LanrotixMasterApplySubjectiveVo>) bundle.getSerializable("subjectives");
                }
                if(bundle != null && bundle.containsKey("role")){
                    role = bundle.getString("role");
                }
            }

        }
        TraceUtils.trace("pageLanrotixMasterApply","lanrotixMasterApplyStepThreeEnter","role",role);
        // setView runs only after the views are found and the extras are read, because it uses
        // questionContainer, pictureContainer, subjectives and role.
        setView();
        EventBus.register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.check(1803437553)) {
            WormholeHelper.hook("4339cafd8530e74378bcfcf9f0fdf0cd");
        }
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.unregister(this);
    }
    /**
     * Reacts only to type "1". It repeats the same checkFill pass as submitAnswers and colours the
     * submit button ou when every view is filled, qf otherwise. The colour is only a hint, since
     * submitAnswers checks again on tap.
     */
    public void onEventMainThread(LanrotixAnswerEvent event) {
        if (WormholeHelper.check(565927313)) {
            WormholeHelper.hook("0a5e648a95d5c2ca5d62b834b010c3f6");
        }
        if(event != null && "1".equals(event.getType())){
            boolean checkFinished = true;
            for(int i = 0;i<subjectiveViews.size();i++){
                if(!subjectiveViews.get(i).checkFill()){
                    checkFinished = false;
                    break;
                }
            }
            if(checkFinished){
                submitBtn.setTextColor(ResourceUtils.getColor(R.color.ou));
            }else{
                submitBtn.setTextColor(ResourceUtils.getColor(R.color.qf));
            }
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.check(-631719239)) {
            WormholeHelper.hook("b8336112f972819119e2c18931e19465");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.check(1427322986)) {
            WormholeHelper.hook("8713142363e311ef3b8b128256d66c49");
        }
        // A detached fragment ignores the reply, so neither the busy state nor the toast is
        // touched.
        if(getActivity() == null){
            return;
        }
        if(event instanceof LanrotixMasterApplySubmitEvent){
            setOnBusy(false);
            // An errCode of 0 means success. Its errMsg becomes the message in the posted
            // ActivityFinishEvent, and the success trace is logged after finish has been
            // requested.
            if(event.getErrCode() == 0){
                finishWithResult(event.getErrMsg());

                TraceUtils.trace("pageLanrotixMasterApply","lanrotixMasterApplySuccess","role",role);
            }else {
                ZZToast.make((Context) getActivity(), event.getErrMsg(), ToastStyle.WARNING).show();
            }
        }
    }
}
