// Stand-in for the vROps adapter SDK: the status that the host keeps for an adapter instance.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.util.CommonConstants;

public class ResourceStatus {
    private CommonConstants.ResourceStatusEnum status = CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NONE;
    private String message;

    public void setStatus(CommonConstants.ResourceStatusEnum status, String message) {
        this.status = status;
        this.message = message;
    }

    public CommonConstants.ResourceStatusEnum getStatus() { return status; }
    public String getMessage() { return message; }
}
