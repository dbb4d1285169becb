/*
 * Plays one loaded sound id and keeps the stream of its latest play for stop and volume.
 */
package unnamed;

import android.media.SoundPool;

/** A sound loaded into a SoundPool: play, stop and volume. */
public class SoundClip {
	private final SoundPool pool;
	private final int soundId;
	private int streamId;
	private float volume = 1;

	SoundClip(SoundPool pool, int soundId) {
		this.pool = pool;
		this.soundId = soundId;
	}

	public void play() {
		// Priority 1, no loop and normal rate. Each play replaces the stored stream id, so stop
		// and setVolume reach only the latest stream.
		streamId = pool.play(soundId, volume, volume, 1, 0, 1);
	}

	public void stop() {
		pool.stop(streamId);
	}

	public void setVolume(float volume) {
		// The volume is also stored, so later plays start at it.
		this.volume = volume;
		pool.setVolume(streamId, volume, volume);
	}
}
