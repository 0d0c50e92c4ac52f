/*
 * Exercises the spatial audio engine in pull mode. Each test gets a fresh engine from setUp and
 * renders by calling getAudioMix one block at a time. Helper WAV files, written through IoStream
 * and the encoder, feed the tests of file playback, placement in space, mixing and buses, queue
 * events and statistics, and asset loading and decoding.
 */
package com.cybera.audio360;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** One test per job of the library, used as a caller uses it (the engine is the stand-in). */
public class Audio360JobsTest {
  /**
   * 480 frames at 48 000 Hz is 10 ms per block, the unit every timing assertion below counts in.
   */
  static final int RATE = 48000, BLOCK = 480;

  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  AudioEngine engine;

  /** Pull-mode engine: no device, the caller renders with getAudioMix. */
  static AudioEngine pullEngine() {
    EngineInitSettings settings = new EngineInitSettings();
    settings.getAudioSettings().setSampleRate(RATE);
    settings.getAudioSettings().setBufferSize(BLOCK);
    // With the device disabled, nothing renders on its own; audio advances only through
    // getAudioMix, which keeps timing deterministic.
    settings.getAudioSettings().setDeviceType(ConfigMode.DISABLED);
    return AudioEngine.createFromConfig(settings, null);
  }

  /** Writes frames of a mono tone through IoStream and the WAV encoder. */
  static File toneWav(File file, int frames) {
    IoStream out = IoStream.createFileStream(file.getPath(), IoStream.OpenMode.WRITE_BINARY);
    AudioFormatEncoder encoder = AudioFormatEncoder.create(out, FileFormat.WAV, RATE, RATE, frames, 1, EncodingQuality.HIGH);
    // 4 bytes per frame: one float per mono sample, in native byte order.
    ByteBuffer pcm = ByteBuffer.allocateDirect(frames * 4).order(ByteOrder.nativeOrder());
    // Steps of i / 10.0, halved, so the amplitude is 0.5; frame 5 holds sin(0.5) / 2, which is
    // checked after decoding.
    for (int i = 0; i < frames; i++) pcm.putFloat(i * 4, (float) Math.sin(i / 10.0) / 2);
    encoder.encode(pcm, frames, true);
    // The encoder is released before its stream is closed.
    encoder.release();
    out.close();
    return file;
  }

  static void render(AudioEngine engine, int blocks) {
    // BLOCK * 8 bytes: 480 frames of two 4-byte floats, one stereo float block.
    ByteBuffer mix = ByteBuffer.allocateDirect(BLOCK * 8).order(ByteOrder.nativeOrder());
    for (int i = 0; i < blocks; i++) assertEquals(ResultCode.OK, engine.getAudioMix(mix, BLOCK, 0));
  }

  /**
   * Keeps event types in delivery order, so a test can compare the whole sequence.
   */
  static class Recorder extends EventListener {
    final List<AudioEventType> events = new ArrayList<>();

    @Override
    public void onEvent(AudioEventType type) {
      events.add(type);
    }
  }

  @Before
  public void setUp() {
    engine = pullEngine();
  }

  @After
  public void tearDown() {
    // Runs after every test, failing or not, so no engine outlives its test.
    engine.release();
  }

  @Test
  public void engineRunsWithTheSettingsItWasCreatedFrom() {
    assertEquals(RATE, engine.getSampleRate(), 0);
    assertEquals(BLOCK, engine.getBufferSize());
    assertEquals(ResultCode.OK, engine.start());
    render(engine, 3);
    // Three blocks of 480 give 1440 samples.
    assertEquals(3 * BLOCK, engine.getDSPTime());
  }

  @Test
  public void audioObjectOpensAFileAndPlaysItThrough() throws Exception {
    AudioObject object = engine.createAudioObject();
    // RATE / 10 = 4800 frames, which is 100 ms at 48 kHz.
    assertEquals(ResultCode.OK, object.openFile(toneWav(tmp.newFile("a.wav"), RATE / 10).getPath()));
    assertTrue(object.isOpen());
    assertEquals(100f, object.getAssetDurationInMs(), 1e-3);
    assertEquals(ResultCode.OK, object.play());
    render(engine, 5);
    assertEquals(PlaybackState.PLAYING, object.getPlayState());
    // Five blocks are 2400 frames, or 50 ms: half the file, so it is still playing.
    assertEquals(50.0, object.getElapsedTimeInMs(), 1e-6);
    render(engine, 5);
    // Five more blocks reach 4800 frames, the whole file, so playback has stopped.
    assertEquals(PlaybackState.STOPPED, object.getPlayState());
  }

  @Test
  public void listenerAndObjectArePlacedInSpace() {
    AudioObject object = engine.createAudioObject();
    engine.setListenerPosition(new Vector3(1, 0, 0));
    // A quarter turn by the first angle swings the forward vector to +x.
    engine.setListenerRotation((float) (Math.PI / 2), 0, 0);
    assertEquals(ResultCode.OK, object.setPosition(new Vector3(3, 0, 0)));
    Vector3 forward = engine.getListenerForward();
    assertEquals(1, forward.getX(), 1e-6);
    assertEquals(0, forward.getZ(), 1e-6);
    Vector3 toObject = new Vector3(object.getPosition().getX() - engine.getListenerPosition().getX(), 0, 0);
    // The object at x = 3 lies 2 units along +x from the listener at x = 1, straight ahead, so the
    // angle is 0.
    assertEquals(0, Vector3.angle(forward, toObject), 1e-3);
    assertEquals(ResultCode.OK, object.setRotation(Quaternion.fromEulerAngles(0, 0, (float) Math.PI)));
    // A half turn by the third angle flips the object's up vector to -y.
    assertEquals(-1, Quaternion.getUp(object.getRotation()).getY(), 1e-6);
  }

