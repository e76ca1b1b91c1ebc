// Stand-in for the host client: a language.
package unnamed;

public class bnp {
	private final String code;

	public bnp(String code) {
		this.code = code;
	}

	public String a() {
		return code;
	}
}
