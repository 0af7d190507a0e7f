/*
 * Initializes the CloudTech service, and the app wall when its id is set. This happens at most
 * once per distinct app id and only in the app's main process. Any exception is swallowed.
 */
package net.valmedex;

import android.content.Context;
import android.text.TextUtils;

import com.cloudtech.ads.core.CTService;
import com.cloudtech.appwall.AppwallHelper;

public class AdServiceInitializer {

	private static String lastAppId;
	private static final NamedLogger logger = LoggerFactory.getLogger(StringKeys.LOG_SERVICE_INIT);
	
	public static void init(Context context, AdConfig config) {
		try {
			if (config == null || TextUtils.isEmpty(config.getCtAppId())) {
				return;
			}
			
			// lastAppId is set only after the init calls return, so a repeated call with the same
			// id returns early while a failed attempt can be retried.
			if(config.getCtAppId().equals(lastAppId)) {
				 return;
			}
			 
			// If the process name cannot be determined (empty), initialization goes ahead as if
			// this were the main process.
			String processName = ProcessHelper.getProcessName(context);
			
			// The SDK is only initialised in the main process
			if(!TextUtils.isEmpty(processName) && !processName.equals(context.getPackageName())) {
				return;
			}
			
			CTService.init(context, config.getCtAppId());
			if(!TextUtils.isEmpty(config.getAppwallId())) {
				AppwallHelper.init(context, config.getAppwallId());
			}
			lastAppId = config.getCtAppId();
		} catch(Throwable e) {
		}
	}
	
}
