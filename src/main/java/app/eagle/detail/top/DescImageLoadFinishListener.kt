/*
 * Once a DraweeSpan image loads, posts EventPostTask.INSTANCE on the presenter's descView after
 * 500 ms.
 */
package app.eagle.detail.top

import com.dortefen.ralsavex.view.home.DraweeSpan

class DescImageLoadFinishListener(
    private val presenter: GoodsDescSection
) : DraweeSpan.OnImageLoadFinishListener {

    override fun onImageLoadFinish() {
        presenter.descView!!.postDelayed(EventPostTask.INSTANCE, 500)
    }
}
