/*
 * Checks the contracts of the Java wrapper over the native audio engine: which results are owned
 * copies and which are views into a parent object, when release deletes native memory, how a
 * listener is replaced, how enums map to native integers, how transport calls move play state on
 * the render clock, and how failures come back as result codes or null. Each test gets a fresh
 * engine from Audio360JobsTest.pullEngine with one object already opened on a tone file in the
 * temporary folder, and the engine is released afterwards.
 */
package com.cybera.audio360;

import static com.cybera.audio360.Audio360JobsTest.RATE;
import static com.cybera.audio360.Audio360JobsTest.render;
import static com.cybera.audio360.Audio360JobsTest.toneWav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cybera.audio360.Audio360JobsTest.Recorder;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The rules the wrapper rests on: ownership, listener replacement, enum mapping, transport states, errors. */
public class Audio360RulesTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  AudioEngine engine;
  AudioObject object;

  @Before
  public void setUp() throws Exception {
    engine = Audio360JobsTest.pullEngine();
    object = engine.createAudioObject();
    object.openFile(toneWav(tmp.newFile("t.wav"), RATE / 10).getPath());
  }

  @After
  public void tearDown() {
    // Releasing the engine ends every object made from it; the ownership test shows that later
    // calls on such an object throw NullPointerException.
    engine.release();
  }

  @Test
  public void ownedResultsAreCopiesAndViewsStayWithTheirParent() {
    engine.setListenerPosition(new Vector3(1, 2, 3));
    // The getter returns a separate Vector3, so setting its x to 9 leaves the engine at (1, 2, 3),
    // and deleting that copy twice does no harm.
    Vector3 copy = engine.getListenerPosition();
    copy.setX(9);
    copy.delete();
    copy.delete();
    assertEquals(1, engine.getListenerPosition().getX(), 0);

    EngineInitSettings settings = new EngineInitSettings();
    // Unlike the position, this result is a view into settings: the sample rate set through it
    // shows up in the parent, and releasing the view does not free the parent.
    AudioSettings view = settings.getAudioSettings();
    view.setSampleRate(22050);
    view.release();
    assertEquals(22050, settings.getAudioSettings().getSampleRate(), 0);
  }

  @Test
  public void releaseDeletesTheEngineOnlyWhenTheWrapperOwnsIt() {
    AudioEngine owned = AudioEngine.createWithSettings(RATE, 256, 2, null);
    // A second wrapper over the same native pointer with ownership false; releasing it leaves the
    // engine alive, so the object made through it still reports STOPPED.
    AudioEngine borrowed = new AudioEngine(AudioEngine.getCPtr(owned), false);
    AudioObject kept = borrowed.createAudioObject();
    borrowed.release();
    assertEquals(PlaybackState.STOPPED, kept.getPlayState());

    owned.release();
    // A second release of the owner does nothing more, but after the first one the object's calls
    // fail with NullPointerException.
    owned.release();
    assertThrows(NullPointerException.class, kept::getPlayState);
  }

  @Test
  public void aNewListenerReleasesTheOldOneAndSettingTheSameOneAgainSilencesIt() {
    Recorder first = new Recorder(), second = new Recorder();
    object.setEventListener(first);
    object.setEventListener(second);
    object.play();
    assertEquals(List.of(), first.events);
    assertEquals(List.of(AudioEventType.PLAY_STATE_CHANGED), second.events);

    // Setting the current listener again makes it receive nothing, so the stop adds no event and
    // the count stays at the single play event.
    object.setEventListener(second);
    object.stop();
    assertEquals(1, second.events.size());
  }

  @Test
  public void enumsMapNativeValuesBothWays() {
    AudioSettings settings = new AudioSettings();
    settings.setDeviceType(ConfigMode.CUSTOM);
    assertEquals(ConfigMode.CUSTOM, settings.getDeviceType());
    object.pause();
    assertEquals(PlaybackState.PAUSED, object.getPlayState());
    assertEquals(1, PlaybackState.PAUSED.getValue());
    assertEquals(FileFormat.WAV, FileFormat.fromValue(1));
    assertEquals(ResultCode.INVALID_PARAM, ResultCode.fromValue(-23));
    assertThrows(IllegalArgumentException.class, () -> PlaybackState.fromValue(4));
  }

  @Test
  public void transportMovesBetweenStatesNowOrOnTheDspClock() {
    Recorder events = new Recorder();
    object.setEventListener(events);
    object.play();
    render(engine, 2);
    object.pause();
    render(engine, 2);
    object.play();
    // Two renders while playing give 20 ms; the two renders while paused add nothing, so elapsed
    // is still 20 after the second play.
    assertEquals(20.0, object.getElapsedTimeInMs(), 1e-6);
    // The stop is scheduled 0.03 s ahead: two more renders (20 ms) leave it playing, four (40 ms)
    // stop it and reset elapsed to zero, and the four events are the state changes of play, pause,
    // play and stop.
    assertEquals(ResultCode.OK, object.stopScheduled(0.03f));
    render(engine, 2);
    assertEquals(PlaybackState.PLAYING, object.getPlayState());
    render(engine, 2);
    assertEquals(PlaybackState.STOPPED, object.getPlayState());
    assertEquals(0.0, object.getElapsedTimeInMs(), 0);
    assertEquals(4, events.events.size());

    object.enableLooping(true);
    object.play();
    render(engine, 12);
    assertTrue(events.events.contains(AudioEventType.LOOPED));
    assertEquals(PlaybackState.PLAYING, object.getPlayState());
  }

  @Test
  public void failuresComeBackAsResultCodesOrNull() {
    AudioObject empty = engine.createAudioObject();
    assertEquals(ResultCode.NO_ASSET, empty.play());
    assertEquals(ResultCode.ERROR_OPENING_FILE, empty.openFile(tmp.getRoot() + "/missing.wav"));
    // An engine made with no device reports NO_AUDIO_DEVICE on start, while a zero sample rate
    // makes the factory return null.
    assertEquals(ResultCode.NO_AUDIO_DEVICE, AudioEngine.createWithSampleRate(RATE, null).start());
    assertNull(AudioEngine.createWithSampleRate(0, null));
    assertNull(IoStream.createFileStream(tmp.getRoot() + "/missing.wav", IoStream.OpenMode.READ_BINARY));

    EngineInitSettings settings = new EngineInitSettings();
    // With a pool of one spat decoder queue the first create takes it and the second returns null.
    settings.getMemorySettings().setSpatDecoderQueuePoolSize(1);
    AudioEngine small = AudioEngine.createFromConfig(settings, null);
    small.createSpatDecoderQueue();
    assertNull(small.createSpatDecoderQueue());
  }
}
