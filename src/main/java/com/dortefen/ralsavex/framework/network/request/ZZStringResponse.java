/*
 * Turns a Volley string response into typed callbacks for a subclass. The listeners from
 * getListener pass each non-null body to deliverObjectResult. It parses the JSON with Gson on an
 * io thread, either as customType() or as the result envelope whose respData has type T. It then
 * calls dealResult on the main thread, which copies respCode, errMsg and status into this object
 * and routes to onSuccess, or to onFail after the logout and strategy handling. Volley errors go
 * through getErrorListener to optional network logging, a no-connection toast and onError. Each
 * method first asks PatchProxy whether another handler takes the call and, if isSupported, returns
 * that result instead.
 */
package com.dortefen.ralsavex.framework.network.request;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.network.retrofitzz.CommonDialogConfigVo;

import app.apibridge.AppConfig;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.JsonUtils2;
import app.util.TextSpanUtils;
import app.util.NetworkUtils;
import app.util.StringNumberUtils;
import app.log.ZLog;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.apm.log.ApmLog;
import app.antispam.registry.StrategyRegistry;
import app.router.RouteHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;


import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 解析 Volley 返回的字符串并分发回调
 * <p>
 * respCode：0 成功，5 清除用户信息，-8 登录失败，-10 登录过期（无 ppu）
 * </p>
 */
public abstract class ZZStringResponse<T> {

    private static final String RESP_CODE = "respCode";

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set from the envelope in initResultData, or to DATA_ERROR when no envelope parses. Until
     * then it holds the int default 0, which equals SUCCESS_CODE, so isSuccess is true before any
     * response has been handled.
     */
    public int respCode;

    /**
     * Only the two-argument constructor sets this; while it is false, notifyErrorToast returns
     * without showing anything.
     */
    private boolean needShowNoNetWorkDialog;
    
	public WeakReference<Context> mContext;

    /**
     * Read only in deliverObjectResult: when this is null or its referent is cleared, the
     * customType path is skipped and the body goes straight to envelope parsing.
     */
    public WeakReference<Request> request;

	private String mRequestName; // 打日志用，记录请求的接口名

	private String mUrl;
    /**
     * Holds the last non-null body and is stored before parsing, so getResponseStr returns it even
     * when parsing later fails.
     */
    public String responseStr;

    private CommonDialogConfigVo popupWindow;
    
    private static final int SUCCESS_CODE = 0;

    private static final int LOGIN_FAIL_CODE = -8;

    private static final int LOGIN_NO_PPU_CODE = -10;

	/**
	 * doErrorDataDeal assigns this to respCode when the body yields no envelope, so isSuccess is
	 * false and getCode reports this value for that case.
	 */
	private static final int DATA_ERROR = Integer.MAX_VALUE;

	private String errMsg;

	public int status;

	/**
	 * 获取状态吗
	 * @return
	 */
	public int getCode() {
		return respCode;
	}

	/**
	 * 获取错误信息
	 * @return
	 */
	public String getErrMsg() {
		return errMsg;
	}

