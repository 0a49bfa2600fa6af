// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven): its OBS client for
// signed multipart uploads. The app's storage service is its own server, so the parts go to the server
// stand-in on this machine (the app's base-URL setting, system property "belvatia.baseUrl", default
// http://127.0.0.1:8686/), not to the configured OBS endpoint. Calls, each with the query parameters
// AWSAccessKeyId, Expires and Signature of the VOD signature:
//   PUT  {base}obs/{bucket}/{objectKey}?uploadId=U&partNumber=N  body: multipart form with the part in
//        "file" (Content-MD5 header when asked); answer: the part's ETag (ETag header, or the body text)
//   GET  {base}obs/{bucket}/{objectKey}?uploadId=U  answer: [{"partNumber":1,"etag":"..","size":123}, ..]
//   POST {base}obs/{bucket}/{objectKey}?uploadId=U  body: [{"partNumber":1,"etag":".."}, ..]; the server
//        joins the parts in order into the stored file; answer: {"etag":"..","location":"<file address>"}
// An upload id is made here when an upload starts. A failed call throws VodException.
package com.huawei.upload.common.obs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.upload.common.exception.VodException;
import com.huawei.upload.common.obs.model.ObsCompleteMultipartUploadRequest;
import com.huawei.upload.common.obs.model.ObsInitiateMultipartUploadRequest;
import com.huawei.upload.common.obs.model.ObsListPartsRequest;
import com.huawei.upload.common.obs.model.ObsUploadPartRequest;
import com.obs.services.ObsConfiguration;
import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.InitiateMultipartUploadResult;
import com.obs.services.model.ListPartsResult;
import com.obs.services.model.Multipart;
import com.obs.services.model.PartEtag;
import com.obs.services.model.UploadPartResult;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VodObsClient implements Closeable {
    public static final String BASE_URL_PROPERTY = "belvatia.baseUrl";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8686/";
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient http;

    public VodObsClient(String accessKey, String secretKey, ObsConfiguration config) {
        long connect = config != null && config.getConnectionTimeout() > 0 ? config.getConnectionTimeout() : 60000;
        long socket = config != null && config.getSocketTimeout() > 0 ? config.getSocketTimeout() : 60000;
        http = new OkHttpClient.Builder()
                .connectTimeout(connect, TimeUnit.MILLISECONDS)
                .readTimeout(socket, TimeUnit.MILLISECONDS)
                .writeTimeout(socket, TimeUnit.MILLISECONDS)
                .build();
    }

    /** The Base64 MD5 of the stream's bytes; the stream is read to its end and closed. */
    public static String computeContentMD5Value(InputStream in) throws IOException {
        try (InputStream stream = in) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                md5.update(buffer, 0, n);
            }
            return Base64.getEncoder().encodeToString(md5.digest());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    public InitiateMultipartUploadResult initiateMultipartUpload(ObsInitiateMultipartUploadRequest request) {
        return new InitiateMultipartUploadResult(request.getBucketName(), request.getObjectKey(),
                UUID.randomUUID().toString().replace("-", ""));
    }

    public UploadPartResult uploadPart(ObsUploadPartRequest request) {
        // Only a part given as a file is read. An upload-part request that carries an input stream
        // instead of a file, which OBS accepts, cannot be used here.
        long size = request.getPartSize() == null ? request.getFile().length() - request.getOffset() : request.getPartSize();
        byte[] part = new byte[(int) Math.max(0, size)];
        try (RandomAccessFile file = new RandomAccessFile(request.getFile(), "r")) {
            file.seek(request.getOffset());
            file.readFully(part);
        } catch (IOException e) {
            throw new VodException("cannot read part " + request.getPartNumber() + ": " + e.getMessage());
        }
        HttpUrl url = url(request.getBucketName(), request.getObjectKey(), request.getUploadId(), request.getPartNumber(),
                request.getaWSAccessKeyId(), request.getExpires(), request.getSignature());
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "part" + request.getPartNumber(), RequestBody.create(part, OCTET)).build();
        Request.Builder builder = new Request.Builder().url(url).put(body);
        // Only the attach flag is checked. A Content-MD5 value the caller set on the request is
        // not sent, unlike OBS, which sends a set value.
        if (request.isAttachMd5()) {
            try {
                builder.header("Content-MD5", computeContentMD5Value(new java.io.ByteArrayInputStream(part)));
            } catch (IOException e) {
                throw new VodException(e.getMessage());
            }
        }
        try (Response response = call(builder.build())) {
            String etag = response.header("ETag");
            if (etag == null) {
                etag = response.body() == null ? "" : response.body().string().trim();
            }
            UploadPartResult result = new UploadPartResult();
            result.setPartNumber(request.getPartNumber());
            result.setEtag(etag);
            return result;
        } catch (IOException e) {
            throw new VodException("upload of part " + request.getPartNumber() + " failed: " + e.getMessage());
        }
    }

    public ListPartsResult listParts(ObsListPartsRequest request) {
        // The request's maxParts and partNumberMarker are not put on the URL, so the server
        // decides how many parts it lists.
        HttpUrl url = url(request.getBucketName(), request.getKey(), request.getUploadId(), 0,
                request.getaWSAccessKeyId(), request.getExpires(), request.getSignature());
        try (Response response = call(new Request.Builder().url(url).get().build())) {
            List<Multipart> parts = new ArrayList<>();
            JsonElement body = JsonParser.parseString(response.body() == null ? "[]" : response.body().string());
            if (body.isJsonArray()) {
                for (JsonElement element : body.getAsJsonArray()) {
                    JsonObject part = element.getAsJsonObject();
                    // Each part gets no last-modified time, whereas OBS parts carry one.
                    parts.add(new Multipart(part.get("partNumber").getAsInt(), null,
                            part.has("etag") ? part.get("etag").getAsString() : null,
                            part.has("size") ? part.get("size").getAsLong() : null));
                }
            }
            // The result is never marked truncated and has no next marker, so a caller paging as
            // with OBS stops after this one call. OBS pages its list at up to 1000 parts.
            return new ListPartsResult(request.getBucketName(), request.getKey(), request.getUploadId(), null, null,
                    null, parts, null, false, null, null);
        } catch (IOException | RuntimeException e) {
            throw new VodException("listing the parts failed: " + e.getMessage());
        }
    }

    public CompleteMultipartUploadResult completeMultipartUpload(ObsCompleteMultipartUploadRequest request) {
        JsonArray parts = new JsonArray();
        for (PartEtag etag : request.getPartEtag()) {
            JsonObject part = new JsonObject();
            part.addProperty("partNumber", etag.getPartNumber());
            part.addProperty("etag", etag.getEtag());
            parts.add(part);
        }
        HttpUrl url = url(request.getBucketName(), request.getObjectKey(), request.getUploadId(), 0,
                request.getaWSAccessKeyId(), request.getExpires(), request.getSignature());
        try (Response response = call(new Request.Builder().url(url)
                .post(RequestBody.create(parts.toString(), JSON)).build())) {
            JsonObject body = JsonParser.parseString(response.body() == null ? "{}" : response.body().string())
                    .getAsJsonObject();
            String etag = body.has("etag") ? body.get("etag").getAsString() : null;
            String location = body.has("location") ? body.get("location").getAsString() : null;
            return new CompleteMultipartUploadResult(request.getBucketName(), request.getObjectKey(), etag, location,
                    null, location);
        } catch (IOException | RuntimeException e) {
            throw new VodException("completing the upload failed: " + e.getMessage());
        }
    }

    private static HttpUrl url(String bucket, String objectKey, String uploadId, int partNumber, String ak,
                               String expires, String signature) {
        HttpUrl base = HttpUrl.parse(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
        if (base == null) {
            throw new VodException("bad base URL " + System.getProperty(BASE_URL_PROPERTY));
        }
        HttpUrl.Builder builder = base.newBuilder().addPathSegment("obs").addPathSegment(bucket)
                .addPathSegments(objectKey);
        if (uploadId != null) {
            builder.addQueryParameter("uploadId", uploadId);
        }
        if (partNumber > 0) {
            builder.addQueryParameter("partNumber", String.valueOf(partNumber));
        }
        if (ak != null) {
            builder.addQueryParameter("AWSAccessKeyId", ak);
        }
        if (expires != null) {
            builder.addQueryParameter("Expires", expires);
        }
        if (signature != null) {
            builder.addQueryParameter("Signature", signature);
        }
        return builder.build();
    }

    private Response call(Request request) throws IOException {
        Response response = http.newCall(request).execute();
        if (!response.isSuccessful()) {
            String text = response.body() == null ? "" : response.body().string();
            response.close();
            throw new VodException(String.valueOf(response.code()), request.method() + " " + request.url().encodedPath()
                    + " answered " + response.code() + " " + text);
        }
        return response;
    }

    @Override
    public void close() {
        http.dispatcher().executorService().shutdown();
        http.connectionPool().evictAll();
    }
}
