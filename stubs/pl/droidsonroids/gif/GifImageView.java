// Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable), an .aar whose GIF decoder is native
// Android code that does not load on this JVM host. It is the ImageView it extends: it shows its drawable still.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    /**
     * Unlike the library, which plays a GIF given as src in attrs, this passes attrs to ImageView
     * unchanged.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
