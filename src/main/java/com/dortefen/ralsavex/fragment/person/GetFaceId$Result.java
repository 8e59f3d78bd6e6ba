/*
 * Serializable payload holding three strings: bizSeqNo, faceId and orderNo.
 */
package com.dortefen.ralsavex.fragment.person;

import java.io.Serializable;

public class GetFaceId$Result implements Serializable {
    public String bizSeqNo;
    public String faceId;
    public String orderNo;
}
