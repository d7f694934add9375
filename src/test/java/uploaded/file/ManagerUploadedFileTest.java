/*
 * Runs ManagerUploadedFile against the real files/image folder, with a Mockito mock as the
 * PrimeFaces upload.
 */
package uploaded.file;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.primefaces.model.UploadedFile;

public class ManagerUploadedFileTest {

	@Test
	public void uploadsShowsAndRemovesAnImage() throws Exception {
		ManagerUploadedFile manager = new ManagerUploadedFile();
		UploadedFile image = mock(UploadedFile.class);
		when(image.getFileName()).thenReturn("test");
		when(image.getContents()).thenReturn(new byte[] { 1, 2 });
		manager.setImageName("test");
		manager.setImage(image);
		// update is expected to write the mock's two bytes under the image name.
		manager.update();
		Path file = Paths.get("files/image/test");
		assertArrayEquals(new byte[] { 1, 2 }, Files.readAllBytes(file));
		// The URL joins the default address, application name, image folder and file name.
		assertEquals("http://localhost:8080/program/image/test", manager.getPathImage());
		manager.removeImage();
		manager.update();
		// After removal, update must leave no file behind and the path must end in /program/A.
		assertFalse(Files.exists(file));
		assertTrue(manager.getPathImage().endsWith("/program/A"));
	}

	/**
	 * A fresh manager with no image name must throw.
	 */
	@Test(expected = RuntimeException.class)
	public void refusesAPathWithoutAName() {
		new ManagerUploadedFile().getPathImage();
	}

}
