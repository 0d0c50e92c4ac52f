/*
 * Drives the wrapper end to end against the Java engine of Audio360JNI, so each printed figure
 * follows that class's rules rather than a native renderer's: the mix holds only the test tone,
 * and sources merely advance their play heads.
 */
package com.cybera.audio360;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The library's usage example, run against the engine stand-in: an engine from settings, an audio
 * object and a spatial decoder queue, the listener and the object placed in space, play, pause and
 * stop with the events printed, then state and statistics read back. The engine has no audio device
 * here, so the example pulls the mix itself with getAudioMix.
 */
public final class Audio360Example {
  private static final int RATE = 48000, BLOCK = 480;

  private static EventListener printer(String name, TransportControl source) {
    return new EventListener() {
      @Override
      public void onEvent(AudioEventType type) {
        System.out.println("  event " + name + ": " + type + (type == AudioEventType.PLAY_STATE_CHANGED ? " -> " + source.getPlayState() : ""));
      }
    };
  }

  private static void render(AudioEngine engine, ByteBuffer mix, int blocks) {
    for (int i = 0; i < blocks; i++) engine.getAudioMix(mix, BLOCK, 0);
  }

  public static void main(String[] args) throws Exception {
    EngineInitSettings settings = new EngineInitSettings();
    settings.getAudioSettings().setSampleRate(RATE);
    settings.getAudioSettings().setBufferSize(BLOCK);
    settings.getAudioSettings().setDeviceType(ConfigMode.DISABLED);
    AudioEngine engine = AudioEngine.createFromConfig(settings, null);
    System.out.println("engine " + engine.getSampleRate() + " Hz, " + engine.getBufferSize() + " frames, start: " + engine.start());

    // A half-second 440 Hz tone, written with the library's WAV encoder.
    File wav = File.createTempFile("audio360-tone", ".wav");
    wav.deleteOnExit();
    IoStream out = IoStream.createFileStream(wav.getPath(), IoStream.OpenMode.WRITE_BINARY);
    AudioFormatEncoder encoder = AudioFormatEncoder.create(out, FileFormat.WAV, RATE, RATE, RATE, 1, EncodingQuality.HIGH);
    ByteBuffer pcm = ByteBuffer.allocateDirect(RATE / 2 * 4).order(ByteOrder.nativeOrder());
    for (int i = 0; i < RATE / 2; i++) pcm.putFloat(i * 4, (float) (0.5 * Math.sin(2 * Math.PI * 440 * i / RATE)));
    encoder.encode(pcm, RATE / 2, true);
    encoder.release();
    out.close();

    AudioObject object = engine.createAudioObject();
    object.setEventListener(printer("object", object));
    System.out.println("open: " + object.openFile(wav.getPath()) + ", " + object.getAssetDurationInMs() + " ms");

    engine.setListenerPosition(new Vector3(0, 0, 0));
    engine.setListenerRotation((float) Math.toRadians(90), 0, 0);
    object.setPosition(new Vector3(2, 0, 0));
    Vector3 forward = engine.getListenerForward();
    Vector3 toObject = object.getPosition();
    System.out.println("listener faces " + forward.toFormattedString(1) + ", object at " + toObject
        + ", angle off the listener's forward " + Math.round(Math.toDegrees(Vector3.angle(forward, toObject))) + " deg");

    SpatDecoderQueue queue = engine.createSpatDecoderQueueWithFormat(ChannelLayout.STEREO, SampleFormat.FLOAT);
    queue.setEventListener(printer("queue", queue));
    System.out.println("queued " + queue.enqueueSilence(BLOCK, ChannelLayout.STEREO) + " frames per channel");

    engine.enableLoudness(true);
    engine.enableTestToneFull(true, 1000, -20);
    ByteBuffer mix = ByteBuffer.allocateDirect(BLOCK * 8).order(ByteOrder.nativeOrder());

    System.out.println("play: " + object.play() + ", " + queue.play());
    render(engine, mix, 10);
    System.out.println("object " + object.getPlayState() + " at " + object.getElapsedTimeInMs() + " ms");
    queue.setEndOfStream(true);
    render(engine, mix, 1);
    System.out.println("queue " + queue.getPlayState() + ", " + queue.getNumSamplesDequeuedPerChannel() + " frames played");
    System.out.println("pause: " + object.pause());
    render(engine, mix, 5);
    System.out.println("object " + object.getPlayState() + " at " + object.getElapsedTimeInMs() + " ms");
    System.out.println("stop: " + object.stop() + ", object " + object.getPlayState() + " at " + object.getElapsedTimeInMs() + " ms");

    object.enableLooping(true);
    object.play();
    render(engine, mix, 60);
    EngineStatistics stats = engine.getStats();
    System.out.println("stats: " + stats.getNumActiveAudioObjects() + " audio object(s), " + stats.getNumAudioObjectsPlaying()
        + " playing, " + stats.getNumActiveSpatDecoderQueues() + " queue(s), " + stats.getNumSpatDecoderQueuesPlaying() + " playing");
    // With the 1000 Hz tone at -20 dB on both channels for 76 blocks (0.76 s), this prints about
    // -20.7 LUFS and a peak of -20.0 dBFS.
    LoudnessStatistics loudness = engine.getRenderedLoudness();
    System.out.printf("mix: %.2f s rendered, integrated loudness %.1f LUFS, peak %.1f dBFS%n",
        engine.getDSPTime() / (double) RATE, loudness.getIntegrated(), loudness.getTruePeak());

    engine.destroyAudioObject(object);
    engine.destroySpatDecoderQueue(queue);
    engine.release();
  }
}
