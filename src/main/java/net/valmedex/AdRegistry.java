/*
 * A static registry shared with RegistryCallback and RegisteredAdapter. Adapters are stored by
 * placement id behind weak references, so a shown adapter can receive later events without being
 * kept alive. readyPackages records the ids that the registry manager has reported ready. init
 * installs a RegistryCallback on the RegistryManager singleton.
 */
package net.valmedex;

import android.content.Context;

import android.text.TextUtils;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdRegistry {

	static final Map<String, WeakReference<RegisteredAdapter>> registry = new HashMap<String, WeakReference<RegisteredAdapter>>();
	static final Set<String> readyPackages = new HashSet<String>();
	
	private static final NamedLogger logger = LoggerFactory.getLogger(StringKeys.LOG_REGISTRY);
	
	public static void init(Context context, AdConfig config) {
		try {
			RegistryManager m = RegistryManager.getInstance();
			// Setup is skipped when no registry app id is configured or the manager is already
			// initialized, so repeated calls keep the first listener.
			if (config != null && !TextUtils.isEmpty(config.getRegistryAppId()) && !m.isInitialized()) {
				m.setListener(new RegistryCallback());
				m.init(context, config.getRegistryAppId());
			}
		} catch(Throwable e) {
			
		}
	}

	public static void register(String id, RegisteredAdapter ad) {
		// A later register with the same id replaces the earlier entry.
		registry.put(id, new WeakReference<RegisteredAdapter>(ad));
	}
	
	static AdHolder findHolder(String id) {
		WeakReference<RegisteredAdapter> ref = registry.get(id);
		Object ad = ref == null ? null : ref.get();
		// Returns null when the id is unknown, when the adapter has been garbage collected, or
		// when it is not an AdHolder.
		return ad instanceof AdHolder ? (AdHolder) ad : null;
	}

	public static boolean isReady(String id) {
		return readyPackages.contains(id);
	}
}
