/*
 * Shows the management page of one lanrotix: a banner carousel, a list of action rows and a
 * collapsible radar chart with a warn progress bar. onCreateView() binds the views, takes the id
 * from the intent extra when there is one, sizes the carousel and posts a LanrotixManageEvent.
 * eventCallBackMainThread() stores the answer in manageVo, and setView() builds every section from
 * it. Banner and row taps arrive at onItemClick(), which picks a destination from dataPosition.
 * The radar's shown or hidden state is kept in preferences under radarShowKey and applied again on
 * each setView(). A ClearLanrotixRuleEvent reloads the data while the fragment is registered on
 * the EventBus, from onCreateView() to onDestroy().
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.lanrotix.event.LanrotixManageEvent;
import com.dortefen.ralsavex.lanrotix.event.ClearLanrotixRuleEvent;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixManageActivity;
import com.dortefen.ralsavex.lanrotix.view.LanrotixManageItemView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixManageItemVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixManageVo;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.infra.log.core.Logger;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UrlParamUtils;
import com.dortefen.ralsavex.view.RadarChartView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.base.page.listener.ItemClickListener;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;

/**
 * The management page for one lanrotix. Its id comes from the "groupId" route parameter or the
 * "lanrotixId" intent extra, and the page is filled from a single LanrotixManageEvent.
 */
@RouteParam
public class LanrotixManageFragment extends BaseFragment implements View.OnClickListener, EventCallback, ItemClickListener, IMpwItemListener{

    /**
     * 入参：圈子ID
     * **/
    @RouteParam(name = "groupId")
    private String lanrotixId;


    private ZZImageView mBackBtn;
    /**
     * Made visible only after a successful load and hidden again when a load returns no data.
     */
    private ZZTextView mRightBtn;// 我的圈子
    private View mView; // 整个view
    private CarouselView carouselView;// 轮播
    private ZZLinearLayout itemContainer;// list container
    private TextView title;// 我的段位
    /**
     * Tap target that calls toggleRadar(). setView() hides it when the response has no level data,
     * so the radar can then no longer be toggled.
     */
    private View radarToggleView;
    private ImageView radarArrowIcon;
    private TextView content;
    private RadarChartView radarChart;//图表
    private View warnLayout;
    private ProgressBar warnProgressBar;
    private TextView warnText;
    private View footerView;
    /**
     * Null until the first successful response. A failed response sets it back to null, and the
     * methods that read it return early in that case.
     */
    private LanrotixManageVo manageVo;// 数据vo

    private boolean radarHidden;// 为true时下次切换将隐藏雷达
    /**
     * Preference key whose stored value is true while the radar is expanded. A missing value
     * counts as expanded.
     */
    private String radarShowKey = "isRadarShow";

    /**
     * Makes the carousel as wide as the screen and 8/25 as high. For a 1080 px wide screen, 1080 *
     * 8 = 8640 and 8640 / 25 = 345, because integer division drops the .6.
     */
    private void adjustCarouselSize(){
        if (WormholeHelper.isEnabled(-1477211336)) {
            WormholeHelper.report("c7df92ba659d9a5572916159236f260a");
        }
        //图片宽高比25:8
        ViewGroup.LayoutParams p = carouselView.getLayoutParams();
        p.width = DensityUtils.getScreenWidth(getActivity());
        p.height = (p.width * 8) / 25;
        carouselView.setLayoutParams(p);
        // Gives the carousel the same width and height that were just put into its layout params.
        carouselView.setWH(p.width, p.height);
    }

