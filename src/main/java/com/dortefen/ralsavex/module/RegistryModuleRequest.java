package com.dortefen.ralsavex.module;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * The request that the plain modules of EventModuleRegistry share: the values the sender set on the
 * event become the parameters, the reply body is put on the event as its data, and the module is
 * finished either way, so the event's callback always runs once.
 */
public final class RegistryModuleRequest {

	private RegistryModuleRequest() {
	}

	public static void send(final EventModule module, final RequestEvent event, String action) {
		module.mUrl = NetworkConfig.transferUrl + action;
		post(event.getRequestQueue(), module.mUrl, paramsOf(event, RequestEvent.class), new Reply() {
			@Override
			public void onReply(String body, VolleyError error) {
				if (error == null) {
					event.setData(body);
				} else {
					event.setErrCode(-1);
					event.setErrMsg(error.getMessage());
				}
				module.finish(event);
			}
		});
	}

	/** The reply of one request: the body, or the error when it failed. */
	public interface Reply {
		void onReply(String body, VolleyError error);
	}

	/** Posts to url with params on queue (a new queue when it is null); reply gets the outcome once. */
	public static void post(RequestQueue queue, String url, Map<String, String> params, final Reply reply) {
		if (queue == null) {
			queue = Volley.newRequestQueue();
		}
		ZZStringRequest request = ZZStringRequest.getRequest(url, params,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						reply.onReply(response, null);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						reply.onReply(null, error == null ? new VolleyError() : error);
					}
				});
		queue.add(request);
	}

	/**
	 * The event's own fields (those its classes below stop declare) that hold a string, a number or
	 * a boolean, by field name; fields left null are not sent.
	 */
	public static Map<String, String> paramsOf(Object event, Class<?> stop) {
		Map<String, String> params = new HashMap<>();
		for (Class<?> c = event.getClass(); c != null && c != stop && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
					continue;
				}
				Class<?> type = field.getType();
				if (!(type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class)) {
					continue;
				}
				try {
					field.setAccessible(true);
					Object value = field.get(event);
					if (value != null && !params.containsKey(field.getName())) {
						params.put(field.getName(), String.valueOf(value));
					}
				} catch (IllegalAccessException | RuntimeException ignored) {
					// a field that cannot be read is not sent
				}
			}
		}
		return params;
	}
}
