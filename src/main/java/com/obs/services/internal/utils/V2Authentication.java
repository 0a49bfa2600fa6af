package com.obs.services.internal.utils;

import com.obs.services.internal.ServiceException;
import com.obs.services.internal.security.ProviderCredentials;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Builds the string to sign and the Authorization header value for requests signed with HMAC-SHA1
 * and an access key.
 */
public class V2Authentication {
	/**
	 * Generate the authentication message.
	 * 
	 * @return canonical request and authorization information
	 */
	public static Map<String, String> makeAuthorizationString(String method,
			Map<String, String> headers, String canonicalizedResource, String specialParam,
			List<String> temporaryParams,ProviderCredentials securityKey) throws ServiceException {
		Map<String, String> AuthorizationMap = new HashMap<String, String>();
		String canonicalRequest = null;
		try {
			// expires is passed as null, so the date header (or its blanked form) stays in the
			// signed string.
			canonicalRequest = makeServiceCanonicalString(method,
					canonicalizedResource, headers, null, specialParam, temporaryParams);
		} catch (UnsupportedEncodingException e) {
			// A missing UTF-8 charset while decoding query parameters surfaces as a
			// ServiceException.
			throw new ServiceException(e);
		}
		String secretKey = securityKey.getSecretKey();
			
		String signature = ServiceUtils.signWithHmacSha1(secretKey,
					canonicalRequest);
		// Header value has the form "AWS <accessKey>:<signature>", with one space and one colon.
		String authorization = "AWS" + " " + securityKey.getAccessKey() + ":" + signature;
		AuthorizationMap.put("canonicalRequest", canonicalRequest);
		AuthorizationMap.put("authorization", authorization);
		return AuthorizationMap;
	}

	/**
	 * Generate canonical message for v2.
	 *
	 * @param method
	 *            HTTP request methods
	 * @return canonical string to be signed
	 */
	public static String makeServiceCanonicalString(String method,
			String resource, Map<String, String> headers, String expires,
			String headerPrefix, List<String> paramsList)
			throws UnsupportedEncodingException {

		StringBuilder canonicalBuilder = new StringBuilder();
		canonicalBuilder.append(method).append("\n");

		// Headers are kept sorted by their lower-cased names.
		SortedMap<String, Object> interestingHeaders = new TreeMap<String, Object>();

		if (headers != null && headers.size() > 0) {
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				Object key = entry.getKey();
				Object value = entry.getValue();

				if (key == null) {
					continue;
				}

				// Names are lower-cased, so headers differing only in case collapse and the last
				// one read wins. headerPrefix must not be null, because startsWith(null) throws.
				String lk = key.toString().toLowerCase(Locale.getDefault());
				// Ignore any headers that are not particularly interesting.
				if (lk.equals("content-type") || lk.equals("content-md5")
						|| lk.equals("date") || lk.startsWith(headerPrefix)) {
					interestingHeaders.put(lk, value);
				}
			}
		}

		// Remove default date timestamp if "x-amz-date" or "x-goog-date" is set.
		if (interestingHeaders.containsKey("x-amz-date")
				|| interestingHeaders.containsKey("x-goog-date")) {
			// The date line is blanked, not removed, so the line count of the canonical string
			// stays fixed.
			interestingHeaders.put("date", "");
		}

		if (expires != null) {
			// An expiry value takes the date slot, overriding both a real date and the blank one.
			interestingHeaders.put("date", expires);
		}

		// These headers require that we still put a new line in after them,
		// even if they don't exist.
		if (!interestingHeaders.containsKey("content-type")) {
			// Empty placeholders keep one line each for content-type and content-md5 when they are
			// absent.
			interestingHeaders.put("content-type", "");
		}
		if (!interestingHeaders.containsKey("content-md5")) {
			interestingHeaders.put("content-md5", "");
		}

		// Any parameters that start with the headerPrefix will be used in the
		// canonical string.
		for (Map.Entry<String, Object> entry : interestingHeaders.entrySet()) {
			String key = entry.getKey();
			Object value = entry.getValue();
			// Entries come out in TreeMap key order. Prefixed headers are written as "name:value";
			// the fixed ones contribute only their value.
			if (key.startsWith(headerPrefix)) {
				canonicalBuilder.append(key).append(':').append(value);
			} else {
				canonicalBuilder.append(value);
			}
			canonicalBuilder.append("\n");
		}

		// The canonicalized resource specifies the resource path being
		// accessed. It typically starts with a '/'.
		int queryIndex = resource.indexOf('?');
		// Only the path is signed here; query parameters are filtered and re-added below.
		if (queryIndex == -1) {
			canonicalBuilder.append(resource);
		} else {
			canonicalBuilder.append(resource.substring(0, queryIndex));
		}

		if (queryIndex >= 0) {
			// Append all parameters sorted by their names.
			SortedMap<String, String> signParameterMap = new TreeMap<String, String>();

			String queryString = resource.substring(queryIndex + 1);
			String[] parameterPairs = queryString.split("&");
			for (String temporarilyString : parameterPairs) {
				// With "a=b=c" only "b" is kept as the value. A bare name such as "acl" has a null
				// value and is written without '='.
				String[] parameterNameValue = temporarilyString.split("=");
				String nameString = URLDecoder.decode(parameterNameValue[0],
						"UTF-8");
				String valueString = null;
				if (parameterNameValue.length > 1) {
					valueString = URLDecoder.decode(parameterNameValue[1],
							"UTF-8");
				}
				// Matching uses the lower-cased name, but the name in its given case is what gets
				// signed. paramsList must be non-null whenever the resource has a query.
				String name = nameString.toLowerCase();
				if (paramsList.contains(name)) {
					signParameterMap.put(nameString, valueString);
				}
			}
			if (signParameterMap.size() > 0) {
				// No '?' is written if no parameter survives the filter. With paramsList ["acl"],
				// "/b/k?acl&x=1" becomes "/b/k?acl".
				canonicalBuilder.append("?");
			}

			boolean addAnds = false;
			for (Map.Entry<String, String> entry : signParameterMap.entrySet()) {
				if (addAnds) {
					canonicalBuilder.append("&");
				}
				canonicalBuilder.append(entry.getKey());
				if (entry.getValue() != null) {
					canonicalBuilder.append("=").append(entry.getValue());
				}
				addAnds = true;
			}
		}

		return canonicalBuilder.toString();
	}
}
