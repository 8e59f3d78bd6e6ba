/*
 * Shows a list of labels in a dialog, each row with an icon, a name, a description and an arrow
 * that appears when a matching jump entry exists. Data arrives as a HomePageLabelInfoVo through
 * getParams(). initView injects the views and keeps the root, then initData sizes the root by row
 * count and installs the adapter. The adapter pairs each label with the first jump entry whose id
 * equals the label's show id and stores that entry in the row's tag, which the row's click
 * listener reads to navigate. Clicks with the close icon's id reach onClick, which closes the
 * dialog.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.homepage.HomeLabDialogItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.inject.InjectView;
import com.dortefen.ralsavex.utils.ScreenUtils;
import app.util.DisplayUtils;
import app.core.common.util.TextEmptyChecker;
import app.util.ViewInjector;
import app.router.RouteHelper;
import app.dialog.builder.BaseDialog;
import app.image.LabelImageLoader;

import java.util.List;

/**
 * @description 首页标签说明弹框
 */
@NBSInstrumented
public class HomePageLabelInfoDialog extends BaseDialog<HomePageLabelInfoDialog.HomePageLabelInfoVo> implements View.OnClickListener {
    /**
     * Static hook read by each PatchProxy check in this class; when the proxy reports a
     * replacement for a method, that method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @InjectView(id = R.id.bmr, needClickListener = true)
    private ZZImageView mIvClose;

    @InjectView(id = R.id.fjz)
    private ZZTextView mTvTitle;

    @InjectView(id = R.id.d9i)
    private RecyclerView mRecyclerView;

    private View mRootView;
    /**
     * Icon size in pixels, computed once per dialog and passed to UIImageUtils when each row
     * builds its image URL.
     */
    private int dp32 = DisplayUtils.dpToPx(32);

