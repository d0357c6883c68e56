/*
 * Declares the two calls a menu host receives: an item action and a prepared menu view.
 */
package app.bridge;

import android.view.MenuItem;

import ui.menu.MenuBuilder;
import ui.menu.MenuView;

public interface MenuCallback {
    void onMenuItemAction(MenuBuilder menu, MenuItem item);

    void onMenuPrepared(MenuBuilder menu, MenuView view);
}
