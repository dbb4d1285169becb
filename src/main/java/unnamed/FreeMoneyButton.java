/*
 * Shop button whose click plays sound 1 and posts a FreeMoneyDialog to the activity's UI thread,
 * because Android dialogs must be built and shown on that thread.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FreeMoneyButton extends PressableSprite {
	
	final UpgradeScene owner;

	FreeMoneyButton(UpgradeScene upgradeScene, float width,
			float height, SpriteRegion moreMoney, VertexBufferObjectManager activity) {
		super(80, 80, width,
				height, 
				moreMoney, activity);
		this.owner = upgradeScene;
	}

	@Override
	public final void onClick() {
		SoundManager.playSound(1);
		ResourceManager.getInstance().activity.runOnUiThread(
				new FreeMoneyDialog(owner));
	}

}
