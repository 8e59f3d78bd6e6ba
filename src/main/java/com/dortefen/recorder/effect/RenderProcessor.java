/*
 * Hands runnables to the queueEvent of a GlThread it creates, named "RenderProcessor" when the
 * name is null or left out.
 */
package com.dortefen.recorder.effect;

/**
 * 在EGL环境下执行
 * 
 */
public class RenderProcessor {

	private GlThread renderThread;
	
	public RenderProcessor(String name){
		if(name==null){
			name = "RenderProcessor";
		}
		renderThread = new GlThread(name);
	}
	
	public RenderProcessor(){
		this(null);
	}
	
	/**
	 * 入队列执行
	 */
	public void post(Runnable event) {
		renderThread.queueEvent(event);
	}
}
