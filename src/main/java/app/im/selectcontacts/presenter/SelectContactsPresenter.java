/*
 * Drives a screen that lists past chat contacts and shares a goods item with the contact the user
 * picks. The constructor wires up three models for contacts, user info and item info, injects the
 * route arguments and builds the share parameters once. Contacts arrive in pages keyed by a
 * timestamp and build up in the contacts list, which the user-info and item-info callbacks later
 * enrich. Tapping a row opens a confirm dialog, and its send result hands off to a send model that
 * reports through SelectContactsFeedback. Every entry point returns early once onDestroy has
 * cleared the view.
 */
package app.im.selectcontacts.presenter;

import androidx.annotation.NonNull;

import com.ralsavex.module.im.business.selectContacts.model.IModelBase;
import com.ralsavex.module.im.business.selectContacts.model.IModelContacts;
import com.ralsavex.module.im.business.selectContacts.model.IModelInfo;
import com.ralsavex.module.im.business.selectContacts.model.IModelUser;
import com.ralsavex.module.im.business.selectContacts.presenter.IPresenter;
import com.ralsavex.module.im.business.selectContacts.view.IView;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.activity.tracker.NetworkLogUtil;
import chat.message.rx.SendMsgBaseModel;
import chat.select.contacts.BaseModel;
import chat.select.contacts.ContactsModel;
import chat.select.contacts.InfoModel;
import chat.select.contacts.UserModel;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送会话给我聊过的人
 *
 */
