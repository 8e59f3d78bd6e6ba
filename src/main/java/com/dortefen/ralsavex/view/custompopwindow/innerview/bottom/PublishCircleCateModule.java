/*
 * Shows a bottom list of group sections for choosing where to publish, with an optional tip text
 * and a cancel button. initView inflates the layout and, when the rows would exceed three fifths
 * of the display, pushes the sheet down with a top margin. It then binds the list through
 * ActionRecyclerViewAdapter and MyLayoutManager. Tapping a row stores its adapter position and
 * calls callBack, which closes the window and passes that position to the MenuModuleCallBack from
 * the close runnable. Cancel closes without any callback, and both paths need setWindow to have
 * supplied an IDialogController first.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.publish.GroupSectionVo;
import com.ralsavex.uilib.common.ZZRecyclerView;

import java.util.List;

public class PublishCircleCateModule implements IMenuModule, IModule {
    private View mView;
    private View mCancelBtn;
    private TextView pubSelectTipsTv;
    private String pubSelectTips;
    private IDialogController mWindow;
    private List<GroupSectionVo> sectionListVos;
    /**
     * Set only by a row tap; it keeps its default of 0 until then, and cancel never reads it.
     */
    private int mPosition;
    private MenuModuleCallBack mCallback;
    private ZZRecyclerView mActionRecyclerView;
    /**
     * These pixel sizes are computed in initView and used only there to decide whether to limit
     * the sheet's height.
     */
    private int displayHeight;
    private int suitableHeight;
    private int itemHeight;
    /**
     * When true, a section whose id is "0" shows a fixed label in place of its own name.
     */
    private boolean isAllSectionAlias;

    /**
     * initView calls sectionListVos.size() directly, so the list must be non-null by then.
     */
    public PublishCircleCateModule(List<GroupSectionVo> sectionListVos, String pubSelectTips, MenuModuleCallBack callBack, boolean isAllSectionAlias) {
        this.sectionListVos = sectionListVos;
        this.mCallback = callBack;
        this.isAllSectionAlias = isAllSectionAlias;
        this.pubSelectTips = pubSelectTips;
    }

    @Override
    public View initView(View parent) {
        if (WormholeHelper.shouldReport(256271074)) {
            WormholeHelper.report("0c1e61c8d66a1c64ffe8faace56422cc");
        }
        displayHeight = DensityUtils.getDisplayHeight(parent.getContext());
        // The row budget is three fifths of the display. For a 1920 px display, suitableHeight is
        // 1152, and 25 rows of 156 px (52 dp at density 3) total 3900. That exceeds the budget, so
        // the top margin is derived from the 768 px gap through DensityUtils.convertHeight.
        suitableHeight = DensityUtils.getDisplayHeight(parent.getContext()) * 3 / 5;
        itemHeight = DensityUtils.dip2px(52);

        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx, (ViewGroup) parent, false);
        mCancelBtn = mView.findViewById(R.id.adm);
        pubSelectTipsTv = (TextView) mView.findViewById(R.id.c4i);
        if (!StringUtils.isEmpty(pubSelectTips)) {
            pubSelectTipsTv.setText(pubSelectTips);
        }
        setCancelBtnListener();

        mActionRecyclerView = (ZZRecyclerView) mView.findViewById(R.id.c4j);
        if (itemHeight * sectionListVos.size() > suitableHeight) {
            // The cast holds because inflating with a parent and attachToRoot false gives the root
            // its parent's LayoutParams type, so parent must yield FrameLayout.LayoutParams.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mView.getLayoutParams();
            layoutParams.setMargins(0, DensityUtils.convertHeight(displayHeight - suitableHeight), 0, 0);
            mView.setLayoutParams(layoutParams);
        }
        mActionRecyclerView.setBackgroundDrawable(null);
        MyLayoutManager myLayoutManager = new MyLayoutManager(ResourceUtils.getAppContext(), LinearLayoutManager.VERTICAL, false);
        mActionRecyclerView.setLayoutManager(myLayoutManager);
        ActionRecyclerViewAdapter actionRecyclerViewAdapter = new ActionRecyclerViewAdapter(sectionListVos, PublishCircleCateModule.this);
        mActionRecyclerView.setAdapter(actionRecyclerViewAdapter);
        return mView;
    }

    private void setCancelBtnListener() {
        if (WormholeHelper.shouldReport(-2225099)) {
            WormholeHelper.report("78792afb8037263757a2c0074003c25c");
        }
        if (mCancelBtn != null) {
            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.shouldReport(1749462630)) {
                        WormholeHelper.report("937fccf8edd18ad3b877a1c217cd85b0");
                    }
                    // Passes a null runnable, so no callback fires. It is skipped during an
                    // animation, and mWindow is cleared so a repeated tap does nothing.
                    if (!DialogEntity.isAnimaion && mWindow != null) {
                        mWindow.close(null);
                        mWindow = null;
                    }
                }
            });
        }
    }

    /**
     * The PopupWindow argument is ignored; only the Object overload stores a controller.
     */
    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.shouldReport(-1333584841)) {
            WormholeHelper.report("f3c2b8a95d68539a5afd2e290991e7ed");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.shouldReport(-1279147147)) {
            WormholeHelper.report("fa6f07cd6af1c478fa452e44373e185c");
        }
        // Objects that are not an IDialogController leave mWindow unchanged, so close and callback
        // stay inactive.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.shouldReport(-2059139213)) {
            WormholeHelper.report("a4a43c140adb3537bf463b70041d02ec");
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.shouldReport(1646721284)) {
            WormholeHelper.report("004598000943584bcfff65937c71e2fb");
        }
    }

    /**
     * This method has no animation guard of its own; the row click checks DialogEntity.isAnimaion
     * before calling it. Clearing mWindow makes only the first call close the window, and the
     * runnable reads mPosition when the controller runs it.
     */
    @Override
    public void callBack() {
        if (WormholeHelper.shouldReport(1539103126)) {
            WormholeHelper.report("6a1752276265dba85c3858fff588ec6f");
        }
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.shouldReport(-1163297164)) {
                        WormholeHelper.report("93f68a59961dfe2faa56819f4549d584");
                    }
                    if (mCallback != null) {
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                    }
                }
            });
            mWindow = null;
        }
    }

    /**
     * Sizes the list to its content by measuring every item and summing their heights. Three rows
     * of 156 px give 468 px, while the width is taken straight from the spec.
     */
    public static class MyLayoutManager extends LinearLayoutManager {

        /**
         * Creates a LinearLayoutManager with the given orientation
         *
         * @param context       Current context, will be used to access resources.
         * @param orientation   Layout orientation. Should be {@link #HORIZONTAL} or {@link
         *                      #VERTICAL}.
         * @param reverseLayout When set to true, layouts from end to start.
         */
        public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            if (WormholeHelper.shouldReport(-774041233)) {
                WormholeHelper.report("ba196719909bdef924d271ae02ec1097");
            }
            final int widthSize = View.MeasureSpec.getSize(widthSpec);
            int height = 0;
            // Each item is fetched through the recycler and measured against the parent specs
            // minus padding. The loop stops at the first null view.
            for (int i = 0; i < state.getItemCount(); i++) {
                View child = recycler.getViewForPosition(i);
                if (child == null) {
                    break;
                }
                child.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), child.getLayoutParams().width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height));
                height += child.getMeasuredHeight();
            }
            setMeasuredDimension(widthSize, height);
        }
    }

    /**
     * The adapter reads isAllSectionAlias from the enclosing module, and writes the tapped
     * position through module before calling its callBack.
     */
    private class ActionRecyclerViewAdapter extends RecyclerView.Adapter<ActionRecyclerViewAdapter.ViewHolder> {
        private List<GroupSectionVo> sectionVoList;
        private PublishCircleCateModule module;

        public ActionRecyclerViewAdapter(List<GroupSectionVo> sectionVoList, PublishCircleCateModule module) {
            this.sectionVoList = sectionVoList;
            this.module = module;
        }

        @Override
        public int getItemCount() {
            if (WormholeHelper.shouldReport(272557785)) {
                WormholeHelper.report("b6cd8a75199f13c4bdbfa52f8da5506b");
            }
            return ListUtils2.getSize(sectionVoList);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (WormholeHelper.shouldReport(1523033812)) {
                WormholeHelper.report("97456bf42b49c9b0174ceb67516f3d4f");
            }
            if (isAllSectionAlias && "0".equals(sectionVoList.get(position).getSectionId())) {
                holder.action.setText("没有合适的板块");
            } else {
                holder.action.setText(sectionVoList.get(position).getSectionName());
            }
            // Selected sections get the highlight colour and a visible check icon; all others hide
            // the icon and use the normal colour.
            if (sectionVoList.get(position).isSelected()) {
                holder.action.setTextColor(ResourceUtils.getColor(R.color.qg));
                holder.selectTagIv.setVisibility(View.VISIBLE);
                holder.selectTagIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.a3a));
            } else {
                holder.selectTagIv.setVisibility(View.GONE);
                holder.action.setTextColor(ResourceUtils.getColor(R.color.pj));
            }
            // The last row hides its divider.
            if (position == getItemCount() - 1) {
                holder.line.setVisibility(View.GONE);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (WormholeHelper.shouldReport(-1180390687)) {
                WormholeHelper.report("50efd385e3424e82e8a76423d196157c");
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zk, parent, false);
            final ViewHolder holder = new ViewHolder(view);
            holder.action = (TextView) view.findViewById(R.id.c2g);
            holder.line = view.findViewById(R.id.bpq);
            holder.selectTagIv = (ImageView) view.findViewById(R.id.c33);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.shouldReport(-1186813585)) {
                        WormholeHelper.report("5ec966f4e8a9f160100a67475db6254e");
                    }
                    if (!DialogEntity.isAnimaion) {
                        // The position is read from the holder at click time, not when the
                        // listener is created, so a recycled holder reports the row it currently
                        // shows.
                        module.mPosition = holder.getPosition();
                        module.callBack();
                    }
                }
            });
            return holder;
        }

        /**
         * The fields are filled in onCreateViewHolder right after construction, and
         * onBindViewHolder relies on them being set.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView action;
            View line;
            ImageView selectTagIv;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
