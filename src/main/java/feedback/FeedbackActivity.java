package feedback;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.fast.useful.max.tool.R;

import net.valmedex.BaseActivity2;
import net.valmedex.ColorUtils;
import net.valmedex.FeedbackSubmitTask;
import net.valmedex.FeedbackFinishClickListener;
import net.valmedex.FinishMessageHandler;
import net.valmedex.LimitTextWatcher;
import net.valmedex.SubmitClickListener;
import net.valmedex.TaskExecutor;

/**
 * Feedback form: up to 400 characters of text and an optional contact. Submit sends them off the
 * UI thread through FeedbackSubmitTask; the handler shows the result and closes the screen.
 */
public class FeedbackActivity extends BaseActivity2 {

    private EditText contentInput;
    private EditText contactInput;
    private TextView countView;
    /**
     * Characters left of the 400 limit. LimitTextWatcher updates this and countView through the
     * static setters.
     */
    private int remaining = 400;
    /**
     * FeedbackSubmitTask reaches this handler through getHandler to report the result.
     */
    private final Handler handler = new FinishMessageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.feedback);
        contentInput = findViewById(R.id.feedback_content);
        contactInput = findViewById(R.id.feedback_contact);
        countView = findViewById(R.id.feedback_count);
        // Before any typing this shows "400 " followed by the go string.
        countView.setText(remaining + " " + getString(R.string.go));
        contentInput.addTextChangedListener(new LimitTextWatcher(this));
        findViewById(R.id.fg).setOnClickListener(new FeedbackFinishClickListener(this));
        findViewById(R.id.feedback_submit).setOnClickListener(new SubmitClickListener(this));
    }

    public static EditText getContentInput(FeedbackActivity activity) {
        return activity.contentInput;
    }

    public static EditText getContactInput(FeedbackActivity activity) {
        return activity.contactInput;
    }

    public static TextView getCountView(FeedbackActivity activity) {
        return activity.countView;
    }

    public static Handler getHandler(FeedbackActivity activity) {
        return activity.handler;
    }

    public static void setRemaining(FeedbackActivity activity, int remaining) {
        activity.remaining = remaining;
    }

    public static int getRemaining(FeedbackActivity activity) {
        return activity.remaining;
    }

    /**
     * Short toast for a normal result; the error toast stays longer.
     */
    public static void showMessage(FeedbackActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorMessage(FeedbackActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /** The request code is not used: the form is sent off the UI thread, and the result comes back through the handler. */
    public static void submitFeedback(FeedbackActivity activity, int requestCode) {
        // Runs the submit off the UI thread; this method returns at once.
        TaskExecutor.execute(new FeedbackSubmitTask(activity));
    }
}
