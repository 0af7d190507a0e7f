/*
 * Hostname verifier that returns the platform default's verdict unchanged and logs each host it
 * approves.
 */
package net.valmedex;

import android.util.Log;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class LoggingHostnameVerifier implements HostnameVerifier {
	
	final RestClient client;
	
	LoggingHostnameVerifier(RestClient client) {
		this.client = client;
	}

	@Override
	public boolean verify(String host, SSLSession session) {
		// delegate to the platform's standard hostname check
		boolean valid = HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
		// Only approvals are logged; a rejected host returns false with no log.
		if (valid) {
			Log.i("RestUtilImpl", "Approving certificate for " + host);
		}
		return valid;
	}
}
