package widget.pinned;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import net.valmedex.JunkListAdapterApi;

/**
 * Expandable list that pins the header of the group being scrolled through at its top. The
 * adapter fills the header (bindGroupView) and tells its state for the first visible row
 * (getChildTypeAt: 0 none, 1 pinned, 2 pushed up by the next group). No header while scanning or
 * once hidden.
 */
public class PinnedExpandableListView extends ExpandableListView {
    private View headerView;
    private boolean headerHidden = false;
    /**
     * Starts true, so no header is drawn until setScanning(false) is called.
     */
    private boolean scanning = true;

    public PinnedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(View view) {
        headerView = view;
        requestLayout();
    }

    public void hideHeader() {
        headerHidden = true;
        invalidate();
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The header is drawn after the rows, so it covers them.
        super.dispatchDraw(canvas);
        if (headerView == null || headerHidden || scanning || !(getExpandableListAdapter() instanceof JunkListAdapterApi)) {
            return;
        }
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int group = getPackedPositionGroup(packed);
        // The group is -1 when the first visible row is neither a group nor a child, such as a
        // list header.
        if (group < 0) {
            return;
        }
        JunkListAdapterApi adapter = (JunkListAdapterApi) getExpandableListAdapter();
        int state = adapter.getChildTypeAt(group, getPackedPositionChild(packed));
        if (state == 0) {
            return;
        }
        adapter.bindGroupView(headerView, group, 0, 0);
        // Exact list width; the header takes whatever height it needs.
        headerView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = headerView.getMeasuredHeight();
        int top = 0;
        View first = getChildAt(0);
        // While being pushed, the header's bottom follows the first row. A row bottom of 40 with a
        // header height of 60 gives top = -20.
        if (state == 2 && first != null && first.getBottom() < height) {
            top = first.getBottom() - height;
        }
        headerView.layout(0, top, getWidth(), top + height);
        // The header is not a child of the list, so it is laid out and drawn by hand on each pass.
        drawChild(canvas, headerView, getDrawingTime());
    }
}
