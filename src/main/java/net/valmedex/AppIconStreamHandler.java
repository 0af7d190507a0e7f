/*
 * Turns an installed application's icon into an in-memory PNG stream for the image loader, and
 * hands every other URI, null included, to the base downloader. For an appicon URI the text after
 * the scheme, trimmed, is taken as the package name. The package manager supplies that package's
 * icon, which is copied to an ARGB_8888 bitmap, compressed to PNG at quality 100 and wrapped
 * together with its byte count. Any exception on that path is printed and yields a null stream
 * instead of propagating.
 */
package net.valmedex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Serves installed application icons for "appicon://&lt;package&gt;" URIs as PNG streams.
 */
public class AppIconStreamHandler extends BaseImageDownloader {
    public AppIconStreamHandler(Context context) {
        super(context);
    }

    @Override
    public InputStream getStream(String imageUri, Object extra) throws IOException {
        InputStream inputStream;
        if (imageUri != null && imageUri.startsWith("appicon://")) {
            try {
                String packageName = imageUri.substring("appicon://".length()).trim();
                ApplicationInfo info = this.context.getPackageManager().getApplicationInfo(packageName, 0);
                Drawable drawable = info.loadIcon(this.context.getPackageManager());

                // The cast expects a BitmapDrawable; any other icon type throws
                // ClassCastException, which the catch below turns into a null stream.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] bitmapdata = bos.toByteArray();
                ByteArrayInputStream bs = new ByteArrayInputStream(bitmapdata);
                inputStream = new ContentLengthInputStream(bs, bitmapdata.length);

                // The bitmap is this handler's own copy, since the icon's bitmap may be shared by
                // the system and other views; its bytes are already in bitmapdata.
                bitmap.recycle();
            } catch (Exception exc) {
                exc.printStackTrace();
                inputStream = null;
            }
        } else {
            inputStream = super.getStream(imageUri, extra);
        }

        return inputStream;
    }
}
