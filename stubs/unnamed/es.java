// Stand-in for the host client: the type that processes received packets.
package unnamed;

public interface es {
}
