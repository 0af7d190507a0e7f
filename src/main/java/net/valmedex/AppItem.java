/*
 * Holds one app row for the list and grid screens. It carries the package name, label and icon, a
 * selection flag that the click listeners toggle, and optional download details.
 */
package net.valmedex;

import android.graphics.drawable.Drawable;

public class AppItem {

    /**
     * Mirrors the check mark; the adapters copy it into the view holder when they bind a row.
     */
    private boolean selected;
    private String packageName;
    private Drawable icon;
    private String label;
    /** A download offer's details; null for an installed app. */
    private AppDetail detail;


    public boolean isSelected() {
        return selected;
    }

    public void setSelected( boolean isSelected ) {
        this.selected = isSelected;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon( Drawable icon ) {
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    public void setPackageName( String packageName ) {
        this.packageName = packageName;
    }

    public void setLabel( String name ) {
        this.label = name;
    }

    public AppDetail getDetail() {
        return detail;
    }

    public void setDetail( AppDetail detail ) {
        this.detail = detail;
    }

    /** Two items are the same app when their package names are equal. */
    @Override
    public boolean equals( Object other ) {
        // String.valueOf turns a null package name into the text "null". So two items with null
        // names are equal, and so is a null name and the literal name "null".
        return other instanceof AppItem && String.valueOf(packageName).equals(String.valueOf(((AppItem) other).packageName));
    }

    @Override
    public int hashCode() {
        // Hashes the same String.valueOf form that equals compares, so equal items always hash
        // alike.
        return String.valueOf(packageName).hashCode();
    }
}
