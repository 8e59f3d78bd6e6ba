/*
 * Shows one tappable row, built in code, that summarises aggregate labels: a thin divider above a
 * 50dp single-line text with a right arrow. The row appears only after refreshArguments has
 * supplied an InfoDetailExtraVo with aggregate labels, since getItemCount depends on them.
 * onBindViewHolder then writes the title. A tap opens a labels dialog on the host activity through
 * DialogCommand.
 */
package com.dortefen.ralsavex.fragment.info;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.info.AggregateLabelsVo;

public class InfoDetailLabelsFragment extends InfoDetailChildSingleFragment {

    private static final String TAG = "InfoDetailLabelsFragmen";
    private ZZTextView mLabelsTv;

    @Override
    public void onCreateView() {
        super.onCreateView();
        onInitFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parentView) {
        return getMainView(parentView.getContext());
    }

    /**
     * 创建聚合标签页面容器
     */
    private View getMainView(final Context context) {
        ZZLinearLayout layout = new ZZLinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 15dp of horizontal padding on both sides, with no vertical padding; the divider and text
        // heights set the row height.
        layout.setPadding(DimensUtil.dip2px(15), 0, DimensUtil.dip2px(15), 0);
        layout.setBackgroundResource(R.drawable.btn_white);
        // Every tap is traced, but the dialog opens only when the extra holds a non-empty label
        // list; a title alone is not enough.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoDetailUtils.trace(getActivity(), "pageGoodsDetail", "aggregateLabelClick");
                if (mInfoDetailExtra != null && mInfoDetailExtra.getAggregateLabels() != null && !ListUtils.isEmpty(mInfoDetailExtra.getAggregateLabels().getLabels())) {
                    showLabelsDialog(mInfoDetailExtra.getAggregateLabels());
                }
            }
        });

        View divider = new View(context);
        divider.setBackgroundResource(R.color.menu_bg_color_gray);
        // A 0.5dp line across the full width, above the text.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensUtil.dip2px(0.5f));
        divider.setLayoutParams(dividerParams);
        layout.addView(divider);

        mLabelsTv = new ZZTextView(context);
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensUtil.dip2px(50));
        mLabelsTv.setLayoutParams(tvParams);
        mLabelsTv.setTextColor(AppUtils.getColor(R.color.zzBlackColorForText));
        mLabelsTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        Drawable drawable = AppUtils.getDrawable(R.drawable.icon_right_arrow);
        // setCompoundDrawables draws nothing unless bounds are set, unlike the WithIntrinsicBounds
        // variant, so the arrow is sized to 6x12dp here.
        drawable.setBounds(0, 0, DimensUtil.dip2px(6), DimensUtil.dip2px(12));
        mLabelsTv.setCompoundDrawables(null, null, drawable, null);
        mLabelsTv.setGravity(Gravity.CENTER_VERTICAL);
        // Keeps a long label title on one line inside the fixed 50dp row.
        mLabelsTv.setSingleLine();
        layout.addView(mLabelsTv);

        return layout;
    }

    @Override
    public void onBindViewHolder(View holder) {
        // mLabelsTv stays null until getMainView has run; with no extra or no labels, the text is
        // left unchanged.
        if (mInfoDetailExtra == null || mInfoDetailExtra.getAggregateLabels() == null || mLabelsTv == null) {
            return;
        }
        String title = mInfoDetailExtra.getAggregateLabels().getTitle();
        if (!StringUtils.isNullOrEmpty(title)) {
            // Pipe separators become a spaced middle dot; for example, "New|Boxed" shows as "New
            // ·  Boxed". An empty title leaves any earlier text in place.
            mLabelsTv.setText(title.replace("|", "  " + "·" + "  "));
        }
    }


    /**
     * 显示聚合标签弹窗
     */
    private void showLabelsDialog(AggregateLabelsVo labelsVo) {
        // Null when the host is not the detail activity or a cancel callback is set; the dialog is
        // then skipped without notice.
        GoodsDetailActivityRestructure activity = getActivity();
        if (activity != null) {
            // The labels object is handed over as the dialog data, and the window closes on a
            // background tap and uses position 1.
            DialogCommand.getInstance()
                    .setDialogType("InfoDetailsLabelsDialog")
                    .setParam(new DialogParam().setDataResource(labelsVo))
                    .setDialogWindowStyle(new DialogWindowStyle().setNeedCloseWhenTouchBg(true).setPosition(1))
                    .setCallback(new DialogCallBack() {
                        @Override
                        public void callback(DialogCallBackEntity entity) {
                            // No callback position is handled, so every result is ignored.
                            switch (entity.getPosition()) {
                                default:
                                    break;
                            }
                        }
                    }).show(activity.getSupportFragmentManager());
        }
    }


    @Override
    public int getItemCount() {
        // Independent of mVisiable: the row stays hidden until extra data carrying aggregate
        // labels arrives.
        return mInfoDetailExtra != null && mInfoDetailExtra.getAggregateLabels() != null ? 1 : 0;
    }
}
