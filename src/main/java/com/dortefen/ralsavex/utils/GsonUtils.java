/*
 * Wraps one shared Gson instance with helpers that return null instead of throwing. The parsers
 * return null for null or empty input, a null type, or any exception, and they log a warning on an
 * exception. The serializers return null for null input.
 */
package com.dortefen.ralsavex.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.util.List;
import java.util.Map;

/**
 * 
 * 当前类实现：对于Gson的基本解析操作封装，可以直接使用Gson()的基本方法
 * 
 */
public class GsonUtils {
	/**
	 * One instance is shared by all helpers and also handed out by getGson.
	 */
	private static Gson gson  = new Gson();
    
    /**  
     * 由JSON串转化为对象  
     * @param <T> 放回类型
     */ 
	public static <T> T fromJson(String json,Class<T> type){
		T result = null;
		try {
			if(json!=null&&!json.isEmpty()&&type!=null){
				result = gson.fromJson(json, type);
			}
		} catch (Exception e) {
			ZLog.w("fromJson Exception",e);
		}
		return result;
	}
	
	/**
	 * 由JSON数组串转化为列表；串为空或解析失败时返回null
	 */
	public static <T> List<T> fromJsonToList(String json, Class<T> type){
		List<T> result = null;
		try {
			if(json!=null&&!json.isEmpty()&&type!=null){
				// getParameterized builds the List-of-type type at runtime, so elements are
				// decoded as the given class rather than as generic maps.
				result = gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
			}
		} catch (Exception e) {
			ZLog.w("fromJsonToList Exception",e);
		}
		return result;
	}

	public static Gson getGson() {
		return gson;
	}
	
	/**
	 * 将对象转化为字符串
	 */
    public static String toJson(Object obj){
    	String result = null;  
    	if(obj!=null){
    		result = gson.toJson(obj);
    	}
        return result;  
    }  
    
    /**  
     * 将map转化为字符串  
     */ 
    public static String toJson(Map<String, String> map){
        String result = null;  
        if(map!=null&&!map.isEmpty()){
			result = gson.toJson(map);
		}
        return result;  
    }  

}
