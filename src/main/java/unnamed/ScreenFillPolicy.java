package unnamed;

/** The render surface fills the whole view. */
public class ScreenFillPolicy {
}
