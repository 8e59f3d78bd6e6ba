/*
 * Shows a list of ValuesInfo entries in a dialog, lets the user pick one, and reports the pick
 * through callBack before closing. initData reads the PublishSelectParamVo passed as the dialog's
 * params, sets the tip text, moves the root view down when the list would be taller than three
 * fifths of the screen, and hands the list to ActionRecyclerViewAdapter. A row tap rewrites the
 * selected flags on that same list, puts the chosen id and name with the list into a new
 * PublishSelectParamVo, and passes it with the row position to callBack. MyLayoutManager sizes the
 * list to the summed height of its rows.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.ui.inject.InjectView;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.TextEmptyChecker;
import app.util.ViewInjector;
import app.dialog.builder.BaseDialog;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * 发布下拉，用于选择value
 */
@NBSInstrumented
public class PublishSelectParamsModule extends BaseDialog<PublishSelectParamsModule.PublishSelectParamVo> implements View.OnClickListener{

    /**
     * Root layout; its id cit is handled in onClick, so a tap on it closes the dialog just as the
     * cancel image does.
     */
    @InjectView(id = R.id.cit, needClickListener = true)
    private ZZLinearLayout rootView;

    @InjectView(id = R.id.a7t)
    private ZZRecyclerView rvLanrotix;
    /**
     * Shows the param hint, or the string ax9 when the hint is blank.
     */
    @InjectView(id = R.id.d2e)
    private TextView pubSelectTips_tv;

