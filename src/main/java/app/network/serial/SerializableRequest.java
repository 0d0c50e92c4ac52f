/*
 * Captures an OkHttp request as four strings (url, body text, method and header block) that can be
 * stored through Java serialization or Gson. toRequest rebuilds a request from them by parsing the
 * body as form pairs and the headers as "name: value" lines. Only form-encoded bodies survive the
 * round trip.
 */
package app.network.serial;

import android.text.TextUtils;

import com.selvalia.twsdk.util.CommonUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;

import okio.Buffer;

/** Serializable snapshot of an OkHttp request. */
public class SerializableRequest implements Serializable {
	@SerializedName("url")
	public final String url;
	@SerializedName("body")
	public final String body;
	@SerializedName("method")
	public final String method;
	@SerializedName("header")
	public final String headers;

	/**
	 * request must be non-null, because request.url() is called before readBody's null check.
	 */
	public SerializableRequest(Request request) {
		url = request.url().toString();
		body = readBody(request);
		method = request.method();
		headers = request.headers().toString();
	}

	public static String readBody(Request request) {
		CommonUtils.logStackTrace();
		if (request == null) {
			return "";
		}
		if (request.body() instanceof MultipartBody) {
			// Replaces a multipart body with a summary such as "MultipartBody size:2"; that text
			// contains no '=', so toRequest later adds no form fields from it.
			return "MultipartBody size:" + ((MultipartBody) request.body()).size();
		}
		try {
			Buffer buffer = new Buffer();
			// A request without a body (a GET, for example) throws here, and the catch turns that
			// into an empty string.
			request.body().writeTo(buffer);
			return buffer.readUtf8();
		} catch (Exception e) {
			return "";
		}
	}

	/** Rebuilds the request as a form request carrying the given tag. */
	public Request toRequest(RequestTag tag) {
		Request.Builder builder = new Request.Builder();
		builder.url(url).tag(tag);
		// For non-GET methods, the body is split on & and =, and only pieces with exactly two
		// parts are kept already encoded; "a=1&b=&x=1=2" keeps only a=1. A GET gets no body at
		// all.
		if (!method.equalsIgnoreCase("GET")) {
			FormBody.Builder b = new FormBody.Builder();
			String[] split = body.split("&");
			for (String s : split) {
				String[] kv = s.split("=");
				if (kv.length == 2) {
					b.addEncoded(kv[0], kv[1]);
				}
			}
			builder.method(method, b.build());
		}
		if (!TextUtils.isEmpty(headers)) {
			// Splits on ": " and keeps only the first two parts, so the line "X: a: b" becomes
			// header X with the value "a".
			String[] split = headers.split("\n");
			for (String s : split) {
				String[] header = s.split(": ");
				if (header.length >= 2) {
					builder.addHeader(header[0], header[1]);
				}
			}

		}
		return builder.build();
	}

	/**
	 * Leaves out the headers.
	 */
	@Override
	public String toString() {
		return "SerializableRequest{" +
				"url='" + url + '\'' +
				", body='" + body + '\'' +
				", method='" + method + '\'' +
				'}';
	}
}
