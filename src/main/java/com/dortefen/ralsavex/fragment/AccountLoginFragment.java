/*
 * Fragment for account-and-password login: it inflates the form, and a button click packs the
 * typed text into an AccountLoginEvent that is posted to the module with the fragment as callback.
 * The reply arrives in eventCallBackMainThread, which stores an account result in LoginInfo,
 * starts the chat login, posts success to waiting listeners, records it in UserUtil and swaps the
 * host for MainActivity.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.event.login.AccountLoginEvent;
import com.dortefen.ralsavex.event.login.callback.DispatchLoginResultEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.login.AccountVo;

public class AccountLoginFragment extends BaseFragment implements View.OnClickListener, IEventCallBack {

	private ZZEditText accountTextView;
	private ZZEditText passwordTextView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (Wormhole.check(2081088470)) {
			Wormhole.hook("452a2d5c26fe4029222488e6c46fa690");
		}
		
		View view = inflater.inflate(R.layout.fragment_account_login, container, false);
		accountTextView = (ZZEditText) view.findViewById(R.id.account_login_account);
		passwordTextView = ((ZZEditText) view.findViewById(R.id.account_login_password));
		view.findViewById(R.id.account_login_button).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		if (Wormhole.check(-1515899579)) {
			Wormhole.hook("843cd88e00a52cd9613bf65cf3bda2b8");
		}
		
		// onCreateView registers only the login button with this listener, so any other id falls
		// through with no action.
		if (v.getId() == R.id.account_login_button) {
			AccountLoginEvent accountLoginEvent = new AccountLoginEvent();
			// Text is passed on as typed, with no trimming or empty check, so an empty form still
			// sends a request.
			accountLoginEvent.setUsername(accountTextView.getText().toString());
			accountLoginEvent.setPassword(passwordTextView.getText().toString());
			accountLoginEvent.setRequestQueue(getRequestQueue());
			// Setting this fragment as the callback is what routes the reply to
			// eventCallBackMainThread below.
			accountLoginEvent.setCallBack(this);
			EventProxy.postEventToModule(accountLoginEvent);
		}
	}

	@Override
	public void eventCallBack(BaseEvent event) {

		if (Wormhole.check(-1230527091)) {
			Wormhole.hook("7533c942deb10d9000a3d1a60582d320");
		}



	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {

		if (Wormhole.check(-1168778373)) {
			Wormhole.hook("0461941a9531df6df12341631a3023a4");
		}



		// Other event types are ignored, and a null result ends the method silently, leaving the
		// user on the login screen.
		if (event instanceof AccountLoginEvent) {
			AccountVo accountLoginVo = ((AccountLoginEvent) event).getAccountLoginVo();
			if (accountLoginVo != null) {

				// Session fields are written before any result event is posted and before the next
				// screen opens.
				LoginInfo.getInstance().setPPU(accountLoginVo.getPpu());
				LoginInfo.getInstance().setUID(accountLoginVo.getUid());
				LoginInfo.getInstance().setPortrait(accountLoginVo.getHeadImg());
				LoginInfo.getInstance().setNickName(accountLoginVo.getNickName());
				LoginInfo.getInstance().setIsPay(accountLoginVo.isNeedPay(), accountLoginVo.getNeedPayMoney(), accountLoginVo.getResultPayMoney());

				LoginInfo.loginIm("account_login",null);

				DispatchLoginResultEvent resultEvent = new DispatchLoginResultEvent();
				resultEvent.addToken(LoginUtil.sCurrentTagList);
				// Result 1 is the value set for success, both here and on the optional LoginUtil
				// callback below.
				resultEvent.setResult(1);
				EventProxy.post(resultEvent);

				// baseCallBack is a static, optional event; when it is present, it is posted again
				// with the same success result.
				if(LoginUtil.baseCallBack!=null){
					LoginUtil.baseCallBack.setResult(1);
				    EventProxy.post(LoginUtil.baseCallBack);
				}
				UserUtil.getInstance().loginSuccess(accountLoginVo);

				// Finishing the host after starting MainActivity takes the login screen off the
				// back stack.
				Intent intent = new Intent(getActivity(), MainActivity.class);
				getActivity().startActivity(intent);
				getActivity().finish();
			}
		}
	}
}
