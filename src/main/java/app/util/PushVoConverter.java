/*
 * Converts a Parcelable push object into the base PushVoV2: an instance of that class is returned
 * as is, the app's own PushVoV2 is copied field by field (k, v and url), and null or any other
 * type gives null.
 */
package app.util;

import android.os.Parcelable;

import com.ralsavex.base.bean.PushVoV2;

/**
 * 转成应用的 VO
 */
public class PushVoConverter {

	public static PushVoV2 toPushVo(Parcelable vo) {
		if (vo instanceof PushVoV2) {
			return (PushVoV2) vo;
		}
		if (vo instanceof com.dortefen.ralsavex.vo.PushVoV2) {
			com.dortefen.ralsavex.vo.PushVoV2 pushVoV2 = (com.dortefen.ralsavex.vo.PushVoV2) vo;
			PushVoV2 pushVo = new PushVoV2();
			pushVo.setK(pushVoV2.getK());
			pushVo.setV(pushVoV2.getV());
			pushVo.setUrl(pushVoV2.getUrl());
			return pushVo;
		}
		return null;
	}

}
