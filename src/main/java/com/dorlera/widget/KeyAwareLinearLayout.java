/*
 * A LinearLayout that shows each key event to one optional custom OnKeyListener before normal
 * dispatch. If the listener returns true the event is consumed; with no listener, or a false
 * result, LinearLayout handles it as usual.
 */
package com.dorlera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

public class KeyAwareLinearLayout extends LinearLayout {
    View.OnKeyListener keyListener;

    public KeyAwareLinearLayout(Context context) {
        super(context);
    }

    public KeyAwareLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public KeyAwareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((this.keyListener != null) && (this.keyListener.onKey(this, event.getKeyCode(), event))) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Replaces any earlier listener; passing null restores plain dispatch.
     */
    public void setCustomOnKeyListener(View.OnKeyListener customOnKeyListener) {
        this.keyListener = customOnKeyListener;
    }
}
