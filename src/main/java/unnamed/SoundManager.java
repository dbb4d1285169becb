/*
 * Loads twelve sound clips from the mfx/ assets when the class is first used and plays them by
 * number, honouring a global mute flag. The single instance is created during static
 * initialization, so ResourceManager.init must already have supplied the activity. A clip that
 * fails to load is only reported with a stack trace, and its field stays null.
 */
package unnamed;

import java.io.IOException;

public final class SoundManager {
   private static SoundClip boomSound;
   private static SoundClip gotMedalSound;
   private static SoundClip gun0Sound;
   private static SoundClip gun1Sound;
   private static SoundClip gun2Sound;
   private static SoundClip gun3Sound;
   private static SoundClip hurtSound;
   private static SoundClip loseSound;
   /**
    * Its constructor fills the clip fields. The fields declared after this line have no
    * initializers, so construction order does not reset them; the static block below runs
    * afterwards and touches only muted and soundReady.
    */
   private static final SoundManager INSTANCE = new SoundManager();
   private static boolean muted;
   private static SoundClip reloadSound;
   private static boolean soundReady;
   private static SoundClip touchSound;
   private static SoundClip upgradeSound;
   private static SoundClip winSound;

   static {
      muted = false;
      soundReady = false;
   }

   public SoundManager() {
      // Both loaders get mfx/ as their base path before any clip is created from a bare file name.
      MusicLoader.setAssetBasePath("mfx/");
      SoundLoader.setAssetBasePath("mfx/");

      try {
         touchSound = SoundLoader.createFromAsset(ResourceManager.getInstance().activity.getSoundManager(), ResourceManager.getInstance().activity, "TouchSound.ogg");
      } catch (IOException exception) {
         exception.printStackTrace();
      }

      try {
         boomSound = SoundLoader.createFromAsset(ResourceManager.getInstance().activity.getSoundManager(), ResourceManager.getInstance().activity, "BoomSound.ogg");
      } catch (IOException exception) {
         exception.printStackTrace();
      }

      try {
         hurtSound = SoundLoader.createFromAsset(ResourceManager.getInstance().activity.getSoundManager(), ResourceManager.getInstance().activity, "HurtSound.ogg");
      } catch (IOException exception) {
         exception.printStackTrace();
      }

      try {
         reloadSound = SoundLoader.createFromAsset(ResourceManager.getInstance().activity.getSoundManager(), ResourceManager.getInstance().activity, "ReloadSound.ogg");
      } catch (IOException exception) {
         exception.printStackTrace();
      }

      try {
         winSound = SoundLoader.createFromAsset(ResourceManager.getInstance().activity.getSoundManager(), ResourceManager.getInstance().activity, "WinSound.ogg");
      } catch (IOException exception) {
         exception.printStackTrace();
      }

      try {
         loseSound = SoundLoader.createFromAsset(ResourceManager.getInstance().activity.getSoundManager(), ResourceManager.getInstance().activity, "LoseSound.ogg");
      } catch (IOException exception) {
         exception.printStackTrace();
      }

      try {
         gun0Sound = SoundLoader.createFromAsset(ResourceManager.getInstance().activity.getSoundManager(), ResourceManager.getInstance().activity, "gun0.ogg");
      } catch (IOException exception) {
         exception.printStackTrace();
      }

      try {
         gun1Sound = SoundLoader.createFromAsset(ResourceManager.getInstance().activity.getSoundManager(), ResourceManager.getInstance().activity, "gun1.ogg");
      } catch (IOException exception) {
         exception.printStackTrace();
      }

      try {
         gun2Sound = SoundLoader.createFromAsset(ResourceManager.getInstance().activity.getSoundManager(), ResourceManager.getInstance().activity, "gun2.ogg");
      } catch (IOException exception) {
         exception.printStackTrace();
      }

      try {
         gun3Sound = SoundLoader.createFromAsset(ResourceManager.getInstance().activity.getSoundManager(), ResourceManager.getInstance().activity, "gun3.ogg");
      } catch (IOException exception) {
         exception.printStackTrace();
      }

      try {
         gotMedalSound = SoundLoader.createFromAsset(ResourceManager.getInstance().activity.getSoundManager(), ResourceManager.getInstance().activity, "GotMedal.ogg");
      } catch (IOException exception) {
         exception.printStackTrace();
      }

      try {
         upgradeSound = SoundLoader.createFromAsset(ResourceManager.getInstance().activity.getSoundManager(), ResourceManager.getInstance().activity, "Upgrade.ogg");
      } catch (IOException exception) {
         exception.printStackTrace();
      }

   }

   public static void playSound(int soundId) {
      // Id 0 plays gun3, 1 touch, 2 reload, 3 boom, 4 hurt, 5 win, 6 lose, 7 to 9 gun0 to gun2, 10
      // the medal clip and 11 upgrade; any other id plays nothing.
      switch(soundId) {
      case 0:
         playClip(gun3Sound);
         break;
      case 1:
         playClip(touchSound);
         break;
      case 2:
         playClip(reloadSound);
         break;
      case 3:
         playClip(boomSound);
         break;
      case 4:
         playClip(hurtSound);
         break;
      case 5:
         playClip(winSound);
         break;
      case 6:
         playClip(loseSound);
         break;
      case 7:
         playClip(gun0Sound);
         break;
      case 8:
         playClip(gun1Sound);
         break;
      case 9:
         playClip(gun2Sound);
         break;
      case 10:
         playClip(gotMedalSound);
         break;
      case 11:
         playClip(upgradeSound);
      }

   }

   /**
    * Stopping first makes a clip that is already playing start over rather than overlap; the
    * volume is reset to 1 before each play. Nothing plays while muted.
    */
   private static void playClip(SoundClip clip) {
      SoundManager manager = INSTANCE;
      if(!muted) {
         clip.stop();
         clip.setVolume(1.0F);
         clip.play();
      }

   }

   /**
    * Sets the flag and the volume of all twelve clips, 0 when muted and 1 otherwise, so a clip
    * that is already playing goes silent at once.
    */
   public static void setMuted(boolean muted) {
      SoundManager manager = INSTANCE;
      SoundManager.muted = muted;
      float volume;
      if(muted) {
         volume = 0.0F;
      } else {
         volume = 1.0F;
      }

      gun0Sound.setVolume(volume);
      gun1Sound.setVolume(volume);
      gun2Sound.setVolume(volume);
      gun3Sound.setVolume(volume);
      touchSound.setVolume(volume);
      boomSound.setVolume(volume);
      hurtSound.setVolume(volume);
      reloadSound.setVolume(volume);
      winSound.setVolume(volume);
      loseSound.setVolume(volume);
      gotMedalSound.setVolume(volume);
      upgradeSound.setVolume(volume);
   }

   public static boolean isMuted() {
      SoundManager manager = INSTANCE;
      return muted;
   }
}
