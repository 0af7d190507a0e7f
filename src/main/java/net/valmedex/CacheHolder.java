package net.valmedex;

import android.content.Context;

public class CacheHolder {

    private final static CompositeStreamHandler composite = new CompositeStreamHandler();

    public static etn getHandler(Context context) {
        // The default handlers are registered only while the shared composite is empty, so the
        // first caller's context is kept.
        if (composite.size() <= 0) {
            composite.add(new etl(context));
            // AppIconStreamHandler is added last, so it is asked before etl.
            composite.add(new AppIconStreamHandler(context));
        }
        return composite;
    }

    public static void init(Context context) {
        // The configuration is applied only when erw.v().i() is false.
        if (!erw.v().i()) {
            etn handler = getHandler(context);

            erx configuration = new erz(context)
                    .v(new erv()
                            .v(false)
                            .i(true)
                            .v(new etj(300))
                            .v())
                    .v(handler)
                    .v();
            erw.v().v(configuration);
        }
    }
}
