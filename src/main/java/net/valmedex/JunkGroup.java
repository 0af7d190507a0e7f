/*
 * Model for one result category: a named list of CleanItem children with a total size, a selected
 * size and a three-way selection state. recalculate derives all three from the children, and check
 * marks the group so the adapter shows its checkbox instead of a spinner.
 */
package net.valmedex;

import java.util.List;

public class JunkGroup {


    private long selectedSize;
    private String name;
    private Integer iconRes;
    /**
     * Starts as the constructor's value; recalculate replaces it with the sum of the children.
     */
    private long size;

    public List<CleanItem> children;
    private SelectState state;

    public JunkGroup(long size, String name, Integer iconRes, List<CleanItem> list) {
        this.selectedSize = 0L;
        this.checked = false;
        this.state = SelectState.NONE;
        this.size = size;
        this.children = list;
        this.name = name;
        this.iconRes = iconRes;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public String getName() {
        return this.name;
    }

    public long getSize() {
        return this.size;
    }

    public SelectState getState() {
        return this.state;
    }

    public Integer getIconRes() {
        return this.iconRes;
    }

    public void recalculate() {
        // With null children the previous sizes and state are kept.
        if (children == null) {
            return;
        }
        selectedSize = 0L;
        this.size = 0L;
        int i = 0;
        // Example: sizes 100, 200 and 300 with the first and last selected give size 600 and
        // selectedSize 400; two of three are selected, so the state is SELECTED.
        for (CleanItem item : children) {
            long size = item.getSize();
            if (item.isSelected()) {
                i++;
                selectedSize += size;
            }
            this.size += size;
        }
        if (i == 0) {
            this.state = SelectState.NONE;
        }
        else {
            if (i == children.size()) {
                this.state = SelectState.ALL;
            }
            else {
                this.state = SelectState.SELECTED;
            }
        }
    }

    public void check() {
        this.checked = true;
        recalculate();
    }

    private boolean checked;

    public long getSelectedSize() {
        return this.selectedSize;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setState(SelectState state) {
        // Only ALL and NONE push the choice to every child; SELECTED just records the state, and
        // nothing is recalculated, so the sizes keep their old values.
        if (this.state != state) {
            if (state == SelectState.ALL) {
                for (CleanItem item : this.children) {
                    item.setSelected(true);
                }
            }
            else if (state == SelectState.NONE) {
                for (CleanItem item2 : this.children) {
                    item2.setSelected(false);
                }
            }
        }
        this.state = state;
    }
}
