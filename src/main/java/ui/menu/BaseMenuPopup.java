/*
 * Supplies width measurement and click routing for menu popups. measureContentWidth sizes adapter
 * rows to pick a popup width, and hasVisibleIcons reports whether any shown item has an icon. A
 * row click goes to the menu of the adapter behind the list. The presenter callbacks are final and
 * do nothing, so subclasses handle placement, the menu and dismissal through the abstract setters.
 */
package ui.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class BaseMenuPopup implements MenuPresenter, MenuView, AdapterView.OnItemClickListener {
    public Rect bounds;

    /**
     * Measures each row with unspecified width and height and keeps the widest, returning maxWidth
     * as soon as any row reaches it. For example, rows of 120, 300 and 90 with maxWidth 250 return
     * 250 at the second row, and an empty adapter returns 0.
     */
    public static int measureContentWidth(BaseMenuAdapter adapter, Context context, int maxWidth) {
        int modeUnspec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int childWidth = modeUnspec;
        int childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int itemCount = adapter.getCount();
        int maxItemWidth = 0;
        int cachedType = 0;
        FrameLayout dummy = null;
        View childView = null;
        for (int i = 0; i < itemCount; i++) {
            int itemType = adapter.getItemViewType(i);
            // A view is reused only between rows of the same view type; when the type changes,
            // null is passed so the adapter builds a matching view.
            if (itemType != cachedType) {
                childView = null;
                cachedType = itemType;
            }
            if (dummy == null) {
                dummy = new FrameLayout(context);
            }
            childView = adapter.getView(i, childView, dummy);
            childView.measure(childWidth, childHeight);
            int measuredWidth = childView.getMeasuredWidth();
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > maxItemWidth) {
                maxItemWidth = measuredWidth;
            }
        }
        return maxItemWidth;
    }

    public static boolean hasVisibleIcons(BaseMenu menu) {
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem childItem = menu.getItem(i);
            if (childItem.isVisible() && childItem.getIcon() != null) return true;
        }
        return false;
    }

    @Override
    public final void initForMenu(Context context, BaseMenu menu) {
    }

    @Override
    public final boolean onSubMenuSelected(BackupRepository subMenu) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With header or footer views, the list wraps the menu adapter in a HeaderViewListAdapter,
        // so it is unwrapped to reach its menu. The item itself is still read from the outer
        // adapter, whose positions include the headers.
        ListAdapter parentAdapter = (ListAdapter) parent.getAdapter();
        BaseMenuAdapter parentCollapsedHolder;
        if (parentAdapter instanceof HeaderViewListAdapter) {
            parentCollapsedHolder = (BaseMenuAdapter) ((HeaderViewListAdapter) parentAdapter).getWrappedAdapter();
        } else {
            parentCollapsedHolder = (BaseMenuAdapter) parentAdapter;
        }
        // Flag 4 is passed only when this popup is also a CascadingMenuPopup, otherwise 0.
        parentCollapsedHolder.menu.performItemAction((MenuItem) parentAdapter.getItem(position), this, (this instanceof CascadingMenuPopup) ? 4 : 0);
    }

    @Override
    public final boolean onMenuItemSelected(BackupRepository menu) {
        return false;
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean z);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setMenu(BaseMenu menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int y);
}
