/*
 * Caps the feedback content at 400 characters and keeps the remaining-character count label up to
 * date after each edit.
 */
package net.valmedex;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.fast.useful.max.tool.R;

import feedback.FeedbackActivity;

public class LimitTextWatcher implements TextWatcher {
    final FeedbackActivity activity;

    public LimitTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Editable editable = FeedbackActivity.getContentInput(activity).getText();
        int len = editable.length();
        // The remaining count comes from the edited text s, while the cap check reads the content
        // field, so 410 characters give -10 here before trimming.
        FeedbackActivity.setRemaining(activity, 400 - s.length());
        // Over the cap the text is cut to its first 400 characters, and setText triggers the
        // field's watchers again; the count label is only updated in the other branch.
        if (len > 400) {
            String newStr = editable.toString().substring(0, 400);
            FeedbackActivity.getContentInput(activity).setText(newStr);
        } else {
            FeedbackActivity.getCountView(activity).setText(FeedbackActivity.getRemaining(activity) + " " + activity.getResources().getString(R.string.go));
        }
    }
}