    @Override
    public void initView(BaseDialog baseDialog, View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 31352,
                new Class[]{BaseDialog.class, View.class}, void.class).isSupported) {
            return;
        }
        // Fills the @InjectView fields from the inflated view. mRootView is kept because initData
        // later changes its margin or minimum height, so initView must run before initData.
        ViewInjector.injectViews(baseDialog, view);
        mRootView = view;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31353, new Class[0], void.class).isSupported) {
            return;
        }
        // Without params there is nothing to show, so the dialog keeps its layout defaults and
        // gets no adapter.
        if(getParams() == null){
            return;
        }
        HomePageLabelInfoVo homePageLabelInfoVo = getParams().data;
        List<LabInfo> labInfoList = null;
        List<HomeLabDialogItemVo> jumpItemVos = null;
        if(homePageLabelInfoVo != null){
            labInfoList = homePageLabelInfoVo.getLabInfos();
            jumpItemVos = homePageLabelInfoVo.getJumpItemVos();
        }
        // A null or empty label list also returns here, so no adapter is set and the root is not
        // resized; jump items alone never produce rows.
        if(ListUtils.isEmpty(labInfoList)){
            return;
        }
        // Both bounds scale with the screen width. For example, at 1080px wide the max is (int)
        // 820.8 = 820 and the min is (int) 410.4 = 410.
        int dialogOffsetTopMax = (int) (ScreenUtils.getScreenWidth() * 0.76);
        int dialogMinHeight = (int) (ScreenUtils.getScreenWidth() * 0.38);
        // 内容过高时限制弹框高度，过低时保证最小高度
        int dialogContentHeight = DisplayUtils.dpToPx(84) * ListUtils.size(labInfoList);
        if(dialogContentHeight > dialogOffsetTopMax){
            // The cast requires the root's layout params to be FrameLayout params; any other type
            // throws ClassCastException here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
            layoutParams.setMargins(0, ScreenUtils.getScreenWidth() - dialogOffsetTopMax, 0, 0);
            mRootView.setLayoutParams(layoutParams);
        }else if(dialogContentHeight < dialogMinHeight){
            mRootView.setMinimumHeight(dialogMinHeight);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter stores the same list references that the params object holds.
        HomePageLabelInfoAdapter adapter = new HomePageLabelInfoAdapter(labInfoList, jumpItemVos);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31354, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the close icon's id is handled; clicks from any other view are tracked but do
        // nothing else. A patched method returns before the enter and exit tracking calls.
        switch (v.getId()) {
            case R.id.bmr: {
                closeDialog();
                break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ts;
    }

    @NBSInstrumented
    public class HomePageLabelInfoAdapter extends RecyclerView.Adapter<HomePageLabelInfoAdapter.VH> {
        public static ChangeQuickRedirect changeQuickRedirect;

        private List<LabInfo> mLabInfoList;
        private List<HomeLabDialogItemVo> jumpItemVos;

        public HomePageLabelInfoAdapter(List<LabInfo> labInfos, List<HomeLabDialogItemVo> jumpItemVos) {
            mLabInfoList = labInfos;
            this.jumpItemVos = jumpItemVos;
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31357,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return ListUtils.size(mLabInfoList);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            // The instrumentation row tag is set before the patch check, so it is set even when a
            // patch replaces the rest of the method.
            NBSActionInstrumentation.setRowTagForList(holder, position);
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 31356,
                    new Class[]{VH.class, int.class}, void.class).isSupported) {
                return;
            }
            LabInfo labInfo = ListUtils.getItem(mLabInfoList, position);
            // A null label returns before any view is touched, so the recycled row keeps whatever
            // it showed before.
            if(labInfo == null){ return; }
            LabelImageLoader.loadImage(holder.sdvLabelIcon, UIImageUtils.getImageUrl(labInfo.getLabelUrl(), dp32));
            holder.tvLabelName.setText(labInfo.getLabelName());
            holder.tvLabelDesc.setText(labInfo.getLabelDesc());
            // The last row hides its divider with INVISIBLE, which keeps its space, so every row
            // has the same height. With 3 labels, only position 2 hides it.
            holder.bottomDivider.setVisibility(position == ListUtils.size(mLabInfoList) - 1 ? View.INVISIBLE : View.VISIBLE);
            // The arrow and the tag are reset on every bind because holders are recycled. Without
            // this, a row with no jump entry could keep the arrow and tag of an earlier label and
            // navigate on tap.
            holder.rightArrow.setVisibility(View.GONE);
            holder.itemView.setTag(null);
            if(jumpItemVos != null){
                // The first match wins. An entry must be non-null, have an id equal to the label's
                // show id and have a non-blank jump URL. Entries failing any check are skipped,
                // and later entries with the same id are ignored.
                for(HomeLabDialogItemVo vo : jumpItemVos){
                    if (vo != null && vo.getId() != null && vo.getId().equals(labInfo.getLabelShowId()) && TextEmptyChecker.notBlank(vo.getJumpUrl())) {
                        holder.itemView.setTag(vo);
                        holder.rightArrow.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }

        @Override
        public HomePageLabelInfoAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                    false, 31355, new Class[]{ViewGroup.class, int.class}, VH.class);
            if (result.isSupported) {
                return (VH) result.result;
            }
            // Inflated with attachToRoot set to false because the RecyclerView attaches the row
            // itself.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.gy, parent, false);
            return new VH(itemView);
        }

        public class VH extends RecyclerView.ViewHolder{

            public ZZSimpleDraweeView sdvLabelIcon;
            public ZZTextView tvLabelName;
            public ZZTextView tvLabelDesc;
            public ZZView bottomDivider;
            public View rightArrow;

            public VH(View itemView) {
                super(itemView);
                // The listener is set once per holder and reads the tag at click time, so it
                // always follows the label currently bound to the row.
                itemView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31360,
                                new Class[]{View.class}, void.class).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        HomeLabDialogItemVo vo = (HomeLabDialogItemVo) v.getTag();
                        // A null tag means no matching jump entry, so the tap is only tracked.
                        // Otherwise the jump URL is parsed into a route and navigated with a null
                        // context.
                        if(vo != null && TextEmptyChecker.notBlank(vo.getJumpUrl())){
                            RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).navigation((android.content.Context) null);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                sdvLabelIcon = itemView.findViewById(R.id.dq5);
                tvLabelName = itemView.findViewById(R.id.f42);
                tvLabelDesc = itemView.findViewById(R.id.f40);
                bottomDivider = itemView.findViewById(R.id.ne);
                rightArrow = itemView.findViewById(R.id.bu6);
            }
        }
    }

    /**
     * Mutable holder passed in as the dialog's params. Either list may be null, and a null or
     * empty label list makes the dialog show no rows.
     */
    public static class HomePageLabelInfoVo{
        public static ChangeQuickRedirect changeQuickRedirect;
        private List<LabInfo> labInfos;
        private List<HomeLabDialogItemVo> jumpItemVos;

        public HomePageLabelInfoVo(List<LabInfo> labInfos, List<HomeLabDialogItemVo> jumpItemVos){
            this.labInfos = labInfos;
            this.jumpItemVos = jumpItemVos;
        }

        public List<HomeLabDialogItemVo> getJumpItemVos() {
            return jumpItemVos;
        }

        public List<LabInfo> getLabInfos() {
            return labInfos;
        }

        public void setJumpItemVos(List<HomeLabDialogItemVo> jumpItemVos) {
            this.jumpItemVos = jumpItemVos;
        }

        public void setLabInfos(List<LabInfo> labInfos) {
            this.labInfos = labInfos;
        }
    }
}
