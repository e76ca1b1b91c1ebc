// Stand-in for the host client: an achievement.
package unnamed;

public class np {
	final String name;
	final abn icon;

	public np(String id, String name, int column, int row, abn icon, np parent) {
		this.name = name;
		this.icon = icon;
	}
}
