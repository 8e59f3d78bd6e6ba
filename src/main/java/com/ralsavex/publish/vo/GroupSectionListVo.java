/*
 * Holds the group picker data used when publishing: a list of section entries, a module holding
 * the free and paid variants, a selection tip, a group id and a tip for free publishing. Apart
 * from plain getters and setters, the class only has toString, which lets a hot patch replace its
 * output before formatting the fields itself.
 */
package com.ralsavex.publish.vo;

import com.dortefen.ralsavex.vo.publish.GroupSectionVo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.util.List;

@Keep
public class GroupSectionListVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 分组列表
	 */
	private List<GroupSectionVo> sectionList;

	/**
	 * 分组模块
	 */
	private GroupSectionModuleVo sectionModule;

	/**
	 * 选择分组提示
	 */
	private String pubSelectTips;

	/**
	 * 分组id
	 */
	private String groupId;

	/**
	 * 免费发布提示文案
	 */
	private String noPricePubTips;

	public String getGroupId() {
		return groupId;
	}

	public String getNoPricePubTips() {
		return noPricePubTips;
	}

	public String getPubSelectTips() {
		return pubSelectTips;
	}

	public List<GroupSectionVo> getSectionList() {
		return sectionList;
	}

	public GroupSectionModuleVo getSectionModule() {
		return sectionModule;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}


	public void setNoPricePubTips(String noPricePubTips) {
		this.noPricePubTips = noPricePubTips;
	}


	public void setPubSelectTips(String pubSelectTips) {
		this.pubSelectTips = pubSelectTips;
	}

	public void setSectionList(List<GroupSectionVo> sectionList) {
		this.sectionList = sectionList;
	}

	public void setSectionModule(GroupSectionModuleVo sectionModule) {
		this.sectionModule = sectionModule;
	}

	@Override
	public String toString() {

		// A patched toString returns its own string and skips the formatting below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83480, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		} else {
			// sectionList and sectionModule are appended as objects, so their own toString output
			// appears inline and a null prints as null; the string fields after them are quoted by
			// the helpers, and each call passes on the next field's label.
			StringBuilder sb = StringUtils2.newBuilderWithString("GroupSectionListVo{sectionList=");
			sb.append(sectionList);
			sb.append(", sectionModule=");
			sb.append(sectionModule);
			sb.append(", pubSelectTips='");
			StringUtils2.appendValueThenLabel(sb, pubSelectTips, '\'', ", groupId='");
			StringUtils2.appendValueThenLabel(sb, groupId, '\'', ", noPricePubTips='");
			return StringUtils2.appendValueAndFinish(sb, noPricePubTips, '\'', '}');
		}
	}
}
