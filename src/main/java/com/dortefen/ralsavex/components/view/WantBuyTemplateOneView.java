/*
 * Shows a main category header (colour bar, name and description) above two rows of three text
 * cells naming sub categories. setData stores the template, fills the header and puts the first
 * six sub category names into the cells in row order, hiding cells that get none. onClick reads
 * that stored template, so setData must come first. A tap on the header, or on a cell that has a
 * sub category, records a LegoUtils trace, and every tap posts a WantBuyClickCateEvent through
 * EventProxy.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.event.WantBuyClickCateEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;

import java.util.ArrayList;
import java.util.List;

public class WantBuyTemplateOneView extends ZZLinearLayout implements View.OnClickListener {
    public WantBuyTemplateOneView(Context context) {
        super(context);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        initView(mContext);
    }

    private void initView(Context context) {
        if (Wormhole.check(-2106052582)) {
            Wormhole.hook("ddaac964c39af1f16b1caca0bb9d8556");
        }
        inflate(context, R.layout.view_want_buy_template_one, this);

        mBigTypeColor = (ZZView) findViewById(R.id.big_type_color);
        mBigTypeName = (ZZTextView) findViewById(R.id.big_type_name);
        mBigTypeDescription = (ZZTextView) findViewById(R.id.big_type_description);
        mFirstRowTypeNameOne = (ZZTextView) findViewById(R.id.first_row_typename_one);
        mFirstRowTypeNameTwo = (ZZTextView) findViewById(R.id.first_row_typename_two);
        mFirstRowTypeNameThree = (ZZTextView) findViewById(R.id.first_row_typename_three);
        mSecondRowTypeNameOne = (ZZTextView) findViewById(R.id.second_row_typename_one);
        mSecondRowTypeNameTwo = (ZZTextView) findViewById(R.id.second_row_typename_two);
        mSecondRowTypeNameThree = (ZZTextView) findViewById(R.id.second_row_typename_three);

        // Order must match onClick's indexes 0 to 5, so cell i shows and reports sub category i.
        mTypes.add(mFirstRowTypeNameOne);
        mTypes.add(mFirstRowTypeNameTwo);
        mTypes.add(mFirstRowTypeNameThree);
        mTypes.add(mSecondRowTypeNameOne);
        mTypes.add(mSecondRowTypeNameTwo);
        mTypes.add(mSecondRowTypeNameThree);

        mBigTypeName.setOnClickListener(this);
        mBigTypeDescription.setOnClickListener(this);
        mFirstRowTypeNameOne.setOnClickListener(this);
        mFirstRowTypeNameTwo.setOnClickListener(this);
        mFirstRowTypeNameThree.setOnClickListener(this);
        mSecondRowTypeNameOne.setOnClickListener(this);
        mSecondRowTypeNameTwo.setOnClickListener(this);
        mSecondRowTypeNameThree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(86978452)) {
            Wormhole.hook("0d5f478544b379daab4d246972dea3fa");
        }
        WantBuyClickCateEvent event = new WantBuyClickCateEvent();
        // Stays -1 for the header, which then skips the sub category block.
        int index = -1;
        switch (v.getId()) {
            case R.id.big_type_name:
            case R.id.big_type_description:
                // Header taps carry the main category and are traced with position 0.
                event.setCateId(mTemplateVo.getCateId());
                event.setCateName(mTemplateVo.getCateName());
                LegoUtils.trace("PAGECATE", "CATECLICKTEMPLATE", "id",
                        String.valueOf(mTemplateVo.getTagId()), "position", "0");
                break;
            case R.id.first_row_typename_one:
                index = 0;
                break;
            case R.id.first_row_typename_two:
                index = 1;
                break;
            case R.id.first_row_typename_three:
                index = 2;
                break;
            case R.id.second_row_typename_one:
                index = 3;
                break;
            case R.id.second_row_typename_two:
                index = 4;
                break;
            case R.id.second_row_typename_three:
                index = 5;
                break;
        }
        // For example, with 4 sub categories, cells 0 to 3 pass and are traced as positions 1 to
        // 4. An index past the list posts an event with neither id nor name set.
        if (index >= 0 && index < mTemplateVo.getSubCateArr().size()) {
            LegoUtils.trace("PAGECATE", "CATECLICKTEMPLATE", "id",
                    String.valueOf(mTemplateVo.getTagId()), "position", String.valueOf(index + 1));
            // An empty id leaves the id unset; any other id string goes through Integer.valueOf
            // and must parse as an integer.
            if (!StringUtils.isNullOrEmpty(mTemplateVo.getSubCateArr().get(index).getSubCateId())) {
                event.setCateId(Integer.valueOf(mTemplateVo.getSubCateArr().get(index).getSubCateId()));
            }
            event.setCateName(mTemplateVo.getSubCateArr().get(index).getSubCateName());
        }
        EventProxy.post(event);
    }

    public void setData(WantBuyTemplateVo templateVo) {
        if (Wormhole.check(-42556493)) {
            Wormhole.hook("b802dcd1a3536cc9b40afddcc57c6be7");
        }
        this.mTemplateVo = templateVo;
        mBigTypeColor.setBackgroundColor(templateVo.getCateColor());
        // An empty name or description keeps the old text.
        if (!StringUtils.isNullOrEmpty(templateVo.getCateName())) {
            mBigTypeName.setText(templateVo.getCateName());
        }
        if (!StringUtils.isNullOrEmpty(templateVo.getCateDescribe())) {
            mBigTypeDescription.setText(templateVo.getCateDescribe());
        }
        // With no sub categories, the cells keep their previous names and visibility.
        if (templateVo.getSubCateArr().size() > 0) {
            for (int i = 0; i < mTypes.size(); i++) {
                // With fewer than six sub categories, get throws for the missing ones. The
                // exception is caught and those cells are hidden, so they show no old name and
                // cannot be tapped.
                try {
                    WantBuyTemplateVo.SubCateVo subCateVo = templateVo.getSubCateArr().get(i);
                    mTypes.get(i).setText(subCateVo.getSubCateName());
                    // Made visible again in case an earlier, shorter list hid this cell.
                    mTypes.get(i).setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    mTypes.get(i).setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    private Context mContext;
    private WantBuyTemplateVo mTemplateVo;
    /**
     * The six cells in row order, filled once in initView.
     */
    private List<ZZTextView> mTypes = new ArrayList<ZZTextView>();
    private ZZView mBigTypeColor;
    private ZZTextView mBigTypeName;
    private ZZTextView mBigTypeDescription;
    private ZZTextView mFirstRowTypeNameOne;
    private ZZTextView mFirstRowTypeNameTwo;
    private ZZTextView mFirstRowTypeNameThree;
    private ZZTextView mSecondRowTypeNameOne;
    private ZZTextView mSecondRowTypeNameTwo;
    private ZZTextView mSecondRowTypeNameThree;
}
