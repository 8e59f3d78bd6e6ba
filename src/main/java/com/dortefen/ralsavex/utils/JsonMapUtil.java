/*
 * Converts between JSON text and string-to-string maps: parseJsonMap reads with Gson and
 * StringMapTypeToken, and toJsonString writes each entry with JsonUtils2's Gson.
 */
package com.dortefen.ralsavex.utils;

import com.google.gson.Gson;
import app.util.JsonUtils2;

import java.util.Map;

public class JsonMapUtil {
	public static Map<String,String> parseJsonMap(String beanJson){
		Map<String,String> bean = null;
		if (StringUtils.isEmpty(beanJson)) {
			return bean;
		}
		Gson g = new Gson();
		try {
			bean = g.fromJson(beanJson,
					  new StringMapTypeToken().getType());

		}catch (Exception e){
			// 解析失败时返回null
		}

		return bean;
	}
	
	public static String toJsonString(Map<String, String> map){
		// A null or empty map gives the bare text null rather than {}.
		if (map == null || map.isEmpty() ) {
			return "null";
		}
		// Example: a map with key a and value 1 builds {"a":"1", and the trailing comma is cut
		// before the closing brace; a null value is written as the string "null".
		String str = "{";
		Gson g = JsonUtils2.getGson2();
		for(Object key :map.keySet()){
			str += g.toJson(String.valueOf(key)) +":" + g.toJson(String.valueOf(map.get(key)))+",";
		}
		str = str.substring(0,str.length()-1)+"}";
		return  str;
	}

}