    /**
     * Applies the state named by radarHidden, saves it under radarShowKey, then flips the flag.
     * Each call both applies a state and sets up the opposite one for the next tap. Hiding always
     * hides the warn layout. Showing brings it back only when the level has a non-zero warn
     * progress or a non-empty warn text.
     */
    private void toggleRadar(){
        if (WormholeHelper.isEnabled(249376721)) {
            WormholeHelper.report("46629d8fa5896e58144655e1aca15d89");
        }
        if(radarHidden){// 隐藏
            PreferenceUtils.getInstance().setBoolean(radarShowKey, false);
            content.setVisibility(View.GONE);
            radarChart.setVisibility(View.GONE);
            // R.drawable.y3 is the arrow for the collapsed state. The show branch and setView()
            // use R.drawable.yb for the expanded state.
            radarArrowIcon.setImageResource(R.drawable.y3);
            warnLayout.setVisibility(View.GONE);
        }else {
            PreferenceUtils.getInstance().setBoolean(radarShowKey, true);
            content.setVisibility(View.VISIBLE);
            radarChart.setVisibility(View.VISIBLE);
            radarArrowIcon.setImageResource(R.drawable.yb);
            // The show branch never sets the warn layout to GONE. When there is no warning, it
            // stays as the hide branch or setView() left it.
            if(manageVo.getLanrotixLevel() != null && (manageVo.getLanrotixLevel().getWarnProgressReal() != 0
                    || !TextUtils.isEmpty(manageVo.getLanrotixLevel().getWarnStr()))) {
                warnLayout.setVisibility(View.VISIBLE);
            }
        }
        radarHidden = !radarHidden;
    }

    /**
     * Posts one manage request for lanrotixId, with this fragment as the callback, so the answer
     * comes back through eventCallBackMainThread(). While the id is null or empty, nothing is
     * posted and no busy state is shown.
     */
    private void loadData(){
        if (WormholeHelper.isEnabled(-435847941)) {
            WormholeHelper.report("52ebee3c98ab565bc678b7713d13779f");
        }
        if(!StringUtils.isNullOrEmpty(lanrotixId)){
            // The busy state is shown only on the first load. A refresh after
            // ClearLanrotixRuleEvent keeps the current content on screen while the request runs.
            if(manageVo == null){
                setOnBusy(true);
            }
            LanrotixManageEvent manageRequest = new LanrotixManageEvent();
            manageRequest.setLanrotixId(lanrotixId);
            manageRequest.setRequestQueue(getRequestQueue());
            manageRequest.setCallBack(this);
            EventBus.post(manageRequest);
        }
    }

    /**
     * Handles the "my lanrotix" button. It does nothing until a response has filled manageVo.
     */
    private void jumpToMyLanrotix(){
        if (WormholeHelper.isEnabled(-1549807616)) {
            WormholeHelper.report("7edd0500a6c1c48a77e34b0d372d51f4");
        }
        if(manageVo != null) {

            // Status "0" only shows an informational dialog and does not navigate. Any other
            // status opens the group home page for lanrotixId.
            if("0".equals(manageVo.getStatus())){
                DialogBuilder.create().setDialogType("titleContentTopAndBottomTwoBtnType")
                             .setContent(new DialogContentBuilder().setTitle("圈子会在7天内审核生效，请耐心等待")
                                                          .setButtons(new String[]{"朕知道了"}))
                             .setConfig(new DialogButtonConfig().setStyle(0))
                             .setCallback(new DialogCallback() {
                     @Override
                     public void callback(DialogResult result) {
                         if (WormholeHelper.isEnabled(-2066116117)) {
                             WormholeHelper.report("ca73a28c5b20aab6261a689ef575c95f");
                         }
                         switch (result.getPosition()){
                             default:
                                 break;
                         }
                     }
                 }).show(getFragmentManager());

            }else {
                // The route passes the id under "groupId", the same key this fragment's own route
                // parameter reads.
                RouterBuilder.create().setTradeLine("group")
                        .setPageType("home")
                        .setAction("jump")
                        .setMode(1)
                        .putString("groupId", lanrotixId)
                        .navigate(getActivity());
            }
        }
    }

