package unnamed;

/** The engine's short name for a touch area. */
public interface id extends TouchArea {
}
