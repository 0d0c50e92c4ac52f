/*
 * Every public static method answers one entry point the SWIG wrapper calls, with the object's
 * handle first, and does its work on that object's field map through the short accessors (s, F, I,
 * L, B, T, put). Settings structs feed engine(), which builds the engine map; sources, buses and
 * asset managers then hang off it by handle, and getAudioMix is the only call that moves time,
 * stepping each source through advance, which calls setState and fire. Objects must exist before
 * use: a handle from new_BusHandle must pass through AudioEngine_createBus, a listener needs
 * EventListener_director_connect before fire reaches it, and a deleted or unknown handle makes o()
 * throw NullPointerException.
 */
package com.cybera.audio360;

import android.content.res.AssetManager;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native spatial-audio engine behind this SWIG wrapper: the renderer library and
 * its JNI layer cannot be had here. It has only the members the wrapper calls and keeps their state
 * in Java, so the wrapper's own code runs as against the engine.
 *
 * <ul>
 * <li>Every native object lives in one handle table; handles are unique and never 0 (0 means
 * failure or null to the wrapper). Structs and engine objects are field maps; a field never set
 * reads as 0, false or null. Upcasts return the same handle, so base-class calls find the object.
 * Results the wrapper owns (positions, rotations, statistics, property structs, maths results) are
 * fresh copies; views into settings return the same child handle each time.</li>
 * <li>There is no output or input device: start() opens none and reports NO_AUDIO_DEVICE unless the
 * settings' deviceType is DISABLED, the mode where the caller pulls the mix with getAudioMix. The
 * mix is interleaved stereo 32-bit float frames (8 bytes a frame, in the buffer's byte order),
 * written from the start of the buffer as native code does; it holds the test tone when that is on
 * and is otherwise silent, because sources are not rendered. Rendering a block advances the DSP
 * clock, the playing sources' play heads, queued data, volume fades and scheduled transport
 * changes, and raises the events that follow (END_OF_STREAM, LOOPED, and ERROR_QUEUE_STARVATION once
 * each time a playing queue runs dry).
 * Events reach the source's listener synchronously, on the calling thread. The engine's own
 * listener is kept for device events (buffer underruns), which cannot happen without a device.</li>
 * <li>Files: IoStream uses real files; audio assets are opened from a file path or, failing that,
 * from the Android AssetManager given at creation. Only WAV (16-bit PCM or 32-bit float) is decoded
 * and encoded; other formats (Opus) fail as a decoder error.</li>
 * <li>Scheduled transport calls take a delay in seconds on the DSP clock; pause and stop with a
 * fade take effect when the fade ends, play starts at once.</li>
 * <li>Maths conventions: a left-handed frame with +x right, +y up and +z forward; angles in radians.
 * A quaternion is (w, x, y, z), also the order of the 4-float constructor, and rotates v as
 * q v q^-1. Positive yaw turns about +y from forward towards +x, positive pitch about +x turns
 * forward downwards, positive roll about +z turns up towards -x; Euler angles compose as
 * yaw * pitch * roll, and an Euler vector holds (yaw, pitch, roll) in (x, y, z). Azimuth is measured
 * from forward towards +x, elevation upwards. OpenGL quaternions (right-handed, -z forward) are
 * converted by mirroring z. Vector3.angle is in radians.</li>
 * </ul>
 */
public class Audio360JNI {
  /**
   * Static, so all engines in the process share it; delete_AudioEngine finds an engine's objects
   * only by sweeping it for maps whose engine field names that engine.
   */
  private static final Map<Long, Object> H = new ConcurrentHashMap<>();
  /**
   * Handles start at 1, so 0 is never issued; AudioAssetManager_loadAudio draws asset ids from the
   * same counter.
   */
  private static final AtomicLong NEXT = new AtomicLong();
  private static final int OK = 0, PLAYING = 0, PAUSED = 1, STOPPED = 2, WAV_HEADER = 44;
  /**
   * Channel count per layout value, read only through channels(), which gives 0 outside the array;
   * a 0 count stops a queue being created and makes enqueue accept nothing.
   */
  private static final int[] CHANNELS = {10, 8, 8, 6, 6, 4, 2, 2, 2, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 1, 1,
      4, 6, 9, 11, 16, 18, 1, 2, 0, 0};

  /** A native struct or object: its fields by name. */
  @SuppressWarnings("serial")
  static final class S extends HashMap<String, Object> {
    S(Object... kv) { for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]); }
    S(Map<String, Object> m) { super(m); }
  }

  private static long put(Object o) { long p = NEXT.incrementAndGet(); H.put(p, o); return p; }
  private static Object o(long p) {
    Object o = H.get(p);
    if (o == null) throw new NullPointerException("no native object at handle " + p);
    return o;
  }
  private static S s(long p) { return (S) o(p); }
  private static float[] v(long p) { return (float[]) o(p); }
  private static void put(long p, String k, Object v) { s(p).put(k, v); }
  private static Number n(S s, String k) { Object x = s.get(k); return x == null ? 0 : (Number) x; }
  private static float F(S s, String k) { return n(s, k).floatValue(); }
  private static int I(S s, String k) { return n(s, k).intValue(); }
  private static long L(S s, String k) { return n(s, k).longValue(); }
  private static double D(S s, String k) { return n(s, k).doubleValue(); }
  private static boolean B(S s, String k) { return Boolean.TRUE.equals(s.get(k)); }
  private static float F(long p, String k) { return F(s(p), k); }
  private static int I(long p, String k) { return I(s(p), k); }
  private static long L(long p, String k) { return L(s(p), k); }
  private static double D(long p, String k) { return D(s(p), k); }
  private static boolean B(long p, String k) { return B(s(p), k); }
  private static String T(long p, String k) { return (String) s(p).get(k); }
  private static S sub(long p, String k) { return (S) s(p).get(k); }
  @SuppressWarnings("unchecked")
  private static <T> T get(S s, String k) { return (T) s.get(k); }
  private static List<Long> list(long p, String k) { return get(s(p), k); }
  private static Map<Integer, Float> params(S fx) { return get(fx, "params"); }
  private static Map<Long, S> items(long p) { return get(s(p), "items"); }
  private static int rc(ResultCode r) { return r.getValue(); }
  private static float db(float gainDb) { return (float) Math.pow(10, gainDb / 20); }
  private static int channels(int layout) { return layout >= 0 && layout < CHANNELS.length ? CHANNELS[layout] : 0; }

  // ---- engine ----

  private static long engine(long init, Float rate, Integer size, long buffers, AssetManager android) {
    S a = s(L(init, "audioSettings")), m = s(L(init, "memorySettings"));
    float sr = rate != null ? rate : F(a, "sampleRate");
    int bs = size != null ? size : I(a, "bufferSize");
    if (sr <= 0 || bs <= 0 || buffers <= 0) return 0;
    long assets = L(m, "audioAssetManager");
    S e = new S("sampleRate", sr, "bufferSize", bs, "numBuffers", buffers, "deviceType", I(a, "deviceType"),
        "deviceName", T(L(init, "audioSettings"), "customAudioDeviceName"), "memory", new S(m),
        "sources", new ArrayList<Long>(),
        "listenerPosition", new float[3], "listenerRotation", new float[] {1, 0, 0, 0}, "listenerScale", 1f,
        "toneHz", 1000f, "toneDb", -12f, "assets", assets != 0 ? assets : put(new S("android", android,
        "items", new HashMap<Long, S>())), "loudnessBlocks", new ArrayDeque<double[]>());
    long p = put(e);
    // An asset manager the engine made itself is marked with the engine's handle, so
    // delete_AudioEngine removes it too.
    if (assets == 0) put(L(e, "assets"), "engine", p);
    e.put("master", put(new S("name", "master", "engine", p, "created", true)));
    return p;
  }

  public static long AudioEngine_create__SWIG_0(long settingsPtr, EngineInitSettings settings, AssetManager assetManager) {
    return settingsPtr == 0 ? 0 : engine(settingsPtr, null, null, 2, assetManager);
  }
  public static long AudioEngine_create__SWIG_1(float sampleRate, AssetManager assetManager) {
    return engine(EngineInitSettings_default_get(), sampleRate, null, 2, assetManager);
  }
  public static long AudioEngine_create__SWIG_2(float sampleRate, int bufferSize, AssetManager assetManager) {
    return engine(EngineInitSettings_default_get(), sampleRate, bufferSize, 2, assetManager);
  }
  public static long AudioEngine_create__SWIG_3(float sampleRate, int bufferSize, int numBuffers, AssetManager assetManager) {
    return engine(EngineInitSettings_default_get(), sampleRate, bufferSize, numBuffers, assetManager);
  }
  public static void delete_AudioEngine(long p) {
    // Removes every map naming this engine: its sources, buses, master bus and own asset manager.
    H.values().removeIf(x -> x instanceof S && Long.valueOf(p).equals(((S) x).get("engine")));
    H.remove(p);
  }

  private static List<Long> sources(long e) { return new ArrayList<>(get(s(e), "sources")); }

  public static int AudioEngine_start(long p, AudioEngine self) {
    if (I(p, "deviceType") != ConfigMode.DISABLED.getValue()) return rc(ResultCode.NO_AUDIO_DEVICE);
    put(p, "suspended", false);
    return OK;
  }
  /** A suspended engine renders silence and its clock stands still. */
  public static int AudioEngine_suspend(long p, AudioEngine self) { put(p, "suspended", true); return OK; }
  /** Events are delivered as they happen, so there is nothing queued for update to hand out. */
  public static void AudioEngine_update(long p, AudioEngine self) { o(p); }
  public static int AudioEngine_getNumAudioDevices() { return 0; }
  public static String AudioEngine_getAudioDeviceName(int deviceIndex) { return null; }
  public static String AudioEngine_getOutputAudioDeviceName(long p, AudioEngine self) {
    return I(p, "deviceType") == ConfigMode.CUSTOM.getValue() ? T(p, "deviceName") : null;
  }
  public static float AudioEngine_getSampleRate(long p, AudioEngine self) { return F(p, "sampleRate"); }
  public static int AudioEngine_getBufferSize(long p, AudioEngine self) { return I(p, "bufferSize"); }
  public static long AudioEngine_getNumOutputBuffers(long p, AudioEngine self) { return L(p, "numBuffers"); }
  public static int AudioEngine_setNumOutputBuffers(long p, AudioEngine self, long numBuffers) {
    if (numBuffers <= 0) return rc(ResultCode.INVALID_PARAM);
    put(p, "numBuffers", numBuffers);
    return OK;
  }
  /**
   * 480 frames × 2 buffers gives 960 frames, which AudioEngine_getOutputLatencyMs turns into 20 ms
   * at 48000 Hz.
   */
  public static int AudioEngine_getOutputLatencySamples(long p, AudioEngine self) {
    return (int) (I(p, "bufferSize") * L(p, "numBuffers"));
  }
  public static double AudioEngine_getOutputLatencyMs(long p, AudioEngine self) {
    return AudioEngine_getOutputLatencySamples(p, self) * 1000.0 / F(p, "sampleRate");
  }
  public static long AudioEngine_getDSPTime(long p, AudioEngine self) { return L(p, "dsp"); }
  public static int AudioEngine_getVersionMajor(long p, AudioEngine self) { o(p); return 0; }
  public static int AudioEngine_getVersionMinor(long p, AudioEngine self) { o(p); return 0; }
  public static int AudioEngine_getVersionPatch(long p, AudioEngine self) { o(p); return 0; }
  public static String AudioEngine_getVersionHash(long p, AudioEngine self) { o(p); return "stand-in"; }
  public static long AudioEngine_getAudioAssetManager(long p, AudioEngine self) { return L(p, "assets"); }

  public static void AudioEngine_setEventListenerInternal(long p, AudioEngine self, long callbackPtr, EventListener callback) {
    put(p, "listener", callbackPtr);
  }

  // listener
  public static void AudioEngine_setListenerPosition(long p, AudioEngine self, long positionPtr, Vector3 position) {
    put(p, "listenerPosition", v(positionPtr).clone());
  }
  public static void AudioEngine_setListenerRotation__SWIG_0(long p, AudioEngine self, long fPtr, Vector3 f, long uPtr, Vector3 u) {
    put(p, "listenerRotation", lookRotation(v(fPtr), v(uPtr)));
  }
  public static void AudioEngine_setListenerRotation__SWIG_1(long p, AudioEngine self, long rotationPtr, Quaternion rotation) {
    put(p, "listenerRotation", normalised(v(rotationPtr)));
  }
  public static void AudioEngine_setListenerRotation__SWIG_2(long p, AudioEngine self, float yaw, float pitch, float roll) {
    put(p, "listenerRotation", euler(yaw, pitch, roll));
  }
  public static long AudioEngine_getListenerPosition(long p, AudioEngine self) { return put(((float[]) s(p).get("listenerPosition")).clone()); }
  public static long AudioEngine_getListenerRotation(long p, AudioEngine self) { return put(((float[]) s(p).get("listenerRotation")).clone()); }
  /**
   * Forward is the listener rotation applied to (0, 0, 1): after setListenerRotation with a yaw of
   * 90° it is (1, 0, 0).
   */
  public static long AudioEngine_getListenerForward(long p, AudioEngine self) { return put(rotate(get(s(p), "listenerRotation"), FORWARD)); }
  public static long AudioEngine_getListenerUp(long p, AudioEngine self) { return put(rotate(get(s(p), "listenerRotation"), UP)); }
  public static void AudioEngine_setListenerScale(long p, AudioEngine self, float scale) { put(p, "listenerScale", scale); }
  public static float AudioEngine_getListenerScale(long p, AudioEngine self) { return F(p, "listenerScale"); }
  public static int AudioEngine_enablePositionalTracking(long p, AudioEngine self, boolean enable, long parametersPtr, Vector3 parameters) {
    if (enable && parametersPtr == 0) return rc(ResultCode.INVALID_PARAM);
    put(p, "tracking", enable);
    if (enable) put(p, "trackingParameters", v(parametersPtr).clone());
    return OK;
  }
  public static boolean AudioEngine_positionalTrackingEnabled(long p, AudioEngine self) { return B(p, "tracking"); }

  // master bus, reverb, test tone
  public static void AudioEngine_setMasterVolume(long p, AudioEngine self, float leftGain, float rightGain) {
    // getAudioMix reads both figures as decibels, so 0, also the value before any call, leaves the
    // mix as it is and -6 scales it by about 0.5.
    put(p, "masterL", leftGain);
    put(p, "masterR", rightGain);
  }
  /** One figure for two channels: the louder one. */
  public static float AudioEngine_getMasterVolume(long p, AudioEngine self) { return Math.max(F(p, "masterL"), F(p, "masterR")); }
  public static void AudioEngine_enableMasterMute(long p, AudioEngine self, boolean enable) { put(p, "mute", enable); }
  public static boolean AudioEngine_isMasterMuteEnabled(long p, AudioEngine self) { return B(p, "mute"); }
  public static String AudioEngine_getMasterBusName(long p, AudioEngine self) { return T(L(p, "master"), "name"); }
  private static int unit(long p, String k, float v) {
    if (v < 0 || v > 1) return rc(ResultCode.INVALID_PARAM);
    put(p, k, v);
    return OK;
  }
  public static int AudioEngine_setMasterReverbBypass(long p, AudioEngine self, boolean bypassed) { put(p, "reverbBypass", bypassed); return OK; }
  public static int AudioEngine_setMasterReverbDampening(long p, AudioEngine self, float v) { return unit(p, "reverbDampening", v); }
  public static int AudioEngine_setMasterReverbRoomSize(long p, AudioEngine self, float v) { return unit(p, "reverbRoomSize", v); }
  public static int AudioEngine_setMasterReverbWetLevel(long p, AudioEngine self, float v) { return unit(p, "reverbWetLevel", v); }
  public static int AudioEngine_setMasterReverbWidth(long p, AudioEngine self, float v) { return unit(p, "reverbWidth", v); }
  public static boolean AudioEngine_getMasterReverbBypass(long p, AudioEngine self) { return B(p, "reverbBypass"); }
  public static float AudioEngine_getMasterReverbDampening(long p, AudioEngine self) { return F(p, "reverbDampening"); }
  public static float AudioEngine_getMasterReverbRoomSize(long p, AudioEngine self) { return F(p, "reverbRoomSize"); }
  public static float AudioEngine_getMasterReverbWetLevel(long p, AudioEngine self) { return F(p, "reverbWetLevel"); }
  public static float AudioEngine_getMasterReverbWidth(long p, AudioEngine self) { return F(p, "reverbWidth"); }
  public static void AudioEngine_enableTestTone__SWIG_0(long p, AudioEngine self, boolean enable, float freqHz, float gainDB) {
    put(p, "toneHz", freqHz);
    AudioEngine_enableTestTone__SWIG_1(p, self, enable, gainDB);
  }
  public static void AudioEngine_enableTestTone__SWIG_1(long p, AudioEngine self, boolean enable, float gainDB) {
    put(p, "toneDb", gainDB);
    put(p, "tone", enable);
  }
  /**
   * This form keeps the earlier frequency and gain, which start at 1000 Hz and -12 dB.
   */
  public static void AudioEngine_enableTestTone__SWIG_2(long p, AudioEngine self, boolean enable) { put(p, "tone", enable); }
  public static int AudioEngine_setNumBinaural(long p, AudioEngine self, int numBinaural) {
    if (numBinaural < 0) return rc(ResultCode.INVALID_PARAM);
    put(p, "numBinaural", numBinaural);
    return OK;
  }
  public static int AudioEngine_getNumBinaural(long p, AudioEngine self) { return I(p, "numBinaural"); }

  // buses and routing; a bus handle is created by new_BusHandle and becomes a bus in createBus
  public static long new_BusHandle() { return put(new S()); }
  private static boolean bus(long e, long b) { Object x = H.get(b); return x instanceof S && B((S) x, "created") && Long.valueOf(e).equals(((S) x).get("engine")); }
  public static int AudioEngine_createBus(long p, AudioEngine self, long busPtr) {
    if (busPtr == 0 || B(busPtr, "created")) return rc(ResultCode.INVALID_PARAM);
    s(busPtr).putAll(new S("engine", p, "created", true, "name", "bus" + busPtr, "gain", 0f, "output", L(p, "master")));
    return OK;
  }
  public static int AudioEngine_destroyBus(long p, AudioEngine self, long busPtr) {
    // The master bus can't be destroyed. Whatever fed this bus is disconnected, and its map is
    // emptied rather than removed, so the handle stays but is no longer a bus.
    if (!bus(p, busPtr) || busPtr == L(p, "master")) return rc(ResultCode.INVALID_PARAM);
    for (Object x : H.values()) if (x instanceof S && Long.valueOf(busPtr).equals(((S) x).get("output"))) ((S) x).put("output", 0L);
    s(busPtr).clear();
    return OK;
  }
  private static int route(long p, long from, long to) {
    if (!(bus(p, from) || sources(p).contains(from)) || (to != 0 && !bus(p, to))) return rc(ResultCode.INVALID_PARAM);
    // Walks the outputs from to and refuses a loop: with A feeding B, routing B into A steps from
    // A to B, meets the bus being routed and answers INVALID_PARAM.
    for (long b = to; b != 0; b = L(b, "output")) if (b == from) return rc(ResultCode.INVALID_PARAM);
    put(from, "output", to);
    return OK;
  }
  public static int AudioEngine_connect__SWIG_0(long p, AudioEngine self, long busOutPtr, long busInPtr) { return route(p, busOutPtr, busInPtr); }
  public static int AudioEngine_connect__SWIG_1(long p, AudioEngine self, long objPtr, AudioObject obj, long busPtr) { return route(p, objPtr, busPtr); }
  public static int AudioEngine_connectToMasterBus__SWIG_0(long p, AudioEngine self, long busPtr) { return route(p, busPtr, L(p, "master")); }
  public static int AudioEngine_connectToMasterBus__SWIG_1(long p, AudioEngine self, long objPtr, AudioObject obj) { return route(p, objPtr, L(p, "master")); }
  public static int AudioEngine_disconnectOutput__SWIG_0(long p, AudioEngine self, long busPtr) { return route(p, busPtr, 0); }
  public static int AudioEngine_disconnectOutput__SWIG_1(long p, AudioEngine self, long objPtr, AudioObject obj) { return route(p, objPtr, 0); }
  /**
   * Only buses are accepted; rampLength is ignored, the gain is set at once and getAudioMix never
   * applies it.
   */
  public static int AudioEngine_setGain(long p, AudioEngine self, long objectPtr, float gainDb, float rampLength) {
    if (!bus(p, objectPtr)) return rc(ResultCode.INVALID_PARAM);
    put(objectPtr, "gain", gainDb);
    return OK;
  }
  public static int AudioEngine_getGain(long p, AudioEngine self, long objectPtr, float[] outData) {
    if (!bus(p, objectPtr) || outData == null || outData.length == 0) return rc(ResultCode.INVALID_PARAM);
    outData[0] = F(objectPtr, "gain");
    return OK;
  }
  public static int AudioEngine_setName(long p, AudioEngine self, long objectPtr, String name) {
    if (!bus(p, objectPtr) || name == null) return rc(ResultCode.INVALID_PARAM);
    put(objectPtr, "name", name);
    return OK;
  }
  public static String AudioEngine_getName(long p, AudioEngine self, long objectPtr) { return bus(p, objectPtr) ? T(objectPtr, "name") : null; }
  /**
   * Overwrites path with one line per connected map of this engine, "handle type -> output", where
   * a bus prints "bus"; false only when writing fails.
   */
  public static boolean AudioEngine_saveGraph(long p, AudioEngine self, String path) {
    try (FileWriter w = new FileWriter(path)) {
      for (Map.Entry<Long, Object> x : H.entrySet())
        if (x.getValue() instanceof S && Long.valueOf(p).equals(((S) x.getValue()).get("engine")) && L((S) x.getValue(), "output") != 0)
          w.write(x.getKey() + " " + ((S) x.getValue()).getOrDefault("type", "bus") + " -> " + L((S) x.getValue(), "output") + "\n");
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  // audio input: there is no input device, so input never opens and the calls that need it fail
  public static int AudioEngine_openAudioInput(long p, AudioEngine self, String deviceName) { o(p); return rc(ResultCode.NO_AUDIO_DEVICE); }
  public static int AudioEngine_closeAudioInput(long p, AudioEngine self) { o(p); return rc(ResultCode.NOT_INITIALISED); }
  public static int AudioEngine_mixAudioInput(long p, AudioEngine self, boolean mix) { o(p); return rc(ResultCode.NOT_INITIALISED); }
  public static int AudioEngine_setInputMixGain(long p, AudioEngine self, float gain) { put(p, "inputGain", gain); return OK; }
  public static int AudioEngine_setAudioInputMixCallback(long p, AudioEngine self, long callbackPtr, long busPtr) {
    if (callbackPtr == 0 || !bus(p, busPtr)) return rc(ResultCode.INVALID_PARAM);
    put(p, "inputCallback", callbackPtr);
    return OK;
  }

  // sources
  private static long source(long e, String type, String pool, Object... extra) {
    // Counts this engine's live sources of the type against the pool size in its copy of the
    // memory settings: with the default of 4 queues, a fifth gives handle 0.
    long live = sources(e).stream().filter(h -> type.equals(s(h).get("type"))).count();
    if (live >= I(sub(e, "memory"), pool)) return 0;
    S r = new S("type", type, "engine", e, "state", STOPPED, "volume", 1f, "volumeTarget", 1f, "pitch", 1f,
        "position", new float[3], "rotation", new float[] {1, 0, 0, 0}, "spatialised", true,
        "spatType", OutputMode.BINAURAL.getSwigValue(), "attenuation", new S("minimumDistance", 1f,
        "maximumDistance", 1000f, "factor", 1f), "directional", new S("coneArea", 360f), "inserts", new S[5],
        "effects", new ArrayList<Long>(), "output", L(e, "master"), "resyncThresholdMs", 100.0);
    r.putAll(new S(extra));
    long p = put(r);
    list(e, "sources").add(p);
    return p;
  }
  private static void destroy(long e, long src) {
    if (list(e, "sources").remove(Long.valueOf(src))) H.remove(src);
  }
  public static long AudioEngine_createAudioObject__SWIG_1(long p, AudioEngine self) { return source(p, "AudioObject", "audioObjectPoolSize"); }
  /** The new object is handed back through a reference that cannot reach Java. */
  public static int AudioEngine_createAudioObject__SWIG_0(long p, AudioEngine self, long objPtr, AudioObject obj, int decodeMode) {
    return source(p, "AudioObject", "audioObjectPoolSize", "decodeMode", decodeMode) != 0 ? OK : rc(ResultCode.NO_OBJECTS_IN_POOL);
  }
  public static long AudioEngine_createSpatDecoderFile__SWIG_1(long p, AudioEngine self) { return source(p, "SpatDecoderFile", "spatDecoderFilePoolSize"); }
  public static int AudioEngine_createSpatDecoderFile__SWIG_0(long p, AudioEngine self, long filePtr, SpatDecoderFile file, int decodeMode) {
    return source(p, "SpatDecoderFile", "spatDecoderFilePoolSize", "decodeMode", decodeMode) != 0 ? OK : rc(ResultCode.NO_OBJECTS_IN_POOL);
  }
  public static long AudioEngine_createSpatDecoderQueue__SWIG_0(long p, AudioEngine self) {
    return AudioEngine_createSpatDecoderQueue__SWIG_1(p, self, ChannelLayout.TBE_8_2.getSwigValue(), SampleFormat.FLOAT.swigValue());
  }
  public static long AudioEngine_createSpatDecoderQueue__SWIG_1(long p, AudioEngine self, int layout, int format) {
    if (channels(layout) == 0) return 0;
    return source(p, "SpatDecoderQueue", "spatDecoderQueuePoolSize", "open", true, "layout", layout, "format", format,
        "capacity", I(sub(p, "memory"), "spatQueueSizePerChannel"));
  }
  public static void AudioEngine_destroyAudioObject(long p, AudioEngine self, long objPtr, AudioObject obj) { destroy(p, objPtr); }
  public static void AudioEngine_destroySpatDecoderFile(long p, AudioEngine self, long decoderPtr, SpatDecoderFile decoder) { destroy(p, decoderPtr); }
  public static void AudioEngine_destroySpatDecoderQueue(long p, AudioEngine self, long decoderPtr, SpatDecoderQueue decoder) { destroy(p, decoderPtr); }

  // rendering, statistics, loudness

  public static int AudioEngine_getAudioMix(long p, AudioEngine self, ByteBuffer output, int numFrames, int flags) {
    long t0 = System.nanoTime();
    S e = s(p);
    // Frames go from byte 0 with absolute puts, so the buffer's position is untouched; a buffer
    // under numFrames × 8 bytes gets nothing written.
    if (numFrames < 0 || output == null || output.capacity() < numFrames * 8L) return rc(ResultCode.INVALID_BUFFER_SIZE);
    if (B(e, "suspended")) {
      for (int i = 0; i < numFrames * 2; i++) output.putFloat(i * 4, 0);
      return OK;
    }
    long dsp = L(e, "dsp");
    // The tone's gain in decibels is made linear: -12 dB, the default, gives an amplitude of about
    // 0.251, and -20 dB gives 0.1.
    float sr = F(e, "sampleRate"), hz = F(e, "toneHz"), tone = B(e, "tone") ? db(F(e, "toneDb")) : 0;
    float[] gain = {B(e, "mute") ? 0 : db(F(e, "masterL")), B(e, "mute") ? 0 : db(F(e, "masterR"))};
    // The peak runs on from the stored one, so it is the largest sample since resetLoudness, taken
    // without oversampling.
    double sum = 0, peak = F(e, "truePeak");
    for (int i = 0; i < numFrames; i++) {
      float x = tone * (float) Math.sin(2 * Math.PI * hz * ((dsp + i) / (double) sr));
      for (int c = 0; c < 2; c++) {
        float y = x * gain[c];
        output.putFloat((i * 2 + c) * 4, y);
        sum += y * y;
        peak = Math.max(peak, Math.abs(y));
      }
    }
    e.put("dsp", dsp + numFrames);
    // Walks a copy of the source list and skips deleted sources, as a listener called from advance
    // may destroy one.
    for (long src : sources(p)) if (H.containsKey(src)) advance(p, src, numFrames);
    if (B(e, "loudness")) {
      ArrayDeque<double[]> blocks = get(e, "loudnessBlocks");
      blocks.addLast(new double[] {numFrames, sum});
      e.put("truePeak", (float) peak);
    }
    e.put("callbackMicros", (System.nanoTime() - t0) / 1000);
    return OK;
  }

  /** Moves one source on by a rendered block. */
  private static void advance(long e, long p, int frames) {
    S r = s(p);
    float sr = F(e, "sampleRate");
    // A scheduled change is due once the clock after this block reaches it, so it lands on a block
    // boundary: due at 24000 with 480-frame blocks, it applies in the fiftieth block.
    if (r.containsKey("pendingState") && L(r, "pendingAt") <= L(e, "dsp")) setState(p, I(r, "pendingState"));
    float vol = F(r, "volume"), target = F(r, "volumeTarget"), step = F(r, "volumeStep") * frames;
    // The volume moves volumeStep per frame and snaps to the target when a block's step would
    // reach it: from 1 towards 0 over 48000 samples it drops 0.01 per 480-frame block. Fades run
    // before the state check, so paused and stopped sources fade too.
    r.put("volume", Math.abs(target - vol) <= Math.abs(step) || step == 0 ? target : vol + step);
    if (I(r, "state") != PLAYING) return;
    if (r.containsKey("capacity")) {
      int take = Math.min(frames, I(r, "queued"));
      r.put("queued", I(r, "queued") - take);
      r.put("dequeued", L(r, "dequeued") + take);
      // With 480 frames queued and 480-frame blocks, the first block takes them all and the second
      // is short: it raises END_OF_STREAM and stops the queue if end of stream is set, else
      // starvation, which the starved flag then holds back until a full block.
      if (take < frames && B(r, "endOfStream")) {
        fire(r, AudioEventType.END_OF_STREAM);
        setState(p, STOPPED);
      } else if (take < frames && !B(r, "starved")) {
        fire(r, AudioEventType.ERROR_QUEUE_STARVATION);
      }
      r.put("starved", take < frames);
      return;
    }
    double rate = F(r, "assetRate"), total = L(r, "assetFrames");
    // The play head counts asset frames and moves frames × pitch × asset rate / engine rate: 480
    // per 480-frame block for a 48000 Hz asset at 48000 Hz, 441 for a 44100 Hz one.
    double at = D(r, "elapsed") + frames * F(r, "pitch") * rate / sr;
    if (at >= total && B(r, "looping")) {
      // A 24000-frame looping asset at 23760 moves to 24240, wraps to 240 and raises LOOPED;
      // without looping the source stops and setState rewinds it to 0.
      at %= total;
      fire(r, AudioEventType.LOOPED);
    } else if (at >= total) {
      fire(r, AudioEventType.END_OF_STREAM);
      setState(p, STOPPED);
      return;
    }
    r.put("elapsed", at);
  }

  public static long AudioEngine_getStats(long p, AudioEngine self) {
    long[] n = new long[6];
    for (long src : sources(p)) {
      int k = List.of("AudioObject", "SpatDecoderFile", "SpatDecoderQueue").indexOf(T(src, "type"));
      // Counts per type in slots 0 to 2 and the playing ones three slots on; the decoder thread
      // time is always 0 here.
      n[k]++;
      if (I(src, "state") == PLAYING) n[k + 3]++;
    }
    return put(new S("numActiveAudioObjects", n[0], "numActiveSpatDecoderFiles", n[1], "numActiveSpatDecoderQueues", n[2],
        "numAudioObjectsPlaying", n[3], "numSpatDecoderFilesPlaying", n[4], "numSpatDecoderQueuesPlaying", n[5],
        "audioCallbackTimeMicroSec", L(p, "callbackMicros"), "decoderThreadTimeMicroSec", 0L));
  }
  public static void AudioEngine_enableLoudness__SWIG_0(long p, AudioEngine self, boolean enable) { put(p, "loudness", enable); }
  public static void AudioEngine_enableLoudness__SWIG_1(long p, AudioEngine self) { put(p, "loudness", true); }
  public static void AudioEngine_resetLoudness(long p, AudioEngine self) {
    ((ArrayDeque<?>) s(p).get("loudnessBlocks")).clear();
    put(p, "truePeak", 0f);
  }
  /** Loudness of the mix since the last reset, ungated and unweighted: -0.691 + 10 log10(mean square). */
  public static long AudioEngine_getRenderedLoudness(long p, AudioEngine self) {
    S e = s(p);
    ArrayDeque<double[]> blocks = get(e, "loudnessBlocks");
    float sr = F(e, "sampleRate");
    return put(new S("momentary", lufs(blocks, 0.4 * sr), "shortTerm", lufs(blocks, 3 * sr),
        "integrated", lufs(blocks, Double.MAX_VALUE), "truePeak", (float) (20 * Math.log10(F(e, "truePeak")))));
  }
  private static float lufs(ArrayDeque<double[]> blocks, double window) {
    double frames = 0, energy = 0;
    // Adds whole blocks from the newest back until the window is reached, so momentary (0.4 s,
    // 19200 frames at 48000 Hz) may span a little more. Squares of both channels add: a 0.1 sine
    // on both gives 0.01 per frame, about -20.7 LUFS; nothing metered gives negative infinity.
    for (java.util.Iterator<double[]> i = blocks.descendingIterator(); i.hasNext() && frames < window; ) {
      double[] b = i.next();
      frames += b[0];
      energy += b[1];
    }
    return energy == 0 ? Float.NEGATIVE_INFINITY : (float) (-0.691 + 10 * Math.log10(energy / frames));
  }

  // ---- transport: every source type, reached through the upcast handle ----

  private static void fire(S r, AudioEventType type) {
    // The listener is found by the handle stored on the source; with none set (handle 0) or a weak
    // one already collected, the event is dropped.
    Object l = H.get(L(r, "listener"));
    if (l instanceof WeakReference) l = ((WeakReference<?>) l).get();
    if (l instanceof EventListener) ((EventListener) l).onEvent(type);
  }
  private static void setState(long p, int state) {
    S r = s(p);
    // Any direct change cancels a scheduled one. Stopping always rewinds to 0, even when already
    // stopped, while PLAY_STATE_CHANGED fires only on a real change.
    r.remove("pendingState");
    if (state == STOPPED) r.put("elapsed", 0.0);
    if (I(r, "state") == state) return;
    r.put("state", state);
    fire(r, AudioEventType.PLAY_STATE_CHANGED);
  }
  private static int transport(long p, int state, float delay, float fade) {
    S r = s(p);
    if (state == PLAYING && !B(r, "open")) return rc(ResultCode.NO_ASSET);
    // Pause and stop wait delay plus fade; play waits only the delay, and a faded play sets the
    // volume to 0 now and ramps it to the target over fade × rate samples, 4800 for 0.1 s at 48000
    // Hz.
    double wait = delay + (state == PLAYING ? 0 : fade);
    if (state == PLAYING && fade > 0) fadeTo(p, F(r, "volumeTarget"), fade * F(L(r, "engine"), "sampleRate"), 0f);
    if (wait <= 0) {
      setState(p, state);
    } else {
      r.put("pendingState", state);
      // Seconds become clock frames: a 0.5 s delay at 48000 Hz falls due 24000 frames after the
      // current DSP time.
      r.put("pendingAt", L(L(r, "engine"), "dsp") + (long) (wait * F(L(r, "engine"), "sampleRate")));
    }
    return OK;
  }
  public static int TransportControl_play(long p, TransportControl self) { return transport(p, PLAYING, 0, 0); }
  public static int TransportControl_pause(long p, TransportControl self) { return transport(p, PAUSED, 0, 0); }
  public static int TransportControl_stop(long p, TransportControl self) { return transport(p, STOPPED, 0, 0); }
  public static int TransportControl_playScheduled__SWIG_0(long p, TransportControl self, float time) { return transport(p, PLAYING, time, 0); }
  public static int TransportControl_playScheduled__SWIG_1(long p, TransportControl self, float time, float fadeTime) { return transport(p, PLAYING, time, fadeTime); }
  public static int TransportControl_playWithFade(long p, TransportControl self, float fadeTime) { return transport(p, PLAYING, 0, fadeTime); }
  public static int TransportControl_pauseScheduled__SWIG_0(long p, TransportControl self, float time) { return transport(p, PAUSED, time, 0); }
  public static int TransportControl_pauseScheduled__SWIG_1(long p, TransportControl self, float time, float fadeTime) { return transport(p, PAUSED, time, fadeTime); }
  public static int TransportControl_pauseWithFade(long p, TransportControl self, float fadeTime) { return transport(p, PAUSED, 0, fadeTime); }
  public static int TransportControl_stopScheduled__SWIG_0(long p, TransportControl self, float time) { return transport(p, STOPPED, time, 0); }
  public static int TransportControl_stopScheduled__SWIG_1(long p, TransportControl self, float time, float fadeTime) { return transport(p, STOPPED, time, fadeTime); }
  public static int TransportControl_stopWithFade(long p, TransportControl self, float fadeTime) { return transport(p, STOPPED, 0, fadeTime); }
  public static void TransportControl_cancelScheduledParams(long p, TransportControl self) { s(p).remove("pendingState"); }
  public static int TransportControl_getPlayState(long p, TransportControl self) { return I(p, "state"); }

  // ---- Object3D ----

  public static long Object3D_SWIGUpcast(long p) { return p; }
  public static long Object3D_getPosition(long p, Object3D self) { return put(((float[]) s(p).get("position")).clone()); }
  public static long Object3D_getRotation(long p, Object3D self) { return put(((float[]) s(p).get("rotation")).clone()); }
  public static int Object3D_setPosition(long p, Object3D self, long positionPtr, Vector3 position) {
    if (positionPtr == 0) return rc(ResultCode.INVALID_PARAM);
    put(p, "position", v(positionPtr).clone());
    return OK;
  }
  public static int Object3D_setRotation__SWIG_0(long p, Object3D self, long quatPtr, Quaternion quat) {
    if (quatPtr == 0) return rc(ResultCode.INVALID_PARAM);
    put(p, "rotation", normalised(v(quatPtr)));
    return OK;
  }
  public static int Object3D_setRotation__SWIG_1(long p, Object3D self, long fPtr, Vector3 f, long uPtr, Vector3 u) {
    if (fPtr == 0 || uPtr == 0) return rc(ResultCode.INVALID_PARAM);
    put(p, "rotation", lookRotation(v(fPtr), v(uPtr)));
    return OK;
  }

  // ---- SpatDecoderInterface: inserts, reverb send, volume, focus ----

  public static long SpatDecoderInterface_SWIGUpcast(long p) { return p; }
  private static S insert(long p, int which) {
    S[] slots = get(s(p), "inserts");
    return which >= 0 && which < slots.length ? slots[which] : null;
  }
  public static int SpatDecoderInterface_addEffectInsert(long p, SpatDecoderInterface self, int which, int type) {
    // Types run from 0 up to FilterType.INVALID, excluded; a new insert replaces the slot's one
    // and starts unbypassed with no parameters.
    if (which < 0 || which >= 5 || type < 0 || type >= FilterType.INVALID.getSwigValue()) return rc(ResultCode.INVALID_PARAM);
    ((S[]) s(p).get("inserts"))[which] = new S("type", type, "params", new HashMap<Integer, Float>());
    return OK;
  }
  public static int SpatDecoderInterface_removeEffectInsert(long p, SpatDecoderInterface self, int which) {
    if (insert(p, which) == null) return rc(ResultCode.INVALID_PARAM);
    ((S[]) s(p).get("inserts"))[which] = null;
    return OK;
  }
  public static int SpatDecoderInterface_bypassEffectInsert(long p, SpatDecoderInterface self, int which, boolean yOrN) {
    if (insert(p, which) == null) return rc(ResultCode.INVALID_PARAM);
    insert(p, which).put("bypass", yOrN);
    return OK;
  }
  public static int SpatDecoderInterface_setEffectInsertParam(long p, SpatDecoderInterface self, int which, int type, float value) {
    if (insert(p, which) == null) return rc(ResultCode.INVALID_PARAM);
    params(insert(p, which)).put(type, value);
    return OK;
  }
  public static float SpatDecoderInterface_getEffectInsertParam(long p, SpatDecoderInterface self, int which, int type) {
    S fx = insert(p, which);
    return fx == null ? 0 : params(fx).getOrDefault(type, 0f);
  }
  public static int SpatDecoderInterface_getEffectType(long p, SpatDecoderInterface self, int which) {
    S fx = insert(p, which);
    return fx == null ? FilterType.INVALID.getSwigValue() : I(fx, "type");
  }
  public static boolean SpatDecoderInterface_isEffectInsertActive(long p, SpatDecoderInterface self, int which) { return insert(p, which) != null; }
  public static boolean SpatDecoderInterface_isEffectInsertBypassed(long p, SpatDecoderInterface self, int which) {
    return insert(p, which) != null && B(insert(p, which), "bypass");
  }
  public static int SpatDecoderInterface_setReverbSendLevel(long p, SpatDecoderInterface self, float sendLevel) { return unit(p, "reverbSend", sendLevel); }
  public static float SpatDecoderInterface_getReverbSendLevel(long p, SpatDecoderInterface self) { return F(p, "reverbSend"); }
  public static int SpatDecoderInterface_bypassReverbSend(long p, SpatDecoderInterface self, boolean bypassSend) { put(p, "reverbSendBypass", bypassSend); return OK; }
  public static boolean SpatDecoderInterface_isReverbSendBypassed(long p, SpatDecoderInterface self) { return B(p, "reverbSendBypass"); }
  /** Sets the target volume; with fading on it is reached over durationSamples of rendering. */
  private static void fadeTo(long p, float target, float durationSamples, Float from) {
    S r = s(p);
    if (from != null) r.put("volume", from);
    r.put("volumeTarget", target);
    // Step per frame: from 0.5 to 1 over 1000 samples it is 0.0005; a zero or negative duration
    // jumps straight to the target.
    r.put("volumeStep", durationSamples > 0 ? (target - F(r, "volume")) / durationSamples : 0f);
    if (durationSamples <= 0) r.put("volume", target);
  }
  public static void SpatDecoderInterface_setVolume__SWIG_0(long p, SpatDecoderInterface self, float target, float durationSamples, boolean fadingEnabled) {
    fadeTo(p, target, fadingEnabled ? durationSamples : 0, null);
  }
  public static void SpatDecoderInterface_setVolume__SWIG_1(long p, SpatDecoderInterface self, float target, float durationSamples) { fadeTo(p, target, durationSamples, null); }
  public static void SpatDecoderInterface_setVolumeDecibels__SWIG_0(long p, SpatDecoderInterface self, float targetDb, float durationSamples, boolean fadingEnabled) {
    fadeTo(p, db(targetDb), fadingEnabled ? durationSamples : 0, null);
  }
  public static void SpatDecoderInterface_setVolumeDecibels__SWIG_1(long p, SpatDecoderInterface self, float targetDb, float durationSamples) { fadeTo(p, db(targetDb), durationSamples, null); }
  public static float SpatDecoderInterface_getVolume(long p, SpatDecoderInterface self) { return F(p, "volume"); }
  public static float SpatDecoderInterface_getVolumeDecibels(long p, SpatDecoderInterface self) { return (float) (20 * Math.log10(F(p, "volume"))); }
  public static void SpatDecoderInterface_enableFocus(long p, SpatDecoderInterface self, boolean yesOrNo, boolean overrideRotation) {
    put(p, "focus", yesOrNo);
    put(p, "focusOverridesRotation", overrideRotation);
  }
  public static void SpatDecoderInterface_setFocusProperties(long p, SpatDecoderInterface self, float focusWidth, float levelAxis) {
    put(p, "focusWidth", focusWidth);
    put(p, "offFocusLevelDb", levelAxis);
  }
  public static void SpatDecoderInterface_setFocusWidthDegrees(long p, SpatDecoderInterface self, float focusWidth) { put(p, "focusWidth", focusWidth); }
  public static void SpatDecoderInterface_setOffFocusLeveldB(long p, SpatDecoderInterface self, float offAxisGainDecibels) { put(p, "offFocusLevelDb", offAxisGainDecibels); }
  public static void SpatDecoderInterface_setFocusOrientationQuat(long p, SpatDecoderInterface self, long qPtr, Quaternion q) { put(p, "focusRotation", normalised(v(qPtr))); }

  // ---- opening audio: files, Android assets, streams and decoders; WAV only ----

  private static Object android(long source) { return s(L(L(source, "engine"), "assets")).get("android"); }
  private static byte[] read(Object android, String path, long offset, long length) {
    // A real file at the path wins over the engine's Android assets; offset bytes are skipped, and
    // a length of 0 or less reads to the end. Any read failure, an offset past the end included,
    // gives null.
    try (InputStream in = path != null && new File(path).isFile() ? Files.newInputStream(new File(path).toPath())
        : android != null && path != null ? ((AssetManager) android).open(path) : null) {
      if (in == null) return null;
      in.skipNBytes(offset);
      return length > 0 ? in.readNBytes((int) length) : in.readAllBytes();
    } catch (IOException e) {
      return null;
    }
  }
  private static byte[] read(Object android, String path, long descPtr) {
    return descPtr == 0 ? read(android, path, 0, 0) : read(android, path, L(descPtr, "offsetInBytes"), L(descPtr, "lengthInBytes"));
  }

  /** The format of a WAV image (16-bit PCM or 32-bit float), or null when it is none. */
  private static S wav(byte[] b) {
    if (b == null || b.length < 12 || !new String(b, 0, 4).equals("RIFF") || !new String(b, 8, 4).equals("WAVE")) return null;
    ByteBuffer bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    S f = new S("bytes", b, "name", "wav");
    for (long at = 12; at + 8 <= b.length; ) {
      String id = new String(b, (int) at, 4);
      // The size is read unsigned and cut to the bytes present, so a truncated file still yields
      // its data chunk.
      long len = Math.min(bb.getInt((int) at + 4) & 0xffffffffL, b.length - at - 8);
      if (id.equals("fmt ") && len >= 16) {
        f.putAll(new S("format", (int) bb.getShort((int) at + 8), "channels", (int) bb.getShort((int) at + 10),
            "rate", (float) bb.getInt((int) at + 12), "bits", (int) bb.getShort((int) at + 22)));
      } else if (id.equals("data")) {
        f.putAll(new S("data", (int) at + 8, "length", (int) len));
      }
      at += 8 + len + (len & 1);
    }
    int ch = I(f, "channels"), bits = I(f, "bits");
    if (ch <= 0 || !f.containsKey("data") || !(I(f, "format") == 1 && bits == 16 || I(f, "format") == 3 && bits == 32)) return null;
    // 1000 data bytes of 16-bit stereo make 250 frames; a partial last frame sets the error flag
    // AudioFormatDecoder_decoderError reports.
    f.put("frames", (long) I(f, "length") / (ch * bits / 8));
    f.put("error", I(f, "length") % (ch * bits / 8) != 0);
    return f;
  }
  private static float sample(S f, long i) {
    ByteBuffer bb = ByteBuffer.wrap(get(f, "bytes")).order(ByteOrder.LITTLE_ENDIAN);
    return I(f, "bits") == 16 ? bb.getShort(I(f, "data") + (int) i * 2) / 32768f : bb.getFloat(I(f, "data") + (int) i * 4);
  }

  private static int open(long p, byte[] b, boolean loop, int extraChannels, int layout) {
    S r = s(p), f = wav(b);
    // Unreadable bytes fail without an event; bytes that are not a supported WAV raise
    // ERROR_DECODER_FAIL first. A layout below 0 skips the channel check.
    if (b == null) return rc(ResultCode.ERROR_OPENING_FILE);
    if (f == null) {
      fire(r, AudioEventType.ERROR_DECODER_FAIL);
      return rc(ResultCode.CANNOT_INIT_DECODER);
    }
    if (layout >= 0 && channels(layout) != I(f, "channels") + extraChannels) return rc(ResultCode.INVALID_CHANNEL_MAP);
    return opened(p, f, loop);
  }
  private static int opened(long p, S f, boolean loop) {
    S r = s(p);
    setState(p, STOPPED);
    r.putAll(new S("open", true, "looping", loop, "assetRate", F(f, "rate"), "assetFrames", L(f, "frames"), "elapsed", 0.0));
    fire(r, AudioEventType.DECODER_INIT);
    return OK;
  }
  private static void close(long p) {
    setState(p, STOPPED);
    put(p, "open", false);
    put(p, "assetFrames", 0L);
  }
  private static int seek(long p, double frame) {
    if (!B(p, "open")) return rc(ResultCode.NOT_INITIALISED);
    if (frame < 0 || frame > L(p, "assetFrames")) return rc(ResultCode.INVALID_PARAM);
    put(p, "elapsed", frame);
    return OK;
  }
  private static float durationMs(long p) { return B(p, "open") ? L(p, "assetFrames") * 1000f / F(p, "assetRate") : 0; }
  private static double elapsedMs(long p) { return B(p, "open") ? D(p, "elapsed") * 1000 / F(p, "assetRate") : 0; }

  // ---- AudioObject ----

  public static long AudioObject_SWIGUpcast(long p) { return p; }
  public static int AudioObject_open__SWIG_0(long p, AudioObject self, String assetId) {
    return open(p, read(android(p), assetId, 0), B(p, "looping"), 0, -1);
  }
  public static int AudioObject_open__SWIG_1(long p, AudioObject self, String assetId, long descPtr, AssetDescriptor desc) {
    return open(p, read(android(p), assetId, descPtr), B(p, "looping"), 0, -1);
  }
  public static int AudioObject_open__SWIG_2(long p, AudioObject self, long ioStreamPtr, IoStream ioStream, boolean loop) {
    return open(p, ioStreamPtr == 0 ? null : rest(ioStreamPtr), loop, 0, -1);
  }
  public static int AudioObject_open__SWIG_3(long p, AudioObject self, long decoderPtr, AudioFormatDecoder decoder) {
    return decoderPtr == 0 ? rc(ResultCode.INVALID_PARAM) : opened(p, s(decoderPtr), B(p, "looping"));
  }
  public static void AudioObject_close(long p, AudioObject self) { close(p); }
  public static boolean AudioObject_isOpen(long p, AudioObject self) { return B(p, "open"); }
  public static boolean AudioObject_enableLooping(long p, AudioObject self, boolean enabled) { put(p, "looping", enabled); return B(p, "looping"); }
  public static boolean AudioObject_loopingEnabled(long p, AudioObject self) { return B(p, "looping"); }
  public static int AudioObject_seekToMs(long p, AudioObject self, float ms) { return seek(p, ms * F(p, "assetRate") / 1000.0); }
  public static int AudioObject_seekToSample(long p, AudioObject self, long sampleLocation) { return seek(p, sampleLocation); }
  public static float AudioObject_getAssetDurationInMs(long p, AudioObject self) { return durationMs(p); }
  public static long AudioObject_getAssetDurationInSamples(long p, AudioObject self) { return L(p, "assetFrames"); }
  public static double AudioObject_getElapsedTimeInMs(long p, AudioObject self) { return elapsedMs(p); }
  public static long AudioObject_getElapsedTimeInSamples(long p, AudioObject self) { return L(p, "elapsed"); }
  public static void AudioObject_setPitch(long p, AudioObject self, float playbackSpeed) { put(p, "pitch", playbackSpeed); }
  public static float AudioObject_getPitch(long p, AudioObject self) { return F(p, "pitch"); }
  public static void AudioObject_overrideRanking(long p, AudioObject self, boolean overrideRanking) { put(p, "overrideRanking", overrideRanking); }
  public static void AudioObject_setEventListenerInternal(long p, AudioObject self, long listenerPtr, EventListener listener) { put(p, "listener", listenerPtr); }
  public static long AudioObject_getOutputBus(long p, AudioObject self) { return L(p, "output"); }
  public static void AudioObject_setAttenuationMode(long p, AudioObject self, int attenuationMode) { put(p, "attenuationMode", attenuationMode); }
  public static int AudioObject_getAttenuationMode(long p, AudioObject self) { return I(p, "attenuationMode"); }
  public static void AudioObject_setAttenuationProperties(long p, AudioObject self, long propsPtr, AttenuationSettings props) { put(p, "attenuation", new S(s(propsPtr))); }
  public static long AudioObject_getAttenuationProperties(long p, AudioObject self) { return put(new S(sub(p, "attenuation"))); }
  public static void AudioObject_setDirectionalProperties(long p, AudioObject self, long propsPtr, DirectionalProps props) { put(p, "directional", new S(s(propsPtr))); }
  public static long AudioObject_getDirectionalProperties(long p, AudioObject self) { return put(new S(sub(p, "directional"))); }
  public static void AudioObject_setDirectionalityEnabled(long p, AudioObject self, boolean enabled) { put(p, "directionality", enabled); }
  public static boolean AudioObject_isDirectionalityEnabled(long p, AudioObject self) { return B(p, "directionality"); }
  public static void AudioObject_shouldSpatialise(long p, AudioObject self, boolean yesOrNo) { put(p, "spatialised", yesOrNo); }
  public static boolean AudioObject_isSpatialised(long p, AudioObject self) { return B(p, "spatialised"); }
  public static int AudioObject_setSpatialisationType(long p, AudioObject self, int spatType) {
    if (spatType < 0 || spatType > 1) return rc(ResultCode.INVALID_PARAM);
    put(p, "spatType", spatType);
    return OK;
  }
  public static int AudioObject_getSpatialisationType(long p, AudioObject self) { return I(p, "spatType"); }

  // effect chain: an effect handle is valid only on the object that created it
  private static S effect(long p, long effectPtr) { return list(p, "effects").contains(effectPtr) ? s(effectPtr) : null; }
  public static long AudioObject_createEffect(long p, AudioObject self, int type) {
    if (type < 0 || type >= FilterType.INVALID.getSwigValue()) return 0;
    long fx = put(new S("type", type, "params", new HashMap<Integer, Float>()));
    list(p, "effects").add(fx);
    return fx;
  }
  public static void AudioObject_destroyEffect(long p, AudioObject self, long effectPtr) {
    if (list(p, "effects").remove(Long.valueOf(effectPtr))) H.remove(effectPtr);
  }
  public static long AudioObject_getEffect(long p, AudioObject self, long index) {
    List<Long> fx = list(p, "effects");
    return index >= 0 && index < fx.size() ? fx.get((int) index) : 0;
  }
  public static long AudioObject_getNumberOfEffects(long p, AudioObject self) { return ((List<?>) s(p).get("effects")).size(); }
  public static int AudioObject_setEffectParam(long p, AudioObject self, long effectPtr, int type, float value) {
    if (effect(p, effectPtr) == null) return rc(ResultCode.INVALID_PARAM);
    params(effect(p, effectPtr)).put(type, value);
    return OK;
  }
  public static float AudioObject_getEffectParam(long p, AudioObject self, long effectPtr, int type) {
    return effect(p, effectPtr) == null ? 0 : params(effect(p, effectPtr)).getOrDefault(type, 0f);
  }
  public static int AudioObject_setEffectType(long p, AudioObject self, long effectPtr, int newType) {
    if (effect(p, effectPtr) == null || newType < 0 || newType >= FilterType.INVALID.getSwigValue()) return rc(ResultCode.INVALID_PARAM);
    effect(p, effectPtr).put("type", newType);
    return OK;
  }
  public static int AudioObject_getEffectTypeForHandle(long p, AudioObject self, long effectPtr) {
    return effect(p, effectPtr) == null ? FilterType.INVALID.getSwigValue() : I(effect(p, effectPtr), "type");
  }
  public static int AudioObject_bypassEffect(long p, AudioObject self, long effectPtr, boolean bypass) {
    if (effect(p, effectPtr) == null) return rc(ResultCode.INVALID_PARAM);
    effect(p, effectPtr).put("bypass", bypass);
    return OK;
  }
  public static boolean AudioObject_isEffectBypassed(long p, AudioObject self, long effectPtr) { return effect(p, effectPtr) != null && B(effect(p, effectPtr), "bypass"); }

  // ---- SpatDecoderFile: a spatial mix, optionally with a head-locked stream beside it ----

  public static long SpatDecoderFile_SWIGUpcast(long p) { return p; }
  public static int SpatDecoderFile_open__SWIG_0(long p, SpatDecoderFile self, String filename, int channelMode) {
    return open(p, read(android(p), filename, 0), B(p, "looping"), 0, channelMode);
  }
  public static int SpatDecoderFile_open__SWIG_1(long p, SpatDecoderFile self, String filename) { return SpatDecoderFile_open__SWIG_0(p, self, filename, -1); }
  public static int SpatDecoderFile_open__SWIG_2(long p, SpatDecoderFile self, String filename, long descPtr, AssetDescriptor desc, int channelMode) {
    return open(p, read(android(p), filename, descPtr), B(p, "looping"), 0, channelMode);
  }
  public static int SpatDecoderFile_open__SWIG_3(long p, SpatDecoderFile self, String filename, long descPtr, AssetDescriptor desc) {
    return SpatDecoderFile_open__SWIG_2(p, self, filename, descPtr, desc, -1);
  }
  /** The spatial stream sets the timing; the head-locked one, if any, adds its channels to the layout. */
  public static int SpatDecoderFile_open__SWIG_4(long p, SpatDecoderFile self, long monoPtr, IoStream mono, long quatPtr, IoStream quat, boolean loop, int channelMode) {
    // The WAV read from mono is checked first; the quat stream sets the timing, and its channels
    // plus mono's must match channelMode, so 8 plus 2 need a 10-channel layout. A quatPtr of 0
    // fails as ERROR_OPENING_FILE.
    S headLocked = monoPtr == 0 ? null : wav(rest(monoPtr));
    if (monoPtr != 0 && headLocked == null) return rc(ResultCode.CANNOT_INIT_DECODER);
    return open(p, quatPtr == 0 ? null : rest(quatPtr), loop, headLocked == null ? 0 : I(headLocked, "channels"), channelMode);
  }
  public static void SpatDecoderFile_close(long p, SpatDecoderFile self) { close(p); }
  public static boolean SpatDecoderFile_isOpen(long p, SpatDecoderFile self) { return B(p, "open"); }
  public static void SpatDecoderFile_enableLooping(long p, SpatDecoderFile self, boolean enabled) { put(p, "looping", enabled); }
  public static boolean SpatDecoderFile_loopingEnabled(long p, SpatDecoderFile self) { return B(p, "looping"); }
  public static int SpatDecoderFile_seekToMs(long p, SpatDecoderFile self, float ms) { return seek(p, ms * F(p, "assetRate") / 1000.0); }
  public static int SpatDecoderFile_seekToSample(long p, SpatDecoderFile self, long sampleLocation) { return seek(p, sampleLocation); }
  public static float SpatDecoderFile_getAssetDurationInMs(long p, SpatDecoderFile self) { return durationMs(p); }
  public static long SpatDecoderFile_getAssetDurationInSamples(long p, SpatDecoderFile self) { return L(p, "assetFrames"); }
  public static double SpatDecoderFile_getElapsedTimeInMs(long p, SpatDecoderFile self) { return elapsedMs(p); }
  public static long SpatDecoderFile_getElapsedTimeInSamples(long p, SpatDecoderFile self) { return L(p, "elapsed"); }
  public static void SpatDecoderFile_setEventListenerInternal(long p, SpatDecoderFile self, long listenerPtr, EventListener listener) { put(p, "listener", listenerPtr); }
  /** In EXTERNAL sync mode the play head jumps to the clock when it has drifted past the threshold. */
  public static void SpatDecoderFile_setExternalClockInMs(long p, SpatDecoderFile self, double ms) {
    put(p, "externalClockMs", ms);
    // With the default 100 ms threshold, a play head at 1000 ms and a clock at 1150 ms are 150 ms
    // apart, so the head moves to 1150 ms, 55200 frames of a 48000 Hz asset, never past its end.
    if (I(p, "syncMode") == SourceOrigin.EXTERNAL.getSwigValue() && B(p, "open")
        && Math.abs(elapsedMs(p) - ms) > D(p, "resyncThresholdMs")) seek(p, Math.min(ms * F(p, "assetRate") / 1000, L(p, "assetFrames")));
  }
  public static void SpatDecoderFile_setFreewheelTimeInMs(long p, SpatDecoderFile self, double ms) { put(p, "freewheelMs", ms); }
  public static double SpatDecoderFile_getFreewheelTimeInMs(long p, SpatDecoderFile self) { return D(p, "freewheelMs"); }
  public static void SpatDecoderFile_setResyncThresholdMs(long p, SpatDecoderFile self, double ms) { put(p, "resyncThresholdMs", ms); }
  public static double SpatDecoderFile_getResyncThresholdMs(long p, SpatDecoderFile self) { return D(p, "resyncThresholdMs"); }
  public static void SpatDecoderFile_setSyncMode(long p, SpatDecoderFile self, int syncMode) { put(p, "syncMode", syncMode); }
  public static int SpatDecoderFile_getSyncMode(long p, SpatDecoderFile self) { return I(p, "syncMode"); }
  public static void SpatDecoderFile_applyVolumeFade(long p, SpatDecoderFile self, float targetDb, float currentDb, float seconds) {
    // From -6 to 0 dB over 0.5 s at 48000 Hz, the volume jumps to about 0.501 and ramps to 1 over
    // 24000 samples.
    fadeTo(p, db(targetDb), seconds * F(L(p, "engine"), "sampleRate"), db(currentDb));
  }

  // ---- SpatDecoderQueue: counts the frames queued per channel; rendering takes them out ----

  public static long SpatDecoderQueue_SWIGUpcast(long p) { return p; }
  private static int enqueue(long p, boolean data, int numSamples, int layout) {
    int ch = channels(layout);
    if (!data || ch == 0 || numSamples < 0) return 0;
    // numSamples counts samples of all channels; it is cut to whole frames and to the free room,
    // and the sample values are never read: a 2-channel layout with 1000 samples queues 500
    // frames, or 196 with 3900 of 4096 taken, answering 392.
    int frames = Math.min(numSamples / ch, I(p, "capacity") - I(p, "queued"));
    put(p, "queued", I(p, "queued") + frames);
    return frames * ch;
  }
  public static int SpatDecoderQueue_enqueueDataFloat(long p, SpatDecoderQueue self, ByteBuffer data, int numSamples, int layout) {
    return enqueue(p, data != null && data.capacity() >= numSamples * 4L, numSamples, layout);
  }
  public static int SpatDecoderQueue_enqueueDataInt16(long p, SpatDecoderQueue self, ByteBuffer data, int numSamples, int layout) {
    return enqueue(p, data != null && data.capacity() >= numSamples * 2L, numSamples, layout);
  }
  public static int SpatDecoderQueue_enqueueSilence(long p, SpatDecoderQueue self, int numSamplesPerChannel, int layout) {
    // enqueueSilence(480, layout) queues 480 frames and answers 480 while there is room; the
    // layout passed is not compared with the queue's own.
    return enqueue(p, true, numSamplesPerChannel * channels(layout), layout) / Math.max(1, channels(layout));
  }
  public static int SpatDecoderQueue_getFreeSpaceInQueue(long p, SpatDecoderQueue self, int layout) { return (I(p, "capacity") - I(p, "queued")) * channels(layout); }
  public static int SpatDecoderQueue_getQueueSize(long p, SpatDecoderQueue self, int layout) { return I(p, "queued") * channels(layout); }
  public static void SpatDecoderQueue_flushQueue(long p, SpatDecoderQueue self) { put(p, "queued", 0); }
  public static void SpatDecoderQueue_setEndOfStream(long p, SpatDecoderQueue self, boolean flag) { put(p, "endOfStream", flag); }
  public static boolean SpatDecoderQueue_getEndOfStreamStatus(long p, SpatDecoderQueue self) { return B(p, "endOfStream"); }
  public static BigInteger SpatDecoderQueue_getNumSamplesDequeuedPerChannel(long p, SpatDecoderQueue self) { return BigInteger.valueOf(L(p, "dequeued")); }
  public static void SpatDecoderQueue_setEventListenerInternal(long p, SpatDecoderQueue self, long listenerPtr, EventListener listener) { put(p, "listener", listenerPtr); }

  // ---- EventListener: the table holds the Java listener, weakly while Java owns it ----

  public static long new_EventListener() { return put(new Object()); }
  public static void EventListener_director_connect(EventListener self, long p, boolean memOwn, boolean weakGlobal) {
    // Held strongly only when memOwn is true and weakGlobal false; otherwise weakly, and once the
    // listener is collected fire drops its events.
    H.put(p, weakGlobal || !memOwn ? new WeakReference<>(self) : self);
  }
  public static void EventListener_change_ownership(EventListener self, long p, boolean takeOwnership) {
    if (p != 0) H.put(p, takeOwnership ? new WeakReference<>(self) : self);
  }
  public static void delete_EventListener(long p) { H.remove(p); }

  // ---- Vector3 (float[3]) and Quaternion (float[4]: w, x, y, z) ----

  private static final float[] FORWARD = {0, 0, 1}, UP = {0, 1, 0}, RIGHT = {1, 0, 0};
  private static float dot(float[] a, float[] b) { return a[0] * b[0] + a[1] * b[1] + a[2] * b[2]; }
  private static float[] cross(float[] a, float[] b) {
    return new float[] {a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
  }
  private static float[] scaled(float[] a, float k) { float[] r = a.clone(); for (int i = 0; i < r.length; i++) r[i] *= k; return r; }
  private static float length(float[] a) { float s = 0; for (float x : a) s += x * x; return (float) Math.sqrt(s); }
  private static float[] normalised(float[] a) { float n = length(a); return n == 0 ? a.clone() : scaled(a, 1 / n); }
  private static float[] mul(float[] a, float[] b) {
    return new float[] {a[0] * b[0] - a[1] * b[1] - a[2] * b[2] - a[3] * b[3], a[0] * b[1] + a[1] * b[0] + a[2] * b[3] - a[3] * b[2],
        a[0] * b[2] - a[1] * b[3] + a[2] * b[0] + a[3] * b[1], a[0] * b[3] + a[1] * b[2] - a[2] * b[1] + a[3] * b[0]};
  }
  private static float[] inverse(float[] q) { float n = dot4(q); return new float[] {q[0] / n, -q[1] / n, -q[2] / n, -q[3] / n}; }
  private static float dot4(float[] q) { return q[0] * q[0] + q[1] * q[1] + q[2] * q[2] + q[3] * q[3]; }
  private static float[] rotate(float[] q, float[] v) {
    float[] r = mul(mul(q, new float[] {0, v[0], v[1], v[2]}), inverse(q));
    return new float[] {r[1], r[2], r[3]};
  }
  private static float[] axisAngle(float[] axis, double angle) {
    float s = (float) Math.sin(angle / 2);
    return new float[] {(float) Math.cos(angle / 2), axis[0] * s, axis[1] * s, axis[2] * s};
  }
  private static float[] euler(float yaw, float pitch, float roll) {
    return mul(mul(axisAngle(UP, yaw), axisAngle(RIGHT, pitch)), axisAngle(FORWARD, roll));
  }
  private static float[] eulerAngles(float[] q) {
    float[] f = rotate(q, FORWARD);
    // Yaw comes from forward's x and z, pitch from minus its y, clamped for asin, and roll from
    // what remains after undoing both; a 90° yaw gives forward (1, 0, 0), read back as atan2(1, 0)
    // = 90°.
    float yaw = (float) Math.atan2(f[0], f[2]), pitch = (float) Math.asin(Math.max(-1, Math.min(1, -f[1])));
    float[] r = mul(inverse(mul(axisAngle(UP, yaw), axisAngle(RIGHT, pitch))), q);
    return new float[] {yaw, pitch, (float) (2 * Math.atan2(r[3], r[0]))};
  }
  /** Rotation matrix, row by row, to a quaternion. */
  private static float[] fromMatrix(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
    float t = m00 + m11 + m22, s;
    if (t > 0) {
      s = (float) Math.sqrt(t + 1) * 2;
      return new float[] {s / 4, (m21 - m12) / s, (m02 - m20) / s, (m10 - m01) / s};
    } else if (m00 > m11 && m00 > m22) {
      s = (float) Math.sqrt(1 + m00 - m11 - m22) * 2;
      return new float[] {(m21 - m12) / s, s / 4, (m01 + m10) / s, (m02 + m20) / s};
    } else if (m11 > m22) {
      s = (float) Math.sqrt(1 + m11 - m00 - m22) * 2;
      return new float[] {(m02 - m20) / s, (m01 + m10) / s, s / 4, (m12 + m21) / s};
    }
    s = (float) Math.sqrt(1 + m22 - m00 - m11) * 2;
    return new float[] {(m10 - m01) / s, (m02 + m20) / s, (m12 + m21) / s, s / 4};
  }
  private static float[] lookRotation(float[] forward, float[] up) {
    // Right is up × forward and up is rebuilt as forward × right: forward (0, 0, 1) with up (0, 1,
    // 0) gives the identity (1, 0, 0, 0).
    float[] f = normalised(forward), r = normalised(cross(up, f)), u = cross(f, r);
    return fromMatrix(r[0], u[0], f[0], r[1], u[1], f[1], r[2], u[2], f[2]);
  }
  private static float[] fromTo(float[] from, float[] to) {
    float[] a = normalised(from), b = normalised(to);
    float d = dot(a, b);
    if (d < -0.999999f) {
      // For nearly opposite vectors: 180° about an axis across a, built from RIGHT unless a lies
      // almost along x.
      float[] axis = cross(Math.abs(a[0]) < 0.9f ? RIGHT : UP, a);
      return axisAngle(normalised(axis), Math.PI);
    }
    float[] c = cross(a, b);
    // The half-way quaternion: (0, 0, 1) to (1, 0, 0) has d = 0 and a × b = (0, 1, 0), so a 90°
    // turn about +y, (0.707, 0, 0.707, 0).
    return normalised(new float[] {1 + d, c[0], c[1], c[2]});
  }
  private static String text(float[] a, int decimals) {
    StringBuilder b = new StringBuilder("(");
    for (int i = 0; i < a.length; i++) b.append(i == 0 ? "" : ", ").append(String.format(Locale.ROOT, "%." + Math.max(0, decimals) + "f", a[i]));
    return b.append(')').toString();
  }

  public static long new_TBVector__SWIG_0() { return put(new float[3]); }
  public static long new_TBVector__SWIG_1(float x, float y, float z) { return put(new float[] {x, y, z}); }
  public static long new_TBVector__SWIG_2(float x) { return put(new float[] {x, x, x}); }
  public static void delete_TBVector(long p) { H.remove(p); }
  public static float TBVector_x_get(long p, Vector3 self) { return v(p)[0]; }
  public static float TBVector_y_get(long p, Vector3 self) { return v(p)[1]; }
  public static float TBVector_z_get(long p, Vector3 self) { return v(p)[2]; }
  public static void TBVector_x_set(long p, Vector3 self, float x) { v(p)[0] = x; }
  public static void TBVector_y_set(long p, Vector3 self, float y) { v(p)[1] = y; }
  public static void TBVector_z_set(long p, Vector3 self, float z) { v(p)[2] = z; }
  public static void TBVector_set(long p, Vector3 self, float x, float y, float z) { System.arraycopy(new float[] {x, y, z}, 0, v(p), 0, 3); }
  public static long TBVector_forward() { return put(FORWARD.clone()); }
  public static long TBVector_up() { return put(UP.clone()); }
  public static long TBVector_zero() { return put(new float[3]); }
  public static float TBVector_DotProduct(long p1, Vector3 v1, long p2, Vector3 v2) { return dot(v(p1), v(p2)); }
  public static long TBVector_CrossProduct(long p1, Vector3 v1, long p2, Vector3 v2) { return put(cross(v(p1), v(p2))); }
  public static float TBVector_Angle(long p1, Vector3 v1, long p2, Vector3 v2) {
    float n = length(v(p1)) * length(v(p2));
    return n == 0 ? 0 : (float) Math.acos(Math.max(-1, Math.min(1, dot(v(p1), v(p2)) / n)));
  }
  public static float TBVector_magnitude(long p, Vector3 v) { return length(v(p)); }
  public static float TBVector_magSquared(long p, Vector3 v) { return dot(v(p), v(p)); }
  public static void TBVector_normalise(long p, Vector3 v) { System.arraycopy(normalised(v(p)), 0, v(p), 0, 3); }
  public static void TBVector_clampMagnitude(long p, Vector3 v, float maxLength) {
    if (length(v(p)) > maxLength) System.arraycopy(scaled(normalised(v(p)), maxLength), 0, v(p), 0, 3);
  }
  public static void TBVector_abs__SWIG_0(long p, Vector3 self) { for (int i = 0; i < 3; i++) v(p)[i] = Math.abs(v(p)[i]); }
  public static float TBVector_max_val(long p, Vector3 self) { return Math.max(v(p)[0], Math.max(v(p)[1], v(p)[2])); }
  public static float TBVector_min_val(long p, Vector3 self) { return Math.min(v(p)[0], Math.min(v(p)[1], v(p)[2])); }
  public static long TBVector_projectOntoPlane(long p, Vector3 v, long nPtr, Vector3 planeNorm) {
    float[] n = normalised(v(nPtr)), r = v(p).clone();
    float d = dot(r, n);
    for (int i = 0; i < 3; i++) r[i] -= d * n[i];
    return put(r);
  }
  public static void TBVector_rotateByVectors(long p, Vector3 v, long fromPtr, Vector3 from, long toPtr, Vector3 to) {
    System.arraycopy(rotate(fromTo(v(fromPtr), v(toPtr)), v(p)), 0, v(p), 0, 3);
  }
  public static long TBVector_getVectorFromAziEle(float azimuth, float elevation) { return TBVector_getVectorFromAziEleDist(azimuth, elevation, 1); }
  public static long TBVector_getVectorFromAziEleDist(float azimuth, float elevation, float distance) {
    double c = Math.cos(elevation);
    // Azimuth 0 and elevation 0 give (0, 0, 1); azimuth 90° gives (1, 0, 0), elevation 90° gives
    // (0, 1, 0).
    return put(scaled(new float[] {(float) (c * Math.sin(azimuth)), (float) Math.sin(elevation), (float) (c * Math.cos(azimuth))}, distance));
  }
  public static long TBVector_getVectorFromEuler(long p, Vector3 eulerAngles) { return put(rotate(euler(v(p)[0], v(p)[1], v(p)[2]), FORWARD)); }
  public static String TBVector_toString__SWIG_0(long p, Vector3 self, int decimalPlaces) { return text(v(p), decimalPlaces); }
  public static String TBVector_toString__SWIG_1(long p, Vector3 self) { return text(v(p), 2); }

  public static long new_TBQuat__SWIG_0() { return put(new float[] {1, 0, 0, 0}); }
  public static long new_TBQuat__SWIG_1(float w, float x, float y, float z) { return put(new float[] {w, x, y, z}); }
  public static long new_TBQuat__SWIG_2(long p, Quaternion q) { return put(v(p).clone()); }
  public static void delete_TBQuat(long p) { H.remove(p); }
  public static float TBQuat_w_get(long p, Quaternion self) { return v(p)[0]; }
  public static float TBQuat_x_get(long p, Quaternion self) { return v(p)[1]; }
  public static float TBQuat_y_get(long p, Quaternion self) { return v(p)[2]; }
  public static float TBQuat_z_get(long p, Quaternion self) { return v(p)[3]; }
  public static void TBQuat_w_set(long p, Quaternion self, float w) { v(p)[0] = w; }
  public static void TBQuat_x_set(long p, Quaternion self, float x) { v(p)[1] = x; }
  public static void TBQuat_y_set(long p, Quaternion self, float y) { v(p)[2] = y; }
  public static void TBQuat_z_set(long p, Quaternion self, float z) { v(p)[3] = z; }
  public static long TBQuat_identity() { return new_TBQuat__SWIG_0(); }
  public static long TBQuat_invert(long p, Quaternion self) { return put(inverse(v(p))); }
  public static void TBQuat_normalise(long p, Quaternion self) { System.arraycopy(normalised(v(p)), 0, v(p), 0, 4); }
  public static long TBQuat_quatProductUnNormalised(long p1, Quaternion q1, long p2, Quaternion q2) { return put(mul(v(p1), v(p2))); }
  public static long TBQuat_rotateVectorByQuat(long qPtr, Quaternion q, long vPtr, Vector3 v) { return put(rotate(v(qPtr), v(vPtr))); }
  public static long TBQuat_antiRotateVectorByQuat(long qPtr, Quaternion q, long vPtr, Vector3 v) { return put(rotate(inverse(v(qPtr)), v(vPtr))); }
  public static long TBQuat_getForwardFromQuat(long p, Quaternion q) { return put(rotate(v(p), FORWARD)); }
  public static long TBQuat_getUpFromQuat(long p, Quaternion q) { return put(rotate(v(p), UP)); }
  public static long TBQuat_getRightFromQuat(long p, Quaternion q) { return put(rotate(v(p), RIGHT)); }
  public static long TBQuat_getQuatFromEulerAngles(float yaw, float pitch, float roll) { return put(euler(yaw, pitch, roll)); }
  public static long TBQuat_getEulerAnglesFromQuat(long p, Quaternion q) { return put(eulerAngles(normalised(v(p)))); }
  public static long TBQuat_getQuatFromForwardAndUpVectors(long fPtr, Vector3 f, long uPtr, Vector3 u) { return put(lookRotation(v(fPtr), v(uPtr))); }
  public static long TBQuat_getFromToQuatRotation(long p1, Vector3 v1, long p2, Vector3 v2) { return put(fromTo(v(p1), v(p2))); }
  public static long TBQuat_getQuatFromMatrix(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
    return put(fromMatrix(m00, m01, m02, m10, m11, m12, m20, m21, m22));
  }
  public static long TBQuat_convertFromOpenGLQuaternion(float x, float y, float z, float w) { return put(new float[] {w, -x, -y, z}); }
  /** Uniform over rotations (Shoemake's method). */
  public static long TBQuat_generateRandomQuat() {
    ThreadLocalRandom r = ThreadLocalRandom.current();
    double u1 = r.nextDouble(), a = 2 * Math.PI * r.nextDouble(), b = 2 * Math.PI * r.nextDouble();
    float s1 = (float) Math.sqrt(1 - u1), s2 = (float) Math.sqrt(u1);
    return put(new float[] {s2 * (float) Math.cos(b), s1 * (float) Math.sin(a), s1 * (float) Math.cos(a), s2 * (float) Math.sin(b)});
  }
  public static String TBQuat_toString__SWIG_0(long p, Quaternion self, int decimalPlaces) { return text(v(p), decimalPlaces); }
  public static String TBQuat_toString__SWIG_1(long p, Quaternion self) { return text(v(p), 2); }

  // ---- IoStream: a window on a real file, or on bytes held by the engine ----

  private static long stream(RandomAccessFile file, byte[] mem, long start, long length, boolean writable) {
    // A length of -1 means to the end of the file or array, measured on every size() call, so a
    // file being written grows with it.
    return put(new S("file", file, "mem", mem, "start", start, "length", length, "pos", 0L, "writable", writable));
  }
  private static long size(S st) {
    try {
      return L(st, "length") >= 0 ? L(st, "length") : st.get("mem") != null ? ((byte[]) st.get("mem")).length - L(st, "start")
          : ((RandomAccessFile) st.get("file")).length() - L(st, "start");
    } catch (IOException e) {
      return 0;
    }
  }
  /** Reads from the position into dst; a pushed-back byte comes first. */
  private static int readBytes(S st, byte[] dst) throws IOException {
    int off = 0;
    if (st.get("pushback") != null && dst.length > 0) {
      dst[off++] = (byte) I(st, "pushback");
      st.remove("pushback");
      st.put("pos", L(st, "pos") + 1);
    }
    int n = (int) Math.max(0, Math.min(dst.length - off, size(st) - L(st, "pos")));
    long at = L(st, "start") + L(st, "pos");
    if (st.get("mem") != null) {
      System.arraycopy((byte[]) st.get("mem"), (int) at, dst, off, n);
    } else {
      RandomAccessFile f = get(st, "file");
      f.seek(at);
      f.readFully(dst, off, n);
    }
    st.put("pos", L(st, "pos") + n);
    return off + n;
  }
  private static byte[] rest(long p) {
    S st = s(p);
    // Sized to the rest of the window plus a pushed-back byte, so everything from the position on
    // comes back.
    byte[] b = new byte[(int) Math.max(0, size(st) - L(st, "pos")) + (st.get("pushback") != null ? 1 : 0)];
    try {
      readBytes(st, b);
      return b;
    } catch (IOException e) {
      return null;
    }
  }
  public static long IOStream_createFileStream__SWIG_1(String path, int mode) {
    try {
      // Reading a missing file gives 0; WRITE_BINARY empties the file, while other writable modes
      // keep its content, still starting at position 0.
      if (mode == IoStream.OpenMode.READ_BINARY.getValue() && !new File(path).isFile()) return 0;
      RandomAccessFile f = new RandomAccessFile(path, mode == IoStream.OpenMode.READ_BINARY.getValue() ? "r" : "rw");
      if (mode == IoStream.OpenMode.WRITE_BINARY.getValue()) f.setLength(0);
      return stream(f, null, 0, -1, mode != IoStream.OpenMode.READ_BINARY.getValue());
    } catch (IOException e) {
      return 0;
    }
  }
  public static long IOStream_createFileStream__SWIG_0(String path, int mode, long descPtr, AssetDescriptor desc) {
    long p = IOStream_createFileStream__SWIG_1(path, mode);
    if (p != 0 && descPtr != 0) {
      put(p, "start", L(descPtr, "offsetInBytes"));
      put(p, "length", L(descPtr, "lengthInBytes") > 0 ? L(descPtr, "lengthInBytes") : -1L);
    }
    return p;
  }
  /** The source must be a block of bytes the engine holds; nothing else is memory here. */
  public static long IOStream_createMemoryStream__SWIG_0(long dataPtr, long start, long end) {
    Object b = H.get(dataPtr);
    return b instanceof byte[] && 0 <= start && start <= end && end <= ((byte[]) b).length ? stream(null, (byte[]) b, start, end - start, false) : 0;
  }
  public static long IOStream_createMemoryStream__SWIG_1(long dataPtr, long size) { return IOStream_createMemoryStream__SWIG_0(dataPtr, 0, size); }
  public static void delete_IOStream(long p) {
    Object f = s(p).get("file");
    try {
      if (f != null) ((RandomAccessFile) f).close();
    } catch (IOException ignored) {
      // closing a file that was only read loses nothing
    }
    H.remove(p);
  }
  public static long IOStream_read(long p, IoStream self, ByteBuffer buffer, long length) {
    // At most length bytes and the buffer's capacity, put from index 0 without moving the buffer's
    // position; 0 comes back at the end.
    byte[] b = new byte[(int) Math.max(0, Math.min(length, buffer.capacity()))];
    try {
      int n = readBytes(s(p), b);
      for (int i = 0; i < n; i++) buffer.put(i, b[i]);
      return n;
    } catch (IOException e) {
      return IOSTREAM_OPERATION_FAIL_get();
    }
  }
  public static long IOStream_write(long p, IoStream self, ByteBuffer buffer, long length) {
    S st = s(p);
    if (!B(st, "writable") || length > buffer.capacity()) return IOSTREAM_OPERATION_FAIL_get();
    byte[] b = new byte[(int) length];
    for (int i = 0; i < b.length; i++) b[i] = buffer.get(i);
    try {
      RandomAccessFile f = get(st, "file");
      f.seek(L(st, "start") + L(st, "pos"));
      f.write(b);
      st.remove("pushback");
      st.put("pos", L(st, "pos") + b.length);
      return b.length;
    } catch (IOException e) {
      return IOSTREAM_OPERATION_FAIL_get();
    }
  }
  public static long IOStream_getPosition(long p, IoStream self) { return L(p, "pos"); }
  public static long IOStream_getSize(long p, IoStream self) { return size(s(p)); }
  public static boolean IOStream_endOfStream(long p, IoStream self) { return s(p).get("pushback") == null && L(p, "pos") >= size(s(p)); }
  public static boolean IOStream_canSeek(long p, IoStream self) { return H.containsKey(p); }
  public static boolean IOStream_ready(long p, IoStream self) { return H.containsKey(p); }
  /** Java files expose no POSIX descriptor. */
  public static int IOStream_getFD(long p, IoStream self) { o(p); return -1; }
  public static boolean IOStream_setPosition__SWIG_0(long p, IoStream self, long position) {
    if (position < 0 || position > size(s(p))) return false;
    s(p).remove("pushback");
    put(p, "pos", position);
    return true;
  }
  /** origin as in fseek: 0 start, 1 current position, 2 end. */
  public static boolean IOStream_setPosition__SWIG_1(long p, IoStream self, long offset, int origin) {
    long base = origin == 0 ? 0 : origin == 1 ? L(p, "pos") : origin == 2 ? size(s(p)) : -1;
    return base >= 0 && IOStream_setPosition__SWIG_0(p, self, base + offset);
  }
  /** As ungetc: the next read returns c first. */
  public static int IOStream_pushBackByte(long p, IoStream self, int c) {
    // Fails with -1 for a negative c or at position 0; only the low eight bits are kept, so 0x141
    // pushes 0x41.
    if (c < 0 || L(p, "pos") == 0) return -1;
    put(p, "pushback", c & 0xff);
    put(p, "pos", L(p, "pos") - 1);
    return c & 0xff;
  }

  // ---- AudioFormatDecoder: WAV to 32-bit float samples, interleaved ----

  private static long decoder(byte[] b, int numOutputs, float gainDb) {
    S f = wav(b);
    if (f == null || numOutputs > 0 && numOutputs != I(f, "channels")) return 0;
    f.putAll(new S("gain", db(gainDb), "pos", 0L));
    return put(f);
  }
  private static byte[] file(String path) {
    try {
      return Files.readAllBytes(new File(path).toPath());
    } catch (IOException e) {
      return null;
    }
  }
  public static long AudioFormatDecoder_create__SWIG_0(String filePath, int numOutputs, float gainDB) { return decoder(file(filePath), numOutputs, gainDB); }
  public static long AudioFormatDecoder_create__SWIG_1(String filePath, int numOutputs) { return decoder(file(filePath), numOutputs, 0); }
  /** A stream without a header carries no format to decode by. */
  public static long AudioFormatDecoder_create__SWIG_2(long streamPtr, IoStream stream, boolean formatHeader, int numOutputs, float gainDB) {
    return streamPtr != 0 && formatHeader ? decoder(rest(streamPtr), numOutputs, gainDB) : 0;
  }
  public static long AudioFormatDecoder_create__SWIG_3(long streamPtr, IoStream stream, boolean formatHeader, int numOutputs) {
    return AudioFormatDecoder_create__SWIG_2(streamPtr, stream, formatHeader, numOutputs, 0);
  }
  public static void delete_AudioFormatDecoder(long p) { H.remove(p); }
  public static long AudioFormatDecoder_decode(long p, AudioFormatDecoder self, ByteBuffer dest, int maxSamples) {
    S f = s(p);
    int ch = I(f, "channels");
    // maxSamples counts all channels and is cut to whole frames, the buffer's float capacity and
    // the frames left: stereo, 1001 asked and 300 frames left, gives 600 samples.
    long n = Math.min(Math.min(maxSamples, dest.capacity() / 4) / ch, L(f, "frames") - L(f, "pos")) * ch;
    for (int i = 0; i < n; i++) dest.putFloat(i * 4, sample(f, L(f, "pos") * ch + i) * F(f, "gain"));
    f.put("pos", L(f, "pos") + n / ch);
    return n;
  }
  public static boolean AudioFormatDecoder_decoderError(long p, AudioFormatDecoder self) { return B(p, "error"); }
  public static boolean AudioFormatDecoder_endOfStream(long p, AudioFormatDecoder self) { return L(p, "pos") >= L(p, "frames"); }
  public static void AudioFormatDecoder_flush__SWIG_0(long p, AudioFormatDecoder self, boolean resetPosition) { if (resetPosition) put(p, "pos", 0L); }
  /** Nothing is buffered ahead of the position, so there is nothing to drop. */
  public static void AudioFormatDecoder_flush__SWIG_1(long p, AudioFormatDecoder self) { o(p); }
  public static int AudioFormatDecoder_getChannelMap(long p, AudioFormatDecoder self) {
    for (ChannelLayout l : new ChannelLayout[] {ChannelLayout.MONO, ChannelLayout.STEREO, ChannelLayout.AMBIX_4, ChannelLayout.TBE_6,
        ChannelLayout.TBE_8, ChannelLayout.AMBIX_9, ChannelLayout.TBE_8_2, ChannelLayout.AMBIX_16})
      if (channels(l.getSwigValue()) == I(p, "channels")) return l.getSwigValue();
    return ChannelLayout.UNKNOWN.getSwigValue();
  }
  /** WAV has no pre-skip, the only key. */
  public static int AudioFormatDecoder_getInfo(long p, AudioFormatDecoder self, int property) { o(p); return 0; }
  public static int AudioFormatDecoder_getMaxBufferSizePerChannel(long p, AudioFormatDecoder self) { return I(p, "frames"); }
  public static double AudioFormatDecoder_getMsPerChannel(long p, AudioFormatDecoder self) { return L(p, "frames") * 1000.0 / F(p, "rate"); }
  public static String AudioFormatDecoder_getName(long p, AudioFormatDecoder self) { return T(p, "name"); }
  public static int AudioFormatDecoder_getNumBits(long p, AudioFormatDecoder self) { return I(p, "bits"); }
  public static int AudioFormatDecoder_getNumOfChannels(long p, AudioFormatDecoder self) { return I(p, "channels"); }
  public static long AudioFormatDecoder_getNumSamplesPerChannel(long p, AudioFormatDecoder self) { return L(p, "frames"); }
  public static long AudioFormatDecoder_getNumTotalSamples(long p, AudioFormatDecoder self) { return L(p, "frames") * I(p, "channels"); }
  public static float AudioFormatDecoder_getOutputSampleRate(long p, AudioFormatDecoder self) { return F(p, "rate"); }
  public static float AudioFormatDecoder_getSampleRate(long p, AudioFormatDecoder self) { return F(p, "rate"); }
  public static long AudioFormatDecoder_getSamplePosition(long p, AudioFormatDecoder self) { return L(p, "pos"); }
  public static int AudioFormatDecoder_seekToSample(long p, AudioFormatDecoder self, long sample) {
    if (sample < 0 || sample > L(p, "frames")) return rc(ResultCode.INVALID_PARAM);
    put(p, "pos", sample);
    return OK;
  }

  // ---- AudioFormatEncoder: 32-bit float samples to a 16-bit PCM WAV on the stream ----

  private static void writeInt(long stream, long at, int value) {
    ByteBuffer b = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(0, value);
    IOStream_setPosition__SWIG_0(stream, null, at);
    IOStream_write(stream, null, b, 4);
  }
  public static long AudioFormatEncoder_create(long ioPtr, IoStream io, int format, float inRate, float outRate, long maxBufferSize, int numChannels, int quality) {
    // quality and maxBufferSize are only stored; the encoder always writes 16-bit PCM.
    if (ioPtr == 0 || format != FileFormat.WAV.getValue() || inRate != outRate || inRate <= 0 || numChannels <= 0 || !B(ioPtr, "writable")) return 0;
    ByteBuffer h = ByteBuffer.allocate(WAV_HEADER).order(ByteOrder.LITTLE_ENDIAN);
    // Placeholder sizes (36 and 0) are patched by the last encode; mono 48000 Hz gives a byte rate
    // of 96000 and a block align of 2.
    h.put("RIFF".getBytes()).putInt(36).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) numChannels)
        .putInt((int) outRate).putInt((int) outRate * numChannels * 2).putShort((short) (numChannels * 2)).putShort((short) 16)
        .put("data".getBytes()).putInt(0);
    long start = L(ioPtr, "pos");
    if (IOStream_write(ioPtr, io, h, WAV_HEADER) != WAV_HEADER) return 0;
    return put(new S("stream", ioPtr, "start", start, "format", format, "rate", outRate, "channels", numChannels,
        "maxBufferSize", maxBufferSize, "quality", quality));
  }
  /** Encodes length float samples; returns the bytes written. The last buffer completes the header. */
  public static long AudioFormatEncoder_encode(long p, AudioFormatEncoder self, ByteBuffer toBeEncoded, long length, boolean isLastBuffer) {
    S e = s(p);
    long stream = L(e, "stream");
    ByteBuffer pcm = ByteBuffer.allocate((int) length * 2).order(ByteOrder.LITTLE_ENDIAN);
    // Each sample is clamped to ±1, scaled by 32767 and rounded, so 0.5 becomes 16384.
    for (int i = 0; i < length; i++) pcm.putShort(i * 2, (short) Math.round(Math.max(-1, Math.min(1, toBeEncoded.getFloat(i * 4))) * 32767));
    long n = IOStream_write(stream, null, pcm, pcm.capacity());
    if (n < 0) return n;
    e.put("data", L(e, "data") + n);
    if (isLastBuffer) {
      long end = L(stream, "pos");
      // 24000 samples make 48000 data bytes and a RIFF size of 48036; without a last buffer the
      // placeholders stay.
      writeInt(stream, L(e, "start") + 4, (int) (36 + L(e, "data")));
      writeInt(stream, L(e, "start") + 40, (int) L(e, "data"));
      IOStream_setPosition__SWIG_0(stream, null, end);
    }
    return n;
  }
  public static void delete_AudioFormatEncoder(long p) { H.remove(p); }
  public static int AudioFormatEncoder_getAudioFormat(long p, AudioFormatEncoder self) { return I(p, "format"); }
  public static long AudioFormatEncoder_getMaxBufferSize(long p, AudioFormatEncoder self) { return L(p, "maxBufferSize"); }
  public static int AudioFormatEncoder_getNumOfChannels(long p, AudioFormatEncoder self) { return I(p, "channels"); }
  public static float AudioFormatEncoder_getOutputSampleRate(long p, AudioFormatEncoder self) { return F(p, "rate"); }
  public static int AudioFormatEncoder_getBitRate(long p, AudioFormatEncoder self, int[] out) {
    out[0] = (int) F(p, "rate") * I(p, "channels") * 16;
    return OK;
  }
  /** PCM has a single quality level, index 0. */
  public static int AudioFormatEncoder_getQualityIndex(long p, AudioFormatEncoder self, int[] qualityIndex) { o(p); qualityIndex[0] = 0; return OK; }
  public static int AudioFormatEncoder_getIndexForQuality(int encodingFormat, int encodingQuality, int[] qualityIndex) {
    if (encodingFormat != FileFormat.WAV.getValue()) return rc(ResultCode.NOT_SUPPORTED);
    qualityIndex[0] = 0;
    return OK;
  }
  /** The PCM bit rate follows the sample rate, which this call is not given; Opus is not here. */
  public static int AudioFormatEncoder_getBitRateForQualityIndex(int encodingFormat, int numChannels, int[] qualityIndex) {
    return rc(ResultCode.NOT_SUPPORTED);
  }

  // ---- AudioResampler: linear interpolation over interleaved 32-bit float frames ----

  public static long AudioResampler_create(long inRate, float outRate, float ratio, long maxChannelBuffers, int quality) {
    if (inRate <= 0 || outRate <= 0 || maxChannelBuffers <= 0) return 0;
    // A ratio of 0 or less becomes outRate / inRate: 44100 to 48000 gives about 1.088, a step of
    // 0.919 input frames. maxChannelBuffers is taken as the channel count, and quality is only
    // stored, interpolation always being linear.
    return put(new S("inRate", (float) inRate, "outRate", outRate, "ratio", ratio > 0 ? (double) ratio : outRate / (double) inRate,
        "channels", (int) maxChannelBuffers, "quality", quality, "at", 0.0));
  }
  public static void delete_AudioResampler(long p) { H.remove(p); }
  public static float AudioResampler_getInputSampleRate(long p, AudioResampler self) { return F(p, "inRate"); }
  public static float AudioResampler_getOutputSampleRate(long p, AudioResampler self) { return F(p, "outRate"); }
  public static int AudioResampler_getNumChannels(long p, AudioResampler self) { return I(p, "channels"); }
  public static int AudioResampler_getQuality(long p, AudioResampler self) { return I(p, "quality"); }
  public static double AudioResampler_getRatio(long p, AudioResampler self) { return D(p, "ratio"); }
  public static void AudioResampler_setRatio(long p, AudioResampler self, double ratio) { if (ratio > 0) put(p, "ratio", ratio); }
  public static void AudioResampler_reset(long p, AudioResampler self) {
    put(p, "at", 0.0);
    s(p).remove("last");
  }
  /**
   * Takes all inSize input frames and writes up to outSize output frames; returns the frames
   * written. The read position (in input frames, -1 being the last frame of the previous call)
   * carries over between calls.
   */
  public static long AudioResampler_process(long p, AudioResampler self, ByteBuffer in, long inSize, ByteBuffer out, long outSize, boolean endOfStream) {
    S r = s(p);
    int ch = I(r, "channels");
    float[] last = get(r, "last");
    double at = D(r, "at"), step = 1 / D(r, "ratio");
    long n = 0;
    // Stops when the next input frame is outside this call's input: ratio 2 over 4 frames writes 6
    // outputs, at 0, 0.5 up to 2.5, and carries 3 − 4 = -1, so the next call starts from the kept
    // last frame.
    for (; n < outSize && Math.floor(at) + 1 < inSize; n++, at += step) {
      int i = (int) Math.floor(at);
      float f = (float) (at - i);
      for (int c = 0; c < ch; c++) {
        float a = i < 0 ? (last == null ? in.getFloat(c * 4) : last[c]) : in.getFloat((i * ch + c) * 4), b = in.getFloat(((i + 1) * ch + c) * 4);
        out.putFloat((int) ((n * ch + c) * 4), a + (b - a) * f);
      }
    }
    if (inSize > 0) {
      float[] keep = new float[ch];
      for (int c = 0; c < ch; c++) keep[c] = in.getFloat((int) ((inSize - 1) * ch + c) * 4);
      r.put("last", keep);
      r.put("at", at - inSize);
    }
    if (endOfStream) AudioResampler_reset(p, self);
    return n;
  }

  // ---- AudioAssetManager: assets by id ----

  private static S asset(long p, long assetPtr) { return assetPtr == 0 ? null : items(p).get(L(assetPtr, "id")); }
  private static byte[] bytes(long p, S item) {
    return item.get("data") != null ? get(item, "data") : read(s(p).get("android"), (String) item.get("uri"), L(item, "offset"), L(item, "length"));
  }
  public static int AudioAssetManager_loadAudio(long p, AudioAssetManager self, long assetPtr, AudioAssetHandle asset, String uri, long descPtr, AssetDescriptor desc, int mode) {
    if (assetPtr == 0 || mode < 0 || mode >= AssetLoadMode.INVALID.getValue()) return rc(ResultCode.INVALID_PARAM);
    byte[] b = read(s(p).get("android"), uri, descPtr);
    if (b == null) return rc(ResultCode.ERROR_OPENING_FILE);
    S f = wav(b);
    if (mode == AssetLoadMode.DECODED_MEMORY.getValue() && f == null) return rc(ResultCode.CANNOT_INIT_DECODER);
    // Held bytes: none for FILE, the file size for MEMORY, 4 per sample decoded, so a 1 s mono
    // 48000 Hz WAV counts 192000.
    long inMemory = mode == AssetLoadMode.FILE.getValue() ? 0 : mode == AssetLoadMode.MEMORY.getValue() ? b.length
        : L(f, "frames") * I(f, "channels") * 4;
    Map<Long, S> items = items(p);
    long id = NEXT.incrementAndGet();
    items.put(id, new S("uri", uri, "offset", descPtr == 0 ? 0L : L(descPtr, "offsetInBytes"),
        "length", descPtr == 0 ? 0L : L(descPtr, "lengthInBytes"), "mode", mode, "bytesInMemory", inMemory, "data", inMemory > 0 ? b : null,
        "format", f != null ? "wav" : new String(b, 0, Math.min(4, b.length)).equals("OggS") ? "opus" : "unknown"));
    put(assetPtr, "id", id);
    put(assetPtr, "index", (long) items.size() - 1);
    return OK;
  }
  public static boolean AudioAssetManager_unloadAudio(long p, AudioAssetManager self, long assetPtr, AudioAssetHandle asset) {
    return asset(p, assetPtr) != null && items(p).remove(L(assetPtr, "id")) != null;
  }
  public static int AudioAssetManager_getMode(long p, AudioAssetManager self, long assetPtr, AudioAssetHandle asset) {
    S item = asset(p, assetPtr);
    return item == null ? AssetLoadMode.INVALID.getValue() : I(item, "mode");
  }
  public static String AudioAssetManager_getFormat(long p, AudioAssetManager self, long assetPtr, AudioAssetHandle asset) {
    S item = asset(p, assetPtr);
    return item == null ? null : (String) item.get("format");
  }
  public static long AudioAssetManager_getBytesInMemory(long p, AudioAssetManager self) {
    return items(p).values().stream().mapToLong(i -> L(i, "bytesInMemory")).sum();
  }
  public static long AudioAssetManager_getNewDecoder(long p, AudioAssetManager self, long assetPtr, AudioAssetHandle asset, int channelOutCount, float sampleRateOffset) {
    S item = asset(p, assetPtr);
    return item == null ? 0 : decoder(bytes(p, item), channelOutCount, 0);
  }
  public static long AudioAssetManager_getNewStream(long p, AudioAssetManager self, long assetPtr, AudioAssetHandle asset) {
    S item = asset(p, assetPtr);
    byte[] b = item == null ? null : bytes(p, item);
    return b == null ? 0 : stream(null, b, 0, b.length, false);
  }
  public static void delete_AudioAssetManager(long p) { H.remove(p); }

  // ---- settings and other structs ----

  public static long new_AudioSettings() {
    return put(new S("sampleRate", 48000f, "bufferSize", AudioEngine.DEFAULT_BUFFER_SIZE, "deviceType", ConfigMode.DEFAULT.getValue(), "customAudioDeviceName", ""));
  }
  public static long new_PlatformSettings() { return put(new S("useAndroidFastPath", true)); }
  public static long new_ThreadSettings() { return put(new S("useDecoderThread", true)); }
  public static long new_MemorySettings() {
    return put(new S("audioObjectPoolSize", 128, "spatDecoderFilePoolSize", 4, "spatDecoderQueuePoolSize", 4,
        "spatQueueSizePerChannel", 4096, "speakersVirtualizersPoolSize", 4L, "audioAssetManager", 0L));
  }
  public static long new_VoiceManagerSettings() { return put(new S("maxPhysicalVoices", 48L, "maxVirtualVoices", 128L)); }
  public static long new_Experimental() { return put(new S("ambisonicRenderer", RendererType.VIRTUAL_SPEAKER.getValue(), "fbaNumThreads", (short) 1)); }
  public static long new_NetworkSettings() { return put(new S("streamingBufferSizeBytes", 1L << 20)); }
  public static long new_EngineInitSettings() {
    return put(new S("audioSettings", new_AudioSettings(), "platformSettings", new_PlatformSettings(), "threads", new_ThreadSettings(),
        "memorySettings", new_MemorySettings(), "voiceManagerSettings", new_VoiceManagerSettings(), "experimental", new_Experimental()));
  }
  /** The nested settings are members of the parent: getters return views, setters copy values in. */
  private static long member(long p, String k) { return L(p, k); }
  /**
   * Copies the value's fields into the existing child, so views handed out earlier see them;
   * fields the value lacks keep their old values.
   */
  private static void assign(long p, String k, long valuePtr) { s(L(p, k)).putAll(s(valuePtr)); }
  public static long EngineInitSettings_audioSettings_get(long p, EngineInitSettings s) { return member(p, "audioSettings"); }
  public static long EngineInitSettings_platformSettings_get(long p, EngineInitSettings s) { return member(p, "platformSettings"); }
  public static long EngineInitSettings_threads_get(long p, EngineInitSettings s) { return member(p, "threads"); }
  public static long EngineInitSettings_memorySettings_get(long p, EngineInitSettings s) { return member(p, "memorySettings"); }
  public static long EngineInitSettings_voiceManagerSettings_get(long p, EngineInitSettings s) { return member(p, "voiceManagerSettings"); }
  public static long EngineInitSettings_experimental_get(long p, EngineInitSettings s) { return member(p, "experimental"); }
  public static void EngineInitSettings_audioSettings_set(long p, EngineInitSettings s, long vp, AudioSettings v) { assign(p, "audioSettings", vp); }
  public static void EngineInitSettings_platformSettings_set(long p, EngineInitSettings s, long vp, PlatformSettings v) { assign(p, "platformSettings", vp); }
  public static void EngineInitSettings_threads_set(long p, EngineInitSettings s, long vp, ThreadSettings v) { assign(p, "threads", vp); }
  public static void EngineInitSettings_memorySettings_set(long p, EngineInitSettings s, long vp, MemorySettings v) { assign(p, "memorySettings", vp); }
  public static void EngineInitSettings_voiceManagerSettings_set(long p, EngineInitSettings s, long vp, VoiceManagerSettings v) { assign(p, "voiceManagerSettings", vp); }
  public static void EngineInitSettings_experimental_set(long p, EngineInitSettings s, long vp, ExperimentalSettings v) { assign(p, "experimental", vp); }
  public static void delete_EngineInitSettings(long p) {
    // The children go too, so a view taken earlier throws NullPointerException when used.
    for (Object child : s(p).values()) H.remove((Long) child);
    H.remove(p);
  }
  public static long MemorySettings_audioAssetManager_get(long p, MemorySettings s) { return L(p, "audioAssetManager"); }
  public static void MemorySettings_audioAssetManager_set(long p, MemorySettings s, long vp, AudioAssetManager v) { put(p, "audioAssetManager", vp); }
  public static void delete_AudioSettings(long p) { H.remove(p); }
  public static void delete_PlatformSettings(long p) { H.remove(p); }
  public static void delete_ThreadSettings(long p) { H.remove(p); }
  public static void delete_MemorySettings(long p) { H.remove(p); }
  public static void delete_VoiceManagerSettings(long p) { H.remove(p); }
  public static void delete_Experimental(long p) { H.remove(p); }
  public static void delete_NetworkSettings(long p) { H.remove(p); }

  public static long new_AttenuationProps__SWIG_0() { return new_AttenuationProps__SWIG_1(1, 1000, 1, false); }
  public static long new_AttenuationProps__SWIG_1(float minimumDistance, float maximumDistance, float factor, boolean maxDistanceMute) {
    return put(new S("minimumDistance", minimumDistance, "maximumDistance", maximumDistance, "factor", factor, "maxDistanceMute", maxDistanceMute));
  }
  public static long new_AttenuationProps__SWIG_2(float minimumDistance, float maximumDistance, float factor) {
    return new_AttenuationProps__SWIG_1(minimumDistance, maximumDistance, factor, false);
  }
  public static void delete_AttenuationProps(long p) { H.remove(p); }
  public static long new_DirectionalProps__SWIG_0() { return new_DirectionalProps__SWIG_1(360, 0); }
  public static long new_DirectionalProps__SWIG_1(float coneArea, float effectLevel) { return put(new S("coneArea", coneArea, "effectLevel", effectLevel)); }
  public static void DirectionalProps_set(long p, DirectionalProps self, float coneArea, float effectLevel) {
    put(p, "coneArea", coneArea);
    put(p, "effectLevel", effectLevel);
  }
  public static void delete_DirectionalProps(long p) { H.remove(p); }
  public static long new_AssetDescriptor__SWIG_0() { return new_AssetDescriptor__SWIG_1(0, 0); }
  public static long new_AssetDescriptor__SWIG_1(long lengthInBytes, long offsetInBytes) { return put(new S("lengthInBytes", lengthInBytes, "offsetInBytes", offsetInBytes)); }
  public static void delete_AssetDescriptor(long p) { H.remove(p); }
  public static long new_AudioAssetHandle() { return put(new S("id", uninitializedHandle_get(), "index", uninitializedHandle_get())); }
  public static void delete_AudioAssetHandle(long p) { H.remove(p); }
  public static long new_EngineStatistics() { return put(new S()); }
  public static void delete_EngineStatistics(long p) { H.remove(p); }
  public static long new_LoudnessStatistics() { return put(new S()); }
  public static void delete_LoudnessStatistics(long p) { H.remove(p); }

  // ---- defaults and constants ----

  private static final Map<String, Long> DEFAULTS = new ConcurrentHashMap<>();
  /**
   * Made once and shared; the AudioEngine_create overloads that take a sample rate read these
   * settings, so changes to them reach engines made later.
   */
  public static long EngineInitSettings_default_get() { return DEFAULTS.computeIfAbsent("init", k -> new_EngineInitSettings()); }
  public static long AudioSettings_default_get() { return DEFAULTS.computeIfAbsent("audio", k -> new_AudioSettings()); }
  public static long MemorySettings_default_get() { return DEFAULTS.computeIfAbsent("memory", k -> new_MemorySettings()); }
  public static long NetworkSettings_default_get() { return DEFAULTS.computeIfAbsent("network", k -> new_NetworkSettings()); }
  public static long InvalidAudioAssetHandle_get() { return DEFAULTS.computeIfAbsent("asset", k -> new_AudioAssetHandle()); }
  public static long IOSTREAM_OPERATION_FAIL_get() { return -1; }
  public static long kMaxStrSize_get() { return 256; }
  public static long uninitializedHandle_get() { return -1; }
  public static int getNumChannelsForMap(int layout) { return channels(layout); }

  // ---- plain struct fields ----

  public static long AudioAssetHandle_id_get(long p, AudioAssetHandle s) { return L(p, "id"); }
  public static void AudioAssetHandle_id_set(long p, AudioAssetHandle s, long v) { put(p, "id", v); }
  public static long AudioAssetHandle_index_get(long p, AudioAssetHandle s) { return L(p, "index"); }
  public static void AudioAssetHandle_index_set(long p, AudioAssetHandle s, long v) { put(p, "index", v); }
  public static long AssetDescriptor_lengthInBytes_get(long p, AssetDescriptor s) { return L(p, "lengthInBytes"); }
  public static void AssetDescriptor_lengthInBytes_set(long p, AssetDescriptor s, long v) { put(p, "lengthInBytes", v); }
  public static long AssetDescriptor_offsetInBytes_get(long p, AssetDescriptor s) { return L(p, "offsetInBytes"); }
  public static void AssetDescriptor_offsetInBytes_set(long p, AssetDescriptor s, long v) { put(p, "offsetInBytes", v); }
  public static int AudioSettings_bufferSize_get(long p, AudioSettings s) { return I(p, "bufferSize"); }
  public static void AudioSettings_bufferSize_set(long p, AudioSettings s, int v) { put(p, "bufferSize", v); }
  public static String AudioSettings_customAudioDeviceName_get(long p, AudioSettings s) { return T(p, "customAudioDeviceName"); }
  public static void AudioSettings_customAudioDeviceName_set(long p, AudioSettings s, String v) { put(p, "customAudioDeviceName", v); }
  public static int AudioSettings_deviceType_get(long p, AudioSettings s) { return I(p, "deviceType"); }
  public static void AudioSettings_deviceType_set(long p, AudioSettings s, int v) { put(p, "deviceType", v); }
  public static float AudioSettings_sampleRate_get(long p, AudioSettings s) { return F(p, "sampleRate"); }
  public static void AudioSettings_sampleRate_set(long p, AudioSettings s, float v) { put(p, "sampleRate", v); }
  public static boolean PlatformSettings_useAndroidFastPath_get(long p, PlatformSettings s) { return B(p, "useAndroidFastPath"); }
  public static void PlatformSettings_useAndroidFastPath_set(long p, PlatformSettings s, boolean v) { put(p, "useAndroidFastPath", v); }
  public static boolean ThreadSettings_useDecoderThread_get(long p, ThreadSettings s) { return B(p, "useDecoderThread"); }
  public static void ThreadSettings_useDecoderThread_set(long p, ThreadSettings s, boolean v) { put(p, "useDecoderThread", v); }
  public static int MemorySettings_audioObjectPoolSize_get(long p, MemorySettings s) { return I(p, "audioObjectPoolSize"); }
  public static void MemorySettings_audioObjectPoolSize_set(long p, MemorySettings s, int v) { put(p, "audioObjectPoolSize", v); }
  public static int MemorySettings_spatDecoderFilePoolSize_get(long p, MemorySettings s) { return I(p, "spatDecoderFilePoolSize"); }
  public static void MemorySettings_spatDecoderFilePoolSize_set(long p, MemorySettings s, int v) { put(p, "spatDecoderFilePoolSize", v); }
  public static int MemorySettings_spatDecoderQueuePoolSize_get(long p, MemorySettings s) { return I(p, "spatDecoderQueuePoolSize"); }
  public static void MemorySettings_spatDecoderQueuePoolSize_set(long p, MemorySettings s, int v) { put(p, "spatDecoderQueuePoolSize", v); }
  public static int MemorySettings_spatQueueSizePerChannel_get(long p, MemorySettings s) { return I(p, "spatQueueSizePerChannel"); }
  public static void MemorySettings_spatQueueSizePerChannel_set(long p, MemorySettings s, int v) { put(p, "spatQueueSizePerChannel", v); }
  public static long MemorySettings_speakersVirtualizersPoolSize_get(long p, MemorySettings s) { return L(p, "speakersVirtualizersPoolSize"); }
  public static void MemorySettings_speakersVirtualizersPoolSize_set(long p, MemorySettings s, long v) { put(p, "speakersVirtualizersPoolSize", v); }
  public static long VoiceManagerSettings_maxPhysicalVoices_get(long p, VoiceManagerSettings s) { return L(p, "maxPhysicalVoices"); }
  public static void VoiceManagerSettings_maxPhysicalVoices_set(long p, VoiceManagerSettings s, long v) { put(p, "maxPhysicalVoices", v); }
  public static long VoiceManagerSettings_maxVirtualVoices_get(long p, VoiceManagerSettings s) { return L(p, "maxVirtualVoices"); }
  public static void VoiceManagerSettings_maxVirtualVoices_set(long p, VoiceManagerSettings s, long v) { put(p, "maxVirtualVoices", v); }
  public static int Experimental_ambisonicRenderer_get(long p, ExperimentalSettings s) { return I(p, "ambisonicRenderer"); }
  public static void Experimental_ambisonicRenderer_set(long p, ExperimentalSettings s, int v) { put(p, "ambisonicRenderer", v); }
  public static short Experimental_fbaNumThreads_get(long p, ExperimentalSettings s) { return (short) I(p, "fbaNumThreads"); }
  public static void Experimental_fbaNumThreads_set(long p, ExperimentalSettings s, short v) { put(p, "fbaNumThreads", v); }
  public static boolean Experimental_useFba_get(long p, ExperimentalSettings s) { return B(p, "useFba"); }
  public static void Experimental_useFba_set(long p, ExperimentalSettings s, boolean v) { put(p, "useFba", v); }
  public static long NetworkSettings_maxDownloadSpeedBytes_get(long p, NetworkSettings s) { return L(p, "maxDownloadSpeedBytes"); }
  public static void NetworkSettings_maxDownloadSpeedBytes_set(long p, NetworkSettings s, long v) { put(p, "maxDownloadSpeedBytes", v); }
  public static boolean NetworkSettings_printDebugInfo_get(long p, NetworkSettings s) { return B(p, "printDebugInfo"); }
  public static void NetworkSettings_printDebugInfo_set(long p, NetworkSettings s, boolean v) { put(p, "printDebugInfo", v); }
  public static long NetworkSettings_streamingBufferSizeBytes_get(long p, NetworkSettings s) { return L(p, "streamingBufferSizeBytes"); }
  public static void NetworkSettings_streamingBufferSizeBytes_set(long p, NetworkSettings s, long v) { put(p, "streamingBufferSizeBytes", v); }
  public static float AttenuationProps_factor_get(long p, AttenuationSettings s) { return F(p, "factor"); }
  public static void AttenuationProps_factor_set(long p, AttenuationSettings s, float v) { put(p, "factor", v); }
  public static boolean AttenuationProps_maxDistanceMute_get(long p, AttenuationSettings s) { return B(p, "maxDistanceMute"); }
  public static void AttenuationProps_maxDistanceMute_set(long p, AttenuationSettings s, boolean v) { put(p, "maxDistanceMute", v); }
  public static float AttenuationProps_maximumDistance_get(long p, AttenuationSettings s) { return F(p, "maximumDistance"); }
  public static void AttenuationProps_maximumDistance_set(long p, AttenuationSettings s, float v) { put(p, "maximumDistance", v); }
  public static float AttenuationProps_minimumDistance_get(long p, AttenuationSettings s) { return F(p, "minimumDistance"); }
  public static void AttenuationProps_minimumDistance_set(long p, AttenuationSettings s, float v) { put(p, "minimumDistance", v); }
  public static float DirectionalProps_coneArea_get(long p, DirectionalProps s) { return F(p, "coneArea"); }
  public static void DirectionalProps_coneArea_set(long p, DirectionalProps s, float v) { put(p, "coneArea", v); }
  public static float DirectionalProps_effectLevel_get(long p, DirectionalProps s) { return F(p, "effectLevel"); }
  public static void DirectionalProps_effectLevel_set(long p, DirectionalProps s, float v) { put(p, "effectLevel", v); }
  public static long EngineStatistics_audioCallbackTimeMicroSec_get(long p, EngineStatistics s) { return L(p, "audioCallbackTimeMicroSec"); }
  public static void EngineStatistics_audioCallbackTimeMicroSec_set(long p, EngineStatistics s, long v) { put(p, "audioCallbackTimeMicroSec", v); }
  public static long EngineStatistics_decoderThreadTimeMicroSec_get(long p, EngineStatistics s) { return L(p, "decoderThreadTimeMicroSec"); }
  public static void EngineStatistics_decoderThreadTimeMicroSec_set(long p, EngineStatistics s, long v) { put(p, "decoderThreadTimeMicroSec", v); }
  public static long EngineStatistics_numActiveAudioObjects_get(long p, EngineStatistics s) { return L(p, "numActiveAudioObjects"); }
  public static void EngineStatistics_numActiveAudioObjects_set(long p, EngineStatistics s, long v) { put(p, "numActiveAudioObjects", v); }
  public static long EngineStatistics_numActiveSpatDecoderFiles_get(long p, EngineStatistics s) { return L(p, "numActiveSpatDecoderFiles"); }
  public static void EngineStatistics_numActiveSpatDecoderFiles_set(long p, EngineStatistics s, long v) { put(p, "numActiveSpatDecoderFiles", v); }
  public static long EngineStatistics_numActiveSpatDecoderQueues_get(long p, EngineStatistics s) { return L(p, "numActiveSpatDecoderQueues"); }
  public static void EngineStatistics_numActiveSpatDecoderQueues_set(long p, EngineStatistics s, long v) { put(p, "numActiveSpatDecoderQueues", v); }
  public static long EngineStatistics_numAudioObjectsPlaying_get(long p, EngineStatistics s) { return L(p, "numAudioObjectsPlaying"); }
  public static void EngineStatistics_numAudioObjectsPlaying_set(long p, EngineStatistics s, long v) { put(p, "numAudioObjectsPlaying", v); }
  public static long EngineStatistics_numSpatDecoderFilesPlaying_get(long p, EngineStatistics s) { return L(p, "numSpatDecoderFilesPlaying"); }
  public static void EngineStatistics_numSpatDecoderFilesPlaying_set(long p, EngineStatistics s, long v) { put(p, "numSpatDecoderFilesPlaying", v); }
  public static long EngineStatistics_numSpatDecoderQueuesPlaying_get(long p, EngineStatistics s) { return L(p, "numSpatDecoderQueuesPlaying"); }
  public static void EngineStatistics_numSpatDecoderQueuesPlaying_set(long p, EngineStatistics s, long v) { put(p, "numSpatDecoderQueuesPlaying", v); }
  public static float LoudnessStatistics_integrated_get(long p, LoudnessStatistics s) { return F(p, "integrated"); }
  public static void LoudnessStatistics_integrated_set(long p, LoudnessStatistics s, float v) { put(p, "integrated", v); }
  public static float LoudnessStatistics_momentary_get(long p, LoudnessStatistics s) { return F(p, "momentary"); }
  public static void LoudnessStatistics_momentary_set(long p, LoudnessStatistics s, float v) { put(p, "momentary", v); }
  public static float LoudnessStatistics_shortTerm_get(long p, LoudnessStatistics s) { return F(p, "shortTerm"); }
  public static void LoudnessStatistics_shortTerm_set(long p, LoudnessStatistics s, float v) { put(p, "shortTerm", v); }
  public static float LoudnessStatistics_truePeak_get(long p, LoudnessStatistics s) { return F(p, "truePeak"); }
  public static void LoudnessStatistics_truePeak_set(long p, LoudnessStatistics s, float v) { put(p, "truePeak", v); }
}
