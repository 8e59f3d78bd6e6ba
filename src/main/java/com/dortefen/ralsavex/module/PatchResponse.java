package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.LogoutEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.PatchVo;

class PatchResponse extends ZZStringResponse{
	final PatchUpdater updater;
	final LogoutEvent event;

	PatchResponse(PatchUpdater updater, Class<?> clazz, LogoutEvent event) {
		super(clazz);
		this.updater = updater;
		this.event = event;
	}

	@Override
	public void onSuccess(Object data) {
		deliverPatch((PatchVo)data);
	}

	public void deliverPatch(PatchVo vo) {
    	DebugLog.log("链接服务端获取补丁成功");
    	if(vo != null){
    		try{
    			updater.applyPatch(vo);
    		}catch(Exception e){
    			e.printStackTrace();
    		}
    	}
    	updater.finish(event);
	}

	@Override
	public void onFail(String msg) {
		DebugLog.log(msg);
    	updater.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		DebugLog.log(error);
    	updater.finish(event);
	}

}
