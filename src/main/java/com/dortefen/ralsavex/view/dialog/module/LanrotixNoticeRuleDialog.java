/*
 * Shows a notice as a scrolling list: a header row with title, formatted update date and content
 * text, followed by the notice's images supplied by LanrotixNoticeImageAdapter. All setup happens
 * in initView, which reads the notice and a show-see-more flag from the dialog params, while
 * initData does nothing. Two views close the dialog, and an optional see-more view reports
 * callback code 1 while leaving the dialog open.
 */
package com.dortefen.ralsavex.view.dialog.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixNoticeImageAdapter;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixNoticeRuleVo;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.wormhole.Wormhole;

public class LanrotixNoticeRuleDialog extends BaseDialogModule<LanrotixNoticeRuleVo> {

    /**
     * Params key for the boolean extra that decides whether the see-more view c5t and its
     * companion view a5d are shown.
     */
    public static final String PARAM_KEY_BOOLEAN_SHOW_SEE_MORE = "param_key_boolean_show_see_more";
    private View mView;
    private ZZTextView title;
    private ZZTextView date;
    private ZZTextView content;
    private LanrotixNoticeImageAdapter adapter;
    private HeaderFooterRecyclerView recyclerView;

    private boolean mShowSeeMore;
    private LanrotixNoticeRuleVo lanrotixNoticeRuleVo;

    @Override
    protected void initView(BaseDialogModule dialog, View view) {
        if (Wormhole.check(-1558544224)) {
            Wormhole.dispatch("7dfd282e5fb715b1bef35e9b114e306b", dialog, view);
        }
        // A null view or a missing notice returns before any child view is looked up, so no list
        // is built and no click listener is set.
        if (view == null) {
            return;
        }
        mView = view;

        if (getParams() != null) {
            lanrotixNoticeRuleVo = getParams().getDataResource();
            mShowSeeMore = getParams().getBooleanExtra(PARAM_KEY_BOOLEAN_SHOW_SEE_MORE);
        }

        if (lanrotixNoticeRuleVo == null) {
            return;
        }

        recyclerView = (HeaderFooterRecyclerView) mView.findViewById(R.id.oc);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration
                .Builder(getContext())
                .color(ResourceUtils.getColor(R.color.ql))
                .sizeResId(R.dimen.i4)
                .build();
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Inflated against the list as parent but not attached, so it gets layout params suited to
        // the list; addHeader then places it above the image items.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.a2o,
                recyclerView, false);
        title = (ZZTextView) headerView.findViewById(R.id.hu);
        title.setText(lanrotixNoticeRuleVo.getTitle());
        date = (ZZTextView) headerView.findViewById(R.id.zk);
        // updateTime must be a decimal number string, because Long.valueOf throws
        // NumberFormatException on anything else; a null or empty value leaves the date view as
        // the layout defines it.
        if (!StringUtils.isNullOrEmpty(lanrotixNoticeRuleVo.getUpdateTime())) {
            date.setText(DateUtils.getFormattedDate(Long.valueOf(lanrotixNoticeRuleVo.getUpdateTime()).longValue(), "yyyy/MM/dd"));
        }
        content = (ZZTextView) headerView.findViewById(R.id.qy);
        content.setText(lanrotixNoticeRuleVo.getContent());

        // The adapter is created once and kept if initView runs again, while its image list is
        // replaced on every call.
        if (adapter == null) {
            adapter = new LanrotixNoticeImageAdapter();
        }
        adapter.setImageList(lanrotixNoticeRuleVo.getImageList());

        recyclerView.setAdapter(adapter);
        recyclerView.addHeader(headerView);


        mView.findViewById(R.id.c5d).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                if (Wormhole.check(53200804)) {
                    Wormhole.dispatch("ba10a31332c1a79a26d5798fb5a131ab", view);
                }
                closeDialog();
            }
        });

        // When the flag is false, both see-more views are hidden and the see-more listener is
        // cleared as well.
        if (mShowSeeMore) {
            mView.findViewById(R.id.c5t).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.a5d).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.c5t).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-782089447)) {
                        Wormhole.dispatch("3a4102af8e17faec11cb5d0a661d0e2f", v);
                    }
                    // Reports code 1 without closing, leaving it to the caller whether the dialog
                    // stays up.
                    callBack(1);
                }
            });
        } else {
            mView.findViewById(R.id.c5t).setVisibility(View.GONE);
            mView.findViewById(R.id.a5d).setVisibility(View.GONE);
            mView.findViewById(R.id.c5t).setOnClickListener(null);
        }
        mView.findViewById(R.id.agh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(687754394)) {
                    Wormhole.dispatch("0e25ad1918d1405d5728fb99289ea65b", v);
                }
                closeDialog();
            }
        });


    }

    @Override
    public int getLayoutId() {
        if (Wormhole.check(-1384712789)) {
            Wormhole.dispatch("97056054c652cd46173eea087ebd6e12");
        }
        return R.layout.a1b;
    }

    @Override
    public void initData() {
        if (Wormhole.check(1925640578)) {
            Wormhole.dispatch("588105f8498b673642ecbc9c1377661d");
        }

    }
}
