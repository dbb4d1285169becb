package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A button housed inside an item, triggers a purchase event.
 */
final class UpgradeItemButton extends LabeledButton {

	//the scene the button is inside.  Used to spawn purchases
	final UpgradeScene owner;

	UpgradeItemButton(UpgradeScene upgradeScene, float pX,
			float pY, float pWidth, float pHeight, SpriteRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject, String name) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pSpriteVertexBufferObject, name);
		this.owner = upgradeScene;
	}

	@Override
	public final void onPress() {
		// purchaseItem matches by reference, so this relies on getLabel() returning the name
		// String passed to the constructor.
		owner.purchaseItem(getLabel());
	}

}
