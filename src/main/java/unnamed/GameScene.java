/*
 * Runs one mission of a shooter: dragging moves an aiming cannon, a short tap fires at the point
 * it covers, and enemies are spawned just left of the screen on five fixed lanes. onLoad queues
 * five loading steps that build the background, the map layers and paddle, the object pools, the
 * HUD and cannon, and the game start. handleTouch needs the cannon, enemies array and pools from
 * those steps. Per-mission counters such as shots, hits, kills, wave and ammo are cleared by reset
 * and turned into score and money by finishMission. Static layout values are derived once from the
 * screen and camera size when the class loads.
 */
package unnamed;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import prirario.patriotdefense.Camera;
import java.util.Random;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameScene extends LoadingScene implements TouchListener {
    static final VertexBufferObjectManager vertexBuffer = ResourceManager.getGameContext().getVertexBufferObjectManager();
    public static final float screenWidth = ResourceManager.getInstance().screenWidth;
    static final float screenHeight = ResourceManager.getInstance().screenHeight;
    static final float halfWidth;
    static final float halfHeight;
    private static final float margin;
    /**
     * Per-axis scale factors from the resource manager; layout sizes are written as design units
     * times these, e.g. a button 80 units wide is 80 * unitX.
     */
    static final float unitX;
    static final float unitY;
    /**
     * Y positions of the five spawn lanes, 30% to 70% of screen height in 10% steps; spawnEnemy
     * indexes it with a lane from 0 to 4.
     */
    static final float[] spawnYs;
    /**
     * Size of enemy type 0; every other enemy type uses width and height.
     */
    static final float firstWidth;
    static final float firstHeight;
    static final float width;
    static final float height;
    /**
     * One session object shared by all instances; its layer holds the HUD, the cannon and the
     * pooled spark and explosion sprites.
     */
    static final Camera sceneManager;
    /**
     * Filled by reset from GameProgress: maxAmmo from the ammo value, maxLives from the reload
     * value, hitDamage from the power value, coins from the grenade value and startLives from the
     * wall value.
     */
    int maxAmmo;
    int maxLives;
    private int hitDamage;
    int coins, startLives;

    /**
     * state is 0 after reset, 1 after startWave and 2 after endWaves.
     */
    int state, tick;
    Paddle paddle;
    private float touchDownX, touchDownY, dragDeltaX, dragDeltaY, startX, startY;
    private float touchUpX, touchUpY;
    Layer background, mapLayer;
    Cannon cannon;
    /**
     * Enemy slots; spawnEnemy, removeEnemy and the shoot button all index 0 to 49, and a null
     * entry is a free slot.
     */
    Enemy[] enemies;
    ResultScene resultScene;
    int frameCounter, shotCounter;
    Random random;
    PressableSprite fireButton;
    PressableSprite shootButton;
    AmmoBar ammoBar;

    int comboCount;

    public int shotsFired;
    public int hits;
    public int wave;
    public int kills;
    public int accuracy;
    public int score;
    /**
     * Enemy type table for the level; entries are 1-based, so spawnEnemy subtracts one to index
     * the soldier textures.
     */
    public int[] spawnLanes;
    public int spawnLaneCount;

    float cannonStartX;
    float cannonStartY;
    SparkPool sparkPool;
    BulletPool bulletPool;
    ExplosionPool explosionPool;
    /**
     * While true, taps do not fire; set by the fire button or when ammo runs out, cleared by
     * resumeFiring.
     */
    boolean stopped;

    int[][] levelLayout;
    boolean won, active;
    int ammoLeft;

    /**
     * Counters and upgrade values keep their defaults here; reset loads them from GameProgress.
     */
    public GameScene() {

        sparkPool = new SparkPool();
        bulletPool = new BulletPool();
        explosionPool = new ExplosionPool();

        cannonStartX = unitX * 60.0F;
        cannonStartY = unitY * 60.0F;

        stopped = false;
        levelLayout = PairTables.allPairTables[GameProgress.getLevel()];
        won = false;
        active = true;
        ammoLeft = maxAmmo;

        // Registers this scene so its handleTouch receives the scene's touch events.
        this.setTouchListener((TouchListener) this);

    }

    // Puts a new enemy into a random free slot, on a random lane, off the left edge
    static void spawnEnemy(GameScene scene) {
        // wave counts spawn attempts, including ones that land on a taken slot and place nothing.
        scene.wave++;
        // Picks a type uniformly from spawnLanes; e.g. with spawnLanes {1, 1, 2}, type 0 comes up
        // two times in three.
        int enemyType = scene.spawnLanes[scene.random.nextInt(scene.spawnLaneCount)] - 1;
        // The random slot is tried once; if it is taken the spawn is dropped, not retried.
        int slot = scene.random.nextInt(50);
        int lane = scene.random.nextInt(5);
        if (scene.enemies[slot] == null) {
            // x lies 0 to 100 design units left of the screen's left edge, so a new enemy starts
            // off screen.
            scene.enemies[slot] = new Enemy(0.0F - scene.random.nextFloat() * 100.0F * unitX, spawnYs[lane],
                    enemyType == 0 ? firstWidth : width, enemyType == 0 ? firstHeight : height,
                    new TiledImageRegion[] {ResourceManager.soldier1, ResourceManager.soldier2, ResourceManager.soldier3, ResourceManager.soldier4, ResourceManager.soldier5}[enemyType], vertexBuffer, enemyType, scene);
            scene.enemies[slot].setLane(lane);
            scene.background.attachChild(scene.enemies[slot]);
            scene.background.sortChildren();
        }
    }

    static void markWon(GameScene scene) {
        scene.won = true;
    }

    static void endWaves(GameScene scene) {
        scene.state = 2;
    }

    /**
     * Ends the mission: computes accuracy and score, adds the score to both saved score and money,
     * then opens the victory scene after the last level or the score scene otherwise.
     */
    static void finishMission(GameScene scene) {
        int bonus = 0;
        if (GameProgress.getLevel() > 1) {
            ResourceManager.getInstance().activity.showInterstitialAd();
        }
        // Guards the division when no shot was fired; integer division truncates, e.g. 19 hits of
        // 20 shots gives 95.
        if (scene.shotsFired != 0) {
            scene.accuracy = scene.hits * 100 / scene.shotsFired;
        } else {
            scene.accuracy = 0;
        }
        // bonus per hit depends on the accuracy band
        if (scene.accuracy > 95) {
            // E.g. 48 hits at 96% accuracy give a bonus of 2400; at 70% or lower there is no
            // bonus.
            bonus = scene.hits * 50;
        } else if (scene.accuracy > 90 && scene.accuracy <= 95) {
            bonus = scene.hits * 30;
        } else if (scene.accuracy > 70 && scene.accuracy <= 90) {
            bonus = scene.hits * 10;
        }
        // Worked example with no bonus: level 2, wave 10, kills 8 and 3 lives give 30 + 200 + 48 +
        // 6 = 284.
        scene.score = bonus + (scene.wave * 3 + GameProgress.getLevel() * 100 + scene.kills * 6)
                + scene.paddle.getLives() * 2;
        GameProgress.setScore(scene.score + GameProgress.getScore());
        GameProgress.setMoney(scene.score + GameProgress.getMoney());
        SoundManager.playSound(5);
        // The last level is the final index of allPairTables.
        if (GameProgress.getLevel() == PairTables.allPairTables.length - 1) {
            SceneManager.getInstance().loadScene(VictoryScene.getInstance(scene));
        } else {
            SceneManager.getInstance().loadScene(ScoreScene.getInstance(scene));
        }
    }

    static void resumeFiring(GameScene scene) {
        scene.stopped = false;
    }

    /**
     * Restores every per-mission counter and re-reads upgrade values and level tables from
     * GameProgress; the paddle must already exist because its lives are set here.
     */
    public final void reset() {
        this.shotsFired = 0;
        this.wave = 0;
        this.kills = 0;
        this.accuracy = 0;
        this.score = 0;
        this.hits = 0;
        this.maxAmmo = GameProgress.getAmmoValue();
        this.maxLives = GameProgress.getReloadValue();
        this.hitDamage = GameProgress.getPowerValue();
        this.coins = GameProgress.getGrenadeValue();
        this.startLives = GameProgress.getWallValue();

        this.ammoLeft = this.maxAmmo;

        this.levelLayout = PairTables.allPairTables[GameProgress.getLevel()];
        // Levels above 15 reuse row 15, so prefixRowSizes needs at least 16 rows.
        if (GameProgress.getLevel() > 15) {
            this.spawnLanes = PairTables.prefixRowSizes[15];
        } else {
            this.spawnLanes = PairTables.prefixRowSizes[GameProgress.getLevel()];
        }

        this.spawnLaneCount = this.spawnLanes.length;
        this.won = false;
        this.active = true;
        this.comboCount = 0;
        this.shotCounter = 0;
        this.frameCounter = 0;
        this.tick = 0;
        this.paddle.setLives(this.startLives);
        this.state = 0;
    }

    /**
     * Clears the slot holding this exact instance, compared by identity, stopping at the first
     * match; an enemy not in the array leaves it unchanged.
     */
    public final void removeEnemy(Enemy enemy) {

        for (int i = 0; i < 50; ++i) {
            if (this.enemies[i] != null && this.enemies[i] == enemy) {
                this.enemies[i] = null;
                break;
            }
        }

    }

    @Override
    public final boolean handleTouch(TouchEvent event) {

        if (event.isActionDown()) {
            this.touchDownX = event.getMotionEvent().getX();
            this.touchDownY = event.getMotionEvent().getY();
            this.startX = cannon.getX();
            this.startY = cannon.getY();
        } else if (event.isActionMove()) {

            // The finger's travel is doubled, e.g. a 50-pixel swipe moves the cannon 100 pixels.
            this.dragDeltaX = (event.getMotionEvent().getX() - this.touchDownX) * 2.0F;
            this.dragDeltaY = (event.getMotionEvent().getY() - this.touchDownY) * 2.0F;
            // A move whose target falls outside the screen is dropped as a whole; the cannon is
            // not clamped to the edge.
            if (this.startX + this.dragDeltaX > 0.0F && this.startX + this.dragDeltaX < screenWidth &&
                    this.startY + this.dragDeltaY > 0.0F && this.startY + this.dragDeltaY < screenHeight) {
                cannon.moveTo(this.startX + this.dragDeltaX, this.startY + this.dragDeltaY);
            }
        } else if (event.isActionUp()) {

            this.touchUpX = event.getMotionEvent().getX();
            this.touchUpY = event.getMotionEvent().getY();
            // a short tap (not a drag) fires a shot
            if (Math.abs(this.touchUpX - this.touchDownX) < 20.0F && Math.abs(this.touchUpY - this.touchDownY) < 20.0F) {
                // An empty magazine sets stopped, so this tap and later ones do nothing until
                // resumeFiring.
                if (this.ammoLeft <= 0) {
                    this.stopped = true;
                }

                if (!this.stopped) {

                    SoundManager.playSound(7);
                    --this.ammoLeft;
                    ++this.shotsFired;
                    this.ammoBar.update(this.maxAmmo, this.ammoLeft);

                    Sprite spark = (Sprite) sparkPool.obtain();
                    spark.registerEntityModifier(new Rect(halfWidth, this.cannon.getX(),
                            screenHeight, this.cannon.getY()));

                    sceneManager.getLayer().attachChild(spark);

                    // The scan returns on the first live enemy the cannon hitbox touches, so one
                    // shot affects at most one enemy; its hit area is checked before its side
                    // area, so a kill wins over plain damage.
                    for (int i = 0; i < this.enemies.length; ++i) {
                        if (this.enemies[i] != null && !this.enemies[i].isDead()) {

                            if (this.cannon.getHitbox().collidesWith(this.enemies[i].getHitArea())) {
                                this.enemies[i].destroy();
                                ++this.kills;
                                ++this.hits;

                                Sprite explosion = (Sprite) explosionPool.obtain();
                                explosion.setPosition(this.cannon.getX(), this.cannon.getY());
                                sceneManager.getLayer().attachChild(explosion);
                                return true;
                            }

                            if (this.cannon.getHitbox().collidesWith(this.enemies[i].getSideArea())) {
                                this.enemies[i].takeDamage(this.hitDamage);
                                ++this.hits;

                                // Roughly one side hit in five plays the extra sound.
                                if (this.random.nextFloat() > 0.8F) {
                                    SoundManager.playSound(4);
                                }

                                return true;
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    @Override
    public final void onLoad() {
        // Background is queued first, so it is attached below the layers and paddle the map step
        // adds.
        this.addTask(new BackgroundLoadTask(this, "Loading background...", (LoadingScene) this));
        this.addTask(new MapLoadTask(this, "Loading map...", (LoadingScene) this));
        this.addTask(new WallLoadTask(this, "Loading Wall...", (LoadingScene) this));
        this.addTask(new HudLoadTask(this, "Show item...", (LoadingScene) this));
        this.addTask(new GameStartTask(this, "Show enemy...", (LoadingScene) this));
    }

    /**
     * Saves progress, moves to the next level and reloads per-mission state; reset must follow
     * setLevel so it reads the new level's tables.
     */
    public final void nextMission() {
        ResourceManager.getInstance().activity.loadInterstitialAd();

        GameProgress.saveProgress();

        this.levelLayout = null;
        GameProgress.setLevel(GameProgress.getLevel() + 1);
        this.reset();
        this.resultScene.reset();
    }

    public final void startWave() {
        this.frameCounter = 0;
        this.state = 1;
    }

    public final void addBackdrop() {
        // The animated fire sprite is placed 100 design units left of the paddle's current x.
        AnimatedSprite backdrop = new FadingSprite(this, this.paddle.getX() - 100.0F * unitX, screenHeight - 550.0F * unitY,
                unitX * 300.0F, unitY * 500.0F, ResourceManager.fire, vertexBuffer);
        backdrop.animate(true);
        this.attachChild(backdrop);
    }

    /**
     * Tears down the session layer (destroy, dispose, then unset) before unloading this scene,
     * then resets progress and shows the main menu.
     */
    public final void returnToMenu() {
        if (ResourceManager.getGameSession().getLayer() != null) {
            sceneManager.clear();
            GameLayer layer = sceneManager.getLayer();
            if (layer != null) {
                layer.onDestroy();
                layer.dispose();
                sceneManager.setLayer((GameLayer) null);
            }
        }

        SceneManager.getInstance().unloadSceneAsync(this);
        GameProgress.resetProgress();
        SceneManager.getInstance().showMainMenu();
    }

    public final void showPauseMenu() {
        SceneManager.getInstance().loadScene(LevelCompleteScene.getInstance(this));
    }

    /**
     * Same teardown as returnToMenu, but progress is kept and a fresh GameScene is switched in, so
     * the current level is replayed.
     */
    public final void restart() {
        if (ResourceManager.getGameSession().getLayer() != null) {
            sceneManager.clear();
            GameLayer layer = sceneManager.getLayer();
            if (layer != null) {
                layer.onDestroy();
                layer.dispose();
                sceneManager.setLayer((GameLayer) null);
            }
        }
        SceneManager.getInstance().unloadSceneAsync(this);
        SceneManager.getInstance().switchScene(new GameScene());
    }

    public final void quitGame() {
        if (ResourceManager.getGameSession().getLayer() != null) {
            sceneManager.clear();
            GameLayer layer = sceneManager.getLayer();
            if (layer != null) {
                layer.onDestroy();
                layer.dispose();
                sceneManager.setLayer((GameLayer) null);
            }
        }
        SceneManager.getInstance().unloadSceneAsync(this);
        GameProgress.resetProgress();
        SceneManager.getInstance().showMainMenu();
    }

    static {
        // Static initialisers run in text order, so vertexBuffer, screenWidth and screenHeight are
        // already set when this block runs.
        halfWidth = screenWidth * 0.5F;
        halfHeight = screenHeight * 0.5F;
        margin = screenHeight * 0.1F;
        unitX = ResourceManager.getCameraWidth();
        unitY = ResourceManager.getCameraHeight();
        spawnYs = new float[]{screenHeight * 0.3F, screenHeight * 0.4F, screenHeight * 0.5F, screenHeight * 0.6F, screenHeight * 0.7F};
        firstWidth = 60.0F * unitX;
        firstHeight = 80.0F * unitY;
        width = 75.0F * unitX;
        height = 90.0F * unitY;
        // Captured once at class load and shared by every GameScene instance.
        sceneManager = ResourceManager.getGameSession();
    }
}
