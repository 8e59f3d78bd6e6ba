// Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml, not served by any registry).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.object.PutObjectRequest;

public class TransferService {
    private final CosXmlService service;
    private final TransferConfig config;

    public TransferService(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    public COSUploadTask upload(PutObjectRequest request) {
        return new COSUploadTask(request);
    }
}
