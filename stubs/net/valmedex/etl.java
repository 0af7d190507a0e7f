/*
 * Stand-in for part of an image-loading library that the app carries under shrunk names (erw, erx, erz, erv,
 * etj, etn, etl, esl); only the members the app calls, written from its callers.
 */
package net.valmedex;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Opens file://, content://, assets:// and drawable:// URIs; other schemes are not supported. */
public class etl implements etn {
    protected final Context v;

    public etl(Context context) {
        this.v = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public InputStream v(String imageUri, Object extra) {
        try {
            if (imageUri.startsWith("file://")) {
                return new FileInputStream(imageUri.substring("file://".length()));
            } else if (imageUri.startsWith("content://")) {
                return v.getContentResolver().openInputStream(Uri.parse(imageUri));
            } else if (imageUri.startsWith("assets://")) {
                return v.getAssets().open(imageUri.substring("assets://".length()));
            } else if (imageUri.startsWith("drawable://")) {
                return v.getResources().openRawResource(Integer.parseInt(imageUri.substring("drawable://".length())));
            }
        } catch (IOException e) {
            return null;
        }
        throw new UnsupportedOperationException("unsupported image URI: " + imageUri);
    }
}
