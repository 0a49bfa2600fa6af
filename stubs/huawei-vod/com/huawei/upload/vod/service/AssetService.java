// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven). The VOD service signs each
// upload step with the account's secret key; this stand-in does that signing itself (HMAC-SHA1 of the
// step's verb, MD5, content type, expiry and resource with the configured SK, valid for one hour), so
// no outside host is called. Creating or confirming assets through the VOD API is not part of the app's
// upload path (the app confirms through its own server) and is refused.
package com.huawei.upload.vod.service;

import com.huawei.upload.common.exception.VodException;
import com.huawei.upload.common.util.ErrorEnum;
import com.huawei.upload.vod.client.VodClient;
import com.huawei.upload.vod.model.AssetAuthorityReq;
import com.huawei.upload.vod.model.AssetAuthorityRsp;
import com.huawei.upload.vod.model.asset.ConfirmAssetUploadReq;
import com.huawei.upload.vod.model.asset.ConfirmAssetUploadRsp;
import com.huawei.upload.vod.model.asset.CreateAssetByFileReq;
import com.huawei.upload.vod.model.asset.UploadAssetRsp;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AssetService extends BaseService {
    private static final long VALID_SECONDS = 3600;
    private static AssetService instance;

    private AssetService() {
    }

    public static synchronized AssetService getInstance() {
        if (instance == null) {
            instance = new AssetService();
        }
        return instance;
    }

    /** The string a signature covers, for the stand-in storage server to check against. */
    public static String stringToSign(AssetAuthorityReq req, String expires) {
        StringBuilder resource = new StringBuilder("/").append(req.getBucketName()).append('/').append(req.getObjectKey());
        if (req.getUploadId() != null) {
            resource.append("?uploadId=").append(req.getUploadId());
            if (req.getPartNumber() > 0) {
                resource.append("&partNumber=").append(req.getPartNumber());
            }
        }
        return nz(req.getHttpVerb()) + "\n" + nz(req.getContentMd5()) + "\n" + nz(req.getContentType()) + "\n"
                + expires + "\n" + resource;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    public AssetAuthorityRsp queryAssetAuthority(AssetAuthorityReq req, VodClient vodClient) {
        String ak = vodClient.getVodConfig().getAk();
        String sk = vodClient.getVodConfig().getSk();
        if (ak == null || sk == null || req.getBucketName() == null || req.getObjectKey() == null) {
            return new AssetAuthorityRsp(1, null);
        }
        String expires = String.valueOf(System.currentTimeMillis() / 1000 + VALID_SECONDS);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(sk.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] raw = mac.doFinal(stringToSign(req, expires).getBytes(StandardCharsets.UTF_8));
            String signature = Base64.getEncoder().encodeToString(raw);
            return new AssetAuthorityRsp(0, "AWSAccessKeyId=" + ak + "&Expires=" + expires
                    + "&Signature=" + URLEncoder.encode(signature, "UTF-8"));
        } catch (Exception e) {
            throw new VodException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), "signing failed: " + e.getMessage());
        }
    }

    public UploadAssetRsp createAssetByFile(CreateAssetByFileReq req, VodClient vodClient) {
        throw new VodException("createAssetByFile is not available: the app registers its videos with its own server");
    }

    public ConfirmAssetUploadRsp confirmAssetUpload(ConfirmAssetUploadReq req, VodClient vodClient) {
        throw new VodException("confirmAssetUpload is not available: the app confirms uploads with its own server");
    }
}
