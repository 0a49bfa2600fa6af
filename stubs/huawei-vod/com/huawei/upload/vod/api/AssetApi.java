// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven): the Retrofit interface of the
// VOD asset API. The stand-in's AssetService signs locally, so no call of it is needed here.
package com.huawei.upload.vod.api;

public interface AssetApi {
}
