/*
 * Plugs Gson into Retrofit as a converter factory that accepts every type. Each factory call looks
 * up a Gson TypeAdapter for the type and wraps it in a converter. The request converter serializes
 * a value into a UTF-8 JSON body, and the response converter reads a body back into a value.
 * Responses whose adapter is parameterized over String skip JSON parsing and return the raw text;
 * all other responses must be consumed to the end of the document.
 */
package app.network.gson;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * A {@linkplain Converter.Factory converter} which uses Gson for JSON.
 *
 * <p>Because Gson is so flexible in the types it supports, this converter assumes that it can handle
 * all types. If you are mixing JSON serialization with something else (such as protocol buffers),
 * you must {add this instance} last to allow the other converters a chance to see their types.
 */
public class GsonConverterFactory extends Converter.Factory {
  public static GsonConverterFactory create() {
    return createWithGson(new Gson());
  }

  public static GsonConverterFactory createWithGson(Gson gson) {
    // Fails immediately on a null Gson instead of on the first conversion.
    Objects.requireNonNull(gson, "gson == null");
    return new GsonConverterFactory(gson);
  }

  public final Gson gson;

  public GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                          Annotation[] annotations, Retrofit retrofit) {
    // Annotations are ignored, so the type alone selects the adapter.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                  Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }
  
  /** request body converter. */
  public static class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
		/**
		 * Marks every request body as JSON with an explicit UTF-8 charset, which matches the
		 * writer used in convert.
		 */
		public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
		public static final Charset UTF_8 = StandardCharsets.UTF_8;

		public final Gson gson;
		public final TypeAdapter<T> adapter;

		public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
			this.gson = gson;
			this.adapter = adapter;
		}

		@Override
		public RequestBody convert(T value) throws IOException {
			// Writes into an in-memory okio Buffer through a UTF-8 writer; closing jsonWriter
			// flushes the buffered writer chain, without which the bytes read next could be empty
			// or truncated.
			Buffer buffer = new Buffer();
			OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
			JsonWriter jsonWriter = gson.newJsonWriter(writer);
			adapter.write(jsonWriter, value);
			jsonWriter.close();
			return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
		}
	}

  /** Response body converter.*/
  public static class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
		public final Gson gson;
		public final TypeAdapter<T> adapter;

		public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
			this.gson = gson;
			this.adapter = adapter;
		}

		@Override
		public T convert(ResponseBody value) throws IOException {
			// String adapters get the raw body text
			if (adapter.getClass().getGenericSuperclass() instanceof ParameterizedType
					&& ((ParameterizedType) adapter.getClass().getGenericSuperclass())
							.getActualTypeArguments()[0] == String.class) {
				// The body text is returned verbatim, so a response of "abc" in JSON keeps its
				// quotes instead of being decoded to abc.
				return (T) value.string();
			}

			JsonReader jsonReader = gson.newJsonReader(value.charStream());
			try {
				T result = adapter.read(jsonReader);
				// Trailing content after the first value, such as {}{}, ends in an exception
				// instead of being silently dropped.
				if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
					throw new JsonIOException("JSON document was not fully consumed.");
				}
				return result;
			} finally {
				// The body is closed whether reading succeeds or throws.
				value.close();
			}
		}
	}
}
