/*
 * One-shot layout listener for an MRAID interstitial. After the view is laid out, it reports the
 * view's size in dp as a sizeChange event. It then sends an exposureChange event with exposure 100
 * and the view's rectangle in dp.
 */
package net.valmedex;

import android.view.ViewTreeObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExposureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final LayoutSizeListener owner;
	
	ExposureLayoutListener(LayoutSizeListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onGlobalLayout() {
		// Removed first, so the events go out on the first layout pass only and not on every later
		// one.
		owner.ad.viewBuilder.getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
		
		
		JSONArray size = new JSONArray();
		// Width and height are converted from pixels with viewBuilder.pxToDp before they are sent.
		int width = owner.ad.viewBuilder.pxToDp(owner.ad.viewBuilder.getView().getWidth());
		int height = owner.ad.viewBuilder.pxToDp(owner.ad.viewBuilder.getView().getHeight());
		
		size.put(width);
		size.put(height);
		
		owner.ad.fireEvent("sizeChange", size);
		
		JSONArray exposure = new JSONArray();
		exposure.put(100);
		
		// If building the rectangle fails, the exposure array carries only the value 100.
		try {
			JSONObject rect = new JSONObject();
			
			// getLeft and getTop give the view's position relative to its parent, not to the
			// screen.
			int x = owner.ad.viewBuilder.pxToDp(owner.ad.viewBuilder.getView().getLeft());
			int y = owner.ad.viewBuilder.pxToDp(owner.ad.viewBuilder.getView().getTop());
			
			rect.put("x", x);
			rect.put("y", y);
			rect.put("width", width);
			rect.put("height", height);
			
			exposure.put(rect);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
		owner.ad.fireEvent("exposureChange", exposure);
		
	}
}
