package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class resources {

    // Click handler that passes decoded strings to the given Aid_YuCodeX instance.
    public void clickibfd8a96131d1(Aid_YuCodeX Aid_YuCodeX) {
        Aid_YuCodeX.utw(decodeString("").intern());
        Aid_YuCodeX.t(decodeString("").intern());
    }
}
