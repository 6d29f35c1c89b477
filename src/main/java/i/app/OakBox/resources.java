package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class resources {
    
    
    public void onRefresh(Aid_YuCodeX x){
        // Hands the decoded, interned text to the helper
        x.t(decodeString("")
                .intern());
        

    }


    
}
