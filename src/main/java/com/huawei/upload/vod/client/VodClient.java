package com.huawei.upload.vod.client;

import com.huawei.upload.common.exception.VodException;
import com.huawei.upload.common.obs.model.FileMeta;
import com.huawei.upload.common.util.ErrorEnum;
import com.huawei.upload.vod.model.AssetAuthorityReq;
import com.huawei.upload.vod.model.AssetAuthorityRsp;
import com.huawei.upload.vod.model.asset.ConfirmAssetUploadReq;
import com.huawei.upload.vod.model.asset.ConfirmAssetUploadRsp;
import com.huawei.upload.vod.model.asset.CreateAssetByFileReq;
import com.huawei.upload.vod.model.asset.UploadAssetRsp;
import com.huawei.upload.vod.service.AssetService;
import com.huawei.upload.vod.service.ObsService;
import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.ListPartsResult;
import com.obs.services.model.PartEtag;
import com.obs.services.model.UploadPartResult;

import java.util.List;

/**
 * vod method summary
 *
 */
public class VodClient {

    /**
     * vod client configuration
     */
    private VodConfig vodConfig;

    /**
     * proxy client configuration
     */
    private ClientConfig clientConfig;

    /**
     * obs client configuration
     */
    private ObsConfig obsConfig;

    /**
     * Constructor definition
     *
     * @param vodConfig vod config.
     */
    public VodClient(VodConfig vodConfig) {
        this.vodConfig = vodConfig;
        // validate runs first, so a null VodConfig fails with a VodException before
        // vodConfig.validate() is called on it. This constructor leaves the proxy and OBS configs
        // null.
        this.validate();
        vodConfig.validate();
    }

    /**
     * The constructor definition contains the OBS configuration
     *
     * @param vodConfig vod Config
     * @param obsConfig obs Config.
     */
    public VodClient(VodConfig vodConfig, ObsConfig obsConfig) {
        this.vodConfig = vodConfig;
        this.obsConfig = obsConfig;
        this.validate();
        vodConfig.validate();
        // obsConfig must be non-null because it is dereferenced here. A missing endpoint throws
        // ValidatorException.
        obsConfig.obsValidate();
    }

    /**
     * The constructor definition contains the proxy and OBS configuration
     *
     * @param vodConfig vod Config
     * @param clientConfig proxy config
     * @param obsConfig obs config
     */
    public VodClient(VodConfig vodConfig, ClientConfig clientConfig, ObsConfig obsConfig) {
        this.vodConfig = vodConfig;
        this.clientConfig = clientConfig;
        this.obsConfig = obsConfig;
        // All three configs are validated in turn. clientConfig and obsConfig must be non-null, or
        // the call throws NullPointerException.
        this.validate();
        vodConfig.validate();
        clientConfig.validate();
        obsConfig.obsValidate();
    }

    public VodConfig getVodConfig() {
        return vodConfig;
    }

    /**
     * set vod config
     *
     * @param vodConfig vod config
     */
    public void setVodConfig(VodConfig vodConfig) {
        // The new config is stored before it is checked, so after a failed validation the client
        // still holds it.
        this.vodConfig = vodConfig;
        this.validate();
        vodConfig.validate();
    }