    /**
     * Returns the first child whose tag, as a string, equals tag, or null if none matches. Every
     * child is cast to LanrotixManageItemView, so the container must hold only those. setView()
     * ensures this by clearing the container before adding rows.
     */
    private LanrotixManageItemView findItemViewByTag(String tag){
        if (WormholeHelper.isEnabled(472050245)) {
            WormholeHelper.report("0ae977dc6568b527b51b87ab602f7195");
        }
        LanrotixManageItemView managerItem = null;
        for (int i=0; i<itemContainer.getChildCount(); i++){
            LanrotixManageItemView childItem = (LanrotixManageItemView)itemContainer.getChildAt(i);
            // String.valueOf makes a non-string tag, such as a numeric index id, comparable with
            // strings like "11". A child without a tag becomes "null" and matches only that text.
            if(tag.equals(String.valueOf(childItem.getTag()))){
                managerItem = childItem;
                break;
            }
        }
        return managerItem;
    }

    /**
     * Opens the manage activity with the id under "lanrotixId". onCreateView() reads that key back
     * from the activity's intent.
     */
    public static void start(Context context, String groupId){
        if (WormholeHelper.isEnabled(-1160919696)) {
            WormholeHelper.report("f3f25a1077fcf191ca6aa5d114538fe8");
        }
        Intent intent = new Intent(context, LanrotixManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("lanrotixId", groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds the page from manageVo. A section whose list is null or empty is left as it was, so a
     * refresh that returns no pictures or rows keeps what is already shown.
     */
    private void setView(){
        if (WormholeHelper.isEnabled(-2004860300)) {
            WormholeHelper.report("c5c5f6cfb552083174ce5562b53162dc");
        }
        if(manageVo != null){
            ArrayList<CarouselVo> carouselVoList =manageVo.getPicList();
            ArrayList<LanrotixManageItemVo> itemVoList = manageVo.getTextList();

            // 设置轮播
            if(carouselVoList != null && carouselVoList.size() > 0) {
                carouselView.setCarouselDatas(carouselVoList);
                // The flip indicator appears only with two or more pictures. With one picture it
                // is hidden.
                if(carouselVoList.size() > 1) {
                    carouselView.showFlipHorizontalPageView();
                } else {
                    carouselView.hideFlipHorizontalPageView();
                }
                carouselView.setVisibility(View.VISIBLE);
            }
            // 设置list
            if (itemVoList != null && itemVoList.size() > 0) {
                // Clearing first stops a refresh from adding the rows a second time, and it keeps
                // the container free of other child types that findItemViewByTag() would fail to
                // cast.
                itemContainer.removeAllViews();
                for (int i=0; i<itemVoList.size(); i++){
                    LanrotixManageItemView itemView = new LanrotixManageItemView(getActivity());
                    itemView.setItemVo(itemVoList.get(i));
                    itemView.setItemClickListener(this);
                    itemView.setIconShow(false);
                    // The row's tag is its index id. onItemClick() finds rows by the tags "11",
                    // "15" and "16" through findItemViewByTag().
                    itemView.setTag(itemVoList.get(i).getIndexId());
                    itemContainer.addView(itemView);
                    if(itemVoList.get(i).getHasBottomGap()){
                        // The layout params are read after addView(), which gives the row params
                        // from the container. Before that, a freshly built view may have none.
                        // Rows flagged with a bottom gap get a 10 dp bottom margin.
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)itemView.getLayoutParams();
                        lp.setMargins(0, 0, 0, DensityUtils.dip2px(10.0F));
                        itemView.setLayoutParams(lp);
                    }
                }
            }


            // Turns the saved preference into the flag that toggleRadar() reads. A stored true, or
            // no stored value, gives radarHidden false. The toggleRadar() call below then shows
            // the radar, saves true and sets the flag to true, so the next tap hides it. A stored
            // false gives the opposite.
            radarHidden = !PreferenceUtils.getInstance().getBoolean(radarShowKey, true);
            // 设置雷达图
            if(manageVo.getLanrotixLevel() != null){
                // 设置段位
                title.setText(manageVo.getLanrotixLevel().getTitle());
                content.setText(manageVo.getLanrotixLevel().getContent());
                // 收起
                radarArrowIcon.setImageResource(R.drawable.yb);
                //设置图表数据
                if (manageVo.getLanrotixLevel().getRadarData() != null && manageVo.getLanrotixLevel().getRadarData().size() > 0) {
                    // The chart is shown only when it has points. The toggleRadar() call below may
                    // hide it again right away if the saved state is collapsed.
                    radarChart.setVisibility(View.VISIBLE);
                    radarChart.setRadarPoints(RadarChartView.RadarPoint.convert(manageVo.getLanrotixLevel().getRadarData()));
                }
                // 警告进度
                if (manageVo.getLanrotixLevel().getWarnProgressReal() == 0 && TextUtils.isEmpty(manageVo.getLanrotixLevel().getWarnStr())) {
                    warnLayout.setVisibility(View.GONE);
                } else {
                    warnLayout.setVisibility(View.VISIBLE);
                    warnProgressBar.setMax(100);
                    // Casting to float first forces float division. A real progress of 30 against
                    // a total of 120 gives 30 / 120 * 100 = 25. A zero total gives Infinity, or
                    // NaN when the real progress is also zero. The int cast turns these into
                    // Integer.MAX_VALUE and 0, and ProgressBar clamps the value to its max of 100.
                    float progress = ((float) manageVo.getLanrotixLevel().getWarnProgressReal()) / manageVo.getLanrotixLevel().getWarnProgress() * 100f;
                    warnProgressBar.setProgress((int) progress);
                    warnText.setText(manageVo.getLanrotixLevel().getWarnStr());
                }

                // Runs after the warn section is set up so that a restored collapsed state can
                // hide the warn layout set just above.
                toggleRadar();
            }else{
                // Without level data, toggleRadar() is not called. radarHidden keeps the restored
                // value and the warn layout is left as it was.
                radarToggleView.setVisibility(View.GONE);
                content.setVisibility(View.GONE);
                radarChart.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The page does all its response handling in eventCallBackMainThread(). This variant has no
     * page logic.
     */
    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(662362230)) {
            WormholeHelper.report("a9e6f68f04a00004b72ca46fdef56478");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(-825109393)) {
            WormholeHelper.report("53ef0ee77ad366af16ee9c5cafb3abb9");
        }
        // The busy state is cleared before the type check, so it also ends after a failed first
        // load.
        setOnBusy(false);
        if (baseEvent instanceof LanrotixManageEvent) {
            // Each response replaces manageVo. A failed refresh drops the data loaded earlier, and
            // later row taps then return early in onItemClick().
            manageVo = ((LanrotixManageEvent) baseEvent).getLanrotixManageVo();
            // A null result means the request failed. The toast shows its error message, and the
            // "my lanrotix" button is hidden because jumpToMyLanrotix() does nothing without
            // manageVo.
            if (manageVo != null) {
                setView();
                mRightBtn.setVisibility(View.VISIBLE);
            } else {
                ZZToast.makeText(getActivity(), baseEvent.getErrMsg(), ToastStyle.ERROR).show();
                mRightBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a normal toast when the bundle holds "toastMsg". The bundle itself must not be null.
     */
    public void showToast(Bundle bundle) {
        if (WormholeHelper.isEnabled(-788869674)) {
            WormholeHelper.report("8785d7b9de8f008c6ad5817cf56ec912");
        }

        if (bundle.containsKey("toastMsg")) {
            ZZToast.makeText(bundle.getString("toastMsg"), ToastStyle.NORMAL).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(458627552)) {
            WormholeHelper.report("32df769dc68603c87e20aa4d45555e54");
        }
        switch (v.getId()){
            case R.id.h_:
                // finish() only asks the activity to close. The trace call below still runs in
                // this method.
                getActivity().finish();
                TraceUtils.trace("pageGroupManage", "groupManageBackClick");
                break;
            case R.id.o4:
                DebugLog.d("asdf", "点击我的圈子");
                jumpToMyLanrotix();
                TraceUtils.trace("pageGroupManage", "groupManageEnterMyClick");
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-366921076)) {
            WormholeHelper.report("31a28b394432a08669212d854baadbae");
        }
        // Paired with the unregister call in onDestroy(). Registration is needed for both request
        // callbacks and ClearLanrotixRuleEvent.
        EventBus.register(this);
        // Inflates without attaching to the container, as onCreateView() requires, since the
        // fragment manager adds the returned view itself.
        mView = inflater.inflate(R.layout.lk, container, false);
        mBackBtn = (ZZImageView) mView.findViewById(R.id.h_);
        mRightBtn = (ZZTextView) mView.findViewById(R.id.o4);
        carouselView = (CarouselView) mView.findViewById(R.id.aq6);
        itemContainer = (ZZLinearLayout) mView.findViewById(R.id.nh);
        title = (TextView) mView.findViewById(R.id.ie);
        radarToggleView = mView.findViewById(R.id.aq7);
        radarToggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WormholeHelper.isEnabled(760875203)) {
                    WormholeHelper.report("32d090d8dd7aa8055a7c4025f783ac35");
                }
                TraceUtils.trace("pageGroupManage", "groupManageRadarToggleClick");
                toggleRadar();
            }
        });
        radarArrowIcon = (ImageView) mView.findViewById(R.id.aq8);
        content = (TextView) mView.findViewById(R.id.q9);
        radarChart = (RadarChartView)mView.findViewById(R.id.aq9);
        radarChart.setOnRadarItemClickListener(new RadarChartView.OnRadarItemClickListener() {
            @Override
            public boolean onRadarItemClick(RadarChartView.RadarPoint point, int location) {
                if (WormholeHelper.isEnabled(-1064284923)) {
                    WormholeHelper.report("8eee18fe821dc406039ea214b337ffc9");
                }
                TraceUtils.trace("pageGroupManage", "groupManageRadarPointClick");
                // Opens the level dialog with all radar points and the tapped location. It reads
                // manageVo at tap time, so it shows the latest loaded level data.
                MenuFactory.showLanrotixLevelDialog(RadarChartView.RadarPoint.convert(
                        manageVo.getLanrotixLevel().getRadarData()), location,
                        getActivity().getSupportFragmentManager(), null);
                return false;
            }
        });
        warnLayout = mView.findViewById(R.id.aq_);
        warnProgressBar = (ProgressBar) mView.findViewById(R.id.aqa);
        warnText = (TextView) mView.findViewById(R.id.aqb);
        footerView = mView.findViewById(R.id.a4c);

        mBackBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        // The second argument 0 is passed to the carousel's listener registration. onItemClick()
        // handles dataPosition 0 as a banner tap.
        carouselView.setItemClickListener(this, 0);

        // Reads "lanrotixId" from the activity's intent, the key start() writes. When present, it
        // replaces any value injected through the "groupId" route parameter. This must run before
        // loadData(), which skips the request while lanrotixId is null or empty.
        Bundle bundle = getActivity().getIntent().getExtras();
        if(bundle != null && bundle.containsKey("lanrotixId")){
            lanrotixId = bundle.getString("lanrotixId");
        }
        // Sizing runs before the request, so the carousel already has its final size when
        // setView() fills it.
        adjustCarouselSize();
        loadData();
        return mView;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(2128069273)) {
            WormholeHelper.report("cc2799dbe0c332effee72e028fb0d849");
        }
        super.onDestroy();
        // Unregisters after super.onDestroy(). From then on, neither request callbacks nor
        // ClearLanrotixRuleEvent reach this fragment.
        EventBus.unregister(this);
    }

