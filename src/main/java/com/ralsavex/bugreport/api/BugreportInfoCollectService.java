package com.ralsavex.bugreport.api;

import androidx.annotation.NonNull;

import com.ralsavex.bugreport.api.vo.InfoItem;
import com.ralsavex.alrator.interfaces.IServiceCaller;

import java.util.List;

/**
 * 业务方诊断信息收集服务
 *
 * @Description: 业务方诊断信息收集服务
 */
public interface BugreportInfoCollectService extends IServiceCaller {
    /**
     * 提供自定义的诊断信息
     *
     * @return 返回自定义的诊断信息列表
     */
    @NonNull
    List<InfoItem> collectInfoItems();
}
