// Stand-in for the host client: the player's statistics.
package unnamed;

public class oe {
}
