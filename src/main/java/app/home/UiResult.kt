/*
 * Models the state of a UI load as one of four sealed cases: success with data, error, failure or
 * loading. The three classes that carry data define value equality and their own toString by hand.
 * The when in the base toString lists all four cases, so adding a case requires adding a branch
 * there.
 */
package app.home

import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * UI结果：加载成功、错误、失败、加载中
 */
sealed class UiResult<out R> {
    class SuccessResult<out T>(val data: T) : UiResult<T>() {
        override fun equals(other: Any?): Boolean =
                if (this::class.java == other?.let { it::class.java }) {
                    if (other is SuccessResult<*>) {
                        // Equal only for the same runtime class and equal data; a null data makes
                        // this return false.
                        data?.equals(other.data) ?: false
                    } else {
                        super.equals(other)
                    }
                } else {
                    false
                }

        override fun hashCode(): Int = data?.hashCode() ?: 0

        override fun toString(): String = "Success(data=$data)"
    }

    /**
     * The defaults give code -1 and a message read from string resource ann each time one is built
     * without arguments.
     */
    class ErrorResult(
            val code: Int = -1,
            val message: String = UtilExport.APP.getStringById(com.dortefen.ralsavex.R.string.ann)
    ) : UiResult<Nothing>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ErrorResult) return false

            if (code != other.code) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = code
            // Example: code 2 gives 31 * 2 = 62, plus the message's hash.
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String = "Error(code=$code, msg=$message)"

    }

    class FailResult2(
            val code: Int,
            val message: String
    ) : UiResult<Nothing>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is FailResult2) return false

            if (code != other.code) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = code
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String = "Fail(code=$code, msg=$message)"
    }

    object LoadingResult : UiResult<Nothing>()

    /**
     * Only LoadingResult reaches this, printing Loading; the other cases override it with a
     * parenthesised form.
     */
    override fun toString(): String = this.let {
        when (it) {
            is SuccessResult -> "Success[data=${it.data}]"
            is ErrorResult -> "Error[code=${it.code}, msg=${it.message}]"
            is FailResult2 -> "Fail[code=${it.code}, msg=${it.message}]"
            LoadingResult -> "Loading"
        }
    }

}
