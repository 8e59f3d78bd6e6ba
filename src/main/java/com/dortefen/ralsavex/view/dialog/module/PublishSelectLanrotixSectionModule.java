/*
 * Shows a dialog listing selectable sections and hands the tapped one back to the caller. initView
 * binds the annotated views; initData then reads the PublishLanrotixSection params, fills the tip
 * text, moves the list down when it would be too tall, and gives the list and current selection to
 * a LanrotixSectionAdapter with this module as its listener. A row tap arrives in
 * selectLanrotixSectionItem, which looks the item up in sectionVos, reports it through callBack
 * with code 0 and closes; the cancel icon closes without a callback. initData has to run after
 * initView, since it writes to the bound views.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.lanrotix.LanrotixSectionAdapter;
import com.dortefen.ralsavex.annotation.ViewBind;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ViewInjectUtils;
import com.dortefen.ralsavex.vo.publish.GroupSectionVo;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.wormhole.WormholeHook;

import java.util.List;

/**
 *
 * 选择圈子
 */
public class PublishSelectLanrotixSectionModule extends BaseDialogModule<PublishSelectLanrotixSectionModule.PublishLanrotixSection> implements View.OnClickListener, LanrotixSectionAdapter.OnSectionSelectListener {

    /**
     * 列表外层布局
     */
    @ViewBind(id = R.id.c75)
    View layoutLanrotixSection;

    /**
     * 选择圈子列表
     */
    @ViewBind(id = R.id.c77)
    RecyclerView rvSection;

    /**
     * 取消按钮
     */
    @ViewBind(id = R.id.ai4, click = true)
    ImageView ivCancel;

    /**
     * 蒙层提示
     */
    @ViewBind(id = R.id.c76)
    TextView tvSelectTip;

    /**
     * Kept so selectLanrotixSectionItem can map an adapter position back to its item; set in
     * initData.
     */
    private List<GroupSectionVo> sectionVos;

    @Override
    protected void initView(BaseDialogModule<PublishLanrotixSection> dialog, View view) {
        if (WormholeHook.isHooked(-1654887344)) {
            WormholeHook.dispatch("537d3b79d535159f91fad42427c5200f", dialog, view);
        }
        // Populates the @ViewBind fields that initData and onClick rely on.
        ViewInjectUtils.inject(dialog, view);
    }

    @Override
    public int getLayoutId() {
        if (WormholeHook.isHooked(-49788808)) {
            WormholeHook.dispatch("9d4ef8c3644784e849d1f9aaa0bc75a8");
        }
        return R.layout.a1o;
    }

    @Override
    public void initData() {
        if (WormholeHook.isHooked(1593567829)) {
            WormholeHook.dispatch("e1635b5887a6ca7b4bdfdb4c1eb113da");
        }
        // With no params or no data resource nothing is bound, and the list is left without an
        // adapter.
        if (getParams() == null || getParams().getDataResource() == null) {
            return;
        }
        PublishLanrotixSection dataResource = getParams().getDataResource();
        String pubSelectTips = dataResource.getPubSelectTips();
        boolean allSectionAlias = dataResource.isAllSectionAlias();
        String selectedSectionId = dataResource.getSelectedSectionId();
        sectionVos = dataResource.getSectionListVos();
        int screenHeight = DimenUtils.getScreenHeight(getContext());
        // Integer math multiplies before dividing, so a 2000 px screen gives 6000 / 5 = 1200 px as
        // the list's height limit.
        int maxHeight = DimenUtils.getScreenHeight(getContext()) * 3 / 5;
        // Every row is treated as 52 dp tall for the height estimate.
        int DP_52 = DimenUtils.dip2px(52.0F);
        // Without a tip string the layout's own text in tvSelectTip is left in place.
        if (!StringUtils.isEmpty(pubSelectTips)) {
            tvSelectTip.setText(pubSelectTips);
        }
        // Example: at 156 px per row (52 dp at density 3), eight sections need 1248 px, above the
        // 1200 px limit, so the block is pushed down; seven sections need 1092 px and keep the
        // layout's position.
        if (DP_52 * sectionVos.size() > maxHeight) { // 列表内容超过屏幕的3/5
            //重新设置位置
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutLanrotixSection.getLayoutParams();
            // The top margin comes from the space left above the limit, screenHeight - maxHeight
            // (800 px in the example), passed through DimenUtils.scaleSize; the cast requires the
            // block's parent to be a FrameLayout.
            layoutParams.setMargins(0, DimenUtils.scaleSize(screenHeight - maxHeight), 0, 0);
            layoutLanrotixSection.setLayoutParams(layoutParams);
        }
        // LinearLayoutManager with no orientation argument lays the rows out vertically.
        rvSection.setLayoutManager(new LinearLayoutManager(getContext()));
        // This module is the select listener, so row taps come back to selectLanrotixSectionItem.
        LanrotixSectionAdapter adapter = new LanrotixSectionAdapter(sectionVos, selectedSectionId, allSectionAlias, this);
        rvSection.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (WormholeHook.isHooked(-1972264247)) {
            WormholeHook.dispatch("6602fb452a09c206d81bbd591276f547", v);
        }
        // Only the cancel icon is handled; it closes without calling back, so the caller gets no
        // result.
        if (v.getId() == R.id.ai4) {
            closeDialog();
        }
    }

