/*
 * Defines a network request whose result is typed as SignatureVo, and whose URL is the media share
 * gateway base with a fixed path appended. A nested callback interface delivers either a non-null
 * signature string or an error code and message.
 */
package com.ralsavex.video.request;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.video.vo.SignatureVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * Business Description：申请随机签名串
 * <p>
 */

public class GetVideoRandomRequest extends TypedRequestDefiner<SignatureVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public String url() {
		// A hot patch registered on the static redirect can supply the URL; when it reports
		// isSupported, its result replaces the built URL.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93821, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		return ShortVideoConfig.mediaShareGateway + "getvideorandomstr";
	}

	/**
	 * 获取签名串
	 */
	public interface IGetSignatureCallback {

		void onSuccess(@NonNull String sign);

		void onFail(int errCode, String errMsg);
	}
}
