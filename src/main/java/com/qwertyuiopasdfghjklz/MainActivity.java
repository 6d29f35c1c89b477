/*
 * A launch activity whose whole work happens in onCreate after the superclass call; no layout is
 * set here.
 */
package com.qwertyuiopasdfghjklz;

import android.app.Activity;
import android.os.Bundle;

import com.iapp.app.Aid_YuCodeX;

import i.app.OakBox.mian;

/**
 * 启动页：为自己建立引擎，打开主页面 mian，先运行其 loading，再运行其 loadingComplete
 */
public class MainActivity extends Activity {

    public Aid_YuCodeX engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new Aid_YuCodeX();
        mian page = new mian();
        // The two page calls run in this order and share the one engine kept in the field.
        page.loading471112ded362(engine);
        page.loadingComplete50f247d95611(engine);
    }
}
