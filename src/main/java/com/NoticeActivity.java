package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import net.valmedex.AppItem;
import net.valmedex.AppResultFetcher;
import net.valmedex.FinishClickListener;
import net.valmedex.ImageLoadListener;
import net.valmedex.ImageManager;
import net.valmedex.ShareClickListener;

import org.json.JSONObject;

/**
 * The notice of a download offer: its icon, title and description. What the user does here goes
 * back to the offer's adapter as broadcasts carrying the offer (message) and the adapter's token
 * (source): a tap on the offer, "get it" (show), and closing the notice (dismiss).
 */
public class NoticeActivity extends Activity implements View.OnClickListener {
    /**
     * The launch intent and the broadcasts use the same keys, so readMessage and readSource work
     * on either one.
     */
    static final String EXTRA_MESSAGE = "notice_message";
    static final String EXTRA_SOURCE = "notice_source";

    private String message;
    private String source;

    /** Opens the notice of that offer for the adapter that holds the token. */
    public static void launch(Context context, AppItem app, String token) {
        try {
            // NEW_TASK lets a non-activity context start the notice. Any failure, including
            // writing the offer, is dropped and no notice shows.
            Intent intent = new Intent(context, NoticeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_MESSAGE, AppResultFetcher.writeApp(app).toString()).putExtra(EXTRA_SOURCE, token);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Actions are prefixed with the package name. addActions registers all three of them on one
     * filter.
     */
    public static String buildTapAction(Context context) {
        return context.getPackageName() + ".notice.TAP";
    }

    public static String buildShowAction(Context context) {
        return context.getPackageName() + ".notice.SHOW";
    }

    public static String buildDismissAction(Context context) {
        return context.getPackageName() + ".notice.DISMISS";
    }

    public static IntentFilter addActions(Context context, IntentFilter filter) {
        filter.addAction(buildTapAction(context));
        filter.addAction(buildShowAction(context));
        filter.addAction(buildDismissAction(context));
        return filter;
    }

    /** The broadcast for this app only, carrying the offer and the token. */
    public static Intent attachMessage(NoticeActivity activity, Intent intent, String message, String source) {
        // setPackage limits delivery to receivers in this app.
        return intent.setPackage(activity.getPackageName()).putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_SOURCE, source);
    }

    /** The offer a broadcast carries, or null. */
    public static AppItem readMessage(Intent intent) {
        try {
            // Any exception, such as a missing extra or text that is not valid JSON, gives null.
            return AppResultFetcher.readApp(new JSONObject(intent.getStringExtra(EXTRA_MESSAGE)));
        } catch (Exception e) {
            return null;
        }
    }

    public static String readSource(Intent intent) {
        return intent == null ? null : intent.getStringExtra(EXTRA_SOURCE);
    }

    public static String getMessage(NoticeActivity activity) {
        return activity.message;
    }

    public static String getSource(NoticeActivity activity) {
        return activity.source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice);
        // The raw JSON text is kept as received, so every broadcast carries the same offer text
        // the notice got.
        message = getIntent().getStringExtra(EXTRA_MESSAGE);
        source = getIntent().getStringExtra(EXTRA_SOURCE);
        AppItem app = readMessage(getIntent());
        // A notice without a readable offer closes at once. message is already set by then, so
        // onDestroy still sends dismiss.
        if (app == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.notice_title)).setText(app.getLabel());
        ((TextView) findViewById(R.id.notice_description)).setText(app.getDetail().getDescription());
        ImageView icon = findViewById(R.id.notice_icon);
        icon.setOnClickListener(this);
        // Without an icon URL the icon view stays as laid out and no image load starts.
        if (app.getDetail().getIconUrl() != null) {
            ImageManager.getInstance().displayImage(app.getDetail().getIconUrl(), icon,
                    new ImageLoadListener(this, findViewById(R.id.notice_badge)));
        }
        findViewById(R.id.notice_get).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.notice_close).setOnClickListener(new FinishClickListener(this));
    }

    /** A tap on the offer's icon. */
    @Override
    public void onClick(View v) {
        sendBroadcast(attachMessage(this, new Intent(buildTapAction(this)), message, source));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismiss is sent on every destroy while an offer text was passed, including after "get
        // it" or a configuration change.
        if (message != null) {
            sendBroadcast(attachMessage(this, new Intent(buildDismissAction(this)), message, source));
        }
    }
}
