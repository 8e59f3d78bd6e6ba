/*
 * Builds the description block of the goods detail page from mInfoDetail once, when the view
 * holder is created. The block has a title line, a two-column grid of parameter key/value pairs
 * and a collapsible body text. Items no longer selling are drawn in light gray. onCreateView
 * prepares a 10dp size and a gray paint, which getItemOffsets and onDrawItemDecoration use to
 * reserve and paint a band above the block.
 */
package com.dortefen.ralsavex.fragment.info;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.uilib.common.ExpandableTextView;
import com.dortefen.ralsavex.view.FlexboxLayout;
import com.dortefen.ralsavex.vo.info.InfoParamsVo;

import java.util.List;

public class InfoDetailIntroFragment extends InfoDetailChildSingleFragment {

    private View mView;
    private ZZTextView mInfoTitle;
    private FlexboxLayout mInfoParams;
    private ExpandableTextView mInfoDesc;

    private int dp10;
    private Paint mDividerPaint;

    @Override
    public View onCreateViewHolder(ViewGroup parentView) {
        mView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.fragment_info_detail_intro, null);
        initComponent(mView);
        // Gray applied to the title, the body and every parameter row when the item is not
        // selling.
        int noInfoTitleColor = ContextCompat.getColor(getActivity(), R.color.zzLightGrayColorForText);
        // 有服务保障时设置为标题
        if (!StringUtils.isEmpty(mInfoDetail.getSupportService())) {
            // Without support service text the title keeps whatever the layout defines.
            mInfoTitle.setText(mInfoDetail.getSupportService());
        }

        if (!InfoDetailUtils.isSelling(mInfoDetail)) {
            mInfoTitle.setTextColor(noInfoTitleColor);
            mInfoDesc.setTextColor(noInfoTitleColor);
        }

        if (ListUtils.isEmpty(mInfoDetail.getParam())) {
            mInfoParams.setVisibility(View.GONE);
        } else {
            mInfoParams.setVisibility(View.VISIBLE);
            // Cleared first so that building again does not stack duplicate rows.
            mInfoParams.removeAllViews();
            List<InfoParamsVo> params = mInfoDetail.getParam();
            int size = params.size();
            DisplayMetrics dm = parentView.getContext().getResources().getDisplayMetrics();
            // Half of the screen width after subtracting 30dp in total gives two columns; for
            // example, 1080px wide at density 3 gives (1080 - 90) / 2 = 495px per cell.
            int itemWidth = (int) ((dm.widthPixels - 30 * dm.density) / 2.0f);
            for (int i = 0; i < size; i++) {
                // One inflated row per parameter, labelled "key:" and followed by its value.
                View itemView = LayoutInflater.from(mFragment.getContext()).inflate(R.layout.view_info_detail_params, null);
                ((TextView) itemView.findViewById(R.id.title)).setText(params.get(i).getParamKey() + ":");
                ((TextView) itemView.findViewById(R.id.content)).setText(params.get(i).getParamValue());

                itemView.setLayoutParams(new FlexboxLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (!InfoDetailUtils.isSelling(mInfoDetail)) {
                    ((TextView) itemView.findViewById(R.id.title)).setTextColor(noInfoTitleColor);
                    ((TextView) itemView.findViewById(R.id.content)).setTextColor(noInfoTitleColor);
                }
                mInfoParams.addView(itemView);
            }
        }
        if (StringUtils.isNullOrEmpty(mInfoDetail.getContent())) {
            mInfoDesc.setVisibility(View.GONE);
        } else {
            // The body collapses to 9 lines when there is no parameter grid and to 5 lines when
            // there is one.
            mInfoDesc.setMaxLinesOnShrink(ListUtils.isEmpty(mInfoDetail.getParam()) ? 9 : 5);
            mInfoDesc.setVisibility(View.VISIBLE);
            mInfoDesc.setText(mInfoDetail.getContent());
        }
        return mView;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        onInitFinish(1);
        // dp10 and mDividerPaint are set only here, so the offset and drawing methods below depend
        // on this having run; before that, dp10 is 0 and the paint is null.
        dp10 = DimensUtil.dip2px(10f);
        mDividerPaint = new Paint();
        mDividerPaint.setColor(ContextCompat.getColor(getActivity(), R.color.zzGrayColorForBackground));
    }

    @Override
    public void getItemOffsets(Rect outRect, int index) {
        // Only the first item gets a 10dp top gap.
        if (index == 0) {
            outRect.top = dp10;
        }
    }

    @Override
    public void onDrawItemDecoration(Canvas c, int index, View view) {
        if (index == 0) {
            // Paints exactly the 10dp strip reserved by getItemOffsets, from the view's top edge
            // upward.
            c.drawRect(new Rect(view.getLeft(), view.getTop() - dp10, view.getRight(), view.getTop()), mDividerPaint);
        }
    }

    private void initComponent(View view) {
        mInfoTitle = (ZZTextView) view.findViewById(R.id.info_detail_intro_title);
        mInfoParams = (FlexboxLayout) view.findViewById(R.id.info_detail_intro_params);
        mInfoDesc = (ExpandableTextView) view.findViewById(R.id.info_detail_intro_desc);
    }

}
