/*
 * Makes the given text view visible once an image finishes loading. Failed or cancelled loads
 * leave its visibility unchanged.
 */
package net.valmedex;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.NoticeActivity;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImageLoadListener extends SimpleImageLoadingListener {
	
	final TextView textView;
	final NoticeActivity activity;
	
	public ImageLoadListener(NoticeActivity activity, TextView textView) {
		this.textView = textView;
		this.activity = activity;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		textView.setVisibility(View.VISIBLE);
	}
}
