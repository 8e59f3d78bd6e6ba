/*
 * Shows the members of one section of a lanrotix group: a header with the three top members and a
 * list of everyone else below it. The lanrotix and section ids come in through the arguments and
 * build a GetOtherMemberEvent, which is posted on the EventBus. The response comes back to
 * eventCallBackMainThread, which splits it between the header and the adapter, stores the
 * red-package URL and switches the loading layout. Clicks on header slots and list rows both end
 * in openMemberDetail. For the section with id "3", that opens the red-package page instead of the
 * member's homepage.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.lanrotix.event.GetOtherMemberEvent;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixOtherMemberAdapter;
import com.dortefen.ralsavex.lanrotix.view.CustomLoadingLayout;
import com.dortefen.ralsavex.view.scroll.ScrollHelper;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOtherMemberVo;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.loadmore.LoadMoreHelper;
import com.dortefen.ralsavex.view.ZZOverLapDraweeView;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.ArrayList;

/**
 * Acts as the adapter's item listener, the header's click listener, the EventBus callback and a
 * scroll container for ScrollHelper.
 */
public class LanrotixOtherMemberListFragment extends BaseFragment implements View.OnClickListener,LanrotixOtherMemberAdapter.OnItemClickListener,ScrollHelper.ScrollableContainer,EventCallback {
    private HeaderFooterRecyclerView recyclerView;
    private View headerView;
    //列表顶部的三个热门成员
    private ZZOverLapDraweeView avatar1,avatar2,avatar3;
    private ZZTextView name1,desc1,name2,desc2,name3,desc3;
    private ZZTextView tipTextView;
    /**
     * Holds exactly zero or three entries, matching header slots 0..2, which onClick reads by
     * index.
     */
    private ArrayList<LanrotixOtherMemberVo> topMembers = new ArrayList<>();
    /**
     * Created with the fragment, so it exists before initView binds it and before loadMembers
     * clears it.
     */
    private LanrotixOtherMemberAdapter adapter = new LanrotixOtherMemberAdapter();
    private LoadMoreHelper listPagingHelper;
    private CustomLoadingLayout loadingLayout;
    private String lanrotixId;
    private String sectionId;
    /**
     * Set only from a successful response, so it stays null until then.
     */
    private String redPackageUrl;
    //分区提示文字
    private String tip;

    //打开成员详情
    private void openMemberDetail(LanrotixOtherMemberVo member){
        if (WormholeHelper.shouldLog(-1603740152)) {
            WormholeHelper.log("08bf2aa0308a3529e40ea44b8e12c917");
        }
        if(member != null){
            // In section "3", a click never opens a homepage and the member's own userId is
            // ignored; nothing opens until a response has supplied a non-empty URL.
            if ("3".equals(sectionId)) {
                //跳转红包页
                if (!TextUtils.isEmpty(redPackageUrl)) {
                    CaltaNiaUtils.open(getActivity(), redPackageUrl, null);
                }
            } else {
                // The trace is recorded before the userId check, so it is logged even when no jump
                // follows.
                TraceUtils.trace("pageLanrotixMember", "lanrotixMemberGotoHomepage", "v0", lanrotixId, "v1", sectionId);
                if(!TextUtils.isEmpty(member.getUserId())){
                    HomePageFragment.jump(getContext(),member.getUserId());
                }
            }
        }
    }

    /**
     *create this fragment instance
     * @param lanrotixId 圈子id
     * @param sectionId 分区id
     * @param tip   说明内容
     * @return  this fragment
     */
    public static LanrotixOtherMemberListFragment newInstance(String lanrotixId, String sectionId, String tip) {
        if (WormholeHelper.shouldLog(1415876421)) {
            WormholeHelper.log("4cd00ba295ff131eda77456d8b69dd73");
        }
        LanrotixOtherMemberListFragment fragment = new LanrotixOtherMemberListFragment();
        // Keys must match the ones read back in onCreate.
        Bundle args = new Bundle();
        args.putString("lanrotixId",lanrotixId);
        args.putString("sectionId",sectionId);
        args.putString("tip",tip);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onItemClick(LanrotixOtherMemberVo member) {
        if (WormholeHelper.shouldLog(855856526)) {
            WormholeHelper.log("2c947953772463a6c661983abcbfa571");
        }
        //点击某一个成员
      openMemberDetail(member);
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.shouldLog(121180666)) {
            WormholeHelper.log("e19dec20cf6eac904762848a528d12b0");
        }
        //三个热门成员的点击事件
       switch (v.getId()){
               case R.id.aea:
                   // The size checks are needed because topMembers is empty until a response with
                   // at least three members arrives.
                   if(topMembers.size() > 0){
                       openMemberDetail(topMembers.get(0));
                   }
                   break;
               case R.id.ae7:
                   if(topMembers.size() > 1){
                       openMemberDetail(topMembers.get(1));
                   }
                   break;
               case R.id.aee:
                   if(topMembers.size() > 2){
                       openMemberDetail(topMembers.get(2));
                   }
                   break;
       }
    }

