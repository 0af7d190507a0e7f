package net.valmedex;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.NoticeActivity;

public class ImageLoadListener extends ImageLoadingListener {
	
	final TextView textView;
	final NoticeActivity activity;
	
	public ImageLoadListener(NoticeActivity a, TextView t) {
		textView = t;
		activity = a;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		textView.setVisibility(View.VISIBLE);
	}
}