    /**
     * Reloads the page when a ClearLanrotixRuleEvent arrives. Because manageVo is already set, this
     * reload runs without the busy state.
     */
    public void onEventMainThread(ClearLanrotixRuleEvent event) {
        if (WormholeHelper.isEnabled(-729596896)) {
            WormholeHelper.report("b4845607ca94b40519d57c742e1db8ea");
        }
        DebugLog.d("asdf", "刷新管理圈子数据");
        // 刷新数据
        loadData();
    }

    /**
     * dataPosition selects the action, and listPosition is the index into a list. For dataPosition
     * 0 it indexes the picture list, and for every other value it indexes the text list.
     */
    @Override
    public void onItemClick(View v, int dataPosition, int listPosition) {
        if (WormholeHelper.isEnabled(-252467182)) {
            WormholeHelper.report("12da87b90013b02e13e10cbff7a9d0cd");
        }
        // This guard also covers banner taps, so a page that has pictures but no rows ignores taps
        // on the carousel.
        if(getActivity() == null || manageVo == null || manageVo.getTextList() == null || manageVo.getTextList().size() == 0){
            return;
        }
        ArrayList<CarouselVo> carouselVoList =manageVo.getPicList();
        LanrotixManageItemVo itemVo = dataPosition == 0 ? null : manageVo.getTextList().get(listPosition);

        // A null entry in the text list ends the tap for any row action. Banner taps have no item
        // and pass this check.
        if(itemVo == null && dataPosition != 0){
            return;
        }
        switch (dataPosition) {
            case 0:
                Logger.d("点击第" + listPosition + "个轮播图");
                // An empty banner URL opens nothing, but the banner click is still traced.
                String url = carouselVoList.get(listPosition).getGoUrl();
                if(!StringUtils.isNullOrEmpty(url))
                 CaltaNiaUtils.openUrl(getActivity(), url, null);
                TraceUtils.trace("pageGroupManage", "groupManageBannerClick");
                break;
            case 1:
                Logger.d("点击更改圈子信息");
                LanrotixInfoFragment.start(getActivity(), lanrotixId);
                TraceUtils.trace("pageGroupManage", "groupManageUpdateInfoClick");
                break;
            case 2:
                Logger.d("点击设置入圈考试");
                LanrotixTopicListFragment.launch(getActivity(), lanrotixId);
                TraceUtils.trace("pageGroupManage", "groupManageQuizClick");
                break;
            case 3:
                Logger.d("点击管理圈子版块");
                LanrotixCateFragment.start(getActivity(), lanrotixId);
                TraceUtils.trace("pageGroupManage", "groupManageCateClick");
                break;
            case 4:
                Logger.d("点击圈规");
                // The rule editor here and the notice editor in case 5 differ only in the last
                // argument, 0 for the rule and 1 for the notice.
                LanrotixEditRuleOrNoticeFragment.launchForResult(getActivity(),
                        0,
                        lanrotixId,
                        0);
                TraceUtils.trace("pageGroupManage", "groupManageRuleClick");
                break;
            case 5:
                Logger.d("点击发布圈子公告");
                LanrotixEditRuleOrNoticeFragment.launchForResult(getActivity(),
                        0,
                        lanrotixId,
                        1);
                TraceUtils.trace("pageGroupManage", "groupManageNoticeClick");
                break;
            case 6:
                Logger.d("点击关进小黑屋的人");
                LanrotixBlackroomFragment.start(getActivity(), lanrotixId);
                TraceUtils.trace("pageGroupManage", "groupManageBlackroomClick");
                break;
            case 7:
                Logger.d("点击圈主特权");
                CaltaNiaUtils.openUrl(getActivity(), itemVo.getGoUrl(), null);
                TraceUtils.trace("pageGroupManage", "groupManageMasterPrerogativeClick");
                break;
            case 8:
                Logger.d("点击圈主管委会");
                // Unlike jumpToMyLanrotix(), this opens the group home of the id held in the
                // item's extra, not lanrotixId.
                RouterBuilder.create().setTradeLine("group")
                                   .setPageType("home")
                                   .setAction("jump")
                                   .setMode(1)
                                   .putString("groupId", itemVo.getExtra())
                                   .navigate(getActivity());

                break;
            case 9:
                Logger.d("点击圈主必读");
                CaltaNiaUtils.openUrl(getActivity(), itemVo.getGoUrl(), null);
                break;
            case 10:
                Logger.d("点击圈子数据");
                CaltaNiaUtils.openUrl(getActivity(), itemVo.getGoUrl(), null);
                TraceUtils.trace("pageGroupManage", "groupManageDataClick");
                break;
            case 11:
                Logger.d("点击圈副管理");
                CaltaNiaUtils.openUrl(getActivity(), itemVo.getGoUrl(), null);
                // Only the row on screen loses its arrow text. The next setView() rebuilds the
                // rows from the response data.
                LanrotixManageItemView assistantManageItem = findItemViewByTag("11");
                if(assistantManageItem != null) {
                    assistantManageItem.hideArrowText();
                }
                TraceUtils.trace("pageGroupManage", "groupManageAssistantClick");
                break;
            case 12:
                Logger.d("点击活动申请");
                CaltaNiaUtils.openUrl(getActivity(), itemVo.getGoUrl(), null);
                TraceUtils.trace("pageGroupManage", "groupManageActivityApplyClick");
                break;
            case 13:
                Logger.d("点击商品推荐");
                // Reads a per-row flag under the key plus the row's index id, defaulting to true.
                // Nothing in this class writes that key. A true flag adds isFirst=1 to the target
                // URL, and false adds isFirst=0.
                boolean isNew = PreferenceUtils.getInstance().getBoolean("MANAGE_ITEM_IS_NEW_KEY" + itemVo.getIndexId(), true);
                if(!TextUtils.isEmpty(itemVo.getGoUrl())){
                    RouteBus bus = RouterBuilder.fromUri(Uri.parse(itemVo.getGoUrl()));
                    // The inner "url" parameter is rewritten only when the parsed route has
                    // parameters. Otherwise the route opens unchanged.
                    if(bus.getParams() != null){
                        bus.putString("url", UrlParamUtils.appendParam(bus.getParams().getString("url"), "isFirst",
                                isNew ? "1" : "0"));
                    }
                    bus.navigate(getActivity());
                    TraceUtils.trace("pageGroupManage", "groupManageInfoCommendClick");
                }
                break;
            case 14:
                Logger.d("点击圈规&公告");
                RouterBuilder.create().setTradeLine("group")
                                   .setPageType("noticeList")
                                   .setAction("jump")
                                   .setMode(1)
                                   .putString("lanrotixId", lanrotixId)
                                   .putInt("isManager", 1)
                                   .navigate(mActivity);
                TraceUtils.trace("pageGroupManage", "groupManageNoticeRuleClick");
                break;
            case 15:
                Logger.d("点击圈子订单");
                LanrotixManageItemView ordersItem = findItemViewByTag("15");
                if(ordersItem != null) {
                    ordersItem.hideArrowText();
                }
                // The arrow text is hidden even when the item has no URL and nothing is opened.
                // The same holds for case 16.
                if(!TextUtils.isEmpty(itemVo.getGoUrl())){
                    RouterBuilder.fromUri(Uri.parse(itemVo.getGoUrl())).navigate(getActivity());
                }
                TraceUtils.trace("pageGroupManage", "groupManageOrderClick");
                break;
            case 16:
                Logger.d("点击加精申请");
                LanrotixManageItemView sticksItem = findItemViewByTag("16");
                if(sticksItem != null) {
                    sticksItem.hideArrowText();
                }
                if(!TextUtils.isEmpty(itemVo.getGoUrl())) {
                    RouterBuilder.fromUri(Uri.parse(itemVo.getGoUrl())).navigate(getActivity());
                }
                break;
            default:
                // Any dataPosition not handled above shows an alert asking the user to update the
                // app.
                ZZToast.makeText("当前版本太低啦，快去更新版本体验新功能",ToastStyle.ALERT).show();
        }
    }

    @Override
    public void onResume() {
        if (WormholeHelper.isEnabled(1792023888)) {
            WormholeHelper.report("06f33241907b9454d2c0067c4a9d33aa");
        }
        super.onResume();
    }
}
