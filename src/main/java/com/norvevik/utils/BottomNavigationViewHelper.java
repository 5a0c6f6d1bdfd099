/*
 * Changes a BottomNavigationView after it is built: it switches off the shifting flag through
 * reflection and then sets each item to non-shifting mode.
 */
package com.norvevik.utils;

import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {

    /**
     * Turns off the shifting mode, so that every item keeps its place and its label.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        // The menu view is taken as the first child of the navigation view.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            // The field is private and is reached by name. If the field is missing, the error is
            // logged and the item loop below still runs.
            Field shiftingMode = BottomNavigationMenuView.class.getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            LogUtil.getInstance().e(e.toString());
        }
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            item.setShiftingMode(false);
            // Re-applies each item's current checked state after its mode changes.
            item.setChecked(item.getItemData().isChecked());
        }
    }
}
