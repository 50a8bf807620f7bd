/*
 * create() passes the last view and size set, or zero size if unset, to the constructor.
 */
package ui.widget.popup.window;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Small replacement for the drop-down popup library: a focusable android.widget.PopupWindow
 * built from a view and a size.
 */
public class DropDownPopup extends PopupWindow {

    DropDownPopup(final View view, final int width, final int height) {
        super(view, width, height, true);
    }

    public static class Builder {

        private View view;
        private int width;
        private int height;

        public Builder(final Context context) {
        }

        public void setView(final View view) {
            this.view = view;
        }

        public void setSize(final int width, final int height) {
            this.width = width;
            this.height = height;
        }

        public DropDownPopup create() {
            return new DropDownPopup(view, width, height);
        }
    }
}
