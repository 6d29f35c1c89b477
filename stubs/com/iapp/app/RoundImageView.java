// Stand-in for the engine's round image view: a plain ImageView.
package com.iapp.app;

import android.content.Context;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public RoundImageView(Context context) {
        super(context);
    }
}
