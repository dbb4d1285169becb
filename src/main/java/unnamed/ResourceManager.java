/*
 * Keeps the Android activity, context, game host and screen and camera sizes, plus every image
 * region and font the game draws with, in static fields. init must run first: the loaders read the
 * activity's assets and texture manager, loadFonts reads the game host, and SceneManager and
 * SoundManager read these fields while building their own singletons. loadGameTextures and
 * loadMenuTextures each set a base path in TexturePathConfig and load each asset only if its field
 * is still null. Part way through, each switches to a localized subfolder, and each ends by
 * loading the shared fonts. Because of the null checks, calling a loader again only fills in what
 * is missing.
 */
package unnamed;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import prirario.patriotdefense.FixedStepGame;
import prirario.patriotdefense.GameActivity;
import prirario.patriotdefense.GameCamera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

public final class ResourceManager {
   private static final ResourceManager INSTANCE = new ResourceManager();
   public static BasicImageRegion prirarioButton;
   public static BasicImageRegion blank;
   public static TiledImageRegion boom;
   public static BasicImageRegion buyButton;
   public static TiledImageRegion soundButton;
   public static BasicImageRegion scoreButton;
   public static BasicImageRegion grenadeButton;
   /**
    * A single options value handed to every atlas built here, so all textures share the same
    * settings.
    */
   public static final org.andengine.opengl.texture.e textureOptions = org.andengine.opengl.texture.e.b;
   public Context context;
   public FixedStepGame gameHost;
   public static BasicImageRegion continueButton;
   public static BasicImageRegion facebookButton;
   public static TiledImageRegion fire;
   public static BasicImageRegion fireBullet;
   public static BasicImageRegion gameBackground;
   public static BasicImageRegion pauseBackground;
   public static BasicImageRegion headShot;
   public static BasicImageRegion medal;
   public static BasicImageRegion victorious;
   public static BasicImageRegion menuButton;
   public static Font fontSmall;
   public static Font fontLarge;
   public static Font fontSmallAlt;
   public static Font fontLargeAlt;
   public static Font fontBold;
   public static BasicImageRegion menuBackground;
   public static BasicImageRegion moreMoney;
   public static BasicImageRegion newGameButton;
   public static BasicImageRegion nextButton;
   public static BasicImageRegion target;
   public static BasicImageRegion playButton;
   public static BasicImageRegion reloadButton;
   public static ImageRegion reloadFront;
   public static BasicImageRegion reloadBack;
   public static BasicImageRegion resumeButton;
   public static BasicImageRegion restartButton;
   public GameActivity activity;
   public static TiledImageRegion soldier1;
   public static TiledImageRegion soldier2;
   public static TiledImageRegion soldier3;
   public static TiledImageRegion soldier4;
   public static TiledImageRegion soldier5;
   public static BasicImageRegion missionSuccess;
   public static BasicImageRegion missionPaused;
   public static BasicImageRegion missionFailed;
   public static BasicImageRegion shopBar;
   public static BasicImageRegion shopTitle;
   public static BasicImageRegion topScore;
   public static BasicImageRegion wall;
   /**
    * Set once by init; the camera sizes are read through getCameraWidth and getCameraHeight, and
    * the screen sizes directly, for example by ScoreFillUpdater.
    */
   public float cameraHeight;
   public float cameraWidth;
   public float screenHeight;
   public float screenWidth;

   /**
    * Private so that INSTANCE stays the only object; all instance state is reached through it.
    */
   private ResourceManager() {
   }

   public static ResourceManager getInstance() {
      return INSTANCE;
   }

   /**
    * Builds an atlas exactly the size of the image, so one file fills one texture and the returned
    * region covers it from (0,0). The region only records coordinates, so it can be made before
    * the source is added and the texture loaded. The file path is the current TexturePathConfig
    * base path plus fileName, so the caller must set the base path first.
    */
   public static BasicImageRegion loadTexture(String fileName, org.andengine.opengl.texture.e options) {
      AssetImageSource source = AssetImageSourceFactory.create(INSTANCE.activity.getAssets(), TexturePathConfig.getBasePath() + fileName);
      ImageAtlas atlas = new ImageAtlas(INSTANCE.activity.getTextureManager(), source.getWidth(), source.getHeight(), options);
      FullTextureSprite region = new FullTextureSprite(atlas, source.getWidth(), source.getHeight());
      atlas.addSource(source);
      atlas.load();
      return region;
   }

