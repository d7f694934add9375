/*
 * Queues a global JSF error message whose text is looked up by key in the messages bundle.
 */
package message;

import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

public class MessageFacesUtil {

	public static void addErrorMessage(String key) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR,
				ResourceBundle.getBundle("messages").getString(key), null));
	}

}
