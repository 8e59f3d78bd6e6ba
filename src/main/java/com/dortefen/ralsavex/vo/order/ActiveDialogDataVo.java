/*
 * Holds a list of dialog items and offers lookups that tolerate a missing list: a count, a fetch
 * by position and a search by activity id. When PatchProxy reports a lookup as supported, its
 * result is returned instead.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.dortefen.lego.utils.StringUtils;

import java.util.ArrayList;

public class ActiveDialogDataVo {

    public static ChangeQuickRedirect changeQuickRedirect;
	
	private ArrayList<ActiveDialogItemVo> templateInfos;

	/**
	 * A missing list counts as empty, so the result is 0 rather than an exception.
	 */
	public int getInfoNumbers(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32574, new Class[0], Integer.TYPE);
        if(result.isSupported){
            return ((Integer)result.result).intValue();
        }
		return templateInfos != null ? templateInfos.size() : 0;
	}
	
	/**
	 * Returns null when the list is missing or the index is at or past its end; with three items,
	 * index 3 gives null.
	 */
	public ActiveDialogItemVo getItemVoByIndex(int index){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 32572, new Class[]{Integer.TYPE}, ActiveDialogItemVo.class);
        if(result.isSupported){
            return (ActiveDialogItemVo)result.result;
        }
		return templateInfos != null && templateInfos.size() > index ? templateInfos.get(index) : null;
	}

	public ArrayList<ActiveDialogItemVo> getTemplateInfos() {
		return templateInfos;
	}

	public void setTemplateInfos(ArrayList<ActiveDialogItemVo> templateInfos) {
		this.templateInfos = templateInfos;
	}

	/**
	 * Returns the first item whose activity id equals the argument, or null when the list is
	 * missing, StringUtils.isEmpty accepts the argument, or nothing matches.
	 */
	public ActiveDialogItemVo getItemVoByIndex(String activity) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 32573, new Class[]{String.class}, ActiveDialogItemVo.class);
		if (result.isSupported) {
			return (ActiveDialogItemVo) result.result;
		}
		if (templateInfos == null || StringUtils.isEmpty(activity)) {
			return null;
		}
		for (ActiveDialogItemVo itemVo : templateInfos) {
			if (activity.equals(itemVo.getActivityId())) {
				return itemVo;
			}
		}
		return null;
	}
}
