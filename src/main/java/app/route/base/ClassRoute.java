package app.route.base;

import com.meituan.robust.ChangeQuickRedirect;

public class ClassRoute extends BaseRoute<ClassRoute> {
	public static ChangeQuickRedirect changeQuickRedirect;
	public Class targetClass;
	/**
	 * requestCode defaults to 0 until it is assigned.
	 */
	public int requestCode;
	/**
	 * 0 opens targetClass as an Activity, 1 creates it as an IRouteJumper, 2 is an invoke route.
	 */
	public int routeType;
}
