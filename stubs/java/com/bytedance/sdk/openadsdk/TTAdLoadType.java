// Stand-in for the CSJ ad SDK's load type of an ad request.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
