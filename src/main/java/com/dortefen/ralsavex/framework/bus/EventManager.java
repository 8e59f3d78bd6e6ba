/*
 * Routes RequestEvents to pooled EventModule instances and delivers them through the default
 * greenrobot EventBus. init fills the registry once and creates the pool, a synchronized map from
 * module class to its instances; moduleMap stays null until then, so dispatchEvent,
 * unregisterModule and cancelOthers need init first. dispatchEvent finds the module classes
 * registered for the event's class, takes one idle module per class, marks it waiting, subscribes
 * it and posts the event. A module leaves the pool and the bus through unregisterModule, which its
 * endExecute calls. Every public method locks the class, and failures are printed rather than
 * thrown.
 */
package com.dortefen.ralsavex.framework.bus;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 事件总线的管理器，其内部是线程安全的，故其他方法都可以调用
 */
public class EventManager{

	private static boolean initialized = false;

	private static Map<Class,List<EventModule>> moduleMap;

	/**
	 * 初始化方法
	 */
	public static synchronized void init(){
		if(!initialized){
			EventModuleRegistry.registerModules();
			moduleMap = Collections.synchronizedMap(new HashMap<Class, List<EventModule>>());
			initialized = true;
		}
	}

	public static synchronized void postEvent(RequestEvent event){
		// Unlike dispatchEvent, this posts straight to whatever is already registered, with no
		// module lookup or pooling; null is ignored.
		if(event == null) return;
		EventBus.getDefault().post(event);
	}

	/**
	 * 派发注册的事件
	 * @param event
	 */
	public static synchronized void dispatchEvent(RequestEvent event){
		if(event == null){
			new Exception("Event为null").printStackTrace();
			return;
		}
		boolean contain;
		try{
			contain = EventModuleRegistry.eventModules.containsKey(event.getClass());
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		if(!contain){
			new Exception("没有找到Event对应的Module").printStackTrace();
		}else{
			Class[] array = EventModuleRegistry.eventModules.get(event.getClass());
			for(Class c : array){
				EventModule module = null;
				// The first pooled instance not already waiting on an event is reused; if every
				// one is busy, a new instance joins the list.
				if (moduleMap.containsKey(c)) {
					List<EventModule> list = moduleMap.get(c);
					for (EventModule e : list) {
						if (e.isWaitEvent() == false) {
							module = e;
							break;
						}
					}
					if (module == null) {
						module = createModule(c);
						if(module != null){
							list.add(module);
						}
					}
				} else {
					List<EventModule> list = new ArrayList<EventModule>();
					EventModule created = createModule(c);
					if(created != null){
						module = created;
						list.add(module);
						moduleMap.put(c, list);
					}
				}
				if(module != null){
					module.setWaitEvent(true);
					register2(module);
					// The event is posted once for each class in the array, right after that
					// class's module is registered.
					EventBus.getDefault().post(event);
				}else{
					new Exception("Module没有准备好，请检查EventConfig").printStackTrace();
				}
			}
		}
	}

	private static EventModule createModule(Class c){
		try {
			return (EventModule) c.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassCastException e) {
			// The table also names modules of the app's other event systems; they answer through their own.
			e.printStackTrace();
		}
		return null;
	}

	public static synchronized void unregisterModule(EventModule module){
		if(module == null) return;
		if(moduleMap.containsKey(module.getClass())){
			List<EventModule> list = moduleMap.get(module.getClass());
			unregister2(module);
			if(list.size() > 0){
				for(int i=list.size()-1; i>=0; i--){
					EventModule m = list.get(i);
					if(module.equals(m)){
						list.remove(i);
						m.setWaitEvent(false);
					}
				}
			}
		}
	}

	public static synchronized void cancelOthers(EventModule module) {
		if(module == null) return;
		if(moduleMap.containsKey(module.getClass())){
			List<EventModule> list = moduleMap.get(module.getClass());
			// Walking backwards matters: the base cancel reaches unregisterModule, which removes
			// that module from this same list, and the re-entrant class lock lets that nested call
			// run.
			for(int i=list.size()-1; i>=0; i--){
				EventModule m = list.get(i);
				if(!module.equals(m)){
					m.cancel();
				}
			}
		}
	}

	/**
	 * 注册Subscriber
	 */
	public static synchronized void register2(Object obj) {
		// EventBus throws when an object is registered twice, so the isRegistered check makes
		// repeated calls do nothing.
		if (obj != null && !EventBus.getDefault().isRegistered(obj)) {
			EventBus.getDefault().register(obj);
		}
	}

	/**
	 * 反注册Subscriber
	 */
	public static synchronized void unregister2(Object obj) {
		if (obj != null && EventBus.getDefault().isRegistered(obj)) {
			EventBus.getDefault().unregister(obj);
		}
	}

}
