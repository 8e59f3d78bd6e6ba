/*
 * Holds banner description data as five nullable areas: title, model, button, carousel and metric.
 * Each area is its own nested class, and the model area nests two style variants plus a price.
 * Every field starts null and has a private setter, and nothing in these classes assigns one.
 * Every class compares field by field, nested objects included. Its hashCode is built from the
 * same fields, so equal objects always give equal hashes.
 */
package app.profile.data

class BannerDescClickListener {
    
    /**
     * 标题区域
     */
    var titleArea: TitleArea? = null
        private set

    /**
     * 实体区域
     */
    var modelArea: ModelArea? = null
        private set

    /**
     * 按钮区域
     */
    var buttonArea: ButtonArea? = null
        private set

    /**
     * 轮播区域
     */
    var carouselArea: List<*>? = null
        private set

    /**
     * 指标区域
     */
    var metricArea: MetricArea? = null
        private set

    class TitleArea {
        /*标题样式*/
        var style: String? = null
            private set

        //标题icon
        var icon: String? = null
            private set

        //主标题
        var title: String? = null
            private set

        //倒计时时间
        var countdownTime: String? = null
            private set

        //倒计时描述
        var countdownDesc: String? = null
            private set


        /**
         * Returns false at the first field that differs. Two null fields count as equal because !=
         * on nullable values treats null as equal to null.
         */
        override fun equals(other: Any?): Boolean {

            if (this === other) return true
            if (other !is TitleArea) return false
            if (style != other.style) return false
            if (icon != other.icon) return false
            if (title != other.title) return false
            if (countdownTime != other.countdownTime) return false
            if (countdownDesc != other.countdownDesc) return false

            return true
        }

        /**
         * A null field adds 0, and each step multiplies the running result by 31 before adding the
         * next field's hash. With all five fields null the result is 0. With only title set to a
         * value hashing to 5, it is ((0*31+0)*31+5)*31*31 = 4805.
         */
        override fun hashCode(): Int {
            var result = style?.hashCode() ?: 0
            result = 31 * result + (icon?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (countdownTime?.hashCode() ?: 0)
            result = 31 * result + (countdownDesc?.hashCode() ?: 0)
            return result
        }


        override fun toString(): String {
            return "TitleArea(style=$style, icon=$icon, title=$title, countdownTime=$countdownTime, countdownDesc=$countdownDesc)"
        }
    }

    class ModelArea {
        /*样式*/
        var style: String? = null
            private set

        //资源URL
        var img: String? = null
            private set

        //资源URL
        var subImg: String? = null
            private set

        //样式A
        var styleA: StyleA? = null
            private set

        //样式B
        var styleB: StyleB? = null
            private set

        /**
         * styleA and styleB are compared through their own equals, so two ModelArea objects are
         * equal only when their nested style contents match too.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ModelArea) return false
            if (style != other.style) return false
            if (img != other.img) return false
            if (subImg != other.subImg) return false
            if (styleA != other.styleA) return false
            if (styleB != other.styleB) return false

            return true
        }

        /**
         * Nested styles feed their own computed hashes into the chain, so a change deep inside a
         * Price changes this result.
         */
        override fun hashCode(): Int {
            var result = style?.hashCode() ?: 0
            result = 31 * result + (img?.hashCode() ?: 0)
            result = 31 * result + (subImg?.hashCode() ?: 0)
            result = 31 * result + (styleA?.hashCode() ?: 0)
            result = 31 * result + (styleB?.hashCode() ?: 0)
            return result
        }


        override fun toString(): String {
            // buildString with one append yields the same text as a plain template. Nested styles
            // appear through their own toString output.
            return buildString {
                append("ModelArea(style=$style, img=$img, subImg=$subImg, styleA=$styleA, styleB=$styleB)")
            }
        }

        class StyleB {
            //文案标签
            var textLabel: List<String>? = null
                private set

            //价格
            var bmPrice: String? = null
                private set

            //价格后缀文案
            var priceSuffix: String? = null
                private set

            /**
             * Checks fields in a different order from their declaration. The result does not
             * depend on order, and hashCode uses the same three fields.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is StyleB) return false
                if (bmPrice != other.bmPrice) return false
                if (priceSuffix != other.priceSuffix) return false
                if (textLabel != other.textLabel) return false

                return true
            }

            /**
             * The chain starts from bmPrice and not from the first declared field. Any order works
             * as long as equals uses the same set of fields.
             */
            override fun hashCode(): Int {
                var result = bmPrice?.hashCode() ?: 0
                result = 31 * result + (priceSuffix?.hashCode() ?: 0)
                result = 31 * result + (textLabel?.hashCode() ?: 0)
                return result
            }