    /**
     * validate vodConfig
     */
    public void validate() throws VodException {
        // Only checks that a VodConfig is present; VodConfig.validate checks its fields.
        if (vodConfig == null) {
            throw new VodException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), "Please configure VodConfig");
        }
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    /**
     * set proxy configuration
     *
     * @param clientConfig proxy config
     */
    public void setClientConfig(ClientConfig clientConfig) {
        // Also stored before validation, so passing null stores null and then throws
        // NullPointerException.
        this.clientConfig = clientConfig;
        clientConfig.validate();
    }

    public ObsConfig getObsConfig() {
        return obsConfig;
    }

    /**
     * set obs config
     *
     * @param obsConfig obs config
     */
    public void setObsConfig(ObsConfig obsConfig) {
        // Unlike the other setters, this runs no validation, so a null config or one with an empty
        // endpoint is accepted.
        this.obsConfig = obsConfig;
    }

    /**
     * @param assetAuthorityReq request object
     *
     * @return response
     */
    public AssetAuthorityRsp queryAssetAuthority(AssetAuthorityReq assetAuthorityReq) {
        // Each call goes to a shared service instance and passes this client, so the service reads
        // the configs current at call time.
        return AssetService.getInstance().queryAssetAuthority(assetAuthorityReq, this);
    }

    /**
     * upload file to obs
     *
     * @param fileMeta file
     *
     * @return CompleteMultipartUploadResult
     */
    public CompleteMultipartUploadResult multipartUploadFile(FileMeta fileMeta) {
        return ObsService.getInstance().multipartUpload(fileMeta, this);
    }

    /**
     * upload file to obs
     *
     * @param fileMeta file
     * @param onPartEtagUploadedListener event listener
     * @param partEtagList partEtag List
     * @param uploadId uploadId
     *
     * @return CompleteMultipartUploadResult
     */
    public CompleteMultipartUploadResult multipartUploadFile(FileMeta fileMeta,
        ObsService.OnPartEtagUploadedListener onPartEtagUploadedListener, List<PartEtag> partEtagList, String uploadId) {
        // This variant also passes an existing part ETag list and uploadId through to the service
        // unchanged.
        return ObsService.getInstance().multipartUpload(fileMeta, this, onPartEtagUploadedListener, partEtagList,
            uploadId);
    }

    /**
     * upload file to obs
     *
     * @param fileMeta file
     * @param onPartEtagUploadedListener event listener
     *
     * @return CompleteMultipartUploadResult
     */
    public CompleteMultipartUploadResult multipartUploadFile(FileMeta fileMeta,
        ObsService.OnPartEtagUploadedListener onPartEtagUploadedListener) {
        return ObsService.getInstance().multipartUpload(fileMeta, this, onPartEtagUploadedListener);
    }

    /**
     * query upload file info from obs
     *
     * @param fileMeta file
     *
     * @return ListPartsResult
     *
     * @throws Exception exception for method listParts
     */
    public ListPartsResult listParts(FileMeta fileMeta)
        throws Exception {
        return ObsService.getInstance().listParts(fileMeta, this);
    }

    /**
     * upload file
     *
     * @param fileMeta file
     *
     * @return UploadPartResult
     *
     * @throws Exception exception for method uploadPart
     */
    public UploadPartResult uploadPart(FileMeta fileMeta)
        throws Exception {
        return ObsService.getInstance().uploadPart(fileMeta, this);
    }

    /**
     * confirm upload
     *
     * @param fileMeta file
     * @param partEtags partEtag List
     *
     * @return CompleteMultipartUploadResult response
     *
     * @throws Exception exception for method completeMultipartUpload
     */
    public CompleteMultipartUploadResult completeMultipartUpload(FileMeta fileMeta, List<PartEtag> partEtags)
        throws Exception {
        return ObsService.getInstance().completeMultipartUpload(fileMeta, this, partEtags);
    }

    /**
     * the request method of create asset
     *
     * @param createAssetByFileReq request body
     *
     * @return UploadAssetRsp response
     */
    public UploadAssetRsp createAssetByFile(CreateAssetByFileReq createAssetByFileReq) {
        return AssetService.getInstance().createAssetByFile(createAssetByFileReq, this);
    }

    /**
     * Confirm the resource upload interface
     *
     * @param confirmAssetUploadReq requset info
     *
     * @return ConfirmAssetUploadRsp response
     */
    public ConfirmAssetUploadRsp confirmAssetUpload(ConfirmAssetUploadReq confirmAssetUploadReq) {
        return AssetService.getInstance().confirmAssetUpload(confirmAssetUploadReq, this);
    }
}
