/*
 * Holds tagged requests in insertion order and writes the whole set to AccountDataSave as one JSON
 * array on every add or remove. The network callbacks below only flip a tag's failed flag, so an
 * entry leaves the store only through removeRequest.
 */
package app.network.serial;

import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.ApiClient;
import com.selvalia.twsdk.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps cache_request requests (saved by CacheInterceptor) until the server gives a valid reply,
 * also across restarts, and sends the failed ones again.
 */
public class CacheManager {
	public static final String KEY = "cache_requests";
	private static CacheManager instance;

	/**
	 * RequestTag keeps Object's equals, so keys match by identity and removeRequest must get the
	 * very tag object that saveRequest stored.
	 */
	public final Map<RequestTag, SerializableRequest> requests = new LinkedHashMap<>();

	public static synchronized CacheManager getInstance() {
		if (instance == null) {
			instance = new CacheManager();
			// Requests left from an earlier run count as failed, so the next processPending sends them.
			SerializableRequest[] saved = AccountDataSave.make().getJsonObject(KEY, SerializableRequest[].class);
			if (saved != null) {
				for (SerializableRequest request : saved) {
					// Tags are not saved, so each reloaded request gets a fresh one.
					RequestTag tag = new RequestTag();
					tag.failed = true;
					instance.requests.put(tag, request);
				}
			}
		}
		return instance;
	}

	public synchronized void saveRequest(Request request) {
		if (request.tag() instanceof RequestTag) {
			requests.put((RequestTag) request.tag(), new SerializableRequest(request));
			persist();
		}
	}

	public synchronized void removeRequest(Object tag) {
		if (requests.remove(tag) != null) {
			persist();
		}
	}

	/**
	 * Sends every failed request again under its tag. A request saved with a user_id header waits
	 * until that user is logged in.
	 */
	public synchronized void processPending() {
		String userId = AccountDataSave.make().getUserId();
		for (Map.Entry<RequestTag, SerializableRequest> entry : requests.entrySet()) {
			RequestTag tag = entry.getKey();
			if (!tag.failed) {
				continue;
			}
			Request request = entry.getValue().toRequest(tag);
			String owner = request.header("user_id");
			// A request owned by a user waits while nobody or another user is logged in. A request
			// with no user_id header goes out regardless. Skipped entries stay failed and are
			// tried again on the next call.
			if (owner != null && !owner.equals(userId)) {
				continue;
			}
			// Cleared before sending, so a second processPending during the call does not send the
			// request again. onFailure sets the flag back.
			tag.failed = false;
			CommonUtils.log("processPending", entry.getValue());
			ApiClient.Companion.getClient().newCall(request).enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					RequestTag.markFailed(tag);
				}

				@Override
				public void onResponse(Call call, Response response) {
					// The body is closed and the entry kept. It stays saved, and not failed, until
					// removeRequest drops it.
					response.close();
				}
			});
		}
	}

	private void persist() {
		AccountDataSave.make().saveJson(KEY, new ArrayList<>(requests.values()).toArray(new SerializableRequest[0]));
	}
}
