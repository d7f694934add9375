/*
 * Keeps files under a relative files/image folder, naming each by its given name.
 */
package file.implementation;

import file.contract.FileManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class LocalHDFileManager implements FileManager {

	private final Path folder = Paths.get("files", "image");

	public boolean insert(String name, String extension, byte[] contents) {
		try {
			// The folder is created on every write so the first insert works; an existing file is
			// overwritten.
			Files.write(Files.createDirectories(folder).resolve(name), contents);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public boolean remove(String name) {
		// Returns false instead of throwing if the file is absent.
		return folder.resolve(name).toFile().delete();
	}

}
