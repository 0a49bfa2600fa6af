// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven): a request/answer type of the
// VOD asset API that the app never sends (see AssetService).
package com.huawei.upload.vod.model.asset;

public class CreateAssetByFileReq {
}
