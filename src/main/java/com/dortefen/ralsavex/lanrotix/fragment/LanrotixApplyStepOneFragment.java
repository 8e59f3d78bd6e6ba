/*
 * Drives the first screen of the lanrotix master application: it loads the applicant's status from
 * the server, restyles the two verification rows and the next button from that status, and routes
 * taps to help pages, external verification flows or step two. onStart sends a
 * LanrotixMasterApplyStatusEvent through EventBus with this fragment as callback. The reply lands
 * in eventCallBackMainThread, which stores applyInfo and calls setView. The click handlers read
 * the same applyInfo, so before the first reply they treat every check as not yet done. The
 * fragment stays registered on EventBus from onCreateView to onDestroy, so an ActivityFinishEvent,
 * such as the one step three posts after a successful submit, closes this screen.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ZhimaTransitionActivity;
import com.dortefen.ralsavex.lanrotix.event.ActivityFinishEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixMasterApplyStatusEvent;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixMasterApplyStepOneActivity;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplyStatusVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * First step of the lanrotix master application. It reloads apply info on every onStart and shows
 * the WeChat real-name and Zhima states from it. Step two opens only when the server marks the
 * applicant as passed. A role of "1" selects one set of title, icon and description; any other
 * value selects the other.
 */
public class LanrotixApplyStepOneFragment extends BaseFragment implements View.OnClickListener ,EventCallback{
    //返回按钮
    private ZZImageView mBackBtn;
    //标题
    private ZZTextView mTitle;

    /**
     * Found in onCreateView. setView restyles nameAuthBtn, zhimaAuthBtn, zhimaHelpBtn and nextBtn
     * each time a status reply arrives.
     */
    private ZZImageView roleIcon;
    private ZZTextView roleDescText;
    private ZZTextView weixinHelpBtn;
    private ZZTextView nameAuthBtn;
    private ZZTextView zhimaHelpBtn;
    private ZZTextView zhimaAuthBtn;
    private ZZButton nextBtn;

    /**
     * Last status returned by the server. It is null until the first reply reaches
     * eventCallBackMainThread and is replaced by each later reply, and every click handler
     * branches on it.
     */
    private LanrotixMasterApplyStatusVo applyInfo;
    /**
     * Read from the launching intent in onCreateView and handed unchanged to step two and to the
     * trace calls.
     */
    private String lanrotixId;
    private String role="1";

    /**
     * Set when openWeixinAuth or startZhimaAuth launches an external flow; onStop checks it before
     * clearing the busy state those methods turn on.
     */
    private boolean waitingForExternalApp = false;

    /**
     * Called from every onStart, so coming back from the external app or the transition screen
     * reloads the status and refreshes the rows. The reply goes to eventCallBackMainThread because
     * this fragment is set as the callback.
     */
    private void requestApplyInfo(){
        if (WormholeHelper.check(-1081320940)) {
            WormholeHelper.hook("62ce60cbba0d48ec414599963164ae9f");
        }
        LanrotixMasterApplyStatusEvent request = new LanrotixMasterApplyStatusEvent();
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        EventBus.sendToTarget(request);
    }

    private void goToStepTwo(){
        if (WormholeHelper.check(1384479991)) {
            WormholeHelper.hook("30d0afd639efb33da7153d47caaf191f");
        }
        // Moving on requires isPass to be exactly "1". A null applyInfo (no reply yet) or any
        // other value only shows a warning toast.
        if(getActivity() != null){
            if(applyInfo != null && "1".equals(applyInfo.getIsPass())){
                LanrotixApplyStepTwoFragment.start(getActivity(),lanrotixId,role);
            }else{
                ZZToast.make((Context) getActivity(), "未通过资格校验", ToastStyle.WARNING).show();
            }
        }
    }

