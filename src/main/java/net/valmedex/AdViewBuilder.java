package net.valmedex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * An ad's frame: its content in a container, and a close button on it that appears after a delay. Handlers
 * are told when the ad is on screen (ActionListener), tapped (ClickHandler), its close button appears
 * (RevealHandler) and is pressed (DismissHandler, then FinishHandler).
 */
public class AdViewBuilder {
	final Context context;
	final Map<String, Object> properties = new HashMap<>();
	final List<Object> handlers = new ArrayList<>();
	final RelativeLayout view;
	final FrameLayout container;
	View content;
	Button closeButton;
	private boolean built;
	private boolean shown;
	private boolean acted;
	/**
	 * A single Runnable instance, so that release can cancel the pending reveal with
	 * removeCallbacks.
	 */
	private final Runnable reveal = this::revealCloseButton;

	public AdViewBuilder(Context context) {
		this.context = context;
		view = new RelativeLayout(context);
		container = new FrameLayout(context);
		// The close button's ALIGN_TOP and ALIGN_RIGHT rules need this id.
		container.setId(View.generateViewId());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		view.addView(container, params);
		container.setOnClickListener(v -> tell(ClickHandler.class, ClickHandler::onClick));
		// Attaching can be the second of the two conditions for onAction; showAd checks the other
		// order. Detaching does nothing, so acted stays set.
		view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				act();
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
			}
		});
	}

	public int pxToDp(int px) {
		// Rounds to the nearest dp: 300 px at density 2.0 gives 150 dp.
		return Math.round(px / context.getResources().getDisplayMetrics().density);
	}

	int dpToPx(int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public View getContainer() {
		return container;
	}

	public View getContentView() {
		return content;
	}

	public View getCloseButton() {
		return closeButton;
	}

	/** The content stays hidden until showAd. */
	public void setContent(View content) {
		// Any earlier content is replaced.
		container.removeAllViews();
		this.content = content;
		// INVISIBLE rather than GONE, so the content keeps its size in layout before showAd.
		content.setVisibility(View.INVISIBLE);
		container.addView(content);
	}

	public void put(String key, Object value) {
		properties.put(key, value);
	}

	public void setProperty(String key, Object value) {
		put(key, value);
	}

	public void addHandler(Object handler) {
		handlers.add(handler);
	}

	public void setDismissHandler(DismissHandler handler) {
		addHandler(handler);
	}

	public void setActionListener(ActionListener handler) {
		addHandler(handler);
	}

	public void setClickHandler(ClickHandler handler) {
		addHandler(handler);
	}

	public View getView() {
		return build();
	}

	/**
	 * Lays the frame out from the properties, once: paddingX/paddingY (dp), roundFrame, and closeButton,
	 * shown closeButtonAppearanceDelay + closeButtonDelay ms later.
	 */
	public View build() {
		// Later calls return the same view unchanged, so properties put after the first build have
		// no effect.
		if (!built) {
			built = true;
			// A missing or non-Integer property counts as 0. paddingX 16 at density 2.0 gives 32
			// px.
			int padX = dpToPx(intProperty("paddingX"));
			int padY = dpToPx(intProperty("paddingY"));
			view.setPadding(padX, padY, padX, padY);
			if (Boolean.TRUE.equals(properties.get("roundFrame"))) {
				GradientDrawable frame = new GradientDrawable();
				frame.setColor(Color.WHITE);
				frame.setCornerRadius(dpToPx(8));
				container.setBackground(frame);
			}
			if (Boolean.TRUE.equals(properties.get("closeButton"))) {
				closeButton = new Button(context);
				closeButton.setText("Close");
				closeButton.setVisibility(View.GONE);
				closeButton.setOnClickListener(v -> dismiss());
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// On the ad's own corner; the screen's corner is the host's.
				params.addRule(RelativeLayout.ALIGN_TOP, container.getId());
				params.addRule(RelativeLayout.ALIGN_RIGHT, container.getId());
				view.addView(closeButton, params);
				// For example, delays of 1000 and 2000 show the button after 3000 ms. With neither
				// set, it is posted at 0 ms and still waits for the current work.
				view.postDelayed(reveal, intProperty("closeButtonAppearanceDelay") + intProperty("closeButtonDelay"));
			}
		}
		return view;
	}

	/** Shows the content; the ad counts as on screen once its frame is also in a window. */
	public void showAd() {
		shown = true;
		if (content != null) {
			content.setVisibility(View.VISIBLE);
		}
		act();
	}

	public void release() {
		// Cancels a reveal that has not run yet. With the handlers cleared, later taps and reveals
		// tell no one.
		view.removeCallbacks(reveal);
		container.removeAllViews();
		handlers.clear();
	}

	private void act() {
		// Fires at most once, and only after showAd while the frame is in a window.
		if (shown && !acted && view.isAttachedToWindow()) {
			acted = true;
			tell(ActionListener.class, ActionListener::onAction);
		}
	}

	private void revealCloseButton() {
		closeButton.setVisibility(View.VISIBLE);
		tell(RevealHandler.class, RevealHandler::onReveal);
	}

	private void dismiss() {
		// Dismiss handlers are told first, then finish handlers.
		tell(DismissHandler.class, DismissHandler::onDismiss);
		tell(FinishHandler.class, FinishHandler::onFinish);
	}

	/** Calls each handler of that type, over a copy of the list so that a handler may change it. */
	private <T> void tell(Class<T> type, Consumer<T> call) {
		for (Object handler : new ArrayList<>(handlers)) {
			if (type.isInstance(handler)) call.accept(type.cast(handler));
		}
	}

	private int intProperty(String key) {
		Object value = properties.get(key);
		// Only an Integer counts, so a Long or a String reads as 0.
		return value instanceof Integer ? (Integer) value : 0;
	}
}
