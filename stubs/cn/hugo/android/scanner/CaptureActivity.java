// Stand-in for the scanner library's camera scan screen: an empty Activity (no camera here).
package cn.hugo.android.scanner;

import android.app.Activity;

public class CaptureActivity extends Activity {
}
