/*
 * Describes the parameterized type ZZRespDataVo<argType> for reflective parsing, with no owner
 * type; a null argType reads as ZZRespDataVo<String>.
 */
package app.net.request2;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.netcontroller.zzlogic.ZZRespDataVo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ResponseType implements ParameterizedType {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final Type argType;

	public ResponseType(Type argType) {
		this.argType = argType;
	}

	@Override
	public Type[] getActualTypeArguments() {
		// Returns a fresh one-element array on each call.
		return new Type[]{null == argType ? String.class : argType};
	}

	@Override
	public Type getOwnerType() {
		return null;
	}

	@Override
	public Type getRawType() {
		return ZZRespDataVo.class;
	}
}
