/*
 * Shows the user's bound phone number in masked form, offers a way to change it, and is opened
 * through the core/phonePrivacy/jump route. onCreateView reads the number from the cached user.
 * When that number is blank, it posts a HomePage request whose reply arrives in
 * eventCallBackMainThread, and a later MessageTag event replaces the number after a change. Every
 * update goes through setPhoneNumber, which keeps mPhone and the label in step. Event registration
 * opens in onCreate and closes in onDestroy, so callbacks can arrive whenever the fragment exists,
 * even before its view is created.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.event.message.PagedResult;
import app.event.myself.HomePage;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.event.message.MessageTag;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.main.core.util.AppHelper;
import app.util.TextSpanUtils;
import app.publish.helper.PublishLegoStats;
import app.router.RouteHelper;

@NBSInstrumented
@Route(action = "jump", pageType = "phonePrivacy", tradeLine = "core")
public class PhonePrivacyProtectFragment extends BaseFragment implements IRouteJumper,
		IEventCallBack {
	/**
	 * Holds the last number passed to setPhoneNumber; the change-number button acts only while
	 * this is not blank.
	 */
	private String mPhone;

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * This stays null until onCreateView, which is why setPhoneNumber checks it before writing.
	 */
	private ZZTextView tvPhone;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14366, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		// Registration here is released in onDestroy, so HomePage replies and MessageTag events
		// reach the fragment for its whole lifetime.
		EventProxy.register2(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14368, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		View rootView = inflater.inflate(R.layout.a33,container, false);
		// The label is found before setPhoneNumber runs below, so the first number reaches the
		// screen.
		tvPhone = rootView.findViewById(R.id.f_0);

		// 换个号
		rootView.findViewById(R.id.fdd).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                com.ralsavex.autotrack.sdk.AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// With no number yet, for example while the server request is pending, a click is
				// tracked but opens nothing.
				if (TextSpanUtils.notBlank(mPhone)) {
					PublishLegoStats.trackPublishEvent("pageNewPublish", "publishMobileExchangeButtonClick");
					RouteHelper.newJumpRouteBus().setTradeLine("core")
							.setPageType("changePhone")
							.setAction("jump")
							.putInt("change_phone_success_strategy", 5)
							.jump3(getActivity());
				}
                NBSActionInstrumentation.onClickEventExit();
			}
		});

		// 显示手机号码
		String phone = UserUtil.instance.getUserVo().getMobile();
		// The label is written even for a blank number; the request below may replace it once it
		// answers.
		setPhoneNumber(phone);
		// 为空，请求后台接口
		if (TextSpanUtils.isBlank(phone)) {
			getPhoneNumber();
		}
		PublishLegoStats.trackPublishEvent("pageNewPublish", "publishBindMobileTipViewShow");
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return rootView;
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14367, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
		EventProxy.unregister2(this);
	}

	/**
	 * 向服务器端请求手机号码
	 */
	private void getPhoneNumber() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14372, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// The event gets the fixed string PhonePrivacyProtect as cityId and uses the fragment's
		// request queue. setCallBack(this) sends the reply to eventCallBackMainThread, which
		// clears the busy state set below.
		HomePage event = HomePage.create();
		event.cityId = "PhonePrivacyProtect";
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		EventProxy.postModuleEvent(event);
		setOnBusy(true);
	}

	/**
	 * 设置手机号码显示
	 *
	 * @param phone 手机号码
	 */
	private void setPhoneNumber(String phone) {
		if (PatchProxy.proxy(new Object[]{phone}, this, changeQuickRedirect, false, 14369, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		mPhone = phone;
		// Before the view exists, only mPhone changes; the label is written by the next call made
		// after onCreateView.
		if (tvPhone != null) {
			// The text is a resource prefix followed by the number as masked by
			// TextSpanUtils.maskPhone.
			tvPhone.setText(AppHelper.getString4(R.string.b4w) + TextSpanUtils.maskPhone(phone));
		}
	}

	@Override
	public Intent jump(Context context, RouteBus action) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, action}, this, changeQuickRedirect, false, 14370, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (result.isSupported) {
			return (Intent) result.result;
		}
		// The router does not show this fragment directly. It is hosted in
		// JumpingEntrancePublicActivity with its own title and started here. The returned Intent
		// is empty because the start has already happened.
		new JumpingEntrancePublicActivity.Builder()
				.create(context, getClass())
				.withTitleRes(R.string.b4x)
				.start();
		return new Intent();
	}

	/**
	 * Only the main-thread callback acts; this one ignores every event.
	 */
	@Override
	public void eventCallBack(CallbackEvent callbackEvent) {
	}

	@Override
	public void eventCallBackMainThread(CallbackEvent callbackEvent) {
		if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 14373, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Other callback types are ignored. For a HomePage reply, the busy state from
		// getPhoneNumber is cleared before the result is read.
		if (callbackEvent instanceof HomePage) {
			setOnBusy(false);
			PagedResult event = (HomePage) callbackEvent;
			// totalCount works as a status code: -1 shows the server's error message, and 1 means
			// data holds a HomePageVo whose mobile is displayed. Any other value, such as 0, shows
			// a generic failure toast.
			switch (event.totalCount) {
				case -1:
					Toaster.makeText(getActivity(), callbackEvent.getErrMsg(), ToastStyle.ERROR).show();
					break;
				case 1:
					HomePageVo data = (HomePageVo) event.data;
					setPhoneNumber(data.getMobile());
					break;
				default:
					Toaster.makeFromResource(getActivity(), R.string.anu, ToastStyle.FAIL).show();
					break;
			}
		}
	}

	/**
	 * 换个号成功通知回调
	 *
	 * @param eventMessage 包含新的手机号码
	 */
	public void onEventMainThread(MessageTag eventMessage) {
		if (PatchProxy.proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 14371, new Class[]{MessageTag.class}, Void.TYPE).isSupported) {
			return;
		}
		// The tag is taken as the new number without any check, so whatever string a MessageTag
		// carries is stored and shown masked.
		setPhoneNumber(eventMessage.tag);
		PublishLegoStats.trackPublishEvent("pageNewPublish", "publishMobileExchangedSuccess");
	}

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14365, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation calls wrap super, as in onStart and onCreateView.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14364, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
