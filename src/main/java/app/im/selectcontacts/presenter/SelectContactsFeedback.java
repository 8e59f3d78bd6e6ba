/*
 * Reports the result of building a share message back to the select-contacts presenter. In both
 * cases the loading circle is hidden. A failure then shows the no-network notice, and a success
 * exits the screen with the message's client id.
 */
package app.im.selectcontacts.presenter;

import androidx.annotation.NonNull;

import com.ralsavex.module.im.business.selectContacts.ISendMsgFeedback;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

public class SelectContactsFeedback implements ISendMsgFeedback {

	public final SelectContactsPresenter presenter;

	public SelectContactsFeedback(SelectContactsPresenter selectContactsPresenter) {
		this.presenter = selectContactsPresenter;
	}

	@Override
	public void onMsgGeneratedFail() {
		if (presenter.isValidPresenter()) {
			presenter.view.showDialogLoadingCircle(false);
			presenter.view.showCroutonNoNetwork();
		}
	}

	@Override
	public void onMsgGeneratedSuccess(@NonNull ChatMsgBase msgBase) {
		if (presenter.isValidPresenter()) {
			presenter.view.showDialogLoadingCircle(false);
			presenter.view.exit(msgBase.getClientId(), true, true);
		}
	}
}
