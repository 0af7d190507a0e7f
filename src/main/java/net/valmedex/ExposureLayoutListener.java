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
		// Removed first so that the report runs only once per registration.
		owner.ad.adView.getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
		
		
		JSONArray size = new JSONArray();
		// Sizes are reported in dp, as the later exposure rectangle expects.
		int width = owner.ad.adView.toDp(owner.ad.adView.getView().getWidth());
		int height = owner.ad.adView.toDp(owner.ad.adView.getView().getHeight());
		
		size.put(width);
		size.put(height);
		
		owner.ad.fireEvent("sizeChange", size);
		
		JSONArray exposure = new JSONArray();
		// Reports 100, i.e. fully visible, together with the view's rectangle in dp.
		exposure.put(100);
		
		try {
			JSONObject rect = new JSONObject();
			
			int x = owner.ad.adView.toDp(owner.ad.adView.getView().getLeft());
			int y = owner.ad.adView.toDp(owner.ad.adView.getView().getTop());
			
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
