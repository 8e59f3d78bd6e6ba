/*
 * Kotlin Function1 that fills the string map it is given with clicktype and sortName entries,
 * chosen by the collected flag captured at construction.
 */
package app.ui.collect;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.InfoDetailBottomBarCollectButton;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*拼接clicktype、sortName*/
public final class CollectClickCallback implements Function1{

	public final boolean collected;

	@Override
	public Object invoke(Object i) {
		boolean collected = this.collected;
		Map<String, String> it = (Map) i;
		ChangeQuickRedirect changeQuickRedirect = InfoDetailBottomBarCollectButton.changeQuickRedirect;
		// The flag is boxed as a Byte 1 or 0 for the static patch check on the button class's
		// redirect.
		PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{new Byte(collected ? (byte)1:(byte)0), it}, null, InfoDetailBottomBarCollectButton.changeQuickRedirect, true, 30170, new Class[]{Boolean.TYPE, Map.class}, Unit.class);
		if (patchResult.isSupported) {
			return (Unit) patchResult.result;
		}
		// clicktype is "0" when collected and "1" otherwise. Unless a patch handles the call, null
		// is returned rather than Unit.
		it.put("clicktype", collected ? "0" : "1");
		it.put("sortName", collected ? "" : "");
		return null;
	}

	public CollectClickCallback(boolean collected) {
		this.collected = collected;
	}

}
