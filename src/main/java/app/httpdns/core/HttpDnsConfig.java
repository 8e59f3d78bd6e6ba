/*
 * Immutable settings that HttpDnsManager.init reads. The builder's public fields are set directly
 * and the builder is passed to the constructor, which copies them once.
 */
package app.httpdns.core;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.httpdns.HttpDnsEventListener;
import com.ralsavex.module.httpdns.host.vo.HostData;

import java.util.Objects;

/**
 * HttpDns配置
 */
public class HttpDnsConfig
{
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Application对象引用
	 */
	public final android.app.Application application;

	/**
	 * HttpDns启动状态，true-启动；false-关闭
	 */
	public final boolean enabled;

	/**
	 * 可被域名替换解析的Host列表
	 */
	public final HostData hostData;

	/**
	 * 链接状态回调
	 */
	public final HttpDnsEventListener listener;

	/**
	 * Fields are copied before the check, so a null application throws NullPointerException with
	 * the message "application is null". An unset enabled stays false, and hostData and listener
	 * may be null.
	 */
	public HttpDnsConfig(HttpDnsConfig.HttpDnsConfigBuilder builder)
	{
		this.application = builder.application;
		this.enabled = builder.enabled;
		this.hostData = builder.hostData;
		this.listener = builder.listener;
		Objects.requireNonNull(application, "application is null");
	}

	/**
	 * Has no build method: assign its fields, then pass it to the HttpDnsConfig constructor.
	 */
	public static class HttpDnsConfigBuilder
	{
		public static ChangeQuickRedirect changeQuickRedirect;

		/**
		 * Application对象引用
		 */
		public android.app.Application application;

		/**
		 * HttpDns启动状态，true-启动；false-关闭
		 */
		public boolean enabled;

		/**
		 * 可被域名替换解析的Host列表
		 */
		public HostData hostData;

		/**
		 * 链接状态回调
		 */
		public HttpDnsEventListener listener;
	}
}
