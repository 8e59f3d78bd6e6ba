/*
 * Value type that identifies an exposed item by its infoId alone, so two instances with the same
 * id are equal and hash alike, and a set or map key treats them as one. Each override first lets a
 * loaded Robust hot patch supply the result, and falls back to the plain logic only when no patch
 * handles the call.
 */
package app.goods.exposure

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.util.text.StringUtils2

class GoodsExposureData (val infoId : String)
{

	companion object
	{
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	override fun equals(other : Any?) : Boolean
	{
		// A patch that handles the call returns its boxed result; otherwise equality rests only on
		// infoId, so the same object or another instance with an equal id gives true.
		val patchRedirect = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 35650, arrayOf<Class<*>>(Any::class.java), java.lang.Boolean.TYPE)
		if (patchRedirect.isSupported)
		{
			return (patchRedirect.result as Boolean)
		}
		if (this === other) return true
		if (other !is GoodsExposureData) return false
		if (infoId != other.infoId) return false
		return true
	}

	override fun hashCode() : Int
	{
		val patchRedirect = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 35649, arrayOf<Class<*>>(), Integer.TYPE)
		if (patchRedirect.isSupported)
		{
			return patchRedirect.result as Int
		}
		// Kept consistent with equals: equal infoIds always give equal hashes.
		return infoId.hashCode()
	}

	override fun toString() : String
	{
		val patchRedirect = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 35648, arrayOf<Class<*>>(), String::class.java)
		// Unless a patch supplies the text, it is put together through StringUtils2 from the
		// literal prefix, infoId and a closing ')'.
		return if (patchRedirect.isSupported)
		{
			patchRedirect.result as String
		} else StringUtils2.appendStringAndChar(StringUtils2.newBuilderWithString("GoodsExposureData(infoId="), infoId, ')')
	}

}
