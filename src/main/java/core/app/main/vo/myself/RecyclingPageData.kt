// Recycling card data of the V4 my page's recycling section (MyselfRecyclingFragment), read from the profile's bmNewInfo.
package core.app.main.vo.myself

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ralsavex.myself.vo.MySelfRecyclingVo

class RecyclingPageData(
    val titleArea: TitleArea?,
    val modelArea: ModelArea?,
    val buttonArea: MySelfRecyclingVo.ButtonArea?,
    val metricArea: MySelfRecyclingVo.MetricArea?,
    val carouselArea: List<CarouselItem>?
) {
    class TitleArea(
        val style: String?,
        val title: String?,
        val icon: String?,
        val countdownTime: String?,
        val countdownDesc: String?
    )

    class ModelArea(
        val img: String?,
        val subImg: String?,
        val style: String?,
        val styleA: StyleA?,
        val styleB: MySelfRecyclingVo.ModelArea.StyleB?
    )

    class StyleA(val text: String?, val price: Price?)

    class Price(val bmPrice: String?, val plusPrice: String?, val label: String?)

    class CarouselItem(
        val icon: String?,
        val text: String?,
        val textSuffix: String?,
        val buttonText: String?,
        val jumpUrl: String?
    )

    companion object {
        /**
         * The profile's recycling info carries the title, the style-B model, the button and the metric areas; it has
         * no countdown, style-A model or carousel, so those stay empty and the card shows in its title style 2 and model style B.
         */
        @JvmStatic
        fun from(vo: MySelfRecyclingVo?): RecyclingPageData? {
            vo ?: return null
            val title = vo.titleArea?.let { TitleArea("2", it.title, null, null, it.subTitle) }
            val model = vo.modelArea?.let { ModelArea(it.img, it.subImg, "2", null, it.styleB) }
            return RecyclingPageData(title, model, vo.buttonArea, vo.metricArea, null)
        }

        /** The recycling data of a profile source, as it changes. */
        @JvmStatic
        fun of(source: LiveData<MySelfRecyclingVo?>): LiveData<RecyclingPageData?> = source.map { from(it) }
    }
}
