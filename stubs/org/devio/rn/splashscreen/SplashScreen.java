// Stand-in for the splash-screen library: a full-screen dialog of one solid colour.
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

public class SplashScreen {
  public static void f(Activity activity) {
    View view = new View(activity);
    view.setBackgroundColor(Color.rgb(0, 90, 160));
    Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
    dialog.setContentView(view);
    dialog.show();
  }
}
