/*
 * Writes a modify-evaluation element that carries the extend value as raw. This happens only for
 * messages of type 12 with a non-empty extend value.
 */
package app.im.message.format;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.support.StringUtils2;

/**
 * 描述：修改评价 vo to xml
 */
public class ModifyEvaluationSerializer extends MessageSerializer {
    @Override
    public String toXml(MessageVo vo) {
        if (vo != null && !StringUtils2.isEmptyString(vo.getExtend()) &&
                vo.getType() != null && 12 == vo.getType()) {
            return format("<zzmodifyevaluation raw=\"%1$s\" />", vo.getExtend());
        }
        return "";
    }
}