  @Test
  public void mixRendersIntoTheCallersBufferAndRoutesThroughBuses() {
    engine.enableTestToneFull(true, 1000, 0);
    ByteBuffer mix = ByteBuffer.allocateDirect(BLOCK * 8).order(ByteOrder.nativeOrder());
    engine.getAudioMix(mix, BLOCK, 0);
    // Byte 32 is the first channel of frame 4, at 8 bytes per stereo frame; with the tone on it is
    // non-zero.
    assertNotEquals(0f, mix.getFloat(4 * 8), 0);
    engine.enableMasterMute(true);
    engine.getAudioMix(mix, BLOCK, 0);
    // Master mute zeroes the same sample even though the tone is still on.
    assertEquals(0f, mix.getFloat(4 * 8), 0);

    BusHandle music = new BusHandle();
    BusHandle group = new BusHandle();
    assertEquals(ResultCode.OK, engine.createBus(music));
    assertEquals(ResultCode.OK, engine.createBus(group));
    // music feeds into group, and the object then feeds music, so the chain is object, music,
    // group.
    assertEquals(ResultCode.OK, engine.connectBuses(music, group));
    assertEquals(ResultCode.OK, engine.connectObjectToBus(engine.createAudioObject(), music));
    assertEquals(ResultCode.OK, engine.setGain(music, -6, 0));
    float[] gain = new float[1];
    // getGain writes its result into a one-element array used as an out parameter.
    assertEquals(ResultCode.OK, engine.getGain(music, gain));
    assertEquals(-6f, gain[0], 0);
    assertEquals(ResultCode.OK, engine.destroyBus(music));
    // The destroyed handle is rejected rather than reused.
    assertEquals(ResultCode.INVALID_PARAM, engine.setGain(music, 0, 0));
  }

  @Test
  public void eventsAndStatisticsFollowPlayback() {
    SpatDecoderQueue queue = engine.createSpatDecoderQueueWithFormat(ChannelLayout.STEREO, SampleFormat.FLOAT);
    Recorder recorder = new Recorder();
    queue.setEventListener(recorder);
    // All 480 frames of silence are accepted, one block's worth.
    assertEquals(BLOCK, queue.enqueueSilence(BLOCK, ChannelLayout.STEREO));
    queue.play();
    assertEquals(1, engine.getStats().getNumSpatDecoderQueuesPlaying());
    // The first block consumes the silence; the second finds the queue empty and raises the
    // starvation event.
    render(engine, 2);
    queue.setEndOfStream(true);
    // With end of stream set, the next block ends playback, giving END_OF_STREAM and then the
    // second play-state change.
    render(engine, 1);
    assertEquals(List.of(AudioEventType.PLAY_STATE_CHANGED, AudioEventType.ERROR_QUEUE_STARVATION,
        AudioEventType.END_OF_STREAM, AudioEventType.PLAY_STATE_CHANGED), recorder.events);
    // Only the 480 enqueued frames were dequeued; the starved block took none.
    assertEquals(BLOCK, queue.getNumSamplesDequeuedPerChannel().intValue());
    assertEquals(0, engine.getStats().getNumSpatDecoderQueuesPlaying());
  }

  @Test
  public void assetsStreamsAndCodecsRoundTripAWavFile() throws Exception {
    File file = toneWav(tmp.newFile("b.wav"), 1000);
    AudioFormatDecoder decoder = AudioFormatDecoder.createFromFile(file.getPath(), 1);
    assertEquals(1000, decoder.getNumSamplesPerChannel());
    ByteBuffer samples = ByteBuffer.allocateDirect(4000).order(ByteOrder.nativeOrder());
    assertEquals(1000, decoder.decode(samples, 1000));
    // Frame 5 sits at byte 20; the 1e-4 tolerance allows for encoding loss.
    assertEquals(Math.sin(0.5) / 2, samples.getFloat(5 * 4), 1e-4);
    assertTrue(decoder.isEndOfStream());

    AudioAssetManager assets = engine.getAudioAssetManager();
    AudioAssetHandle asset = new AudioAssetHandle();
    assertEquals(ResultCode.OK, assets.loadAudio(asset, file.getPath(), new AssetDescriptor(), AssetLoadMode.MEMORY));
    assertEquals("wav", assets.getFormat(asset));
    // MEMORY mode holds the whole file, so its byte count equals the file length.
    assertEquals(file.length(), assets.getBytesInMemory());
    IoStream stream = assets.getNewStream(asset);
    ByteBuffer head = ByteBuffer.allocateDirect(4);
    assertEquals(4, stream.read(head, 4));
    byte[] riff = new byte[4];
    head.get(riff);
    // A WAV file starts with the RIFF tag, which shows that the new stream reads the file from its
    // start.
    assertArrayEquals("RIFF".getBytes(), riff);
    AudioObject object = engine.createAudioObject();
    assertEquals(ResultCode.OK, object.openWithParams(assets.getNewDecoder(asset, 1, 0)));
    assertTrue(assets.unloadAudio(asset));
    // A second unload finds nothing loaded and returns false.
    assertFalse(assets.unloadAudio(asset));
  }
}
