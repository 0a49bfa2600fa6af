// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): SDK settings (callers pass null).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
