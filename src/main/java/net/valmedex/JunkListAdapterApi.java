/*
 * Extra adapter operations beyond the expandable-list base: binding a group header view, per-group
 * child types and whole-group toggling.
 */
package net.valmedex;

import android.view.View;

public interface JunkListAdapterApi {
    void bindGroupView(View view, int i, int i2, int i3);

    int getChildType(int i);

    int getChildTypeAt(int i, int i2);

    void setChildType(int i, int i2);

    void toggleGroup(int i);
}
