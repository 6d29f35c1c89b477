// Stand-in for the engine's tab strip: a plain horizontal LinearLayout.
package com.iapp.app;

import android.content.Context;
import android.widget.LinearLayout;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context) {
        super(context);
    }
}