    @InjectView(id = R.id.cis,needClickListener = true)
    private ImageView btnModuleCancel;
    @Override
    public void initData() {
        // Without params or data there is nothing to show, so the views keep what the layout gave
        // them.
        if(getParams()==null||getParams().data==null){
            return;
        }
        final PublishSelectParamVo publishSelectParamVo = getParams().data;
        List<ValuesInfo> data = publishSelectParamVo.getValuesInfoList();
        // A null list also stops here, before the tip text or adapter is set; an empty list goes
        // on and yields an adapter with no rows.
        if(data==null){
            return;
        }
        pubSelectTips_tv.setText(TextEmptyChecker.isBlank(publishSelectParamVo.getParamHint()) ? AppHelper.getString(R.string.ax9) : publishSelectParamVo.getParamHint() );
        int heightPixels = DisplayUtils.getScreenHeight(rvLanrotix.getContext());
        // Height limit for the list: three fifths of the screen, multiplied before dividing so
        // integer division truncates once, e.g. 2000 * 3 / 5 = 1200 px.
        int rvheightPixels = DisplayUtils.getScreenHeight(rvLanrotix.getContext()) * 3 / 5;
        int itemHeightPixels = DisplayUtils.dpToPx(52.0F);
        // Estimated list height, taking each row as 52 dp; at 3 px per dp that is 156 px a row, so
        // 8 rows give 1248 px.
        int  currentHeigh=data.size()*itemHeightPixels;
        // Only a list over the limit changes the margin: with 1248 > 1200 the top margin becomes
        // 2000 - 1200, leaving three fifths of the screen below it. A shorter list keeps the
        // margin the layout set.
        if(currentHeigh>rvheightPixels){
            // The cast assumes rootView's parent is a FrameLayout; any other parent type would
            // throw ClassCastException here.
            FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams)rootView.getLayoutParams();
            float marginPixels = heightPixels - rvheightPixels;
            // 边距直接使用像素值
            int topMargin = (int) marginPixels;
            // In the example, this gives a top margin of 800 px. Only the top margin
            // changes; the other three are reset to 0.
            bottomParams.setMargins(0, topMargin,0,0);
            rootView.setLayoutParams(bottomParams);
        }
        rvLanrotix.setBackgroundDrawable(null);
        // This manager measures every row, so the list takes its full content height.
        rvLanrotix.setLayoutManager(new MyLayoutManager(AppHelper.appContext, RecyclerView.VERTICAL,false));
        // The adapter keeps the same list object, so selection changes made on tap show up in the
        // params' list as well.
        rvLanrotix.setAdapter(new ActionRecyclerViewAdapter(data));

    }



    @Override
    public int getLayoutId() {
        return R.layout.av4;
    }

    @Override
    public void initView(BaseDialog dialog, View rootView) {
        // Fills the @InjectView fields from rootView by id; initData dereferences rootView,
        // rvLanrotix and pubSelectTips_tv, so they must be injected before it runs.
        ViewInjector.injectViews(dialog, rootView);
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket every path through the switch, including ids that match
        // no case.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Both the root view (cit) and the cancel image (cis) close the dialog without calling
        // callBack, so no selection is reported.
        switch (v.getId()) {
            case R.id.cit:
            case R.id.cis:
                closeDialog();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Binds each ValuesInfo as a row with its name and a tick for the selected entry, reading and
     * writing the selected flags on the list it was given.
     */
    @NBSInstrumented
    public class ActionRecyclerViewAdapter extends RecyclerView.Adapter<ActionRecyclerViewAdapter.ViewHolder> {

        private List<ValuesInfo> valuesInfoList;

        public ActionRecyclerViewAdapter(List<ValuesInfo> valuesInfoList) {
            this.valuesInfoList = valuesInfoList;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final ValuesInfo valuesInfo =  valuesInfoList.get(position);
            // A null entry skips binding for that position.
            if (null == valuesInfo) {
                return;
            }
            holder.action.setText(valuesInfo.getVName());
            // Selected rows get colour ai6 and the visible b9z tick; others hide the tick with
            // GONE and use colour ah9. Each branch sets both the colour and the tick visibility,
            // as a recycled holder may carry the other state.
            if (valuesInfo.isSelected()) {
                holder.action.setTextColor(AppHelper.getColor(R.color.ai6));
                holder.selectTagIv.setVisibility(View.VISIBLE);
                holder.selectTagIv.setImageDrawable(AppHelper.getDrawable2(R.drawable.b9z));
            } else {
                holder.selectTagIv.setVisibility(View.GONE);
                holder.action.setTextColor(AppHelper.getColor(R.color.ah9));
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching to parent; RecyclerView adds the row itself.
            View layout = StringUtils2.inflateViewWithAttach(parent, R.layout.atq, parent, false);
            final ViewHolder holder = new ViewHolder(layout);
            holder.action = layout.findViewById(R.id.cg_);
            holder.line = layout.findViewById(R.id.cga);
            holder.selectTagIv = layout.findViewById(R.id.cgc);
            // One listener per holder; the position is read from the holder at click time, so it
            // follows the holder when it is rebound to another row.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    final int position = holder.getLayoutPosition();
                    // All flags are cleared first, so after a successful tap exactly one entry in
                    // this list is selected.
                    for (ValuesInfo valuesInfo : valuesInfoList) {
                        valuesInfo.setSelected(false);
                    }
                    // When the position is not below the list size, no entry is marked, callBack
                    // is not called and the dialog stays open.
                    if (valuesInfoList != null && valuesInfoList.size() > position) {
                        valuesInfoList.get(position).setSelected(true);
                        ValuesInfo valuesInfo = valuesInfoList.get(position);
                        // A fresh value object carries the result: the picked id and name plus the
                        // updated list; paramHint is left unset.
                        PublishSelectParamVo publishSelectParamVo = new PublishSelectParamVo();
                        publishSelectParamVo.setSelectVId(valuesInfo.getVId());
                        publishSelectParamVo.setSelectValue(valuesInfo.getVName());
                        publishSelectParamVo.setValuesInfoList(valuesInfoList);
                        // callBack runs before closeDialog, so the receiver gets the result while
                        // the dialog is still open.
                        callBack(position,publishSelectParamVo);
                        closeDialog();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            return holder;
        }

        @Override
        public int getItemCount() {
            return ListUtils.size(valuesInfoList);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
           public   TextView action;
            public ImageView selectTagIv;
            public View line;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Carries data both ways: the caller fills valuesInfoList and paramHint, and the tap handler
     * fills selectVId and selectValue. Only setParamHint and setValuesInfoList return this for
     * chaining.
     */
    public  static class PublishSelectParamVo{
        private   List<ValuesInfo> valuesInfoList;
        private   String paramHint;
        private  String selectValue;
        private  String selectVId;

        public String getParamHint() {
            return paramHint;
        }

        public String getSelectVId() {
            return selectVId;
        }

        public String getSelectValue() {
            return selectValue;
        }

        public List<ValuesInfo> getValuesInfoList() {
            return valuesInfoList;
        }

        public PublishSelectParamVo setParamHint(String paramHint) {
            this.paramHint = paramHint;
            return this;
        }

        public void setSelectVId(String selectVId) {
            this.selectVId = selectVId;
        }

        public void setSelectValue(String selectValue) {
            this.selectValue = selectValue;
        }

        public PublishSelectParamVo setValuesInfoList(List<ValuesInfo> valuesInfoList) {
            this.valuesInfoList = valuesInfoList;
            return this;
        }

    }

    /**
     * Linear manager whose measured height is the sum of all row heights, so the RecyclerView
     * wraps its whole content.
     */
    public  static class MyLayoutManager extends LinearLayoutManager{
        public static ChangeQuickRedirect changeQuickRedirect;

        public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            // When the patch proxy reports the call as supported, this method returns without
            // measuring anything.
            if (PatchProxy.proxy(new Object[]{recycler, state, new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 31529, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Width comes straight from the spec's size, whatever its mode.
            int widthSize = View.MeasureSpec.getSize(widthSpec);
            int heightSize = 0;
            // Every adapter position is fetched and measured, not just the visible ones; rows of
            // 156, 156 and 200 px give a height of 512 px.
            for (int i = 0; i < state.getItemCount(); i++) {

                View tmpView = recycler.getViewForPosition(i);
                if(tmpView == null){
                    break;
                }
                // Each child is measured against the specs given here; only the summed heights
                // decide the list height.
                ViewGroup.LayoutParams p = tmpView.getLayoutParams();
                tmpView.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height));
                heightSize += tmpView.getMeasuredHeight();
            }
            setMeasuredDimension(widthSize, heightSize);
        }
    }

}
