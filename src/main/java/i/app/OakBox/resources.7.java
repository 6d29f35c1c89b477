package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class resources {

    public void onClick(Aid_YuCodeX x) {
        x.utw(decodeString("")
                .intern());
        x.t(decodeString("")
                .intern());
    }
}
