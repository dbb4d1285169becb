/*
 * Holds the player's campaign state in one lazily created instance that is reached only through
 * static methods: current level, money, score and five upgrade tiers (ammo, reload, power,
 * grenade, wall). Each tier is an index into two tables: the matching *_LEVELS or RELOAD_TIMES
 * table gives the effect at that tier, and the *_COSTS table, read one step ahead, gives the price
 * of the next upgrade. saveProgress and loadProgress copy the level, money, score and tier fields
 * to and from the SATTHAT_SETTING shared preferences, where a missing key reads as 0. The music
 * flag and the level-completed flag live only in memory.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class GameProgress {
   /**
    * Cost tables hold 0 at index 0, so index tier+1 is the price of reaching tier+1; the value
    * tables are indexed by the tier itself.
    */
   public static final int[] AMMO_COSTS = new int[]{0, 500, 1000, 2000, 4000, 6000, 10000, 15000, 20000, 30000, 50000, 100000};
   public static final int[] AMMO_LEVELS = new int[]{10, 15, 30, 40, 50, 60, 80, 120, 150, 200, 500};
   public static final int[] GRENADE_COSTS = new int[]{0, 500, 1000, 2000, 4000, 6000, 10000, 15000, 20000, 30000, 50000, 100000};
   public static final int[] GRENADE_LEVELS = new int[]{1, 2, 3, 4, 5, 6, 8, 10, 12, 14, 20};
   public static final int[] POWER_COSTS = new int[]{0, 500, 1000, 2000, 4000, 6000, 10000, 15000, 20000, 30000, 50000, 100000};
   public static final int[] POWER_LEVELS = new int[]{5, 7, 10, 12, 14, 16, 18, 20, 25, 30, 40};
   public static final int[] RELOAD_COSTS = new int[]{0, 500, 1000, 2000, 4000, 6000, 10000, 15000, 20000, 30000, 50000, 100000};
   /**
    * Values fall as the tier rises, so a higher reload tier makes getReloadValue return a smaller
    * number.
    */
   public static final int[] RELOAD_TIMES = new int[]{120, 100, 90, 80, 70, 40, 20, 15, 10, 5, 1};
   public static final int[] WALL_COSTS = new int[]{0, 500, 1000, 2000, 4000, 6000, 10000, 15000, 20000, 30000, 50000, 100000};
   public static final int[] WALL_LEVELS = new int[]{200, 300, 400, 500, 700, 1000, 1500, 2000, 3000, 5000};
   public static GameProgress instance;
   private int ammoLevel;
   private int grenadeLevel;
   private boolean levelCompleted;
   private int level;
   private boolean musicOn;
   private int money;
   private int powerLevel;
   private int reloadLevel;
   private int score;
   private int wallLevel;

   public static boolean isLevelCompleted() {
      return getInstance().levelCompleted;
   }

   public static boolean isMusicOn() {
      return getInstance().musicOn;
   }

   /**
    * Every static accessor goes through here, so a read before loadProgress sees a fresh object
    * whose fields are all 0 or false.
    */
   private static GameProgress getInstance() {
      if(instance == null) {
         instance = new GameProgress();
      }

      return instance;
   }

   /**
    * Zeroes the in-memory fields only; the stored preferences keep their old values until
    * saveProgress runs, and the music flag is left unchanged.
    */
   public static void resetProgress() {
      getInstance().level = 0;
      getInstance().ammoLevel = 0;
      getInstance().reloadLevel = 0;
      getInstance().powerLevel = 0;
      getInstance().wallLevel = 0;
      getInstance().grenadeLevel = 0;
      getInstance().money = 0;
      getInstance().score = 0;
   }

   public static void setLevel(int level) {
      getInstance().level = level;
   }

   /**
    * Starts an ACTION_VIEW intent from the activity held by ResourceManager, so
    * ResourceManager.init must have run; the URL goes to Uri.parse as given.
    */
   public static void openUrl(String url) {
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(Uri.parse(url));
      ResourceManager.getActivity().startActivity(intent);
   }

   /**
    * Mode 0 is Context.MODE_PRIVATE; apply() writes asynchronously, so this returns before the
    * value reaches storage.
    */
   private static void savePref(String key, int value) {
      ResourceManager.getActivity().getSharedPreferences("SATTHAT_SETTING", 0).edit().putInt(key, value).apply();
   }

   public static void setMusicOn(boolean musicOn) {
      getInstance().musicOn = musicOn;
   }

   /**
    * A key that was never written yields 0, which is tier 0, level 0, no money and no score.
    */
   private static int readPref(String key) {
      return ResourceManager.getActivity().getSharedPreferences("SATTHAT_SETTING", 0).getInt(key, 0);
   }

   /**
    * Writes the level as it stands now; loadProgress adds one to it when reading it back.
    */
   public static void saveProgress() {
      savePref("CURRENT_LEV", getInstance().level);
      savePref("GAME_MONEY", getInstance().money);
      savePref("GAME_SCORE", getInstance().score);
      savePref("AMMO_LEV", getInstance().ammoLevel);
      savePref("RELOAD_LEV", getInstance().reloadLevel);
      savePref("POWER_LEV", getInstance().powerLevel);
      savePref("GRENADE_LEV", getInstance().grenadeLevel);
      savePref("WALL_LEV", getInstance().wallLevel);
   }

   public static void setAmmoLevel(int ammoLevel) {
      getInstance().ammoLevel = ammoLevel;
   }

   // The stored level is the last one reached, so play resumes at the next one.
   public static void loadProgress() {
      // Example: a stored CURRENT_LEV of 4 loads as level 5; on a first run the key is absent, so
      // level becomes 1.
      int savedLevel = readPref("CURRENT_LEV");
      GameProgress progress = getInstance();
      progress.level = savedLevel + 1;
      getInstance().score = readPref("GAME_SCORE");
      getInstance().money = readPref("GAME_MONEY");
      getInstance().ammoLevel = readPref("AMMO_LEV");
      getInstance().reloadLevel = readPref("RELOAD_LEV");
      getInstance().powerLevel = readPref("POWER_LEV");
      getInstance().wallLevel = readPref("WALL_LEV");
      getInstance().grenadeLevel = readPref("GRENADE_LEV");
   }

   public static void setReloadLevel(int reloadLevel) {
      getInstance().reloadLevel = reloadLevel;
   }

   /**
    * Stores the marker 9 under VISIT_FB; hasVisitedFacebook compares against the same value, so
    * the two must change together.
    */
   public static void markFacebookVisited() {
      savePref("VISIT_FB", 9);
   }

   public static void setPowerLevel(int powerLevel) {
      getInstance().powerLevel = powerLevel;
   }

   public static void setGrenadeLevel(int grenadeLevel) {
      getInstance().grenadeLevel = grenadeLevel;
   }

   public static boolean hasVisitedFacebook() {
      return readPref("VISIT_FB") == 9;
   }

   /**
    * Reads storage directly, unlike getScore, so it returns the last saved score even after
    * setScore or resetProgress.
    */
   public static int loadSavedScore() {
      return readPref("GAME_SCORE");
   }

   public static void setWallLevel(int wallLevel) {
      getInstance().wallLevel = wallLevel;
   }

   /**
    * Returns the stored value without the +1 that loadProgress applies.
    */
   public static int getSavedLevel() {
      return readPref("CURRENT_LEV");
   }

   public static void setScore(int score) {
      getInstance().score = score;
   }

   /**
    * Example: ammo tier 3 returns AMMO_LEVELS[3] = 40. The tier must be a valid index into the
    * table, or the lookup throws ArrayIndexOutOfBoundsException.
    */
   public static int getAmmoValue() {
      getInstance();
      return AMMO_LEVELS[getInstance().ammoLevel];
   }

   public static void setMoney(int money) {
      getInstance().money = money;
   }

   /**
    * Example: reload tier 0 returns 120 and tier 5 returns 40.
    */
   public static int getReloadValue() {
      getInstance();
      return RELOAD_TIMES[getInstance().reloadLevel];
   }

   public static int getPowerValue() {
      getInstance();
      return POWER_LEVELS[getInstance().powerLevel];
   }

   public static int getGrenadeValue() {
      getInstance();
      return GRENADE_LEVELS[getInstance().grenadeLevel];
   }

   public static int getWallValue() {
      getInstance();
      return WALL_LEVELS[getInstance().wallLevel];
   }

   public static int getLevel() {
      return getInstance().level;
   }

   /**
    * Returns the price of the tier above the current one, e.g. tier 2 reads AMMO_COSTS[3] = 2000.
    */
   public static int getNextAmmoCost() {
      return AMMO_COSTS[getInstance().ammoLevel + 1];
   }

   public static int getNextReloadCost() {
      return RELOAD_COSTS[getInstance().reloadLevel + 1];
   }

   public static int getNextPowerCost() {
      return POWER_COSTS[getInstance().powerLevel + 1];
   }

   public static int getNextWallCost() {
      return WALL_COSTS[getInstance().wallLevel + 1];
   }

   public static int getNextGrenadeCost() {
      return GRENADE_COSTS[getInstance().grenadeLevel + 1];
   }

   public static int getAmmoLevel() {
      return getInstance().ammoLevel;
   }

   public static int getReloadLevel() {
      return getInstance().reloadLevel;
   }

   public static int getPowerLevel() {
      return getInstance().powerLevel;
   }

   public static int getGrenadeLevel() {
      return getInstance().grenadeLevel;
   }

   public static int getWallLevel() {
      return getInstance().wallLevel;
   }

   public static int getScore() {
      return getInstance().score;
   }

   public static int getMoney() {
      return getInstance().money;
   }

   /**
    * The only write to levelCompleted in this class, and it only sets the flag to false.
    */
   public static void clearLevelCompleted() {
      getInstance().levelCompleted = false;
   }
}
