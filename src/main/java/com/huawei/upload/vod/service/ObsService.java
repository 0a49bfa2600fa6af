/*
 * Uploads a local file to an OBS bucket as a multipart upload, where every initiate, upload-part,
 * list-parts and complete request carries an access key id, expiry and signature obtained from
 * vodClient.queryAssetAuthority. A multipartUpload call opens a VodObsClient, obtains or reuses an
 * upload id, uploads the part numbers not already present (one by one or on a fixed thread pool),
 * sorts all part etags by number and completes the upload. The three-argument variant keeps upload
 * ids in an XML file on external storage, keyed by object key, bucket and whole-file MD5, so a
 * later call on the same file resumes; the five-argument variant takes the upload id and finished
 * parts from the caller. FileMeta is shared mutable state: its upload id, part count, part number
 * and etag list are set during the run and read by uploadPart and by progress reporting.
 */
package com.huawei.upload.vod.service;

import android.os.Environment;

import com.google.gson.Gson;
import com.huawei.upload.common.exception.ValidatorException;
import com.huawei.upload.common.exception.VodException;
import com.huawei.upload.common.obs.VodObsClient;
import com.huawei.upload.common.obs.model.FileMeta;
import com.huawei.upload.common.obs.model.ObsCompleteMultipartUploadRequest;
import com.huawei.upload.common.obs.model.ObsInitiateMultipartUploadRequest;
import com.huawei.upload.common.obs.model.ObsListPartsRequest;
import com.huawei.upload.common.obs.model.ObsUploadPartRequest;
import com.huawei.upload.vod.client.ClientConfig;
import com.huawei.upload.vod.client.VodClient;
import com.huawei.upload.vod.model.AssetAuthorityReq;
import com.huawei.upload.vod.model.AssetAuthorityRsp;
import com.obs.services.ObsConfiguration;
import com.obs.services.internal.Constants;
import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.ListPartsResult;
import com.obs.services.model.Multipart;
import com.obs.services.model.ObjectMetadata;
import com.obs.services.model.PartEtag;
import com.obs.services.model.UploadPartResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * Stateless apart from the singleton and the Gson instance; all per-upload state lives in the
 * FileMeta and VodClient passed in.
 */
public class ObsService extends BaseService {
    private static ObsService instance = null;

