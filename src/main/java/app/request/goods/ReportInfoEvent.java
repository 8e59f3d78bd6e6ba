/*
 * Callback event for a report, holding a params map, an info id and an extraInfo string that
 * setReportInfo assembles from the push scene and history path.
 */
package app.request.goods;

import android.text.TextUtils;

import app.event2.CallbackEvent;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;

public class ReportInfoEvent extends CallbackEvent {
	public static ChangeQuickRedirect changeQuickRedirect;
	public Map<String, String> params;

	public String infoId;
	public String extraInfo;

	/**
	 * Unless a Robust patch claims the call, the method stores importantInfoId in infoId and
	 * pushScene in extraInfo; goodsTitle and entranceType are not stored. When historyPath is
	 * neither null nor empty, extraInfo is rebuilt by StringUtils2.appendThreeStringsBuild from
	 * pushScene, a space and historyPath.
	 */
	public void setReportInfo(String importantInfoId, String goodsTitle, String pushScene, String historyPath, String entranceType) {
		if (PatchProxy.proxy(new Object[]{importantInfoId, goodsTitle, pushScene, historyPath, entranceType}, this, changeQuickRedirect, false, 12191, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		this.infoId = importantInfoId;
		this.extraInfo = pushScene;
		if (!TextUtils.isEmpty(historyPath)) {
			this.extraInfo = StringUtils2.appendThreeStringsBuild(new StringBuilder(),this.extraInfo, " ", historyPath);
		}
	}

}
