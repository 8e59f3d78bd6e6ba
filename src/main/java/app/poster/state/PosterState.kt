/*
 * Models a poster screen's state as four cases: Idle and Loading as singletons, Success carrying
 * image bytes and an optional title, and Error carrying a message. Success and Error write their
 * own equals, hashCode and toString. Each of these first passes the call to PatchProxy with its
 * own class's changeQuickRedirect. When the proxy reports isSupported, its result is returned;
 * otherwise the ordinary logic below runs.
 */
package app.poster.state

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

sealed class PosterState {
    object Idle : PosterState()
    object Loading : PosterState()
    /**
     * Arrays compare by reference by default, so the overrides below compare, hash and print the
     * byte contents instead.
     */
    class Success(val imageBytes: ByteArray, val title: String?) : PosterState() {
        @Keep
        override fun equals(other: Any?): Boolean {
            PatchProxy.proxy(arrayOf(other) ,this ,changeQuickRedirect, false,37670 ,arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType).run {
                if(isSupported) return result as Boolean
            }
            if (this === other) return true
            // Success is final, so this exact-class test works the same as an is-check; a null
            // other fails it.
            if (other?.javaClass != javaClass) return false

            other as Success

            // Compares element by element, so two states holding equal copies of an image are
            // equal even though the arrays are distinct objects.
            if (!imageBytes.contentEquals(other.imageBytes)) return false
            if (title != other.title) return false

            return true
        }

        @Keep
        override fun hashCode(): Int {
            PatchProxy.proxy(arrayOf<Any>() ,this ,changeQuickRedirect, false,37671, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType).run {
                if(isSupported) return result as Int
            }
            var result = imageBytes.contentHashCode()
            // A null title adds 0, so bytes hashing to h with no title give 31*h; with a title t
            // the result is 31*h + t.hashCode().
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        @Keep
        override fun toString(): String {
            PatchProxy.proxy(arrayOf<Any>() ,this ,changeQuickRedirect, false,37674, arrayOfNulls<Class<*>>(0), String::class.java).run {
                if(isSupported) return result as String
            }
            // contentToString lists every byte, so a large image produces a very long string.
            return "Success(imageBytes=${imageBytes.contentToString()}, title=$title)"
        }

        companion object{
            @Keep @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
    class Error(val message: String) : PosterState(){
        @Keep
        override fun equals(other: Any?): Boolean {
            PatchProxy.proxy(arrayOf(other) ,this ,changeQuickRedirect, false,37669 ,arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType).run {
                if(isSupported) return result as Boolean
            }
            if (this === other) return true
            // Equality rests on message alone: two errors with the same text are equal and share a
            // hash.
            if (other !is Error) return false

            if (message != other.message) return false

            return true
        }

        @Keep
        override fun hashCode(): Int {
            PatchProxy.proxy(arrayOf<Any>() ,this ,changeQuickRedirect, false,37668, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType).run {
                if(isSupported) return result as Int
            }
            return message.hashCode()
        }

        @Keep
        override fun toString(): String {
            PatchProxy.proxy(arrayOf<Any>() ,this ,changeQuickRedirect, false,37667, arrayOfNulls<Class<*>>(0), String::class.java).run {
                if(isSupported) return result as String
            }
            return "Error(message=$message)"
        }

        companion object{
            @Keep @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
