/*
 * Gives Gson the runtime type RequestVo<elementClass>, which it cannot learn from a generic
 * parameter.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.vo.RequestVo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class RequestVoType implements ParameterizedType {

	final Class elementClass;

	RequestVoType(Class elementClass_) {
		elementClass = elementClass_;
	}

	@Override
	public Type[] getActualTypeArguments() {
		return new Type[]{elementClass};
	}

	@Override
	public Type getOwnerType() {
		// RequestVo is treated as a top-level class.
		return null;
	}

	@Override
	public Type getRawType() {
		return RequestVo.class;
	}
}