    private ObsService() {

    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static ObsService getInstance() {
        if (instance == null) {
            instance = new ObsService();
        }

        return instance;
    }

    /**
     * Used only to serialize a failed authority response into the exception message.
     */
    private static Gson gson = new Gson();

    /**
     * Builds a fresh client on each call from the OBS endpoint and the VOD access keys, so callers
     * own it and close it with try-with-resources. A proxy is configured only when the VodClient
     * has a ClientConfig.
     */
    public VodObsClient getVodObsClient(VodClient vodClient) {
        String endPoint = vodClient.getObsConfig().getEndPoint();

        String ak = vodClient.getVodConfig().getAk();
        String sk = vodClient.getVodConfig().getSk();
        ObsConfiguration conf = new ObsConfiguration();
        conf.setEndPoint(endPoint);
        // 180000 ms is three minutes, for both socket reads and connection setup.
        conf.setSocketTimeout(180000);
        conf.setConnectionTimeout(180000);
        conf.setHttpsOnly(true);

        ClientConfig clientConfig = vodClient.getClientConfig();
        if (clientConfig != null) {
            conf.setHttpProxy(clientConfig.getProxyHost(), clientConfig.getProxyPort(), clientConfig.getProxyUserName(),
                    clientConfig.getProxyPassword(), null);
        }

        return new VodObsClient(ak, sk, conf);
    }

    /**
     * With no listener, any failure inside the upload is swallowed and the caller only sees a null
     * result.
     */
    public CompleteMultipartUploadResult multipartUpload(FileMeta fileMeta, VodClient vodClient) {
        return multipartUpload(fileMeta, vodClient, null);
    }

    /**
     * Resumable upload. It looks for a record in the XML file that matches object key, bucket and
     * file MD5. On a match it reuses that upload id and part size and skips the parts the server
     * already lists. Otherwise it starts a new upload and appends a record. Returns null after
     * reporting any failure to the listener.
     */
    public CompleteMultipartUploadResult multipartUpload(FileMeta fileMeta, VodClient vodClient,
        OnPartEtagUploadedListener listener) {
        // Progress percent is the size of this list over the part count, so it must start empty
        // for each run.
        fileMeta.getPartEtags().clear();

        // records of started uploads, used to resume an unfinished upload of the same file
        String path = Environment.getExternalStorageDirectory() + "/upload.xml";
        // This check sits outside the try below, so whatever it raises reaches the caller instead
        // of listener.onError.
        if (vodClient.getObsConfig() == null) {
            ValidatorException.throwsException("ObsConfig is not exist!");
        }
        List<PartEtag> partETags = new ArrayList<PartEtag>();

        // The client is closed when this block exits, including when an exception is thrown.
        try (VodObsClient obsClient = getVodObsClient(vodClient)) {
            SAXReader saxReader = new SAXReader();
            String objectkey = fileMeta.getObjectKey();
            String bucketName = fileMeta.getBucketName();
            // The configured part size is in MiB; for example 5 becomes 5 * 1024 * 1024 = 5242880
            // bytes.
            long partSize = vodClient.getObsConfig().getPartSize() * 1024 * 1024L;
            File file = new File(fileMeta.getFileUrl());
            File uploadFile = new File(path);

            // The MD5 of the whole file is part of the record key, so a file whose content changed
            // does not resume an upload of its old bytes.
            String md5content = VodObsClient.computeContentMD5Value(new FileInputStream(file));
            String uploadId = null;
            // Stays null unless a matching record is found; null means every part is to be
            // uploaded.
            HashSet<Integer> uploadedPartSets = null;
            List<PartEtag> existingParts = new ArrayList<PartEtag>();

            try {
                // No record file yet: start a new upload and create the file with its first
                // record.
                if (!uploadFile.exists()) {
                    initMultipartUpload(fileMeta, obsClient, vodClient);
                    try {
                        writer(path, objectkey, fileMeta.getBucketName(), md5content, fileMeta.getUploadId(), vodClient.getObsConfig()
                                .getPartSize());
                    }
                    catch (Exception e) {
                        // A failed write is only printed; the upload goes on, but a later run
                        // cannot resume it from the file.
                        e.printStackTrace();
                    }
                } else {
                    Document document = saxReader.read(uploadFile);
                    Element rootElement = document.getRootElement();
                    Iterator<Element> elementIterable = rootElement.elements().iterator();
                    while (elementIterable.hasNext()) {
                        Element ele = elementIterable.next();
                        // A record matches only when object key, bucket and content MD5 are all
                        // equal.
                        if (objectkey.equals(ele.attributeValue("id")) && bucketName.equals(ele.elementText("bucket"))
                            && md5content.equals(ele.elementText("md5content"))) {
                            uploadId = ele.elementText("uploadid");
                            // The stored part size (in MiB) replaces the configured one so that
                            // part boundaries match the parts already on the server.
                            partSize = Long.parseLong(ele.elementText("partsize")) * 1024L * 1024L;
                            fileMeta.setUploadId(uploadId);
                            // Written back into the config because uploadPart recomputes each
                            // part's offset from the config's part size, not from the local
                            // partSize.
                            vodClient.getObsConfig().setPartSize(Integer.parseInt(ele.elementText("partsize")));
                            uploadedPartSets = new HashSet<>();
                            // Asks the server which parts of the recorded upload already exist.
                            ListPartsResult listPartsResult = vodClient.listParts(fileMeta);
                            List<Multipart> multiparts = listPartsResult.getMultipartList();
                            for (Multipart multipart : multiparts) {
                                uploadedPartSets.add(multipart.getPartNumber());
                                PartEtag partEtag = new PartEtag(multipart.getEtag(), multipart.getPartNumber());
                                // Added to FileMeta so progress percent counts them, and to
                                // existingParts so they are merged into the list sent on
                                // completion.
                                fileMeta.getPartEtags().add(partEtag);
                                existingParts.add(partEtag);
                                System.out.println(multipart.getPartNumber());
                            }

                            // The first matching record wins; later records are not examined.
                            break;
                        }
                    }

                    // The file exists but holds no matching record: start a new upload and append
                    // a record for it.
                    if (uploadId == null) {
                        initMultipartUpload(fileMeta, obsClient, vodClient);
                        try {
                            writer(path, objectkey, fileMeta.getBucketName(), md5content, fileMeta.getUploadId(), vodClient
                                    .getObsConfig().getPartSize());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            catch (DocumentException e) {
                e.printStackTrace();
                initMultipartUpload(fileMeta, obsClient, vodClient);
            }

            if (listener != null) {
                listener.onInitMultiUploadPart(fileMeta.getUploadId());
            }

            // A positive concurrency level uploads parts on a pool of that many threads; zero or
            // below uploads them one by one on this thread.
            if (vodClient.getObsConfig().getConcurrencyLevel() > 0) {
                partETags =
                    beginConcurrencyMultipartUploadTest(fileMeta, obsClient, vodClient, listener, uploadedPartSets, partSize);
            } else {
                partETags = beginMultipartUploadTest(fileMeta, obsClient, vodClient, listener, uploadedPartSets, partSize);
            }
            // The list from the upload step holds only newly uploaded parts, so the server-listed
            // ones are added here.
            partETags.addAll(existingParts);

            // Sorted into ascending part-number order for completion. Subtraction is used as the
            // comparison because part numbers are small positive ints.
            Collections.sort(partETags, new Comparator<PartEtag>() {
                @Override
                public int compare(PartEtag p1, PartEtag p2) {
                    return p1.getPartNumber() - p2.getPartNumber();
                }
            });

            CompleteMultipartUploadResult ret = completeMultipartUpload(fileMeta, obsClient, vodClient, partETags);
            if (listener != null) {
                listener.onCompleteMultiUpload(fileMeta.getUploadId());
            }
            return ret;
        }
        catch (Throwable e) {
            if (listener != null) {
                listener.onError(e);
            }
        }

        return null;
    }

    /**
     * Appends one objectkey element with an id attribute (object key) and children bucket,
     * md5content, uploadid and partsize (in MiB). An existing file is parsed first so earlier
     * records are kept, and the whole document is then rewritten as pretty-printed UTF-8. Earlier
     * records with the same key are not removed, and multipartUpload reads only the first match.
     */
    public static void writer(String path, String objectkey, String bucket, String md5content, String uploadid,
        int partSize) throws Exception {

        File uploadFile = new File(path);
        Document doc = null;
        Element rootele = null;

        if (uploadFile.exists()) {
            doc = new SAXReader().read(uploadFile);
            rootele = doc.getRootElement();
        } else {
            doc = DocumentHelper.createDocument();
            // 创建根节点uploadinfo
            rootele = doc.addElement("uploadinfo");
        }

        Element t = rootele.addElement("objectkey");
        t.addAttribute("id", objectkey);
        Element bucketname = t.addElement("bucket");
        bucketname.setText(bucket);

        Element md5 = t.addElement("md5content");
        md5.setText(md5content);

        Element uploadId = t.addElement("uploadid");
        uploadId.setText(uploadid);

        Element partsize = t.addElement("partsize");
        partsize.setText(partSize + "");

        OutputFormat xmlFormat = OutputFormat.createPrettyPrint();
        xmlFormat.setEncoding("UTF-8");
        XMLWriter writer = new XMLWriter(new FileWriter(uploadFile), xmlFormat);
        writer.write(doc);
        writer.close();
    }

    /**
     * Sequential upload that takes the part size in bytes from the caller, so that a resumed
     * upload uses the stored size. It uploads each part number from 1 to the part count that is
     * not in uploadedPartSets.
     */
    private List<PartEtag> beginMultipartUploadTest(FileMeta fileMeta, VodObsClient obsClient, VodClient vodClient,
        OnPartEtagUploadedListener listener, Set<Integer> uploadedPartSets, long partSize) throws Exception {
        List<PartEtag> partETags = new ArrayList<>();

        File file = new File(fileMeta.getFileUrl());
        long fileSize = file.length();
        // Ceiling division: a 12 MiB file in 5 MiB parts gives 2 full parts plus a remainder, so 3
        // parts; a 10 MiB file gives exactly 2. An empty file gives 0 parts, and the loop never
        // runs.
        long partCount = (fileSize % partSize) == 0 ? fileSize / partSize : fileSize / partSize + 1;
        fileMeta.setPartCount(partCount);

        for (int i = 0; i < partCount; i++) {
            // Part numbers are 1-based, while i starts at 0.
            if ((null == uploadedPartSets) || !uploadedPartSets.contains(i + 1)) {
                // uploadPart reads the part number from this shared FileMeta, so it is set right
                // before each call.
                fileMeta.setPartNumber(i + 1);
                UploadPartResult uploadPartResult = uploadPart(fileMeta, obsClient, vodClient);
                PartEtag partEtag = new PartEtag(uploadPartResult.getEtag(), uploadPartResult.getPartNumber());
                partETags.add(partEtag);
                fileMeta.getPartEtags().add(partEtag);

                if (listener != null) {
                    // Integer percent over all parts, resumed ones included. With 3 of 7 etags,
                    // 300 / 7 = 42. There is no division by zero, because the loop runs only when
                    // partCount is positive.
                    listener.onUploadEachPart(partEtag, fileMeta.getUploadId(),
                        ((int) (fileMeta.getPartEtags().size() * 100 / fileMeta.getPartCount())));
                }
            }
        }

        return partETags;
    }

    /**
     * Concurrent version of beginMultipartUploadTest. It queues one task per pending part, waits
     * for the pool to finish, then throws if fewer etags came back than parts were queued.
     */
    private List<PartEtag> beginConcurrencyMultipartUploadTest(final FileMeta fileMeta, final VodObsClient obsClient,
        final VodClient vodClient, final OnPartEtagUploadedListener listener, final Set<Integer> uploadedPartSets,
        long partSize) {
        // The pool size equals the concurrency level, which the caller has checked is positive.
        ExecutorService executor = Executors.newFixedThreadPool(vodClient.getObsConfig().getConcurrencyLevel());

        String filePath = fileMeta.getFileUrl();

        File file = new File(filePath);
        long fileSize = file.length();
        long partCount = (fileSize % partSize) == 0 ? fileSize / partSize : fileSize / partSize + 1;
        fileMeta.setPartCount(partCount);

        // Workers add to this list concurrently, so it is wrapped for synchronized access.
        final List<PartEtag> partETags = Collections.synchronizedList(new ArrayList<PartEtag>());

        for (int i = 0; i < partCount; i++) {
            final int partNumber = (i + 1);
            if ((null != uploadedPartSets) && uploadedPartSets.contains(partNumber)) {
                continue;
            }

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each task uses its own copy of FileMeta so that setting the part number
                        // does not race with other workers.
                        FileMeta cloneFileMeta = (FileMeta) fileMeta.clone();
                        cloneFileMeta.setPartNumber(partNumber);
                        UploadPartResult uploadPartResult = uploadPart(cloneFileMeta, obsClient, vodClient);
                        PartEtag partEtag = new PartEtag(uploadPartResult.getEtag(), uploadPartResult.getPartNumber());
                        partETags.add(partEtag);
                        fileMeta.getPartEtags().add(partEtag);

                        if (listener != null) {
                            // Locking on the shared FileMeta serializes listener calls coming from
                            // different worker threads.
                            synchronized (fileMeta) {
                                listener.onUploadEachPart(partEtag, fileMeta.getUploadId(),
                                    ((int) (fileMeta.getPartEtags().size() * 100 / fileMeta.getPartCount())));
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        // A failed part is only printed here; the missing etag is detected
                        // afterwards by checkAllPartsUploaded.
                        throwable.printStackTrace();
                    }
                }
            };

            Thread thread = new Thread(runnable);
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread arg0, Throwable ex) {
                    if (listener != null) {
                        listener.onError(ex);
                    }
                }
            });
            // The Thread object is passed to the executor only as a Runnable; the pool's own
            // threads call its run method.
            executor.execute(thread);
        }

        // No new tasks are accepted after this point. The loop keeps waiting in 5-second steps,
        // printing interruptions, so the method returns only after every queued task has finished.
        executor.shutdown();
        while (!executor.isTerminated()) {
            try {
                executor.awaitTermination(5, TimeUnit.SECONDS);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Compares counts only: one failed part leaves the list short and makes this throw.
        checkAllPartsUploaded(partCount, uploadedPartSets, partETags);
        return partETags;
    }

    /**
     * Caller-driven resume. Pass both uploadId and the already uploaded parts, or neither. Parts
     * in uploadedParts are skipped, counted in progress and merged into the completion list.
     * Returns null after reporting any failure to the listener.
     */
    public CompleteMultipartUploadResult multipartUpload(FileMeta fileMeta, VodClient vodClient,
        OnPartEtagUploadedListener listener, List<PartEtag> uploadedParts, String uploadId) {
        fileMeta.getPartEtags().clear();
        if (vodClient.getObsConfig() == null) {
            ValidatorException.throwsException("ObsConfig is not exist!");
        }
        List<PartEtag> partETags = new ArrayList<PartEtag>();

        // An upload id without its part list, or a part list without an upload id, is rejected.
        if (uploadedParts == null && uploadId != null) {
            ValidatorException.throwsException("UploadedParts can not be null when uploadId is exist!");
        }

        if (uploadedParts != null && uploadId == null) {
            ValidatorException.throwsException("UploadId can not be null when UploadedParts is exist!");
        }

        Set<Integer> uploadedPartSet = null;
        // An empty list leaves the set null, which means every part of the given upload is
        // uploaded again.
        if (uploadedParts != null && uploadedParts.size() != 0) {
            uploadedPartSet = new HashSet<Integer>();
            for (PartEtag uploadedPart : uploadedParts) {
                uploadedPartSet.add(uploadedPart.getPartNumber());
                // Seeded into FileMeta so progress percent includes parts finished earlier.
                fileMeta.getPartEtags().add(uploadedPart);
            }
        }

        try (VodObsClient obsClient = getVodObsClient(vodClient)) {
            // No upload id: start a new upload. Otherwise continue the caller's upload.
            if (uploadId == null) {
                initMultipartUpload(fileMeta, obsClient, vodClient);
            } else {
                fileMeta.setUploadId(uploadId);
            }

            if (listener != null) {
                listener.onInitMultiUploadPart(fileMeta.getUploadId());
            }

            if (vodClient.getObsConfig().getConcurrencyLevel() > 0) {
                partETags =
                    beginConcurrencyMultipartUpload(fileMeta, obsClient, vodClient, listener, uploadedPartSet);
            } else {
                partETags = beginMultipartUpload(fileMeta, obsClient, vodClient, listener, uploadedPartSet);
            }

            // The upload step returns only new parts; the caller's parts are added before sorting.
            if (uploadedParts != null) {
                partETags.addAll(uploadedParts);
            }

            Collections.sort(partETags, new Comparator<PartEtag>() {
                @Override
                public int compare(PartEtag p1, PartEtag p2) {
                    return p1.getPartNumber() - p2.getPartNumber();
                }
            });

            CompleteMultipartUploadResult ret = completeMultipartUpload(fileMeta, obsClient, vodClient, partETags);
            if (listener != null) {
                listener.onCompleteMultiUpload(fileMeta.getUploadId());
            }
            return ret;
        }
        catch (Throwable e) {
            if (listener != null) {
                listener.onError(e);
            }
        }

        return null;
    }

    /**
     * Asks the VOD service for a POST signature covering bucket, object key and content type,
     * fails unless the status is 0, and starts the upload with that signature. The resulting
     * upload id is stored in FileMeta, where every later step reads it.
     */
    public void initMultipartUpload(FileMeta fileMeta,
        VodObsClient obsClient, VodClient vodClient) throws Exception {

        AssetAuthorityReq assetAuthorityReq = new AssetAuthorityReq();
        assetAuthorityReq.setContentType(fileMeta.getContentType());
        assetAuthorityReq.setBucketName(fileMeta.getBucketName());
        assetAuthorityReq.setObjectKey(fileMeta.getObjectKey());
        assetAuthorityReq.setHttpVerb("POST");

        AssetAuthorityRsp assetAuthorityRsp = vodClient.queryAssetAuthority(assetAuthorityReq);
        if (assetAuthorityRsp.getStatus() != 0) {
            throw new VodException("Get InitMultipartUpload failed : " + gson.toJson(assetAuthorityRsp));
        }
        // Splits the signature into the AWSAccessKeyId, Expires and Signature values used below;
        // the signature is URL-decoded before use.
        Map<String, String> authority = assetAuthorityRsp.decomposeSignature();
        ObsInitiateMultipartUploadRequest initiateMultipartUploadRequest =
            new ObsInitiateMultipartUploadRequest(fileMeta.getBucketName(), fileMeta.getObjectKey(), authority.get(
                "AWSAccessKeyId"), authority.get("Expires"), URLDecoder.decode(authority.get("Signature"),
                Constants.DEFAULT_ENCODING));

        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentType(fileMeta.getContentType());

        initiateMultipartUploadRequest.setMetadata(objectMetadata);

        fileMeta.setUploadId(obsClient.initiateMultipartUpload(initiateMultipartUploadRequest).getUploadId());
    }


    /**
     * Public shortcut that uploads every part with no progress callbacks; FileMeta must already
     * hold an upload id.
     */
    public List<PartEtag> beginMultipartUpload(FileMeta fileMeta, VodObsClient obsClient, VodClient vodClient)
        throws Exception {
        return beginMultipartUpload(fileMeta, obsClient, vodClient, null, null);
    }

    /**
     * Sequential upload whose part size comes from the current config; otherwise the same as
     * beginMultipartUploadTest.
     */
    private List<PartEtag> beginMultipartUpload(FileMeta fileMeta, VodObsClient obsClient, VodClient vodClient,
        OnPartEtagUploadedListener listener, Set<Integer> uploadedPartSets) throws Exception {
        List<PartEtag> partETags = new ArrayList<>();

        File file = new File(fileMeta.getFileUrl());
        long partSize = vodClient.getObsConfig().getPartSize() * 1024 * 1024L;
        long fileSize = file.length();
        long partCount = (fileSize % partSize) == 0 ? fileSize / partSize : fileSize / partSize + 1;
        fileMeta.setPartCount(partCount);

        for (int i = 0; i < partCount; i++) {
            if ((null == uploadedPartSets) || !uploadedPartSets.contains(i + 1)) {
                fileMeta.setPartNumber(i + 1);
                UploadPartResult uploadPartResult = uploadPart(fileMeta, obsClient, vodClient);
                PartEtag partEtag = new PartEtag(uploadPartResult.getEtag(), uploadPartResult.getPartNumber());
                partETags.add(partEtag);
                fileMeta.getPartEtags().add(partEtag);

                if (listener != null) {
                    listener.onUploadEachPart(partEtag, fileMeta.getUploadId(),
                        ((int) (fileMeta.getPartEtags().size() * 100 / fileMeta.getPartCount())));
                }
            }
        }

        return partETags;
    }

    /**
     * Concurrent upload whose part size comes from the current config; otherwise the same as
     * beginConcurrencyMultipartUploadTest.
     */
    private List<PartEtag> beginConcurrencyMultipartUpload(final FileMeta fileMeta, final VodObsClient obsClient,
        final VodClient vodClient, final OnPartEtagUploadedListener listener, final Set<Integer> uploadedPartSets) {
        ExecutorService executor = Executors.newFixedThreadPool(vodClient.getObsConfig().getConcurrencyLevel());

        String filePath = fileMeta.getFileUrl();

        File file = new File(filePath);
        long partSize = vodClient.getObsConfig().getPartSize() * 1024 * 1024L;
        long fileSize = file.length();
        long partCount = (fileSize % partSize) == 0 ? fileSize / partSize : fileSize / partSize + 1;
        fileMeta.setPartCount(partCount);

        final List<PartEtag> partETags = Collections.synchronizedList(new ArrayList<PartEtag>());

        for (int i = 0; i < partCount; i++) {
            final int partNumber = (i + 1);
            if ((null != uploadedPartSets) && uploadedPartSets.contains(partNumber)) {
                continue;
            }

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        FileMeta cloneFileMeta = (FileMeta) fileMeta.clone();
                        cloneFileMeta.setPartNumber(partNumber);
                        UploadPartResult uploadPartResult = uploadPart(cloneFileMeta, obsClient, vodClient);
                        PartEtag partEtag = new PartEtag(uploadPartResult.getEtag(), uploadPartResult.getPartNumber());
                        partETags.add(partEtag);
                        fileMeta.getPartEtags().add(partEtag);

                        if (listener != null) {
                            synchronized (fileMeta) {
                                listener.onUploadEachPart(partEtag, fileMeta.getUploadId(),
                                    ((int) (fileMeta.getPartEtags().size() * 100 / fileMeta.getPartCount())));
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            };

            Thread thread = new Thread(runnable);
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread arg0, Throwable ex) {
                    if (listener != null) {
                        listener.onError(ex);
                    }
                }
            });
            executor.execute(thread);
        }

        executor.shutdown();
        while (!executor.isTerminated()) {
            try {
                executor.awaitTermination(5, TimeUnit.SECONDS);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        checkAllPartsUploaded(partCount, uploadedPartSets, partETags);
        return partETags;
    }

    /**
     * Throws when a part that was still to be uploaded has no etag: one of the pool's uploads failed.
     */
    private static void checkAllPartsUploaded(long partCount, Set<Integer> uploadedPartSets, List<PartEtag> partETags) {
        // Counts the part numbers from 1 to partCount that were not already uploaded. For example,
        // with 5 parts and {2, 4} already uploaded, 3 etags are expected.
        int expectedParts = 0;
        for (int i = 1; i <= partCount; i++) {
            if ((null == uploadedPartSets) || !uploadedPartSets.contains(i)) {
                expectedParts++;
            }
        }
        if (partETags.size() < expectedParts) {
            throw new VodException("Concurrency Multipart Upload Failed");
        }
    }

    /**
     * Convenience overload that opens and closes its own client around the completion call.
     */
    public CompleteMultipartUploadResult completeMultipartUpload(FileMeta fileMeta, VodClient vodClient,
        List<PartEtag> partETags) throws Exception {
        try (VodObsClient obsClient = getVodObsClient(vodClient)) {
            return completeMultipartUpload(fileMeta, obsClient, vodClient, partETags);
        }
    }

    /**
     * Gets a POST signature tied to this upload id and completes the upload with the given etags.
     * Both multipartUpload variants pass them already sorted by part number.
     */
    public CompleteMultipartUploadResult completeMultipartUpload(FileMeta fileMeta,
        VodObsClient obsClient, VodClient vodClient, List<PartEtag> partETags) throws Exception {
        AssetAuthorityReq assetAuthorityReq = new AssetAuthorityReq();
        assetAuthorityReq.setBucketName(fileMeta.getBucketName());
        assetAuthorityReq.setObjectKey(fileMeta.getObjectKey());
        assetAuthorityReq.setHttpVerb("POST");
        assetAuthorityReq.setUploadId(fileMeta.getUploadId());

        AssetAuthorityRsp assetAuthorityRsp = vodClient.queryAssetAuthority(assetAuthorityReq);


        if (assetAuthorityRsp.getStatus() != 0) {
            throw new VodException("Get CompleteMultipartUpload Signature failed : " + gson.toJson(assetAuthorityRsp));
        }

        Map<String, String> authority = assetAuthorityRsp.decomposeSignature();

        CompleteMultipartUploadResult result =
            obsClient.completeMultipartUpload(new ObsCompleteMultipartUploadRequest(fileMeta.getBucketName(), fileMeta
                .getObjectKey(), fileMeta.getUploadId(), partETags, authority.get("AWSAccessKeyId"), authority
                .get("Expires"), URLDecoder.decode(authority.get("Signature"), Constants.DEFAULT_ENCODING)));
        return result;
    }

    /**
     * Gets a GET signature tied to the upload id and lists the parts the server holds for that
     * upload, using a client it opens and closes itself.
     */
    public ListPartsResult listParts(FileMeta fileMeta, VodClient vodClient) throws Exception {
        AssetAuthorityReq assetAuthorityReq = new AssetAuthorityReq();
        assetAuthorityReq.setBucketName(fileMeta.getBucketName());
        assetAuthorityReq.setObjectKey(fileMeta.getObjectKey());
        assetAuthorityReq.setHttpVerb("GET");
        assetAuthorityReq.setUploadId(fileMeta.getUploadId());

        AssetAuthorityRsp assetAuthorityRsp = vodClient.queryAssetAuthority(assetAuthorityReq);

        if (assetAuthorityRsp.getStatus() != 0) {
            throw new VodException("Get listParts Signature failed : " + gson.toJson(assetAuthorityRsp));
        }

        Map<String, String> authority = assetAuthorityRsp.decomposeSignature();
        try (VodObsClient obsClient = getVodObsClient(vodClient)) {

            ObsListPartsRequest obsListPartsRequest =
                new ObsListPartsRequest(fileMeta.getBucketName(), fileMeta.getObjectKey(),
                authority.get("AWSAccessKeyId"), authority.get("Expires"), URLDecoder.decode(
                authority.get("Signature"), Constants.DEFAULT_ENCODING));
            obsListPartsRequest.setUploadId(fileMeta.getUploadId());
            ListPartsResult result = obsClient.listParts(obsListPartsRequest);
            return result;
        }
    }

    /**
     * Convenience overload that opens and closes its own client for a single part.
     */
    public UploadPartResult uploadPart(FileMeta fileMeta, VodClient vodClient) throws Exception {
        try (VodObsClient obsClient = getVodObsClient(vodClient)) {
            return uploadPart(fileMeta, obsClient, vodClient);
        }
    }


    /**
     * Uploads the part whose 1-based number is in FileMeta. It works out the byte range from the
     * config part size and the file length, computes the MD5 of exactly that range, and gets a PUT
     * signature bound to that MD5, the part number and the upload id. It then sends that range of
     * the file.
     */
    public UploadPartResult uploadPart(FileMeta fileMeta, VodObsClient obsClient, VodClient vodClient)
        throws Exception {
        if (fileMeta == null || fileMeta.getPartNumber() < 1) {
            ValidatorException.throwsException("PartNumber of FileMeta is invalidate");
        }

        File file = new File(fileMeta.getFileUrl());
        long partSize = vodClient.getObsConfig().getPartSize() * 1024 * 1024L;
        long fileSize = file.length();

        int partNumber = fileMeta.getPartNumber() - 1;
        // Part 3 with 5 MiB parts starts at 2 * 5242880 = 10485760 bytes.
        long offset = partNumber * partSize;

        // For a 12 MiB file in 5 MiB parts, part 3 is the last one and its size becomes 12 - 10 =
        // 2 MiB.
        long partCount = (fileSize % partSize) == 0 ? fileSize / partSize : fileSize / partSize + 1;
        // the last part holds only the remaining bytes
        if (partNumber + 1 == partCount) {
            partSize = fileSize - offset;
        }
        // The cast means a part's size must fit in an int, since the whole part is read into one
        // byte array.
        String contentMD5Value = computePartMd5(fileMeta.getFileUrl(), offset, (int) partSize);

        AssetAuthorityReq assetAuthorityReq = new AssetAuthorityReq();
        // The signature covers this MD5, so it must describe the same bytes the request sends from
        // the offset and part size set below.
        assetAuthorityReq.setContentMd5(contentMD5Value);
        assetAuthorityReq.setPartNumber(partNumber + 1);
        assetAuthorityReq.setUploadId(fileMeta.getUploadId());
        assetAuthorityReq.setHttpVerb("PUT");
        assetAuthorityReq.setBucketName(fileMeta.getBucketName());
        assetAuthorityReq.setObjectKey(fileMeta.getObjectKey());
        AssetAuthorityRsp assetAuthorityRsp = vodClient.queryAssetAuthority(assetAuthorityReq);
        if (assetAuthorityRsp.getStatus() != 0) {
            throw new VodException("Get MultipartUpload Signature failed : " + gson.toJson(assetAuthorityRsp));
        }
        Map<String, String> authority = assetAuthorityRsp.decomposeSignature();


        ObsUploadPartRequest obsUploadPartRequest =
            new ObsUploadPartRequest(fileMeta.getBucketName(), fileMeta.getObjectKey(), authority.get(
                "AWSAccessKeyId"), authority.get("Expires"), URLDecoder.decode(authority.get("Signature"),
                Constants.DEFAULT_ENCODING));
        obsUploadPartRequest.setUploadId(fileMeta.getUploadId());
        obsUploadPartRequest.setAttachMd5(true);
        obsUploadPartRequest.setOffset(offset);
        obsUploadPartRequest.setPartNumber(partNumber + 1);
        obsUploadPartRequest.setFile(file);
        obsUploadPartRequest.setPartSize(partSize);


        UploadPartResult uploadPartResult = obsClient.uploadPart(obsUploadPartRequest);

        return uploadPartResult;
    }

    /**
     * Reads partSize bytes starting at offset into memory with a single read call and returns
     * their content MD5, so memory use grows with the part size.
     */
    private String computePartMd5(String filePath, long offset, int partSize) throws Exception {
        RandomAccessFile randomAccessFile = new RandomAccessFile(filePath, "r");
        randomAccessFile.seek(offset);

        byte[] byteArray = new byte[partSize];

        randomAccessFile.read(byteArray, 0, partSize);

        ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);

        String contentMD5Value = VodObsClient.computeContentMD5Value(bais);
        randomAccessFile.close();
        bais.close();
        return contentMD5Value;
    }

    /**
     * Progress callbacks for multipartUpload. In concurrent mode onUploadEachPart runs on pool
     * threads, one call at a time. After onError the upload method returns null.
     */
    public interface OnPartEtagUploadedListener {
        /**
         * percent is an integer from the etag count over the part count times 100, with already
         * uploaded parts included.
         */
        void onUploadEachPart(PartEtag partEtag, String uploadId, int percent);

        /**
         * Called once an upload id is known, whether it is new or reused, before any part is sent.
         */
        void onInitMultiUploadPart(String uploadId);

        /**
         * Called after the server has accepted the completion request.
         */
        void onCompleteMultiUpload(String uploadId);

        void onError(Throwable throwable);
    }
}
