package net.valmedex;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.NoticeActivity;

public class ImageLoadListener extends ImageLoadingListener {
	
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
