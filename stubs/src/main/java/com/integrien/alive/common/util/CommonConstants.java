// Stand-in for the vROps SDK's common constants.
package com.integrien.alive.common.util;

public class CommonConstants {
    public enum ResourceStatusEnum {
        RESOURCE_STATUS_NONE,
        RESOURCE_STATUS_UNKNOWN,
        RESOURCE_STATUS_DATA_RECEIVING,
        RESOURCE_STATUS_NO_DATA_RECEIVING,
        RESOURCE_STATUS_DOWN
    }
}