   // Splits the image into columns x rows equal tiles, stored row by row.
   private static TiledImageRegion loadTiledTexture(String fileName, int columns, int rows, org.andengine.opengl.texture.e options) {
      AssetImageSource source = AssetImageSourceFactory.create(INSTANCE.activity.getAssets(), TexturePathConfig.getBasePath() + fileName);
      ImageAtlas atlas = new ImageAtlas(INSTANCE.activity.getTextureManager(), source.getWidth(), source.getHeight(), options);
      // Integer division drops remainders: a 130-pixel-wide image split into 4 columns gives
      // 32-pixel tiles, and the last 2 pixels are never covered.
      ImageRegion[] tiles = new ImageRegion[columns * rows];
      int tileWidth = atlas.getWidth() / columns;
      int tileHeight = atlas.getHeight() / rows;

      for(int column = 0; column < columns; ++column) {
         for(int row = 0; row < rows; ++row) {
            // Tiles are stored row by row: with 4 columns, the tile at column 1, row 2 goes to
            // index 4*2+1 = 9.
            tiles[columns * row + column] = new RegionSprite(atlas, tileWidth * column, tileHeight * row, tileWidth, tileHeight);
         }
      }

      // The array order becomes the frame order of the tiled region built on this atlas.
      TiledImageRegion tiledRegion = new TiledImageRegion(atlas, tiles);
      atlas.addSource(source);
      atlas.load();
      return tiledRegion;
   }

   /**
    * Must come before any loader or getter here, and before SceneManager or SoundManager is first
    * used, because their static singletons read activity and gameHost while being constructed.
    */
   public static void init(GameActivity activity, Context context, FixedStepGame gameHost, float screenWidth, float screenHeight, float cameraWidth, float cameraHeight) {
      INSTANCE.activity = activity;
      INSTANCE.context = context;
      INSTANCE.gameHost = gameHost;
      INSTANCE.screenWidth = screenWidth;
      INSTANCE.screenHeight = screenHeight;
      INSTANCE.cameraWidth = cameraWidth;
      INSTANCE.cameraHeight = cameraHeight;
   }

   /**
    * Game-play images come from gfx/GamePlay/. Those loaded after the language check come from its
    * localized subfolder instead, so moving a load across that check changes which file is read.
    */
   public static void loadGameTextures() {
      ResourceManager manager = INSTANCE;
      TexturePathConfig.setBasePath("gfx/GamePlay/");
      if(gameBackground == null) {
         gameBackground = loadTexture("GameBackground.jpg", textureOptions);
      }

      if(wall == null) {
         wall = loadTexture("Wall.png", textureOptions);
      }

      if(target == null) {
         target = loadTexture("Target.png", textureOptions);
      }

      if(reloadButton == null) {
         reloadButton = loadTexture("ReloadButton.png", textureOptions);
      }

      if(grenadeButton == null) {
         grenadeButton = loadTexture("GrenadeButton.png", textureOptions);
      }

      if(soldier1 == null) {
         // Each soldier sheet is cut into 4 columns by 3 rows, giving 12 frames.
         soldier1 = loadTiledTexture("Soldier1.png", 4, 3, textureOptions);
      }

      if(soldier2 == null) {
         soldier2 = loadTiledTexture("Soldier2.png", 4, 3, textureOptions);
      }

      if(soldier3 == null) {
         soldier3 = loadTiledTexture("Soldier3.png", 4, 3, textureOptions);
      }

      if(soldier4 == null) {
         soldier4 = loadTiledTexture("Soldier4.png", 4, 3, textureOptions);
      }

      if(soldier5 == null) {
         soldier5 = loadTiledTexture("Soldier5.png", 4, 3, textureOptions);
      }

      if(blank == null) {
         blank = loadTexture("Blank.png", textureOptions);
      }

      if(fireBullet == null) {
         fireBullet = loadTexture("FireBullet.png", textureOptions);
      }

      if(reloadBack == null) {
         reloadBack = loadTexture("ReloadBack.png", textureOptions);
      }

      if(reloadFront == null) {
         reloadFront = loadTexture("ReloadFront.png", textureOptions);
      }

      if(shopBar == null) {
         shopBar = loadTexture("ShopBar.png", textureOptions);
      }

      if(boom == null) {
         // Boom yields 6 frames (3 by 2); Fire below yields 16 (4 by 4).
         boom = loadTiledTexture("Boom.png", 3, 2, textureOptions);
      }

      if(headShot == null) {
         headShot = loadTexture("HeadShot.png", textureOptions);
      }

      if(fire == null) {
         fire = loadTiledTexture("Fire.png", 4, 4, textureOptions);
      }

      if(shopTitle == null) {
         shopTitle = loadTexture("ShopTitle.png", textureOptions);
      }

      if(medal == null) {
         medal = loadTexture("Medal.png", textureOptions);
      }

      // Non-English builds load their text images from the localized folder.
      if(INSTANCE.context.getString(prirario.patriotdefense.R.string.ammo).compareTo("Ammo") != 0) {
         TexturePathConfig.setBasePath("gfx/GamePlay/vn/");
      }

      if(moreMoney == null) {
         moreMoney = loadTexture("MoreMoney.png", textureOptions);
      }

      if(nextButton == null) {
         nextButton = loadTexture("NextButton.png", textureOptions);
      }

      if(buyButton == null) {
         buyButton = loadTexture("BuyButton.png", textureOptions);
      }

      if(missionSuccess == null) {
         missionSuccess = loadTexture("MissionSuccess.png", textureOptions);
      }

      if(missionPaused == null) {
         missionPaused = loadTexture("MissionPaused.png", textureOptions);
      }

      if(missionFailed == null) {
         missionFailed = loadTexture("MissionFailed.png", textureOptions);
      }

      if(resumeButton == null) {
         resumeButton = loadTexture("ResumeButton.png", textureOptions);
      }

      if(restartButton == null) {
         restartButton = loadTexture("RestartButton.png", textureOptions);
      }

      if(topScore == null) {
         topScore = loadTexture("TopScore.png", textureOptions);
      }

      if(victorious == null) {
         victorious = loadTexture("Victorious.png", textureOptions);
      }

      if(menuButton == null) {
         menuButton = loadTexture("MenuButton.png", textureOptions);
      }

      // The fonts are shared with loadMenuTextures; whichever loader runs first creates them.
      INSTANCE.loadFonts();
   }

