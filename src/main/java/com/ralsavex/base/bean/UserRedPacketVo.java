/*
 * Holds the red packet status together with display texts, icons and jump links for the main page
 * and the large-picture index page, in public fields that can be filled directly. The status field
 * st starts at -2. getMainSt and getSearchSt apply a per-page switch on top of it and return -3
 * when that page's switch is 0.
 */
package com.ralsavex.base.bean;

import android.support.annotation.Keep;

@Keep
public class UserRedPacketVo {
    // -1无红包 -2不显示, 0或者0以上可以有红包
    public int st = -2;
    public String jumpUrl;
    public String icon; // 红包图标
    public String detailIcon; // 红包详情页图标
    public String listIcon; // 红包列表页图标
    public String btnTxt; // 按钮文案
    public String mainDesc;// 顶部文字描述
    
    public int homePageSwitch; // 首页主城是否显示红包总入口开关 0:不显示;1:显示
    public int listPageSwitch; // 首页搜索搜索引擎列表页是否显示红包总入口开关 0:不显示;1:显示

    public String indexJumpUrl;// 大图模式索引页红包跳转连接
    public String indexIcon;// 大图模式索引页红包图标
    public String indexBtnTxt;// 大图模式索引页红包按钮文案
    public String indexMainDesc;// 大图模式索引页红包区域文案

    /**
     * Returns the raw status with no page switch applied; the two getters below apply one.
     */
    @Deprecated
    public int getSt() {
        return st;
    }

    /**
     * Example: homePageSwitch 0 and st 2 give -3, while homePageSwitch 1 and st 2 give 2. A switch
     * that was never set keeps the int default 0 and also gives -3.
     */
    public int getMainSt() {
        if (homePageSwitch == 0) {// 首页主城是否显示红包总入口开关 0:不显示;1:显示
            return -3;
        }
        return st;
    }
    
    /**
     * Same rule as getMainSt, but keyed on listPageSwitch, so the two pages can be hidden
     * independently.
     */
    public int getSearchSt() {
        if (listPageSwitch == 0) {// 搜索分类列表页是否显示红包总入口开关 0:不显示;1:显示
            return -3;
        }
        return st;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

	public String getIcon() {
		return icon;
	}

	public String getBtnTxt() {
		return btnTxt;
	}

	public String getMainDesc() {
		return mainDesc;
	}

	public String getDetailIcon() {
		return detailIcon;
	}

	public String getListIcon() {
		return listIcon;
	}

	public String getIndexJumpUrl() {
		return indexJumpUrl;
	}

	public String getIndexIcon() {
		return indexIcon;
	}

	public String getIndexBtnTxt() {
		return indexBtnTxt;
	}

	public String getIndexMainDesc() {
		return indexMainDesc;
	}
	
	@Override
	public String toString() {
		// The two switch fields are left out of this text, so it does not show why getMainSt or
		// getSearchSt return -3.
		StringBuffer sb = new StringBuffer("UserRedPacketVo{");
		sb.append("st=").append(st);
		sb.append(", jumpUrl='").append(jumpUrl).append('\'');
		sb.append(", icon='").append(icon).append('\'');
		sb.append(", detailIcon='").append(detailIcon).append('\'');
		sb.append(", listIcon='").append(listIcon).append('\'');
		sb.append(", btnTxt='").append(btnTxt).append('\'');
		sb.append(", mainDesc='").append(mainDesc).append('\'');
		sb.append(", indexJumpUrl='").append(indexJumpUrl).append('\'');
        sb.append(", indexIcon='").append(indexIcon).append('\'');
		sb.append(", indexBtnTxt='").append(indexBtnTxt).append('\'');
		sb.append(", indexMainDesc='").append(indexMainDesc).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
