package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class resources {

    public void onrefreshaae977b4d87f(Aid_YuCodeX me) {

        me.t(decodeString("").intern());
    }

    public void onpagescrolleda68205e9539d(Aid_YuCodeX me) {

        if(me.is(me.f(decodeString("").intern()))
                || me.is(me.f(decodeString("").intern()))
                || me.is(me.f(decodeString("").intern()))
                || !me.is(me.f(decodeString("").intern()))) {

        }
    }

    public void clickiaf8e4d9e868a(Aid_YuCodeX me) {

        me.uigo(decodeString("").intern());
    }

    public void clickif8fdd1a170c9(Aid_YuCodeX me) {

        me.utw(decodeString("").intern());
    }
}