   public static void loadMenuTextures() {
      ResourceManager manager = INSTANCE;
      TexturePathConfig.setBasePath("gfx/Menu/");
      if(pauseBackground == null) {
         pauseBackground = loadTexture("PauseBackground.png", textureOptions);
      }

      if(menuBackground == null) {
         menuBackground = loadTexture("MenuBackground.jpg", textureOptions);
      }

      if(facebookButton == null) {
         facebookButton = loadTexture("FacebookButton.png", textureOptions);
      }

      if(soundButton == null) {
         // A two-frame sheet: 2 columns by 1 row.
         soundButton = loadTiledTexture("SoundButton.png", 2, 1, textureOptions);
      }

      // Non-English builds load their text images from the localized folder.
      if(INSTANCE.context.getString(prirario.patriotdefense.R.string.ammo).compareTo("Ammo") != 0) {
         TexturePathConfig.setBasePath("gfx/Menu/vn/");
      }

      if(playButton == null) {
         playButton = loadTexture("PlayButton.png", textureOptions);
      }

      if(scoreButton == null) {
         scoreButton = loadTexture("ScoreButton.png", textureOptions);
      }

      if(prirarioButton == null) {
         prirarioButton = loadTexture("PrirarioButton.png", textureOptions);
      }

      if(newGameButton == null) {
         newGameButton = loadTexture("NewGameButton.png", textureOptions);
      }

      if(continueButton == null) {
         continueButton = loadTexture("ContButton.png", textureOptions);
      }

      INSTANCE.loadFonts();
   }

   /**
    * Returns the GameActivity typed as a plain Activity; GameProgress uses it for preferences and
    * intents, and SceneManager uses it to reach the UI thread.
    */
   public static Activity getActivity() {
      return INSTANCE.activity;
   }

   public static Context getContext() {
      return INSTANCE.context;
   }

   public static float getCameraWidth() {
      return INSTANCE.cameraWidth;
   }

   public static float getCameraHeight() {
      return INSTANCE.cameraHeight;
   }

   public static FixedStepGame getGameContext() {
      return INSTANCE.gameHost;
   }

   /**
    * Casts the host's camera, so it throws ClassCastException if the camera is not a GameCamera.
    */
   public static GameCamera getGameSession() {
      return (GameCamera)INSTANCE.gameHost.getCamera();
   }

   /**
    * Creates five fonts: size 20 and size 30 in the BASE and ACCENT colours, plus a bold size-20
    * font in STRONG. Style 0 is Typeface.NORMAL and style 1 is Typeface.BOLD. Each font is created
    * only if its field is null and is loaded straight after.
    */
   private void loadFonts() {
      if(fontSmall == null) {
         fontSmall = FontFactory.create(gameHost.getFontManager(), gameHost.getTextureManager(), Typeface.create(Typeface.DEFAULT, 0), 20.0F, ColorTable.BASE);
         fontSmall.load();
      }

      if(fontLarge == null) {
         fontLarge = FontFactory.create(gameHost.getFontManager(), gameHost.getTextureManager(), Typeface.create(Typeface.DEFAULT, 0), 30.0F, ColorTable.BASE);
         fontLarge.load();
      }

      if(fontSmallAlt == null) {
         fontSmallAlt = FontFactory.create(gameHost.getFontManager(), gameHost.getTextureManager(), Typeface.create(Typeface.DEFAULT, 0), 20.0F, ColorTable.ACCENT);
         fontSmallAlt.load();
      }

      if(fontLargeAlt == null) {
         fontLargeAlt = FontFactory.create(gameHost.getFontManager(), gameHost.getTextureManager(), Typeface.create(Typeface.DEFAULT, 0), 30.0F, ColorTable.ACCENT);
         fontLargeAlt.load();
      }

      if(fontBold == null) {
         fontBold = FontFactory.create(gameHost.getFontManager(), gameHost.getTextureManager(), Typeface.create(Typeface.DEFAULT, 1), 20.0F, ColorTable.STRONG);
         fontBold.load();
      }

   }
}