    //显示前三个成员
    private void showTopMembers(ArrayList<LanrotixOtherMemberVo> topMembers) {
        if (WormholeHelper.shouldLog(-1631938623)) {
            WormholeHelper.log("cd5e3481a38041060f92aa25be00396d");
        }
        // Takes only exactly three entries; a response with fewer is passed straight in by
        // eventCallBackMainThread, so the header keeps whatever it showed before.
        if(topMembers == null || topMembers.size() != 3)return;

        avatar1.setImageUrls(topMembers.get(0).getUserPhoto(),"res://"+ResourceUtils.context.getPackageName()+"/"+
                2130838188);

        name1.setText(topMembers.get(0).getUserName());
        desc1.setText(topMembers.get(0).getUserDesc());
        avatar2.setImageUrls(topMembers.get(1).getUserPhoto(),"res://"+ResourceUtils.context.getPackageName()+"/"+
                2130838302);
        name2.setText(topMembers.get(1).getUserName());
        desc2.setText(topMembers.get(1).getUserDesc());
        avatar3.setImageUrls(topMembers.get(2).getUserPhoto(),"res://"+ResourceUtils.context.getPackageName()+"/"+
                2130838319);
        name3.setText(topMembers.get(2).getUserName());
        desc3.setText(topMembers.get(2).getUserDesc());
    }

