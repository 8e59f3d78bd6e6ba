/*
 * Exposes "user" native methods that read and replace the current user held in the
 * FlutterInitializer singleton, start the login page, and return a stored unregister url. setUser
 * publishes a "user"/"userChanged" event after it replaces the user. login registers a one-time
 * EventBus2 listener before it opens the login route, so the reply is sent only when a
 * loginSuccess or loginFailed event arrives. The user map keys uid, nickName, portrait and ppu are
 * used the same way in getUser, setUser and login.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.os.Handler;
import android.text.TextUtils;

import com.ralsavex.flutter.wrapper.FlutterWrapper;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;
import app.eventbus.EventBus2;
import app.eventbus.Subscribe;
import app.flutter.boost.FlutterInitializer;
import app.data.ServerConfig;
import app.router.RouteHelper;
import app.log.ZLog;

import java.util.HashMap;
import java.util.Map;

/**
 * user api
 *
 */
@TypeTag(buz = "user")
public class UserApi implements INativeApiExtension {

	public final String tag = getClass().getSimpleName();

	@MethodTag
	public void getUser(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
		// With no logged-in user, the reply is an empty map rather than an error.
		HashMap<String, Object> map = new HashMap<>();
		ServerConfig user = FlutterInitializer.SingletonHolder.INSTANCE.user;
		if (user != null) {
			map.put("uid", user.first);
			map.put("nickName", user.second);
			map.put("portrait", user.third);
			map.put("ppu", user.fourth);
		}
		ZLog.debugFormat("%s -> login data:%s", tag, map);
		result.success(map);
	}

	@MethodTag
	public void setUser(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
		if (arguments == null) {
			result.error(-1, "参数为空");
			return;
		}

		final String uid = (String) arguments.get("uid");
		final String nickName = (String) arguments.get("nickName");
		final String portrait = (String) arguments.get("portrait");
		final String ppu = (String) arguments.get("ppu");

		ZLog.debugFormat("%s -> setUser uid:%s, nickName:%s, portrait%s", tag, uid, nickName, portrait);
		// An empty or null uid clears the stored user, whatever the other fields hold.
		ServerConfig user = TextUtils.isEmpty(uid) ? null : new ServerConfig(uid, nickName, portrait, ppu);
		FlutterInitializer initializer = FlutterInitializer.SingletonHolder.INSTANCE;
		initializer.user = user;

		// notify listeners that the user has changed
		HashMap<String, Object> userInfo = null;
		if (user != null) {
			userInfo = new HashMap<>();
			userInfo.put("uid", user.first);
			userInfo.put("nickName", user.second);
			userInfo.put("portrait", user.third);
			userInfo.put("ppu", user.fourth);
		}
		// When the user was cleared, the event carries null instead of a map.
		EventBus2.getInstance().dispatch("user", "userChanged", userInfo);
		result.success();
	}

	@MethodTag
	public void login(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
		// The listener is registered before the route starts, so a login result event is not
		// missed; the result object stays open until one of the two events arrives.
		EventBus2.getInstance().register(new LoginResultListener() {

			// Keeps a reference to the anonymous listener so the posted Runnable can remove this
			// exact object.
			public LoginResultListener listener = this;

			public final void unregisterListener() {
				// new Handler() binds to the calling thread's Looper, and removal is posted as a
				// later message instead of being done inside the event callback.
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						EventBus2.getInstance().subscribers.remove(listener);
					}
				});
			}

			@Subscribe(buz = "login", name = "loginSuccess")
			public void onLoginSuccess(Map<String, Object> info) {
				unregisterListener();

				HashMap<String, Object> map = new HashMap<>();
				ServerConfig user = FlutterInitializer.SingletonHolder.INSTANCE.user;
				if (user != null) {
					HashMap<String, Object> userInfo = new HashMap<>();
					userInfo.put("uid", user.first);
					userInfo.put("nickName", user.second);
					userInfo.put("portrait", user.third);
					userInfo.put("ppu", user.fourth);
					map.put("user", userInfo);
				}

				ZLog.debugFormat("%s -> login data:%s", tag, map);

				result.success(map);
			}

			@Subscribe(buz = "login", name = "loginFailed")
			public void onLoginFailed(Map<String, Object> info) {
				// Each of the two outcomes unregisters the listener, so a later login event does
				// not reply again.
				unregisterListener();
				result.error(-1, "login failed");
			}
		});

		RouteHelper.newJumpRouteBus()
				.setTradeLine("core")
				.setPageType("login")
				.setAction("jump")
				.start(FlutterWrapper.SingletonHolder.INSTANCE.getCurrentActivity());
	}

	@MethodTag
	public void getUnregisterUserUrl(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
		// Returns an empty string under "url" when no value is stored.
		String url = UtilExport.SHARE_PREFERENCE_NOT_DEL.getString("unregisterUrl", "");
		ZLog.debugFormat("%s -> getUnregisterUserUrl url:%s", tag, url);
		HashMap<String, Object> map = new HashMap<>();
		map.put("url", url);
		result.success(map);
	}

	/**
	 * Marker type with no methods; it only gives the anonymous subscriber in login a named type.
	 */
	public interface LoginResultListener {
	}
}
