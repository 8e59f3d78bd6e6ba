/*
 * An Rx subscriber that saves each emitted MessageVo through the IM session manager. Completion
 * and errors are ignored.
 */
package app.chat.config;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.sdk.facade.ImFacade;

public class ChatMessageSubscriber extends rx.Subscriber {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
	}

	@Override
	public void onNext(Object o) {
		if (PatchProxy
				.proxy(new Object[]{o}, this, changeQuickRedirect,
						false, 60701, new Class[]{Object.class},
						Void.TYPE).isSupported) {
			return;
		}
		// The cast assumes the source emits only MessageVo. Any other item throws
		// ClassCastException inside onNext.
		MessageVo messageVo = (MessageVo) o;
		if (!PatchProxy
				.proxy(new Object[]{messageVo}, this, changeQuickRedirect,
						false, 60700, new Class[]{MessageVo.class},
						Void.TYPE).isSupported) {
			ImFacade.getSessionManager().saveMessage(messageVo, false, false);
		}
	}
}