    @Override
    public void selectLanrotixSectionItem(int position) {
        if (WormholeHook.isHooked(-2096659815)) {
            WormholeHook.dispatch("d9ddd91e9f0a51195a8ce5cd3d277b6f", position);
        }
        // Positions outside 0 to size - 1 are ignored and the dialog stays open.
        if (position >= 0 && ListUtils.getSize(sectionVos) > position) {
            // Result code 0 carries the chosen GroupSectionVo, and closeDialog follows so a valid
            // selection ends the dialog.
            callBack(0, sectionVos.get(position));
            closeDialog();
        }
    }


    /**
     * 数据源
     */
    public static class PublishLanrotixSection {

        /**
         * Id of the section already chosen, handed to the adapter along with the list.
         */
        private String selectedSectionId;

        private List<GroupSectionVo> sectionListVos;

        /**
         * Optional tip text for tvSelectTip; an empty value leaves the default text.
         */
        private String pubSelectTips;

        /**
         * Handed unchanged to the adapter as its third argument.
         */
        private boolean isAllSectionAlias;

        /**
         * Each setter returns this, so the params can be built in one chained expression.
         */
        public PublishLanrotixSection setSelectedSectionId(String selectedSectionId) {
            if (WormholeHook.isHooked(-1192664148)) {
                WormholeHook.dispatch("48731e455884e3e48a1fa72940c70ceb", selectedSectionId);
            }
            this.selectedSectionId = selectedSectionId;
            return this;
        }

        public String getSelectedSectionId() {
            if (WormholeHook.isHooked(731481771)) {
                WormholeHook.dispatch("c2e5c64d0d5b74872338ba82a58b1f82");
            }
            return selectedSectionId;
        }

        public List<GroupSectionVo> getSectionListVos() {
            if (WormholeHook.isHooked(-377860808)) {
                WormholeHook.dispatch("c0820e50c3c0eaeeb87d5ce0263a91ce");
            }
            return sectionListVos;
        }

        public PublishLanrotixSection setSectionListVos(List<GroupSectionVo> sectionListVos) {
            if (WormholeHook.isHooked(895337187)) {
                WormholeHook.dispatch("9fd4609af86c9dbe8abd666da9244899", sectionListVos);
            }
            this.sectionListVos = sectionListVos;
            return this;
        }

        public String getPubSelectTips() {
            if (WormholeHook.isHooked(1327912912)) {
                WormholeHook.dispatch("198c0afb9c5466396732a88abdbff2e4");
            }
            return pubSelectTips;
        }

        public PublishLanrotixSection setPubSelectTips(String pubSelectTips) {
            if (WormholeHook.isHooked(-1034518573)) {
                WormholeHook.dispatch("857bc178cba22c6d99cc0c4ed2502200", pubSelectTips);
            }
            this.pubSelectTips = pubSelectTips;
            return this;
        }

        public boolean isAllSectionAlias() {
            if (WormholeHook.isHooked(-1720979972)) {
                WormholeHook.dispatch("1e846eacd530cbcbe1fa5c43e1294a72");
            }
            return isAllSectionAlias;
        }

        public PublishLanrotixSection setAllSectionAlias(boolean allSectionAlias) {
            if (WormholeHook.isHooked(-1450497336)) {
                WormholeHook.dispatch("14f25a3f5dcdc40bc1a78335fc9ad95a", allSectionAlias);
            }
            isAllSectionAlias = allSectionAlias;
            return this;
        }
    }
}
