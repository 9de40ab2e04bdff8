// Thin class under a minified name: androidx.navigation.NavController (navigation 2.3.5), k = navigate.
package a1;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class m_2 {
    public final NavController controller;

    public m_2(NavController controller) { this.controller = controller; }

    public void k(int resId, Bundle args, NavOptions navOptions) { controller.navigate(resId, args, navOptions); }
}
