/*
 * View-scoped managed bean that holds an uploaded image, its target name and a remove flag, and
 * either deletes or stores that image through a local file manager. The page sets the name and
 * file, may call removeImage, then calls update. Both update and getPathImage throw unless the
 * image name is non-blank.
 */
package uploaded.file;

import file.contract.FileManager;
import file.implementation.LocalHDFileManager;

import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

import message.MessageFacesUtil;

import org.primefaces.model.UploadedFile;

import verifier.StringVerifier;

import web.configuration.WebConfiguration;

@ManagedBean(name = "managerUploadedFile")
@ViewScoped
public class ManagerUploadedFile implements Serializable {

	private static final long serialVersionUID = -6121385945232589184L;

	private WebConfiguration webConfiguration;

	private FileManager fileManager;

	private UploadedFile image;

	private boolean removeImage;

	private String imageName;

	public ManagerUploadedFile() {
		this.webConfiguration = new WebConfiguration();
		this.fileManager = new LocalHDFileManager();
		removeImage = false;
	}

	/**
	 * Accepts only one path segment: a slash, backslash or NUL, or the names "." and "..", are
	 * rejected, so a name cannot reach a parent or nested path.
	 */
	private static boolean isPlainFileName(String name) {
		return name != null && !name.contains("/") && !name.contains("\\") && !name.contains("\0")
				&& !name.equals(".") && !name.equals("..");
	}

	private void verifyIfImageNameIsBlanck() {
		if (StringVerifier.isBlanck(getImageName())) {
			throw new RuntimeException("The image name can not be null.");
		}
	}

	/**
	 * Once removal is requested, the URL points to a fixed path instead of the image name.
	 */
	public String getPathImage() {
		verifyIfImageNameIsBlanck();
		if (!removeImage) {
			return webConfiguration.getIP() + "/" + webConfiguration.getApplicationName() + "/image/"
					+ getImageName();
		} else {
			return webConfiguration.getIP() + "/" + webConfiguration.getApplicationName() + "/A";
		}
	}

	public void update() {
		verifyIfImageNameIsBlanck();
		if (removeImage) {
			if (!isPlainFileName(getImageName()) || !fileManager.remove(getImageName())) {
				MessageFacesUtil.addErrorMessage("there_was_an_error_removing_the_image");
			}
		} else {
			if (!getImage().getFileName().isEmpty()) {
				// Strips everything up to the last dot, so "photo.png" gives "png" and "a.b.jpg"
				// gives "jpg"; a name with no dot yields an empty extension.
				String extension = getImage().getFileName().replaceFirst(".*[.]|.*", "");
				if (!isPlainFileName(getImageName()) || !isPlainFileName(extension)
						|| !fileManager.insert(getImageName(), extension, getImage().getContents())) {
					MessageFacesUtil.addErrorMessage("there_was_an_error_adding_the_image");
				}
			}
		}
	}

	public void removeImage() {
		this.removeImage = true;
	}

	public UploadedFile getImage() {
		return image;
	}

	public void setImage(UploadedFile image) {
		this.image = image;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

}
