/*
 * Image region covering a whole texture from its (0,0) corner; loadTexture makes one per single
 * image, and refresh only defers to the parent.
 */
package unnamed;

import org.andengine.opengl.texture.Texture;

final class FullTextureSprite extends BasicImageRegion {
   FullTextureSprite(Texture texture, float width, float height) {
      super(texture, 0.0F, 0.0F, width, height);
   }

   @Override
   public final void refresh() {
      super.refresh();
   }
}
