// Stand-in for the engine's download list screen, which the download notifications open.
package com.iapp.app;

import android.app.Activity;

public class DownList extends Activity {
}