    @Override
    public View getScrollableView() {
        if (WormholeHelper.shouldLog(1174262001)) {
            WormholeHelper.log("bc6a1f7eadb3082a50392704478dd54a");
        }
        return recyclerView;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.shouldLog(1130731976)) {
            WormholeHelper.log("4de37f5a68b02a24e821225dc7ad220f");
        }
        super.onCreate(savedInstanceState);
         // Without arguments, all three fields stay null, so the request is built with a null
         // lanrotixId and sectionId.
         if(getArguments()!=null){
             lanrotixId = getArguments().getString("lanrotixId");
             sectionId = getArguments().getString("sectionId");
             tip = getArguments().getString("tip");
         }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.shouldLog(-273943781)) {
            WormholeHelper.log("77fcd6f8e086b314dcd6b8d36e91d5c2");
        }
        // Order matters: initLoadingLayout wraps the recyclerView that initView creates, and
        // loadMembers must follow because its callback uses loadingLayout.
        View view =inflater.inflate(R.layout.lr, container, false);
        initView(view);
        initLoadingLayout();
        loadMembers();
        return view;
    }

    private void initView(final View view) {
        if (WormholeHelper.shouldLog(-442554998)) {
            WormholeHelper.log("21f0bb9766d2d80edd6a44575a2c30af");
        }
        //提示条未关闭过时，点击关闭后记住状态
        if(!PreferenceUtils.getInstance().getBoolean("sectionId"+sectionId,false)){
            view.findViewById(R.id.aqz).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.shouldLog(234761432)) {
                        WormholeHelper.log("dc4eff773e89da3fce2c58b0d3fbb547");
                    }
                    // Hides the tip bar at once and records the flag, so later instances take the
                    // else branch and hide it without a listener.
                    view.findViewById(R.id.aqx).setVisibility(View.GONE);
                    PreferenceUtils.getInstance().setBoolean("sectionId"+sectionId,true);
                }
            });
        }else{
            view.findViewById(R.id.aqx).setVisibility(View.GONE);
        }

        recyclerView = (HeaderFooterRecyclerView) view.findViewById(R.id.im);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // 分隔线
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ResourceUtils.getColor(R.color.q4))
                .sizeResId(R.dimen.hl).build();
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Paging is switched off because one request returns the whole list; only the footer is
        // kept.
        listPagingHelper = new LoadMoreHelper(recyclerView,true);
        listPagingHelper.setLoadMoreEnabled(false);
        listPagingHelper.setShowFooter(true);

        //初始化头部视图
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.ii, recyclerView, false);
        headerView.findViewById(R.id.aea).setOnClickListener(this);
        avatar1 = (ZZOverLapDraweeView) headerView.findViewById(R.id.aeb);
        name1 = (ZZTextView) headerView.findViewById(R.id.aec);
        desc1 = (ZZTextView) headerView.findViewById(R.id.aed);
        headerView.findViewById(R.id.ae7).setOnClickListener(this);
        avatar2 = (ZZOverLapDraweeView) headerView.findViewById(R.id.ae8);
        name2 = (ZZTextView) headerView.findViewById(R.id.ae9);
        desc2 = (ZZTextView) headerView.findViewById(R.id.ae_);
        headerView.findViewById(R.id.aee).setOnClickListener(this);
        avatar3 = (ZZOverLapDraweeView) headerView.findViewById(R.id.aef);
        name3 = (ZZTextView) headerView.findViewById(R.id.aeg);
        desc3 = (ZZTextView) headerView.findViewById(R.id.aeh);
        recyclerView.addHeader(headerView);

        tipTextView = (ZZTextView) view.findViewById(R.id.aqy);
        // With no arguments, tip is null and the text view is given null.
        tipTextView.setText(tip);

    }

    //初始化加载成功、加载失败、无数据界面
    private void initLoadingLayout() {
        if (WormholeHelper.shouldLog(-742441990)) {
            WormholeHelper.log("0cf7d25604df531e45f085a7a6e6a7a6");
        }
        // Needs recyclerView from initView. The layout starts in its loading state until the first
        // response arrives.
        loadingLayout = CustomLoadingLayout.wrap(recyclerView);
        loadingLayout.setRetryListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldLog(-721880636)) {
                    WormholeHelper.log("9e420f944e5b7c2c6111563e96b80a40");
                }
                // A retry repeats the full request through loadMembers, which first empties the
                // adapter.
                loadMembers();
            }
        });
        loadingLayout.showLoading();
    }

    //发送网络请求
    private void loadMembers() {
        if (WormholeHelper.shouldLog(-781420731)) {
            WormholeHelper.log("430c8fe2b26652191282fd29377eb641");
        }
        if(adapter!=null){
            // Clearing first keeps a retry from appending a second copy of the rows to the list.
            adapter.clearData();
        }
        // The fragment passes itself as the callback and its own request queue, so the result is
        // delivered to eventCallBackMainThread.
        GetOtherMemberEvent request = GetOtherMemberEvent.newInstance(lanrotixId,sectionId);
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        EventBus.post(request);
    }


    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.shouldLog(232554111)) {
            WormholeHelper.log("0f86dbf37ad177ddc46e265af17579b0");
        }
        if(event instanceof GetOtherMemberEvent){
            GetOtherMemberEvent request = (GetOtherMemberEvent) event;
            // Status 3 or 4 shows the error view with its retry button, 2 fills the content, and
            // any other status shows the empty view.
            if(request.getStatus() == 3 || request.getStatus() == 4){
                loadingLayout.showError();
            }else if (request.getStatus() == 2) {
                // With fewer than three members, the header is not filled and all of them stay
                // in the list below.
                if(request.getLanrotixOtherMemberVos().size()<3){
                    topMembers.clear();
                    showTopMembers(request.getLanrotixOtherMemberVos());//显示前三个成员
                }else{
                    topMembers.clear();
                    // Example: a response of [A, B, C, D, E] gives topMembers [A, B, C]. Removing
                    // index 0 three times then leaves [D, E], since each removal shifts the rest
                    // forward. The response's own list is changed in place before it reaches the
                    // adapter.
                    for(int i=0;i<3;i++){
                        topMembers.add(request.getLanrotixOtherMemberVos().get(i));
                    }
                    showTopMembers(topMembers);
                    request.getLanrotixOtherMemberVos().remove(0);
                    request.getLanrotixOtherMemberVos().remove(0);
                    request.getLanrotixOtherMemberVos().remove(0);
                }
                adapter.addData(request.getLanrotixOtherMemberVos());
                // Overwritten on every successful response, even with null, so an earlier URL is
                // not kept.
                redPackageUrl = request.getRedPackageUrl();
                loadingLayout.showContent();
            }else{
                loadingLayout.showEmpty();
            }
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.shouldLog(1296092235)) {
            WormholeHelper.log("b9212e96cc97eff2cbfc4bfe5ede4ce6");
        }
    }

}
