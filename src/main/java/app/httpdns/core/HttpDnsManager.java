/*
 * Static entry point that creates the resolver and event dispatcher once, keeps the HttpDns on/off
 * flag on the resolver, and loads the host-to-IP table into the shared DnsCache. init must run
 * before setHttpDnsEnabled, or the flag change is ignored; updateHosts works before init too.
 * Every method first asks PatchProxy whether a patch handles the call, and if so returns the
 * patch's result instead of running the body.
 */
package app.httpdns.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.httpdns.HttpDnsEventListener;
import com.ralsavex.module.httpdns.host.vo.HostData;
import com.ralsavex.module.httpdns.host.vo.IpData;

import app.cache3.DnsCache;
import app.dns.HttpDnsResolver;
import app.events.DnsConnectionListener;
import app.httpdns.core.context.AppContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class HttpDnsManager
{
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 初始化HttpDnsManager，仅首次生效
	 *
	 * @param config 配置内容
	 */
	synchronized public static void init(HttpDnsConfig config)
	{
		// When a patch reports isSupported, it has replaced this method, so the body is skipped.
		if (PatchProxy.proxy(new Object[]{config}, null, changeQuickRedirect, true, 56799, new Class[]{HttpDnsConfig.class}, Void.TYPE).isSupported)
		{
			return;
		}
		// Only the first call takes effect; later configs, even with different values, are
		// ignored.
		if (initialized)
		{
			return;
		}
		// Set before setHttpDnsEnabled runs below, because that method does nothing while
		// isUninitialized() is true.
		initialized = true;
		AppContextHolder.application = config.application;
		HttpDnsEventListener listener = config.listener;
		// The resolver and the dispatcher share the same listener from the config.
		settings = new HttpDnsResolver(listener);
		dispatcher = new DnsConnectionListener();
		dispatcher.listener = listener;
		HostData hostData = config.hostData;
		// A null hostData leaves DnsCache untouched instead of clearing it.
		if (hostData != null)
		{
			updateHosts(hostData);
		}
		setHttpDnsEnabled(config.enabled);
	}

	public static boolean isUninitialized()
	{
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56805, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported)
		{
			return (boolean) proxyResult.result;
		}
		return !initialized;
	}

	/**
	 * 查询HttpDns的启动状态
	 */
	public static boolean isHttpDnsEnabled()
	{
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56803, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported)
		{
			return (boolean) proxyResult.result;
		}
		HttpDnsResolver current = settings;
		// Reports false before init, or if settings was never created.
		if (isUninitialized() || current == null)
		{
			return false;
		}
		return current.enabled;
	}

	/**
	 * 开关HttpDns
	 */
	public static void setHttpDnsEnabled(boolean enabled)
	{
		if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 56802, new Class[]{boolean.class}, Void.TYPE).isSupported)
		{
			return;
		}
		// Before init there is no resolver to hold the flag, so the call is dropped.
		if (isUninitialized())
		{
			return;
		}
		settings.enabled = enabled;
	}

	/**
	 * 更新可被域名替换解析的Host列表
	 *
	 * @param hostData 可被解析的Host列表
	 */
	public static void updateHosts(HostData hostData)
	{
		if (PatchProxy.proxy(new Object[]{hostData}, null, changeQuickRedirect, true, 56804, new Class[]{HostData.class}, Void.TYPE).isSupported)
		{
			return;
		}
		// 仅做检查，未初始化时仍然更新
		isUninitialized();
		DnsCache instance = DnsCache.getInstance();
		Objects.requireNonNull(instance);
		if (PatchProxy.proxy(new Object[]{hostData}, instance, DnsCache.changeQuickRedirect, false, 56809, new Class[]{HostData.class}, Void.TYPE).isSupported)
		{
			return;
		}
		// Each branch below builds a plain map from lower-cased host to IP strings. A null or
		// empty verify gives an empty map, which then empties the cache.
		HostData verify = HostData.verify(hostData);

		Map<String, List<String>> map2 = null;
		PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{verify}, instance, DnsCache.changeQuickRedirect, false, 56808, new Class[]{HostData.class}, Map.class);
		if (proxyResult2.isSupported)
		{
			map2 = (Map<String, List<String>>) proxyResult2.result;
		}
		else
		{
			if (verify == null)
			{
				map2 = new HashMap<>();
			}
			else if (verify.isDataEmpty())
			{
				map2 = new HashMap<>();
			}
			else
			{
				Map<String, List<IpData>> map = verify.getHostMap();
				map2 = new HashMap<>();
				for (Map.Entry<String, List<IpData>> entry : map.entrySet())
				{
					// Null entries, hosts or IP lists are skipped rather than stored.
					if (entry == null)
					{
						continue;
					}
					String str = entry.getKey();
					if (str == null)
					{
						continue;
					}
					List<IpData> list = entry.getValue();
					if (list == null)
					{
						continue;
					}
					List<String> ipArray = new ArrayList<>(list.size());
					for (IpData ipData : list)
					{
						ipArray.add(ipData.getIp());
					}
					// Hosts are keyed in lower case, so "Api.Example.com" and "api.example.com"
					// share one key, and the one iterated later overwrites the other.
					map2.put(str.toLowerCase(Locale.CHINA), ipArray);
				}
			}
		}
		Map<String, List<String>> finalCache = map2;

		if (PatchProxy.proxy(new Object[]{finalCache}, instance, DnsCache.changeQuickRedirect, false, 56810, new Class[]{Map.class}, Void.TYPE).isSupported)
		{
			return;
		}
		// The write lock keeps readers from seeing the cache between the clear and the refill.
		instance.writeLock.lock();
		instance.entries.clear();
		for (Map.Entry<String, List<String>> entry : finalCache.entrySet())
		{
			// Each list is copied, so later changes to finalCache do not reach the cache.
			instance.entries.put(entry.getKey().toLowerCase(Locale.CHINA), new ArrayList<>(entry.getValue()));
		}
		new StringBuilder("updateHosts：").append(instance.entries).toString();
		instance.writeLock.unlock();
	}

	/**
	 * Resolver that holds the enabled flag; null until init.
	 */
	public static HttpDnsResolver settings;

	/**
	 * Dispatcher created by init, carrying the config's listener.
	 */
	public static DnsConnectionListener dispatcher;

	/**
	 * 判断HttpDnsManager是否被初始化完成
	 */
	public static boolean initialized = false;
}
