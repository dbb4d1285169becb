package unnamed;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import prirario.patriotdefense.R;

/**
 * Shop scene for buying upgrades.
 *
 */
public final class UpgradeScene extends PopupScene {
	
	/**
	 * singleton implementation.
	 */
	private final static UpgradeScene instance = new UpgradeScene();

	/**
	 * The GameScene that continues when the shop is closed.
	 */
	GameScene game;
	
	/**
	 * The container for the shop
	 */
	Sprite panel;
	
	/**
	 * The button on the panel that allows the player to get free money
	 */
	PressableSprite grenadeButton;
	/**
	 * The horizontal bar labels that list all managed items
	 */
	private ShopItemBar[] itemRows;
	/**
	 * The buttons embedded in each item.  Pressing one purchases
	 * the item's next level.
	 */
	private LabeledButton[] itemButtons;
	
	/**
	 * Name of weapons / items.  Used to identify which item is purchased.
	 */
	String[] itemNames = { ResourceManager.getContext().getString(R.string.ammo),
		ResourceManager.getContext().getString(R.string.reload),
		ResourceManager.getContext().getString(R.string.power),
		ResourceManager.getContext().getString(R.string.wall),
		ResourceManager.getContext().getString(R.string.grenade) };
	
	/**
	 * Label with number of coins
	 */
	private Text moneyText;
	
	/**
	 * Handler that slides the panel up to the top edge
	 */
	UpdateHandler slideOutHandler;
	
	/**
	 * Handler that slides the panel down and closes the shop
	 */
	UpdateHandler slideInHandler;
	
	/**
	 * Returns UpgradeScenes singleton instance
	 */
	public static UpgradeScene getInstance(GameScene g) {
			instance.game = g;
			// There is one shared instance; each call replaces game, so nextMission() goes to the
			// latest caller.
			return instance;
	}

	/**
	 * The static instance is built when the class loads, and itemNames reads ResourceManager's
	 * context then.
	 */
	public UpgradeScene() {
		super();
		slideOutHandler = new ShopSlideOutHandler(this);
		slideInHandler = new ShopSlideInHandler(this);
	}

	/**
	 * Checks current level and cost of item, subtracts money, increases level
	 * and Updates the labels without having to rebuild the scene.
	 * @param item string name of item to purchase
	 */
	void purchaseItem(String item){
		// Items are matched by reference (==), so item must be one of the itemNames objects; any
		// other String only refreshes the labels.
		if(item == itemNames[0]){
    		//ammo
    		if(GameProgress.getAmmoLevel() == 10) { return; }
    		// At level 10 the method returns before refreshLabels(). Without enough money nothing
    		// changes and no sound plays.
    		if(GameProgress.getMoney() >= GameProgress.getNextAmmoCost()){
    			// The cost is read before the level rises, so the amount charged is the one just
    			// checked.
    			GameProgress.setMoney(GameProgress.getMoney() - GameProgress.getNextAmmoCost());
    			GameProgress.setAmmoLevel(GameProgress.getAmmoLevel() + 1);
    			SoundManager.playSound(11);
    		}
    	} else if(item == itemNames[1]){
    		if(GameProgress.getReloadLevel() == 10) { return; }
    		if(GameProgress.getMoney() >= GameProgress.getNextReloadCost()){
    			GameProgress.setMoney(GameProgress.getMoney() - GameProgress.getNextReloadCost());
    			GameProgress.setReloadLevel(GameProgress.getReloadLevel() + 1);
    			SoundManager.playSound(11);
    		}
    	} else if(item == itemNames[2]){
    		if(GameProgress.getPowerLevel() == 10) { return; }
    		if(GameProgress.getMoney() >= GameProgress.getNextPowerCost()){
    			GameProgress.setMoney(GameProgress.getMoney() - GameProgress.getNextPowerCost());
    			GameProgress.setPowerLevel(GameProgress.getPowerLevel() + 1);
    			SoundManager.playSound(11);
    		}
    	} else if(item == itemNames[3]){
    		if(GameProgress.getWallLevel() == 9) { return; }
    		if(GameProgress.getMoney() >= GameProgress.getNextWallCost()){
    			GameProgress.setMoney(GameProgress.getMoney() - GameProgress.getNextWallCost());
    			GameProgress.setWallLevel(GameProgress.getWallLevel() + 1);
    			SoundManager.playSound(11);
    		}
    	} else if(item == itemNames[4]){
    		if(GameProgress.getGrenadeLevel() == 10) { return; }
    		if(GameProgress.getMoney() >= GameProgress.getNextGrenadeCost()){
    			GameProgress.setMoney(GameProgress.getMoney() - GameProgress.getNextGrenadeCost());
    			GameProgress.setGrenadeLevel(GameProgress.getGrenadeLevel() + 1);
    			SoundManager.playSound(11);
    		}
    	}
		refreshLabels();
	}

	@Override
	public final void onEnter() {
		// The slide-down ends with clearScene() and nextMission(), so this closes the shop.
		ResourceManager.getInstance().gameHost.registerUpdateHandler(slideInHandler);
	}
	
