/*
 * Image region at a given offset inside a texture; loadTiledTexture makes one per tile, and
 * refresh only defers to the parent.
 */
package unnamed;

import org.andengine.opengl.texture.Texture;

final class RegionSprite extends BasicImageRegion {
   RegionSprite(Texture texture, float x, float y, float width, float height) {
      super(texture, x, y, width, height);
   }

   @Override
   public final void refresh() {
      super.refresh();
   }
}
