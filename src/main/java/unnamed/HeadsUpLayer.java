package unnamed;

/** A HUD. */
public class HeadsUpLayer extends GameLayer {
}
