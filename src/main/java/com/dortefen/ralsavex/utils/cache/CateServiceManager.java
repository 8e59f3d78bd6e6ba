/*
 * Looks up the services of a category. getServices finds the CateInfo through CateManager and
 * returns its getServices() result, or null for a null or empty id or an unknown category. Besides
 * the weakly held singleton, the public constructor lets callers create separate instances, each
 * fetching its own session.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class CateServiceManager {

	private static WeakReference<CateServiceManager> instanceRef = new WeakReference<>(new CateServiceManager());

	private DaoSession session;
	public static CateServiceManager getInstance(){
		CateServiceManager weakReferenceInstance = instanceRef.get();
		if(weakReferenceInstance == null){
			weakReferenceInstance = new CateServiceManager();
			instanceRef = new WeakReference<>(weakReferenceInstance);
		}
		return weakReferenceInstance;
	}
	public CateServiceManager(){
		session = DatabaseSessionManager.getSession(AppUtils.getContext());
	}

	public List<CateService> getServices(String cateId){
		if(cateId==null||cateId.isEmpty())return null;
		CateInfo cateInfo=CateManager.getInstance().getCateInfo(cateId);
		return cateInfo==null?null:cateInfo.getServices();
	}

}
