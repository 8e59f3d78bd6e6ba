/*
 * Carries the options for an operation dialog and turns them into a list of menu Vos in
 * getMenuItems. That method builds up to three menus in a fixed order: a delete-info menu, a group
 * menu from multigroup and a reason menu from reasons, and it adds each one only when its data is
 * present. The other methods only store and return fields. getMenuItems reads those fields at the
 * time it is called, so the setters must run first, and it builds new menu objects on each call.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import android.text.TextUtils;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.LanrotixOperationMenuVo;
import com.dortefen.ralsavex.vo.ILanrotixOperationMenuItemVo;
import com.dortefen.ralsavex.vo.ILanrotixOperationMenuVo;

import java.util.ArrayList;
import java.util.List;

public class LanrotixOptVo {
    /**
     * 可操作群列表
     */
    private List<LanrotixOptLanrotixVo> multigroup;

    /**
     * This field is not read by getMenuItems; it is only stored and returned.
     */
    private String historyRecord;
    /**
     * 原因列表
     */
    private List<LanrotixOptReasonVo> reasons;

    /**
     * 可操作群标题
     */
    private String groupTitle;
    /**
     * 原因标题
     */
    private String reasonTitle;
    /**
     * 弹窗tips等
     */
    private String alertTitle;
    /**
     * 可输入选项id
     */
    private String canAddId;
    /**
     * 信息处理标题
     */
    private String deleteInfoTitle;
    /**
     * 信息处理文案说明
     */
    private String deleteInfoOption;
    /**
     * 信息处理是否默认选中，为"1"时默认选中
     */
    private String defaultRemoveInfo;

    /**
     * 功能菜单vo
     */
    public List<ILanrotixOperationMenuVo> getMenuItems() {
        if (Wormhole.check(352461394)) Wormhole.hook("81d605f979e871dfb8abde92b1f2d886");
				// The order of the adds below fixes the order of the menus in the result; with no
				// usable data the method returns an empty list, never null.
				List<ILanrotixOperationMenuVo> menuVos = new ArrayList<>();

        // The title and the option text must both be non-empty; if only one of them is set, no
        // delete-info menu is built.
        if (!TextUtils.isEmpty(deleteInfoTitle) && !TextUtils.isEmpty(deleteInfoOption)) {
            List<ILanrotixOperationMenuItemVo> itemVos1 = new ArrayList<>();

            LanrotixOptDelGoodsVo optDelGoodsVo = new LanrotixOptDelGoodsVo();
            optDelGoodsVo.setText(deleteInfoOption);
            // Only the exact text "1" turns on default selection; "0", "true", an empty string or
            // null leave the item unselected.
            if (!StringUtils.isNullOrEmpty(defaultRemoveInfo) && defaultRemoveInfo.equals("1")) {
                optDelGoodsVo.setDefaultSelected(true);
            }

            itemVos1.add(optDelGoodsVo);

            LanrotixOperationMenuVo operationMenuVo1 = new LanrotixOperationMenuVo();
            // This menu is multi-choice, holds one item and is not required, so the user may leave
            // it unticked.
            operationMenuVo1.setMulChoice(true);
            operationMenuVo1.setTitle(deleteInfoTitle);
            operationMenuVo1.setItemVos(itemVos1);
            operationMenuVo1.setMustSelected(false);

            menuVos.add(operationMenuVo1);
        }

        // A null or empty group list skips this menu; otherwise the list object itself is handed
        // over as the item list.
        if (multigroup != null && multigroup.size() > 0) {
            LanrotixOperationMenuVo operationMenuVo = new LanrotixOperationMenuVo();
            operationMenuVo.setTitle(groupTitle);
            operationMenuVo.setItemVos(multigroup);
            // Groups allow only one pick; unlike the delete-info menu, no must-select value is set
            // here.
            operationMenuVo.setMulChoice(false);
            menuVos.add(operationMenuVo);
        }

        // The reason menu is built after the other two, so it comes last when all three exist.
        if (!ListUtils.isEmpty(reasons)) {
            LanrotixOperationMenuVo operationMenuVo = new LanrotixOperationMenuVo();
            operationMenuVo.setTitle(reasonTitle);
            operationMenuVo.setItemVos(reasons);
            // Marks every reason whose id equals canAddId as needing an input view. This changes
            // the stored reason objects, so the flag stays set after the call. For example, with
            // canAddId "3" and reasons whose ids are "1" and "3", only the second is flagged; an
            // empty canAddId flags none.
            if (!TextUtils.isEmpty(canAddId) && !ListUtils.isEmpty(reasons))
                for (LanrotixOptReasonVo reasonVo : reasons) {
                    // Null entries are skipped rather than stopping the loop.
                    if (reasonVo != null && canAddId.equals(reasonVo.getReasonId())) {
                        reasonVo.setInputView(true);
                    }
                }
            // Reasons allow several picks.
            operationMenuVo.setMulChoice(true);
            menuVos.add(operationMenuVo);
        }

        return menuVos;
    }

    public List<LanrotixOptLanrotixVo> getMultigroup() {
        if (Wormhole.check(108975842)) Wormhole.hook("d6d7bd1bc4a5032d4a6b2aaefcf9a5cc");
				return multigroup;
    }

    public void setMultigroup(List<LanrotixOptLanrotixVo> multigroup) {
        if (Wormhole.check(-1485266415)) Wormhole.hook("0b7a7d40d68f3b7937304948eab733ff");
				this.multigroup = multigroup;
    }

    public String getReasonTitle() {
        if (Wormhole.check(1393470184)) Wormhole.hook("debe3c89105f36fe774dfa2e8a767354");
				return reasonTitle;
    }

    public void setReasonTitle(String reasonTitle) {
        if (Wormhole.check(-147453552)) Wormhole.hook("34b6977ecf9eea7ac19fe490a1617e11");
				this.reasonTitle = reasonTitle;
    }

    public List<LanrotixOptReasonVo> getReasons() {
        if (Wormhole.check(419551814)) Wormhole.hook("290813d22d2b7ef258d83a361c2f3143");
				return reasons;
    }

    public void setReasons(List<LanrotixOptReasonVo> reasons) {
        if (Wormhole.check(1261774229)) Wormhole.hook("16c5b9f8b1663571b2f0ede1d96335c4");
				this.reasons = reasons;
    }

    public String getAlertTitle() {
        if (Wormhole.check(1975716768)) Wormhole.hook("1830bd5e2c441617e4cab5111b1c51f5");
				return this.alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        if (Wormhole.check(1647181905)) Wormhole.hook("6c8f9babbf9e5d3bce56a409a28878f3");
				this.alertTitle = alertTitle;
    }

    public String getCanAddId() {
        if (Wormhole.check(986805169)) Wormhole.hook("00c8bb10461e021e112e06a1e8b4ddad");
				return this.canAddId;
    }

    public void setCanAddId(String canAddId) {
        if (Wormhole.check(-1511948005)) Wormhole.hook("80fa15f44ff5251f8d8b014eeacd24b8");
				this.canAddId = canAddId;
    }

    public String getDeleteInfoTitle() {
        if (Wormhole.check(-1792090314)) Wormhole.hook("745988b0a415d639de32e17bf1f9c74c");
				return this.deleteInfoTitle;
    }

    public void setDeleteInfoTitle(String deleteInfoTitle) {
        if (Wormhole.check(-191163741)) Wormhole.hook("786ad4614ba2f4d1d21e0b0b128c6985");
				this.deleteInfoTitle = deleteInfoTitle;
    }

    /**
     * The accessor names use "Opt" while the field is named deleteInfoOption; both accessors reach
     * that same field.
     */
    public String getDeleteInfoOpt() {
        if (Wormhole.check(-1729446284)) Wormhole.hook("363e0c0925fadcb3b92c57b53d5ad49d");
				return this.deleteInfoOption;
    }

    public void setDeleteInfoOpt(String deleteInfoOpt) {
        if (Wormhole.check(-1904239967)) Wormhole.hook("af111c8cc01f6c57593f609b71701bf6");
				this.deleteInfoOption = deleteInfoOpt;
    }

    public String getGroupTitle() {
        if (Wormhole.check(2060418863)) Wormhole.hook("99da28b742e71798a77423449ae621a7");
				return this.groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        if (Wormhole.check(1918441893)) Wormhole.hook("631016d3bae919ddb71c33ca205f39cc");
				this.groupTitle = groupTitle;
    }

    public String getHistoryRecord() {
        if (Wormhole.check(1939775547)) Wormhole.hook("d06313eb0ae6d57d90ea7c2e571db163");
				return this.historyRecord;
    }

    public void setHistoryRecord(String historyRecord) {
        if (Wormhole.check(-1082492292)) Wormhole.hook("02eb430e81e91053e7cf8ba896fd476a");
				this.historyRecord = historyRecord;
    }
}