	/**
	 * 获取成功的listener
	 * @return
	 */
    public Response.Listener getListener() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21916, new Class[]{}, Response.Listener.class);
        if (proxyResult.isSupported) {
            return (Response.Listener) proxyResult.result;
        }
        // A null body calls onSuccess(null) directly, without touching respCode, errMsg or
        // responseStr, so those keep whatever an earlier response left.
        return new Response.Listener<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(String response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 21935, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    onSuccess(null);
                    return;
                }
                ZLog.traceFormat("testcall:reqName=%s %s", mRequestName, response);
                responseStr = response;
                // No queue here; the queue is only passed on to dealFailResult and
                // dealNeedReloginReq, and nothing else in this class reads it.
                deliverObjectResult(response, null);
            }
        };
    }

    /**
     * Same flow as the no-argument listener, except that requestQueue is carried through
     * deliverObjectResult to the failure handling.
     */
    public Response.Listener getListener(final RequestQueue requestQueue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{requestQueue}, this, changeQuickRedirect, false, 21917, new Class[]{RequestQueue.class}, Response.Listener.class);
        if (proxyResult.isSupported) {
            return (Response.Listener) proxyResult.result;
        }
        return new Response.Listener<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(String response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 21937, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    onSuccess(null);
                    return;
                }
                ZLog.traceFormat("testcall:reqName=%s %s", mRequestName, response);
                responseStr = response;
                deliverObjectResult(response, requestQueue);
            }
        };
    }

	/**
	 * 获取错误的listener
	 * @param url
	 * @return
	 */
	public Response.ErrorListener getErrorListener(final String url) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 21918, new Class[]{String.class}, Response.ErrorListener.class);
		if (proxyResult.isSupported) {
			return (Response.ErrorListener) proxyResult.result;
		}
		return new Response.ErrorListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onErrorResponse(VolleyError error) {
				if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 21939, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
					return;
				}
				// With a null error or an error without a network response, the time and code
				// fields below are logged as empty strings.
				NetworkResponse networkResponse = error == null ? null : error.networkResponse;
				// 记录失败请求的 host、路径、耗时、网络类型、运营商和状态码
				if (!PatchProxy.proxy(new Object[]{url, networkResponse}, null, AppHelper.changeQuickRedirect, true, 27910, new Class[]{String.class, NetworkResponse.class}, Void.TYPE).isSupported && AppConfig.netLogSwitch == 1) {
					boolean urlEmpty = android.text.TextUtils.isEmpty(url);
					String operator = "";
					String host;
					String path;
					if (!urlEmpty) {
						Uri uri = Uri.parse(url);
						host = uri.getScheme() + ":\\" + uri.getHost();
						path = uri.getPath();
					} else {
						path = "";
						host = "";
					}
					Map<String, String> headers;
					String time;
					String code;
					if (networkResponse != null && (headers = networkResponse.headers) != null) {
						// When the received-millis header exists, the time is received minus sent,
						// each parsed with -1 as the fallback. For example, 1500 and 1200 give
						// "300", and a missing sent header turns 1500 into "1501".
						if (android.text.TextUtils.isEmpty(headers.get("X-Android-Received-Millis"))) {
							time = String.valueOf(networkResponse.networkTimeMs);
						} else {
							time = String.valueOf(StringNumberUtils.parseLongOr(networkResponse.headers.get("X-Android-Received-Millis"), -1L)
									- StringNumberUtils.parseLongOr(networkResponse.headers.get("X-Android-Sent-Millis"), -1L));
						}
						code = String.valueOf(networkResponse.statusCode);
					} else {
						code = "";
						time = "";
					}
					String net;
					if (NetworkUtils.getNetType() != null) {
						net = String.valueOf(NetworkUtils.getNetType().toString());
					} else {
						net = "";
					}
					if (!android.text.TextUtils.isEmpty(NetworkUtils.getOperator())) {
						// Keeps at most the first five characters: "abcdefg" becomes "abcde", and
						// any string of five characters or fewer is kept whole.
						if (NetworkUtils.getOperator().length() > 4) {
							operator = NetworkUtils.getOperator().substring(0, 5);
						} else {
							operator = NetworkUtils.getOperator();
						}
					}
					LegoUtils2.trace("pageNetwork", "reqWasteTime", "host", host, "request", path, "time", time, "net", net, "operator",
							operator, "code", code);
					ZLog.debugFormat("request-error:host=%s request=%s time=%s net=%s operator=%s code=%s", host, path,
							time, net, operator, code);
				}
				// The optional toast comes first; onError on the subclass is always the last step
				// of the error path.
				notifyErrorToast(error);
				dealNormalError(error);
			}
		};
	}


	/**
	 * 是否是成功
	 * @return
	 */
	public boolean isSuccess() {
		return respCode == SUCCESS_CODE;
	}

	private Class<T> mType;

	public ZZStringResponse(Class<T> type) {
		mType = type;
	}

	public ZZStringResponse(Class<T> type, boolean needShowNoNetWorkDialog) {
		this(type);
		this.needShowNoNetWorkDialog = needShowNoNetWorkDialog;
	}

	/**
	 * Builds the Gson target type result<X> by hand. X is mType, or String when mType is null or
	 * Object.class.
	 */
	private Type type() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21928, new Class[]{}, Type.class);
		if (proxyResult.isSupported) {
			return (Type) proxyResult.result;
		}
		ParameterizedType type = new ParameterizedType() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public Type[] getActualTypeArguments() {
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21947, new Class[]{}, Type[].class);
				if (proxyResult.isSupported) {
					return (Type[]) proxyResult.result;
				}
				// For example, new ZZStringResponse<Foo>(Foo.class) parses into result<Foo>, while
				// passing Object.class or null parses respData as a String.
				Type realType = mType != null && !mType.equals(Object.class) ? mType : String.class;
				return new Type[]{realType};
			}

			@Override
			public Type getOwnerType() {
				return ZZStringResponse.class;
			}

			@Override
			public Type getRawType() {
				// With result.class as the raw type, Gson fills the envelope fields errMsg,
				// respCode, respData and status from the body.
				return result.class;
			}
		};
		return type;
	}

	/**
	 * 自定义返回类型，不为空时按该类型解析并直接回调
	 * @return Type返回结果
	 */
    public Type customType() {
	    return null;
    }

	/**
	 * 成功回调
	 * @param data 成功后，返回的数据
	 */
	public abstract void onSuccess(T data);

	/**
	 * 失败回调
	 * 有数据返回的失败回调
	 * @param response 请求返回的数据
	 */
	public abstract void onFail(String response);

	/**
	 * Shows a toast only when the flag is set, the error is a NoConnectionError, and NetworkUtils
	 * also reports no network. Any other error produces no toast.
	 */
	private void notifyErrorToast(VolleyError error) {
		if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 21920, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
			return;
		}
		if (!needShowNoNetWorkDialog) {
			return;
		}
		if (error instanceof NoConnectionError && !NetworkUtils.isNetworkAvailable()) {
			Toaster.makeWithStyle("网络加载失败", ToastStyle.FAIL).show();
		}
	}

	/**
	 * 有错误的回调处理
	 * @param volleyError 错误信息
	 */
	public abstract void onError(VolleyError volleyError);

	public void setUrl(String url) {
		if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 21923, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
		mUrl = url;
        if (!TextUtils.isEmpty(mUrl)) {
            int lastIndex = mUrl.lastIndexOf('/');
            if (lastIndex > 0) {
                mRequestName = mUrl.substring(lastIndex + 1);
            }
        }
	}

	public String getResponseStr() {
		return this.responseStr;
	}

	public class result<D> {

		public String errMsg;

		public int respCode;

		public D respData;

		public int status;

	}

	/**
	 * Runs a three-stage Rx chain. A filter on io handles customType, a map on io parses the
	 * envelope, and a subscriber on the main thread calls dealResult. The response and queue are
	 * captured, so the subscriber's error path still has the raw body.
	 */
	private void deliverObjectResult(final String response, final RequestQueue requestQueue) {
		if (PatchProxy.proxy(new Object[]{response, requestQueue}, this, changeQuickRedirect, false, 21921, new Class[]{String.class, RequestQueue.class}, Void.TYPE).isSupported) {
			return;
		}
		rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
		ScalarSynchronousObservable.create(response).observeOn(rx.schedulers.Schedulers.io()).filter(new Func1<String, Boolean>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public Boolean call(String response) {
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 21945, new Class[]{String.class}, Boolean.class);
				if (proxyResult.isSupported) {
					return (Boolean) proxyResult.result;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				// With no live request, the custom-type branch is skipped and the body continues
				// to the envelope map.
				if (request == null || request.get() == null) {
					NBSRunnableInstrumentation.sufRunMethod(this);
					return true;
				}
				// This runs on the io thread, so with a custom type onSuccess or onFail is called
				// off the main thread. If parsing throws, the exception is only logged and neither
				// callback runs.
				Type cType = customType();
				if (cType != null) {
					try {
						T data = JsonUtils2.getGson2().fromJson(response, customType());
						if (data != null) {
							onSuccess(data);
						} else {
							onFail(response);
						}
					} catch (Exception e) {
						ZLog.debugError(String.format("testcall:reqName=%s", mRequestName), e);
					}
				}
				// Returning false when a custom type was used drops the item. The map and
				// subscriber then never run, and neither does dealResult.
				Boolean passed = cType == null;
				NBSRunnableInstrumentation.sufRunMethod(this);
				return passed;
			}
		}).observeOn(rx.schedulers.Schedulers.io()).map(new Func1<String, result<T>>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public result<T> call(String response) {
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 21943, new Class[]{String.class}, result.class);
				if (proxyResult.isSupported) {
					return (result<T>) proxyResult.result;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				// Stays null when Gson throws, and Gson also yields null for an empty body; either
				// way dealResult treats null as a data error.
				result<T> result = null;
				try {
					result = JsonUtils2.getGson2().fromJson(response, type());
				} catch (Exception e) {
					ZLog.infoError(String.format("testcall:reqName=%s", mRequestName), e);
				}
				NBSRunnableInstrumentation.sufRunMethod(this);
				return result;
			}
		}).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new rx.Subscriber<result<T>>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 21940, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
							return;
						}
						// An exception inside the chain is treated like an unparsable body:
						// dealResult with null sets DATA_ERROR and calls onFail with the raw
						// response.
						dealResult(null, response, requestQueue);
						ZLog.debugError(String.format("testcall:reqName=%s", mRequestName), e);
					}

					@Override
					public void onNext(result<T> tResult) {
						if (PatchProxy.proxy(new Object[]{tResult}, this, changeQuickRedirect, false, 21941, new Class[]{result.class}, Void.TYPE).isSupported) {
							return;
						}
						dealResult(tResult, response, requestQueue);
					}
				});
	}

    /**
     * Routes one parsed envelope. Null goes to doErrorDataDeal; otherwise fields are copied first,
     * because isSuccess in the next two steps reads respCode from this object.
     */
    public void dealResult(result<T> result, String response, RequestQueue requestQueue) {
		if (PatchProxy.proxy(new Object[]{result, response, requestQueue}, this, changeQuickRedirect, false, 21922, new Class[]{result.class, String.class, RequestQueue.class}, Void.TYPE).isSupported) {
			return;
		}
        if (result == null) {
            doErrorDataDeal(response);
            return;
        }
        initResultData(result);
        if (dealSuccessResult(result)) {
            return;
        }
        dealFailResult(response, requestQueue);
    }

    public void initResultData(result<T> result) {
		if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 21924, new Class[]{result.class}, Void.TYPE).isSupported) {
			return;
		}
        if(result == null)
            return;

        // Overwrites the state from any earlier response handled by this instance, so getCode and
        // getErrMsg always reflect the latest one.
        respCode = result.respCode;
        errMsg = result.errMsg;
        status = result.status;

        ZLog.debugFormat("testcall:reqName=%s respCode=%d", mRequestName, respCode);

    }

	public boolean dealSuccessResult(result<T> result) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 21927, new Class[]{result.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		if (!isSuccess()) {
		    return false;
		}
		// With a null mType, onSuccess gets null even when the envelope carries respData.
		onSuccess(mType == null ? null : result.respData);
		return true;
	}

    public void dealFailResult(String response, RequestQueue requestQueue) {
		if (PatchProxy.proxy(new Object[]{response, requestQueue}, this, changeQuickRedirect, false, 21925, new Class[]{String.class, RequestQueue.class}, Void.TYPE).isSupported) {
			return;
		}
        if (isSuccess()) {
            return;
        }
        // Order matters: code 5 clears the stored user info, and then the -10 and -8 login
        // handling and the strategy parsing run before onFail.
        dealTokenError();
        if(dealNeedReloginReq(requestQueue, response)) return;
        onFail(response);
    }

	private void dealTokenError() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21926, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		if (getCode() == 5) {
			ApmLog.logInfoArgs("removeUserInfo", "dealTokenError", "uid", LoginInfo.getInstance().getUid(), "ppu", LoginInfo.getInstance().getPpu());
			LoginInfo.getInstance().removeUserInfo(false);
		}
	}

	/**
	 * For -10 it marks the user logged out and, if possible, shows a one-button notice dialog; for
	 * -8 it only marks the user logged out. Every code then passes the body to StrategyRegistry.
	 */
	private boolean dealNeedReloginReq(final RequestQueue requestQueue, final String response) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{requestQueue, response}, this, changeQuickRedirect, false, 21930, new Class[]{RequestQueue.class, String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		switch (respCode) {
			case LOGIN_NO_PPU_CODE:
				ApmLog.logInfoArgs("logout", "netIntercept", "code", "-10");
				LoginInfo.getInstance().setLoginState(false, "ZZStringResponse-10");
				// The dialog needs a FragmentManager, so it is shown only when the top activity is
				// a FragmentActivity; otherwise only the login state changes.
				Activity currentActivity = UtilRegistry.getAppUtil().getTopActivity();
				if (currentActivity instanceof FragmentActivity) {
					DialogLauncher launcher = DialogLauncher.create();
					launcher.token = "titleContentSingleBtnType";
					ArgsBuilder args = new ArgsBuilder<>();
					args.title = "登录过期，请重新登录";
					args.items = new String[]{"我知道了"};
					launcher.params = args;
					DialogConfig config = new DialogConfig();
					config.type = 0;
					launcher.config = config;
					launcher.callback = new DialogCallback() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void callback(DialogResult dialogResult) {
							if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 21948, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
								return;
							}
							// Only a dialog result with code 1004 routes to the main page with
							// tabId 0. The client log line below is written for every dialog
							// result.
							if (dialogResult.code == 1004) {
								RouteHelper.newJumpRouteBus()
										.setTradeLine("core")
										.setPageType("mainPage")
										.setAction("jump")
										.putInt("tabId", 0)
										.navigate((Context) null);
							}
							LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerBindPhoneCancel");
						}
					};
					launcher.show(((FragmentActivity) currentActivity).getSupportFragmentManager());
				}
				break;
			case LOGIN_FAIL_CODE:
				ApmLog.logInfoArgs("logout", "netIntercept", "code", "-8");
				LoginInfo.getInstance().setLoginState(false, "ZZStringResponse-8");
				break;
			default:
				break;
		}

		StrategyRegistry registry = StrategyRegistry.INSTANCE;
		// The interceptor is called only when PatchProxy does not take the call and the body is
		// non-null. Parse exceptions are printed and swallowed, so the failure path continues.
		if (!PatchProxy.proxy(new Object[]{response}, registry, StrategyRegistry.changeQuickRedirect, false, 51831, new Class[]{String.class}, Void.TYPE).isSupported && response != null) {
			try {
				StrategyRegistry.interceptor.parseResponse(response);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Every path returns false, so dealFailResult always goes on to call onFail after this.
		return false;
	}

	private boolean canRelogin(int code){
		return code==-8||
				-10 == code;
	}

	/**
	 * 发生数据错误时
	 *
	 * @param response 接口有返回数据
	 */
	private void doErrorDataDeal(String response) {
		if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 21929, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Sets the code before onFail, so a subclass calling getCode inside onFail sees DATA_ERROR
		// rather than a stale value.
		respCode = DATA_ERROR;
		onFail(response);

	}

	/**
	 * Logs the request name and error message, then hands the Volley error to the subclass through
	 * onError.
	 */
	private void dealNormalError(VolleyError volleyError) {
		if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 21919, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
			return;
		}
		ZLog.traceFormat("testcall:接口返回错误 reqName=%s %s", mRequestName, volleyError.getMessage());
		onError(volleyError);
	}
}