@RouteParam
public class SelectContactsPresenter implements IPresenter, IModelBase,
		IModelContacts.IPresenter, IModelUser.IPresenter, IModelInfo.IPresenter {

	@RouteParam(name = "infoId")
	private String mInputInfoId;
	@RouteParam(name = "infoTitle")
	private String mInputInfoTitle;
	@RouteParam(name = "infoContent")
	private String mInputInfoContent;
	@RouteParam(name = "infoPic")
	private String mInputInfoPic;
	@RouteParam(name = "infoPrice")
	private String mInputInfoPrice;
	@RouteParam(name = "infoPrice_f")
	private String mInputInfoPrice_f;
	@RouteParam(name = "imSeller")
	private boolean mInputImSeller;
	@RouteParam(name = "metric")
	private String mInputMetric;

	public IView view;

	public IModelContacts contactsModel;
	public IModelUser userInfoModel;
	public IModelInfo infoModel;
	/**
	 * Kept so that onDestroy can release every model in one loop.
	 */
	public List<BaseModel> models;

	public ChatGoodsShareParams shareParams;

	/**
	 * Only ever appended to, so it holds every page received so far. Its last item's time is the
	 * cursor for the next page.
	 */
	public List<ContactsItem> contacts = new ArrayList<>();		// 用于接收联系人和更新详情


	public SelectContactsPresenter(IView view) {
		super();
		this.view = view;
		models = new ArrayList<>();
		ContactsModel contactsModelImpl = new ContactsModel(this);
		this.contactsModel = contactsModelImpl;
		contactsModelImpl.presenter = this;
		models.add(contactsModelImpl);

		UserModel userModelImpl = new UserModel(this);
		userInfoModel = userModelImpl;
		userModelImpl.presenter = this;
		models.add(userModelImpl);

		InfoModel infoModelImpl = new InfoModel(this);
		infoModel = infoModelImpl;
		infoModelImpl.presenter = this;
		models.add(infoModelImpl);

		// Must run before shareParams is built, because the setters below read the injected
		// fields.
		RouteHelper.injectParams(this, this.view.getArguments());
		shareParams = new ChatGoodsShareParams();
		shareParams.setInfoId(mInputInfoId);
		// Title and content are joined with one space, so "Bike" and "almost new" give "Bike
		// almost new".
		shareParams.setInfoTitle(mInputInfoTitle + " " + mInputInfoContent);
		shareParams.setInfoPic(mInputInfoPic);
		shareParams.setInfoPrice(mInputInfoPrice);
		shareParams.setInfoPrice_f(mInputInfoPrice_f);
		shareParams.setImSeller(mInputImSeller);
		shareParams.setMetric(mInputMetric);
	}


	@Override
	public ChatGoodsShareParams inputParams() {
		return shareParams;
	}

	@Override
	public boolean isValidPresenter() {
		// A null view means the screen was destroyed, so every callback checks this before
		// touching the view.
		return view != null;
	}

	@Override
	public void onCreate() {
		onLoadFirstData();
	}

	@Override
	public void onDestroy() {
		// Clearing the view first turns any model callback that arrives after this into a no-op.
		view = null;
		for (BaseModel model : models) {
			model.release();
		}
	}

	@Override
	public void onItemClick(int position, long itemId) {
		if (!isValidPresenter()) {
			return;
		}

		NetworkLogUtil.logEventWithState("pageSelectContacts", "contactsClickPv");

		// Checked before the dialog opens, so a tap while offline never reaches the confirm step.
		if (!UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
			view.showCroutonNoNetwork();
			return;
		}

		ContactsItem item = UtilRegistry.getCollectionUtil().getItem(contacts, position);
		// The tapped item is captured here and reused by the dialog callback, so the send goes to
		// this contact even if the list grows while the dialog is open.
		if (item != null) {

			view.showDialogShareConfirm(item, shareParams, mInputInfoTitle, new DialogCallback() {
				@Override
				public void callback(DialogResult result) {
					super.callback(result);
					int code = result.code;
					// Only result code 1002 sends. Codes 1000 and 1001 only log a cancel event,
					// and any other code does nothing.
					if (code == 1002) {
						sendShareInfo(item);
						NetworkLogUtil.logEventWithState("pageSelectContacts", "confirmDialogSendClick");

					} else if (code == 1001 || code == 1000) {
						NetworkLogUtil.logEventWithState("pageSelectContacts", "confirmDialogCancelClick");
					}
				}
			});

		}
	}

	@Override
	public void onLoadFirstData() {
		if (!isValidPresenter()) {
			return;
		}

		// Long.MAX_VALUE is the cursor for the first, newest page, because no contact has been
		// loaded yet.
		contactsModel.queryContacts(Long.MAX_VALUE);
		view.showViewLoadingDialog(true);
	}

	@Override
	public void onLoadMoreData() {
		if (!isValidPresenter()) {
			return;
		}

		view.showViewLoadingDialog(false);
		ContactsItem item = UtilRegistry.getCollectionUtil().getLast(contacts);
		// An empty list falls back to the first-page cursor. Otherwise a last contact with time
		// 1500 passes 1500 as the cursor.
		long timeStamp = item == null ?  Long.MAX_VALUE : item.getTime();
		contactsModel.queryContacts(timeStamp);
	}

	@Override
	public void onPromptViewClick() {
		if (!isValidPresenter()) {
			return;
		}

		contactsModel.queryContacts(Long.MAX_VALUE);
		view.showViewLoadingDialog(true);
	}



	@Override
	public void onReceiveContactsFailed() {
		if (!isValidPresenter()) {
			return;
		}

		view.showViewLoadingDialog(false);

		// The fail view appears only when nothing is shown yet, so a failed later page keeps the
		// rows already loaded.
		if (UtilRegistry.getCollectionUtil().isEmpty(contacts)) {
			view.showViewFail();
		}
	}

	@Override
	public void onReceiveContactsSuccess(long timeStamp, boolean hasMore, @NonNull List<ContactsItem> contacts) {
		if (!isValidPresenter()) {
			return;
		}

		// Only the new batch is passed here, with false. onReceiveUserInfo and onReceiveInfo later
		// pass the whole accumulated list with true.
		userInfoModel.setUserInfo(contacts, false);
		infoModel.setInfo(contacts, false);

		this.contacts.addAll(contacts);
		view.showViewLoadingDialog(false);
		view.showViewData(this.contacts);
        // A hasMore of false marks the end of paging.
        view.showViewNoMoreData(!hasMore);
	}

	@Override
	public void onReceiveInfo() {
		if (!isValidPresenter()) {
			return;
		}

		infoModel.setInfo(contacts, true);
		view.showViewData(contacts);
	}

	@Override
	public void onReceiveUserInfo() {
		if (!isValidPresenter()) {
			return;
		}

		userInfoModel.setUserInfo(contacts, true);
		view.showViewData(contacts);
	}

	private void sendShareInfo(ContactsItem item) {
		if (item == null) {
			return;
		}

		if (!isValidPresenter()) {
			return;
		}

		// SelectContactsFeedback hides this circle again on both success and failure.
		view.showDialogLoadingCircle(true);

		SendMsgBaseModel sendMsgBaseModel = new SendMsgBaseModel("selectContactsShareInfo", new SelectContactsFeedback(this));
		sendMsgBaseModel.init(item.getUid(), null, null, mInputImSeller);
		sendMsgBaseModel.sendGoodsShare(shareParams);
	}

}