            override fun toString(): String {
                return buildString {
                    append("StyleB(bmPrice=$bmPrice, priceSuffix=$priceSuffix, textLabel=$textLabel)")
                }
            }
        }

        class StyleA {
            //文案
            var text: String? = null
                private set

            //价格
            var price: Price? = null
                private set


            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // A StyleA never equals a StyleB, even with matching text, because the type check
                // fails first.
                if (other !is StyleA) return false
                if (text != other.text) return false
                // Delegates to Price.equals, so prices match by their three string values, not by
                // reference.
                if (price != other.price) return false

                return true
            }

            override fun hashCode(): Int {
                var result = text?.hashCode() ?: 0
                result = 31 * result + (price?.hashCode() ?: 0)
                return result
            }


            override fun toString(): String {
                return "StyleA(text=$text, price=$price)"
            }

            class Price {
                //标准价格
                var bmPrice: String? = null
                    private set

                //plus价格
                var plusPrice: String? = null
                    private set

                //标签
                var label: String? = null
                    private set

                /**
                 * Two prices are equal only when the standard price, plus price and label all
                 * match, with null matching null.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Price) return false
                    if (bmPrice != other.bmPrice) return false
                    if (plusPrice != other.plusPrice) return false
                    if (label != other.label) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = bmPrice?.hashCode() ?: 0
                    result = 31 * result + (plusPrice?.hashCode() ?: 0)
                    result = 31 * result + (label?.hashCode() ?: 0)
                    return result
                }


                override fun toString(): String {
                    return "Price(bmPrice=$bmPrice, plusPrice=$plusPrice, label=$label)"
                }
            }
        }
    }

    class ButtonArea {
        //按钮文案
        var text: String? = null
            private set

        //按钮跳转
        var jumpUrl: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ButtonArea) return false
            if (text != other.text) return false
            if (jumpUrl != other.jumpUrl) return false

            return true
        }

        /**
         * Example: text hashing to 2 and jumpUrl hashing to 3 give 31*2+3 = 65. Swapping the two
         * values gives 31*3+2 = 95, so the order of fields matters.
         */
        override fun hashCode(): Int {
            var result = text?.hashCode() ?: 0
            result = 31 * result + (jumpUrl?.hashCode() ?: 0)
            return result
        }


        override fun toString(): String {
            return "ButtonArea(text=$text, jumpUrl=$jumpUrl)"
        }
    }

    class MetricArea {
        //分组名
        var groupName: String? = null
            private set

        //测试ID
        var testId: String? = null
            private set

        //事件类型
        var eventType: String? = null
            private set


        /**
         * All three identifiers must match. An instance with every field null equals any other
         * all-null MetricArea.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MetricArea) return false
            if (groupName != other.groupName) return false
            if (testId != other.testId) return false
            if (eventType != other.eventType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = groupName?.hashCode() ?: 0
            result = 31 * result + (testId?.hashCode() ?: 0)
            result = 31 * result + (eventType?.hashCode() ?: 0)
            return result
        }


        override fun toString(): String {
            return "MetricArea(groupName=$groupName, testId=$testId, eventType=$eventType)"
        }
    }


    /**
     * Deep comparison: each area delegates to its own equals, so two instances holding separately
     * built but identical area trees are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerDescClickListener) return false
        if (titleArea != other.titleArea) return false
        if (modelArea != other.modelArea) return false
        if (buttonArea != other.buttonArea) return false
        if (carouselArea != other.carouselArea) return false
        if (metricArea != other.metricArea) return false

        return true
    }

    /**
     * Combines the five area hashes in the same order and null rule as the nested classes. It
     * stays consistent with equals only while both methods cover the same fields.
     */
    override fun hashCode(): Int {
        var result = titleArea?.hashCode() ?: 0
        result = 31 * result + (modelArea?.hashCode() ?: 0)
        result = 31 * result + (buttonArea?.hashCode() ?: 0)
        result = 31 * result + (carouselArea?.hashCode() ?: 0)
        result = 31 * result + (metricArea?.hashCode() ?: 0)
        return result
    }


    /**
     * Each area's own toString is inlined, so the output shows the whole nested tree, with null
     * for missing areas.
     */
    override fun toString(): String {
        return buildString {
            append("Recycling(titleArea=$titleArea, modelArea=$modelArea, buttonArea=$buttonArea, carouselArea=$carouselArea, metricArea=$metricArea)")
        }
    }
    
}