    private void openWeixinAuth(){
        if (WormholeHelper.check(833132055)) {
            WormholeHelper.hook("6737acb5a152d228d0c731f7df562a94");
        }
        // Runs only while the status is unknown or isNameAuth is "0". Once the user is verified,
        // setView also makes the row unclickable.
        if(applyInfo == null || "0".equals(applyInfo.getIsNameAuth())){
            if(getActivity() != null){
                // The busy state is switched on before the launch intent is looked up, and onStop
                // clears it once the external app covers this screen.
                waitingForExternalApp = true;
                ((TempBaseActivity)getActivity()).setOnBusy(true);

                Intent intent = null;
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed. An
                    // exception is swallowed and leaves intent null, so both cases fall through to
                    // the info toast.
                    intent = ResourceUtils.context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                } catch (Exception e) {

                }
                if(intent != null){
                    getActivity().startActivity(intent);
                }else{
                    ZZToast.makeGlobal("请先安装微信客户端", ToastStyle.INFO).show();
                }
            }
        }
    }

    private void startZhimaAuth(){
        if (WormholeHelper.check(1556947012)) {
            WormholeHelper.hook("94fa2daddbaa8739fe0a202817cbd3b0");
        }
        boolean startZhimaAuth = false;
        if(applyInfo != null){
            int zhimaScore = Integer.parseInt(applyInfo.getZhimaScore());
            // Example with a pass score of 600: a score of 650 shows the score dialog and stops; a
            // score of 0 means no authorization yet and starts the flow; a score of 550 sets
            // nothing, so the method returns without starting it. A null applyInfo starts the
            // flow.
            if(zhimaScore > applyInfo.getZhimaPassScore()){
                startZhimaAuth = false;
                MenuFactory.showZhimaScoreDialog(getFragmentManager(),zhimaScore);
            }else if (zhimaScore == 0){
                // 尚未授权芝麻信用
                startZhimaAuth = true;
            }
        }else{
            startZhimaAuth = true;
        }
        // Also stops when the fragment is detached, because both the busy state and the transition
        // screen need the activity.
        if(!startZhimaAuth || getActivity() == null){
            return;
        }
        waitingForExternalApp = true;
        ((TempBaseActivity)getActivity()).setOnBusy(true);

        // The flow goes through ZhimaTransitionActivity. When the user comes back, onStart reloads
        // the score.
        Intent intent = new Intent(getActivity(), ZhimaTransitionActivity.class);
        ((TempBaseActivity)getActivity()).startActivity(intent, false);
    }

    /**
     * The extras keys "lanrotixId" and "role" must match the keys read in onCreateView.
     */
    public static void startStepOne(Context context,String lanrotixId,String role){
        if (WormholeHelper.check(1183623184)) {
            WormholeHelper.hook("c2abbf8a7c8ee09dd5d284a7173a5e3b");
        }
        // A null context is ignored silently and nothing starts.
        if(context != null){
            Intent intent = new Intent(context,LanrotixMasterApplyStepOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("lanrotixId",lanrotixId);
            bundle.putString("role",role);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    private void setView(){
        if (WormholeHelper.check(-2115627444)) {
            WormholeHelper.hook("576d1c082fbde1acbf9829c20e0b9e3e");
        }
        // Nothing changes until a reply has arrived, so the layout's default texts stay in place
        // until then.
        if(applyInfo != null){
            // Any isNameAuth other than "0", null included, shows the verified style: text b7,
            // colour qg, no icon and no click.
            if(!"0".equals(applyInfo.getIsNameAuth())){
                nameAuthBtn.setText(ResourceUtils.getString(R.string.b7));
                nameAuthBtn.setTextColor(ResourceUtils.getColor(R.color.qg));
                nameAuthBtn.setCompoundDrawables(null,null,null,null);
                nameAuthBtn.setClickable(false);
            }else{
                nameAuthBtn.setText(ResourceUtils.getString(R.string.id));
                nameAuthBtn.setTextColor(ResourceUtils.getColor(R.color.pm));
                nameAuthBtn.setIconForTextView(R.drawable.t2,3, DensityUtils.dip2px(5f),0,0);
                nameAuthBtn.setClickable(true);
            }

            // The score is compared as a string first, so "0" takes the not-authorized branch
            // without parsing. Any other value is parsed and compared with the pass score: for
            // example, "650" against 600 gives the clickable ky text, while "550" shows 550
            // followed by kz and turns clicks off.
            if(!"0".equals(applyInfo.getZhimaScore())){
                if(Integer.parseInt(applyInfo.getZhimaScore()) > applyInfo.getZhimaPassScore()){
                    zhimaAuthBtn.setText(ResourceUtils.getString(R.string.ky));
                    zhimaAuthBtn.setClickable(true);
                }else {
                    zhimaAuthBtn.setText(applyInfo.getZhimaScore() + ResourceUtils.getString(R.string.kz));
                    zhimaAuthBtn.setClickable(false);
                }
                zhimaAuthBtn.setTextColor(ResourceUtils.getColor(R.color.qg));
                zhimaAuthBtn.setCompoundDrawables(null,null,null,null);
            }else{
                zhimaAuthBtn.setText(ResourceUtils.getString(R.string.ka));
                zhimaAuthBtn.setTextColor(ResourceUtils.getColor(R.color.pm));
                zhimaAuthBtn.setIconForTextView(R.drawable.t2,3, DensityUtils.dip2px(5f),0,0);
                zhimaAuthBtn.setClickable(true);
            }

            // Only an isPass of "0" gets the ic background and ad text colour. Any other value,
            // null included, gets the kj and ou style.
            if("0".equals(applyInfo.getIsPass())){
                nextBtn.setBackgroundResource(R.drawable.ic);
                nextBtn.setTextColor(ResourceUtils.getColor(R.color.ad));
            }else{
                nextBtn.setBackgroundResource(R.drawable.kj);
                nextBtn.setTextColor(ResourceUtils.getColor(R.color.ou));
            }
            // The help label shows the threshold; for example, a pass score of 600 renders as
            // 芝麻信用分（>600）.
            zhimaHelpBtn.setText("芝麻信用分（>"+applyInfo.getZhimaPassScore()+"）");
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.check(994042468)) {
            WormholeHelper.hook("4681ff4aca07a6685751ebfa3f498280");
        }
        // The help rows log the tap with a type of "0" or "1" plus the role before opening a help
        // page. The verification rows log the tap and then hand off to openWeixinAuth or
        // startZhimaAuth.
        switch (v.getId()){
            case R.id.h_:
                if (getActivity()!=null){
                    getActivity().finish();
                }

                break;
            case R.id.aqh://微信实名认证帮助
                TraceUtils.traceWithTwoParams("pageLanrotixMasterApply","lanrotixMasterApplyHelpClick","type","0","role",role);
                if(getActivity() != null){
                    CaltaNiaUtils.openUrl(getActivity(),"https://m.help.example/faq/question.html?qid=101010",null);
                }
                break;
            case R.id.aqi://微信实名认证
                TraceUtils.trace("pageLanrotixMasterApply","lanrotixMasterApplyWeixinApproveClick","role",role);
                openWeixinAuth();
                break;
            case R.id.aqj://芝麻信用登记帮助
                TraceUtils.traceWithTwoParams("pageLanrotixMasterApply","lanrotixMasterApplyHelpClick","type","1","role",role);
                if(getActivity() != null){
                    CaltaNiaUtils.openUrl(getActivity(),"https://m.help.example/faq/question.html?qid=101006",null);
                }
                break;
            case R.id.aqk://芝麻信用登记
                TraceUtils.trace("pageLanrotixMasterApply","lanrotixMasterApplyZhimaApproveClick","role",role);
                startZhimaAuth();
                break;
            case R.id.aql://下一步
                goToStepTwo();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.check(-583372188)) {
            WormholeHelper.hook("4c7451c830338aab0a21fa4dc9a27c4f");
        }
        View view = inflater.inflate(R.layout.lm, container, false);
        mBackBtn = (ZZImageView) view.findViewById(R.id.h_);
        mTitle = (ZZTextView) view.findViewById(R.id.ha);

        roleIcon = (ZZImageView)view.findViewById(R.id.aqd);
        roleDescText = (ZZTextView)view.findViewById(R.id.aqf);
        weixinHelpBtn = (ZZTextView)view.findViewById(R.id.aqh);
        nameAuthBtn = (ZZTextView)view.findViewById(R.id.aqi);
        zhimaHelpBtn = (ZZTextView)view.findViewById(R.id.aqj);
        zhimaAuthBtn = (ZZTextView)view.findViewById(R.id.aqk);
        nextBtn = (ZZButton)view.findViewById(R.id.aql);

        // All six clickable views route through onClick, which switches on the view id.
        mBackBtn.setOnClickListener(this);
        weixinHelpBtn.setOnClickListener(this);
        nameAuthBtn.setOnClickListener(this);
        zhimaHelpBtn.setOnClickListener(this);
        zhimaAuthBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);

        // Without extras, lanrotixId stays null and role keeps its default "1".
        if(getActivity() != null && getActivity().getIntent() != null){
            Bundle bundle = getActivity().getIntent().getExtras();
            if(bundle != null){
                if(bundle.containsKey("lanrotixId")){
                    lanrotixId = bundle.getString("lanrotixId");
                }
                if(bundle != null && bundle.containsKey("role")){
                    role = bundle.getString("role");
                }
            }

        }

        // A role of "1" selects jr, a9c and jw; any other role, null included, selects jp, a9d and
        // ig. Step three uses the same title and icon pair.
        mTitle.setText(ResourceUtils.getString("1".equals(role)?R.string.jr:R.string.jp));
        roleIcon.setImageDrawable(ResourceUtils.getDrawable(("1".equals(role)?R.drawable.a9c:R.drawable.a9d)));
        roleDescText.setText(ResourceUtils.getString(("1".equals(role)?R.string.jw:R.string.ig)));

        // Logged once per view creation, unlike the status request, which repeats on every
        // onStart.
        TraceUtils.trace("pageLanrotixMasterApply","lanrotixMasterApplyStepOneEnter","role",role);

        //注册事件
        EventBus.register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.check(671776386)) {
            WormholeHelper.hook("7b3c44f873e52b6b9795766bd64a1307");
        }
        // Unregistering here pairs with the register call in onCreateView and stops
        // ActivityFinishEvent delivery after the fragment is destroyed.
        super.onDestroy();
        //解除事件
        EventBus.unregister(this);
    }

    /**
     * 关闭界面
     */
    public void onEventMainThread(final ActivityFinishEvent event) {
        if (WormholeHelper.check(-1343431057)) {
            WormholeHelper.hook("cc381f8fd9e92d4191fd24e48a75c5e4");
        }
        // Closes the host activity for any ActivityFinishEvent, whatever group id or role it
        // carries. Step three posts one after a successful submit.
        if(getActivity() != null){
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        if (WormholeHelper.check(911933195)) {
            WormholeHelper.hook("7a720bf6abdec1f3ecc52106a9c8be24");
        }
        super.onStart();
        // Requested after super.onStart and on every start, not once, so a status changed in
        // another app or screen shows when the user returns.
        requestApplyInfo();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.check(237513461)) {
            WormholeHelper.hook("5c5cec61b4639d2ec80237646dadef19");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.check(1693293388)) {
            WormholeHelper.hook("67e0fa6416992fcc3fb5722e03c6717a");
        }
        // Only the status reply is handled. A null payload means the request failed, so the
        // event's error message is shown instead of a redraw.
        if(event instanceof LanrotixMasterApplyStatusEvent){
            applyInfo = (LanrotixMasterApplyStatusVo) event.getData();
            if(applyInfo != null){
                setView();
            }else{
                ZZToast.make((Context) getActivity(), event.getErrMsg(), ToastStyle.ERROR).show();
            }
        }
    }

    @Override
    public void onStop() {
        if (WormholeHelper.check(-1691736935)) {
            WormholeHelper.hook("b30ce77c720f6f6dc80a31a2201218c0");
        }
        super.onStop();
        // Clears the busy state turned on before an external flow was launched. onStop runs when
        // that flow covers this screen.
        if (waitingForExternalApp && getActivity()!=null){
            ((TempBaseActivity)getActivity()).setOnBusy(false);
        }
    }
}
