// Stand-in for the LoopMe SDK (an ad service, not rebuilt here): load answers later on the main
// looper (a failure once after failNextLoad()) and fills the bound view with a solid-coloured box
// with the word "Ad"; show reports the banner shown; a tap on it reports a click.
package com.loopme;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoopMeBanner {
  private static boolean failNext;
  private Listener listener;
  private LoopMeBannerView view;
  private boolean ready;

  public interface Listener {
    void onLoopMeBannerLoadSuccess(LoopMeBanner banner);

    void onLoopMeBannerLoadFail(LoopMeBanner banner);

    void onLoopMeBannerVideoDidReachEnd(LoopMeBanner banner);

    void onLoopMeBannerExpired(LoopMeBanner banner);

    void onLoopMeBannerShow(LoopMeBanner banner);

    void onLoopMeBannerHide(LoopMeBanner banner);

    void onLoopMeBannerClicked(LoopMeBanner banner);

    void onLoopMeBannerLeaveApp(LoopMeBanner banner);

    void onLoopMeBannerVideoFinish(LoopMeBanner banner);

    void onLoopMeBannerVideoError(LoopMeBanner banner);
  }

  public static LoopMeBanner getInstance(String appKey, Context context) {
    return new LoopMeBanner();
  }

  /** Makes the next banner load fail. */
  public static void failNextLoad() {
    failNext = true;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void bindView(LoopMeBannerView view) {
    this.view = view;
  }

  public View getBannerView() {
    return view;
  }

  public void load() {
    final boolean fail = failNext;
    failNext = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fail) {
        if (listener != null) listener.onLoopMeBannerLoadFail(this);
        return;
      }
      ready = true;
      if (view != null) {
        view.removeAllViews();
        view.setBackgroundColor(Color.rgb(230, 81, 0));
        TextView word = new TextView(view.getContext());
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        word.setGravity(Gravity.CENTER);
        view.addView(word, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(v -> {
          if (listener != null) listener.onLoopMeBannerClicked(this);
        });
      }
      if (listener != null) listener.onLoopMeBannerLoadSuccess(this);
    });
  }

  public void show() {
    if (ready) {
      new Handler(Looper.getMainLooper()).post(() -> {
        if (listener != null) listener.onLoopMeBannerShow(this);
      });
    }
  }

  /**
   * Pause and resume do nothing in this stub; the LoopMe SDK pauses and resumes the banner's
   * playback.
   */
  public void pause() {
  }

  public void resume() {
  }

  public void destroy() {
    ready = false;
    if (view != null) {
      view.removeAllViews();
      view.setOnClickListener(null);
    }
  }
}
