package com.belvatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * obs/ endpoints: the app's video storage, reached by the Huawei VOD upload stand-in
 * (com.huawei.upload.common.obs.VodObsClient) as obs/{bucket}/{objectKey}. Parts of a multipart upload
 * are kept per upload id; completing the upload joins them in part order into one stored file, served
 * back under file/{bucket}/{objectKey}. The VOD signature parameters are taken as they come.
 */
final class ObsApi {
    private ObsApi() {
    }

    static void register(AppServer server) {
        Store store = server.store();
        // Parts received per upload (path and upload id), until the upload is completed.
        Map<String, TreeMap<Integer, byte[]>> uploads = new ConcurrentHashMap<>();

        // One part: multipart body with the part in "file"; answer: the part's ETag (MD5 hex).
        server.prefix("PUT", "obs/", request -> {
            String uploadId = required(request.param("uploadId"), "uploadId");
            int partNumber = Integer.parseInt(required(request.param("partNumber"), "partNumber"));
            if (request.parts("file").isEmpty()) {
                throw new IllegalArgumentException("no part body");
            }
            byte[] bytes = request.parts("file").get(0).bytes;
            String md5 = request.header("Content-MD5");
            if (md5 != null && !md5.equals(java.util.Base64.getEncoder().encodeToString(digest(bytes)))) {
                throw new IllegalArgumentException("Content-MD5 does not match part " + partNumber);
            }
            // Any uploadId is accepted here, and its part table is made on the first part that
            // names it; real OBS hands out upload ids only through an initiate-upload call and
            // answers a part for an unknown id with an error.
            TreeMap<Integer, byte[]> upload = uploads.computeIfAbsent(key(request.path(), uploadId), k -> new TreeMap<>());
            synchronized (upload) {
                upload.put(partNumber, bytes);
            }
            return new AppServer.RawReply(hex(digest(bytes)).getBytes(), "text/plain");
        });

        // The parts received so far.
        server.prefix("GET", "obs/", request -> {
            String uploadId = required(request.param("uploadId"), "uploadId");
            JsonArray parts = new JsonArray();
            TreeMap<Integer, byte[]> upload = uploads.get(key(request.path(), uploadId));
            if (upload != null) {
                synchronized (upload) {
                    for (Map.Entry<Integer, byte[]> part : upload.entrySet()) {
                        JsonObject o = new JsonObject();
                        o.addProperty("partNumber", part.getKey());
                        o.addProperty("etag", hex(digest(part.getValue())));
                        o.addProperty("size", part.getValue().length);
                        parts.add(o);
                    }
                }
            }
            return parts;
        });

        // Completes the upload: the listed parts, in order, become the stored file.
        server.prefix("POST", "obs/", request -> {
            String uploadId = required(request.param("uploadId"), "uploadId");
            String key = key(request.path(), uploadId);
            TreeMap<Integer, byte[]> upload = uploads.get(key);
            // The part list is read as a JSON array of partNumber and etag objects, where the OBS
            // complete-upload call takes an XML body.
            JsonElement listed = request.jsonElement();
            if (upload == null || listed == null || !listed.isJsonArray()) {
                throw new IllegalArgumentException("no such upload or no part list: " + uploadId);
            }
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            synchronized (upload) {
                for (JsonElement e : listed.getAsJsonArray()) {
                    int number = e.getAsJsonObject().get("partNumber").getAsInt();
                    byte[] part = upload.get(number);
                    String etag = e.getAsJsonObject().get("etag").getAsString().replace("\"", "");
                    if (part == null || !etag.equals(hex(digest(part)))) {
                        throw new IllegalArgumentException("part " + number + " missing or changed");
                    }
                    file.write(part);
                }
            }
            uploads.remove(key);
            String path = request.path().substring("obs/".length());
            byte[] bytes = file.toByteArray();
            store.putFile(path, bytes);
            JsonObject reply = new JsonObject();
            reply.addProperty("etag", hex(digest(bytes)));
            reply.addProperty("location", server.baseUrl() + "file/" + path);
            return reply;
        });
    }

    private static String key(String path, String uploadId) {
        return path + "?" + uploadId;
    }

    private static String required(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("missing " + name);
        }
        return value;
    }

    private static byte[] digest(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }
}
