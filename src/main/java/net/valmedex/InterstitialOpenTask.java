package net.valmedex;

import com.smaato.soma.MediationAdapter.InterstitialAdMobMediationAdapter;

/**
 * Reports the interstitial as opened to the adapter's interstitial listener when the task runs.
 */
public class InterstitialOpenTask implements Runnable {

	/**
	 * The InterstitialAdMobMediationAdapter Object.
	 */
	final InterstitialAdMobMediationAdapter adapter;
	
	/**
	 * Instantiates a new interstitial open task.
	 * 
	 * @param adapter 
	 * 		the InterstitialAdMobMediationAdapter 
	 */
	public InterstitialOpenTask(final InterstitialAdMobMediationAdapter adapter) {
		this.adapter = adapter;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {		
		adapter.interstitialListener.onAdOpened();
	}

}
