package net.valmedex;

import android.graphics.Bitmap;
import android.view.View;

/** Hears when ImageManager has shown an image in its view. */
public abstract class ImageLoadingListener {
    public abstract void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);
}
