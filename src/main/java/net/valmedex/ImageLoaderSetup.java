package net.valmedex;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * Configures the image loader once and hands out its downloader, which serves app icons
 * ("appicon://") and the URIs of the library's base downloader.
 */
public class ImageLoaderSetup {

    /**
     * One composite for the whole process, shared by every getHandler and init call.
     */
    private final static CompositeStreamHandler composite = new CompositeStreamHandler();

    public static ImageDownloader getHandler(Context context) {
        // The default handlers are registered only while the shared composite is empty, so the
        // first caller's context is kept.
        if (composite.size() <= 0) {
            composite.add(new BaseImageDownloader(context));
            // AppIconStreamHandler is added last, so it is asked before BaseImageDownloader.
            composite.add(new AppIconStreamHandler(context));
        }
        return composite;
    }

    public static void init(Context context) {
        // The configuration is applied only while the image loader is not initialized.
        if (!ImageLoader.getInstance().isInited()) {
            // Goes through getHandler, so the loader and later getHandler callers share one
            // composite.
            ImageDownloader handler = getHandler(context);

            // No memory cache, only disk, so each display decodes again from the disk copy; the
            // fade-in lasts 300 ms.
            ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                    .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                            .cacheInMemory(false)
                            .cacheOnDisk(true)
                            .displayer(new FadeInBitmapDisplayer(300))
                            .build())
                    .imageDownloader(handler)
                    .build();
            // This call is what makes isInited true, so later init calls skip the whole block.
            ImageLoader.getInstance().init(configuration);
        }
    }
}
