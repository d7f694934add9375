/*
 * Supplies a base address, overridable by web.ip, and the application name.
 */
package web.configuration;

public class WebConfiguration {

	public String getIP() {
		return System.getProperty("web.ip", "http://localhost:8080");
	}

	public String getApplicationName() {
		return "program";
	}

}
