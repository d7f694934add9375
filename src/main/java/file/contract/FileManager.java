/*
 * Stores named byte contents and deletes them, reporting success as booleans.
 */
package file.contract;

public interface FileManager {

	boolean insert(String name, String extension, byte[] contents);

	boolean remove(String name);

}
