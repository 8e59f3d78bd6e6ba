// Glide loading of plain image views (MyselfRecyclingFragment's carousel icons).
package core.base.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object GlideLoader {
    fun loadWithOptions(view: ImageView, url: String?, options: RequestOptions? = null) {
        if (url.isNullOrEmpty()) {
            return
        }
        val request = Glide.with(view).load(url)
        (if (options == null) request else request.apply(options)).into(view)
    }
}
