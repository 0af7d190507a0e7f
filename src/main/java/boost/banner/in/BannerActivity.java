package boost.banner.in;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import java.util.List;

import net.valmedex.AppContextHolder;
import net.valmedex.AppItem;
import net.valmedex.AppListUtil;
import net.valmedex.AppScanner;
import net.valmedex.BaseActivity2;
import net.valmedex.ColorUtils;
import net.valmedex.ProcessLister;
import net.valmedex.TaskExecutor;

/**
 * The boost screen that the main screen's button opens: it stops the background processes of
 * the running apps that are not on the ignore list, then shows how many were stopped.
 */
public class BannerActivity extends BaseActivity2 implements View.OnClickListener {
    private TextView resultText;
    /**
     * Bound to the main looper, so the count is shown on the UI thread even though boost runs on a
     * worker.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.boost_banner);
        resultText = findViewById(R.id.boost_result);
        findViewById(R.id.boost_close).setOnClickListener(this);
        // Listing and stopping processes runs off the UI thread; only the result is posted back.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final int stopped = boost();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showResult(stopped);
                    }
                });
            }
        });
    }

    /** Stops each running app that is not ignored; returns how many. */
    public static int boost() {
        // Only the apps filterApps keeps are stopped. The count is the list size, so 5 running
        // apps with 2 ignored gives 3, whether or not each kill had an effect.
        List<AppItem> apps = AppListUtil.filterApps(AppScanner.getRecentApps());
        for (AppItem item : apps) {
            ProcessLister.killProcess(AppContextHolder.getAppContext(), item.getPackageName());
        }
        return apps.size();
    }

    /**
     * Called on the UI thread through the handler.
     */
    void showResult(int stopped) {
        resultText.setText(getString(R.string.boost_result, stopped));
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
