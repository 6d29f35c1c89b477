package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class resources {

    // Passes decoded text to the given helper object.
    public void onClick(Aid_YuCodeX x) {
        x.utw(decodeString("")
                .intern());
        x.t(decodeString("")
                .intern());
    }
}
