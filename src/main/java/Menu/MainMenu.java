/*
 * Builds the game's main menu: a full-screen background, a column of three stacked buttons, a
 * sound toggle at the bottom left and a Facebook button at the bottom right. Every position and
 * size is a count of design units multiplied by ResourceManager's camera scale factors. All static
 * fields read ResourceManager when the class loads, so MainMenu must not be touched before
 * ResourceManager.init has run. Each button is registered as a touch area and attached as a child,
 * and it reacts through its own onClick.
 */
package Menu;

import org.andengine.entity.sprite.Sprite;
import prirario.patriotdefense.R;

import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.GameProgress;
import unnamed.GameScene;
import unnamed.ResourceManager;
import unnamed.Scene;
import unnamed.SceneManager;

public class MainMenu
  extends MenuScene
{
  /**
   * These are read once at class load. Later changes in ResourceManager do not reach them.
   */
  private static final float screenHeight = ResourceManager.getInstance().screenHeight;
  private static final float screenWidth = ResourceManager.getInstance().screenWidth;
  private static final float centerX = 0.5F * screenWidth;
  private static final float centerY = 0.5F * screenHeight;
  
  /**
   * These are per-unit scale factors. Every design-unit count below is multiplied by them.
   */
  private static final float unitWidth = ResourceManager.getCameraWidth();
  private static final float unitHeight = ResourceManager.getCameraHeight();
  
  /**
   * The button column begins 270 units in from the right edge. With a 180-unit width, this leaves
   * 90 units of space on the right.
   */
  private static final float leftColumnX = screenWidth - 270.0F * unitWidth;
  
  /**
   * The rows are 55 units apart and each button is 55 units tall, so the three buttons touch.
   * Example at unit 1 on an 800x480 screen: x is 530, and the rows start at y 185, 240 and 295.
   */
  private static final float firstRowY = centerY - 55.0F * unitHeight;
  private static final float secondRowY = centerY;
  private static final float thirdRowY = centerY + 55.0F * unitHeight;

  /**
   * This runs during static initialisation, after the screen constants are set but before
   * vertexBufferObjectManager. The constructor uses neither of them.
   */
  public static final MainMenu INSTANCE = new MainMenu();
  public MainMenuScreens screen = MainMenuScreens.gameInfo;
  private static final VertexBufferObjectManager vertexBufferObjectManager = ResourceManager.getInstance().gameHost.getVertexBufferObjectManager();

  public MainMenu()
  {
    enableTouchAreaBindingOnDown();
    enableTouchAreaBindingOnMove();
  }

  /**
   * Starts a fresh GameScene without reloading progress. PlayButton uses this when the saved level
   * is 0.
   */
  public static void openLoadingScreen()
  {
    SceneManager.getInstance().switchScene(new GameScene());
  }

  /**
   * Loads saved progress first, so the new GameScene starts from the stored state.
   */
  public static void restartGame()
  {
    GameProgress.loadProgress();
    SceneManager.getInstance().switchScene(new GameScene());
  }

  @Override
public final Scene createLoadingScene()
  {
    // The menu textures are loaded while this placeholder scene is built, before onLoadScene uses
    // them.
    ResourceManager.loadMenuTextures();
    Scene localScene = new Scene();
    // The label starts 100 units left of the horizontal center, at the vertical center.
    Text loading_label = new Text(centerX - 100.0F * unitWidth, centerY, ResourceManager.fontSmall, ResourceManager.getContext().getString(R.string.loadingText), ResourceManager.getInstance().gameHost.getVertexBufferObjectManager());
    localScene.attachChild(loading_label);
    return localScene;
  }

  public static MainMenu getInstance()
  {
    return INSTANCE;
  }

  @Override
public final void onLoadResources()
  {
  }

  @Override
public final void onLoadScene()
  {
    // The background is attached first, so every later child draws on top of it.
    Sprite menu_background = new Sprite(0.0F, 0.0F, screenWidth, screenHeight, ResourceManager.menuBackground, ResourceManager.getInstance().gameHost.getVertexBufferObjectManager());
    attachChild(menu_background);

    PlayButton playButton = new PlayButton(this, leftColumnX, firstRowY, 180.0F * unitWidth, 55.0F * unitHeight, ResourceManager.playButton, vertexBufferObjectManager);
    registerTouchArea(playButton);
    attachChild(playButton);

    // This button uses the score texture, and its click opens the leaderboard or starts sign-in.
    OptionsButton optionsButton = new OptionsButton(this, leftColumnX, secondRowY, 180.0F * unitWidth, 55.0F * unitHeight, ResourceManager.scoreButton, vertexBufferObjectManager);
    registerTouchArea(optionsButton);
    attachChild(optionsButton);

    MoreGamesButton moreGamesButton = new MoreGamesButton(this, leftColumnX, thirdRowY, 180.0F * unitWidth, 55.0F * unitHeight, ResourceManager.prirarioButton, vertexBufferObjectManager);
    registerTouchArea(moreGamesButton);
    attachChild(moreGamesButton);
    // The toggle is 80 units tall and sits 80 units above the bottom, so its lower edge meets the
    // bottom of the screen. Example at unit 1 on a 480-high screen: y is 400.
    SoundToggleSprite soundToggle = new SoundToggleSprite(this, unitWidth * 10.0F, screenHeight - unitHeight*80f, 80.0F * unitWidth, 80.0F * unitHeight, ResourceManager.soundButton, vertexBufferObjectManager);
    soundToggle.A();
    registerTouchArea(soundToggle);
    attachChild(soundToggle);
    // The y value comes from soundToggle.getY(), so the toggle must be created first. An x of
    // screenWidth minus 60 units with width 60 puts the right edge at screenWidth.
    FacebookButton facebook = new FacebookButton(this, screenWidth - unitWidth * 60.0F, soundToggle.getY(), 60.0F * unitWidth, 65.0F * unitHeight, ResourceManager.facebookButton, vertexBufferObjectManager);
    registerTouchArea(facebook);
    attachChild(facebook);
  }

  /**
   * This is empty, so MenuScene.unload runs nothing for the main menu.
   */
  @Override
public final void onUnloadScene()
  {
  }

  /**
   * The screens used by the main menu.
   */
  public enum MainMenuScreens {
	title,
	levelSelect,
	gameInfo,
	shop
  }
}
