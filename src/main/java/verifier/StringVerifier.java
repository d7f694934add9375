/*
 * Treats null, empty and whitespace-only strings as blank.
 */
package verifier;

public class StringVerifier {

	public static boolean isBlanck(String value) {
		return value == null || value.trim().isEmpty();
	}

}
