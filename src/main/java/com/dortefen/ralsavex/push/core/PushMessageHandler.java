/*
 * Reads push payloads as JSON and, when a "message" member is present, builds a MediaMessage from
 * it. It takes either a layout name with string maps from the TEXT and drawable objects, or a flat
 * title, description and image, plus lights, vibrate and sound flags that default to true. The
 * rest of the JSON becomes the message content. Malformed JSON makes isMediaPush return false and
 * parse return null.
 */
package com.dortefen.ralsavex.push.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * @desc push消息解析
 */
public class PushMessageHandler {
	
	private static final String MEDIA_CONTENT = "message";

	/**
	 * Needs a non-empty "message" value, while parse only checks that the key exists.
	 */
	public static boolean isMediaPush(String message){

		boolean flag = false;
		try{

			JSONObject json = new JSONObject(message);
			boolean hasKey = hasKey(json, MEDIA_CONTENT);
			flag    = hasKey;
		}catch(Exception e){
			e.printStackTrace();
		}
		return flag;
	}
	
	private static boolean hasKey(JSONObject json,String key){
		boolean flag = false;
		if(json != null && json.has(key)){
			String value = json.optString(key);
			if(value != null && value.length() > 0){
				flag = true;
			}
		}
		return flag;
	}
	/*
	{
		"message": {
			"layout_name": "huangye_push",
			"layout_value": {
				"TEXT": {
					"TITLE": "标题1",
					"TEXT": "文案1",
				},
				"drawable":{
					"ICON":"...",
				}
			}
		},
		"content": {
			"a": "aa",
			"tags": "label"
		}
	}
	 */
	public static MediaMessage parse(String message,int pushType){

		MediaMessage media = null;
		try{
			JSONObject json = new JSONObject(message);
			// If "message" is not a JSON object, content is null and the content reads below
			// throw, so the catch returns null.
			if(json.has(MEDIA_CONTENT)){
				//包含自定义布局的消息
				media = new MediaMessage();
				media.setChannel(pushType);
				JSONObject content = json.optJSONObject(MEDIA_CONTENT);
				if(hasKey(content, "layout_name")){
					//自定义布局的内容
					media.setLayoutName(content.optString("layout_name"));
					JSONObject value = content.optJSONObject("layout_value");
					if (value != null) {
						Map<String, Map<String, String>> Map = new HashMap<String, Map<String, String>>();
						parseValue(value, Map, "TEXT");
						parseValue(value, Map, "drawable");
						media.setLayoutValue(Map);
					}
				} else {
					//老款push消息体
					media.setTitle(content.optString("title"));
					media.setDescription(content.optString("description"));
					media.setImage(content.optString("image"));	
				}
				media.setLights(content.optBoolean("lights", true));
				media.setVibrate(content.optBoolean("vibrate", true));
				media.setSound(content.optBoolean("sound", true));
				
				// Removed before toString, so content omits "message" but still holds businessCode
				// and token, which are removed only afterwards. For example,
				// {"message":{...},"token":"t"} gives content {"token":"t"} and token "t".
				json.remove(MEDIA_CONTENT);
				media.setContent(json.toString());
				if (json.has("businessCode")) {
					media.setBusinessCode(json.optString("businessCode", ""));
					json.remove("businessCode");
				}
				if (json.has("token")) {
					media.setToken(json.optString("token", ""));
					json.remove("token");
				}
			}
		}catch(Exception e){
			PushLog.d(PushConstants.TAG,e.toString());
			media = null;
		}
		PushLog.d(PushConstants.TAG, "message = " + media);
		return media;
	}
	
	/**
	 * Copies every member of json[key] as a string into a new map, stored under key only when it
	 * has at least one entry, so an empty TEXT or drawable object adds nothing.
	 */
	private static void parseValue(JSONObject json, Map<String, Map<String, String>> map, String key){
		if (json != null && hasKey(json, key)) {
			Map<String, String> value = new HashMap<String, String>();
			JSONObject drawable = json.optJSONObject(key);
			if (drawable != null) {
				for(Iterator<String> iter = drawable.keys(); iter.hasNext();){
					Object o = iter.next(); 
					if (o != null) {
						String name = o.toString();
						value.put(name, drawable.optString(name, ""));
					}
				}
				if (value.size() > 0) {
					map.put(key, value);
				}
			}
		}
	}
}
