package com.ralsavex.zzrouter;

import com.ralsavex.zzrouter.vo.ClassRoute;
import com.ralsavex.zzrouter.vo.RouteAuthVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a route table in the older form (com.dortefen.ralsavex.router.RouteConfig): the subclass
 * lists its route lines and its auth entries, which are collected here in call order, and names the
 * prefix for opening a web page through the router.
 */
public abstract class BaseRouteConfig {

	/** The route lines, in the order they were added. */
	public final List<ClassRoute> routeLines = new ArrayList<>();

	/** The auth entries, in the order they were added. */
	public final List<RouteAuthVo> routeAuths = new ArrayList<>();

	public abstract void addAllRouteAuths();

	public abstract void addAllRouteLines();

	/** The route prefix that a web address is appended to. */
	public abstract String getWebRouter();

	protected void addRouteAuth(String flow, String page, long auth) {
		RouteAuthVo vo = new RouteAuthVo();
		vo.setTradeLine(flow);
		vo.setPageType(page);
		vo.setAuth(auth);
		routeAuths.add(vo);
	}

	/** jumpFlag is the route type: 0 an activity, 1 a jumper or fragment. */
	protected void addRouteLine(String flow, String page, String action, Class target, int jumpFlag) {
		ClassRoute route = new ClassRoute().setTradeLine(flow).setPageType(page).setAction(action);
		route.setTargetClass(target);
		route.setType(jumpFlag);
		routeLines.add(route);
	}
}
