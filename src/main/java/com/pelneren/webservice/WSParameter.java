package com.pelneren.webservice;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named parameters of a web service call, in the order they were put. RestConsumer sends them
 * as the query string of a GET or as the JSON body of a POST.
 */
public class WSParameter extends LinkedHashMap<String, String> {

	private static final long serialVersionUID = 1L;

	/**
	 * url followed by the parameters as a query string, each name and value URL-encoded (UTF-8).
	 * Without parameters the url is returned as it is.
	 */
	public String getGet(String url) {
		if (isEmpty()) {
			return url;
		}
		StringBuilder get = new StringBuilder(url);
		get.append(url.contains("?") ? '&' : '?');
		boolean first = true;
		for (Map.Entry<String, String> param : entrySet()) {
			if (!first) {
				get.append('&');
			}
			first = false;
			get.append(encode(param.getKey())).append('=').append(encode(param.getValue()));
		}
		return get.toString();
	}

	/**
	 * The parameters as one JSON object in a UTF-8 body.
	 */
	public HttpEntity getPost() throws UnsupportedEncodingException {
		JSONObject json = new JSONObject();
		try {
			for (Map.Entry<String, String> param : entrySet()) {
				json.put(param.getKey(), param.getValue() == null ? JSONObject.NULL : param.getValue());
			}
		} catch (org.json.JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return new StringEntity(json.toString(), "UTF-8");
	}

	private static String encode(String value) {
		if (value == null) {
			return "";
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