	/**
	 * When the menu is opened or a purchase is made, refresh
	 * the cost and locked levels.
	 */
	final void refreshLabels(){

    	// Needs buildScene() to have run, since itemRows and moneyText are created there.
    	itemRows[0].update(
    			GameProgress.getAmmoLevel(),
    			GameProgress.getNextAmmoCost());
    	itemRows[1].update(
    			GameProgress.getReloadLevel(),
    			GameProgress.getNextReloadCost());
    	itemRows[2].update(
    			GameProgress.getPowerLevel(),
    			GameProgress.getNextPowerCost());
    	itemRows[3].update(
    			GameProgress.getWallLevel(),
    			GameProgress.getNextWallCost());
    	itemRows[4].update(
    			GameProgress.getGrenadeLevel(),
    			GameProgress.getNextGrenadeCost());
    	moneyText.setText(ResourceManager.getContext().getString(R.string.money)+
    			GameProgress.getMoney());
	}

	@Override
	public final void buildScene() {
		enableTouchAreaBindingOnDown();
		enableTouchAreaBindingOnMove();
		Rectangle scrim = new Rectangle(
				ResourceManager.getInstance().screenWidth,
				ResourceManager.getInstance().screenHeight,
				ResourceManager.getInstance().activity.getVertexBufferObjectManager());
		scrim.M();
		this.attachChild(scrim);
				
		panel = new Sprite(0, 0, 0.8f
				* ResourceManager.getInstance().screenWidth,
				0.8f * ResourceManager.getInstance().screenHeight,
				ResourceManager.pauseBackground, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		panel.setX(ResourceManager.getInstance().screenWidth*0.5f-panel.getWidth()*0.5f);
		this.attachChild(panel);
		
		final Sprite title = new Sprite(10f * ResourceManager.getCameraWidth(),
				10f * ResourceManager.getCameraHeight(),
				panelWidth,
				panelHeight,
				ResourceManager.shopTitle, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		panel.attachChild(title);

		// refreshLabels() later overwrites this placeholder.
		moneyText = new Text(title.getX()+title.getWidth()*1.6f, title.getY(), ResourceManager.fontSmall, "xxxxxxxxx",
				20, ResourceManager.getInstance().gameHost.getVertexBufferObjectManager());
		panel.attachChild(moneyText);
		
		// Five rows, one per itemNames entry; index m ties the row, its button and its name
		// together.
		itemRows = new ShopItemBar[5];
		itemButtons = new LabeledButton[5];
		for(int m = 0; m < 5; m++){
			// Rows start at 70 camera-height units and step 46 camera-width units apart; for
			// example row 2 is at 70*getCameraHeight() + 92*getCameraWidth().
			itemRows[m] = new ShopItemBar(70f*ResourceManager.getCameraHeight()
					+ m*46*ResourceManager.getCameraWidth(), panel.getWidth()*0.75f, 40f*ResourceManager.getCameraHeight(),
					ResourceManager.shopBar,  ResourceManager
					.getInstance().activity.getVertexBufferObjectManager(), itemNames[m]);
			panel.attachChild(itemRows[m]);
			
			// Each button shares its row's getY() and carries the item name that purchaseItem
			// matches.
			itemButtons[m] = new UpgradeItemButton(this,
					panel.getWidth() * 0.77f,
					itemRows[m].getY(),
					panel.getWidth() * 0.2f,
					40f * ResourceManager.getCameraHeight(),
					ResourceManager.buyButton,
					ResourceManager.getInstance().activity.getVertexBufferObjectManager(),
					itemNames[m]);
			// Touch areas are registered on the scene, while the sprites are attached to panel.
			this.registerTouchArea(itemButtons[m]);
			panel.attachChild(itemButtons[m]);
		}

		final PressableSprite closeButton = new CloseButton(this, 
				panelWidth,
				panelHeight, 
				ResourceManager.nextButton,
				ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		panel.attachChild(closeButton);
		this.registerTouchArea(closeButton);
		closeButton.setPosition(
				panel.getWidth()
						- panelWidth * 1.5f, panel.getHeight()
						- closeButton.getHeight() * 1.2f);

		// grenadeButton holds the free money button; the grenade purchase is itemNames[4].
		grenadeButton = new FreeMoneyButton(this, 
				panelWidth,
				panelHeight, 
				ResourceManager.moreMoney,
				ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		panel.attachChild(grenadeButton);
		this.registerTouchArea(grenadeButton);
		grenadeButton.setPosition(
				panelWidth*0.5f,
				panel.getHeight()
						- grenadeButton.getHeight() * 1.2f);
	}
	
	/**
	 * Centers the panel, hides the free money button once used
	 * and refreshes the labels.
	 */
	@Override
	public final void layoutPanel() {
		panel.setPosition(ResourceManager.getInstance().screenWidth * 0.5f
				- panel.getWidth() * 0.5f,
				ResourceManager.getInstance().screenHeight * 0.5f
						- panel.getHeight() * 0.5f);
		// Once the free money has been taken, setX(screenWidth) is applied on every layout.
		if(GameProgress.hasVisitedFacebook()) {
			grenadeButton.setX(ResourceManager.getInstance().screenWidth);
		}
		// Labels refresh on every layout, so level and money changes show when the shop reopens.
		refreshLabels();
	}
}
