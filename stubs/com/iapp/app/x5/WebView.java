// Stand-in for the engine's x5 web view: the platform WebView.
package com.iapp.app.x5;

import android.content.Context;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }
}
