/*
 * Describes a display tag by its text, color, group id and the URL opened when it is tapped. All
 * four values are Strings read through getters, and the Serializable marker lets the tag be stored
 * or passed whole.
 */
package app.order.vo.module;

import com.meituan.robust.ChangeQuickRedirect;
import java.io.Serializable;

/**
 * Description:标签
 *
*/
public class TagInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
        /**
             * 标签颜色
             */
            private String color;

            /**
             * 标签分组
             */
            private String groupId;

            /**
             * 标签点击后跳转的URL
             */
            private String jumpUrl;

            /**
             * 标签文本
             */
            private String text;

            /**
             * Returned as the raw String; no parsing into a color value happens here.
             */
            public String getColor() {
                return color;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getText() {
                return text;
            }
    }
