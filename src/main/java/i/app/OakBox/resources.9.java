package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class resources {

	
	public  void clickSendTexts(Aid_YuCodeX m){
			m.utw(decodeString("").intern());

			m.t(decodeString("").intern());
	}

	

	public  void clickCheckValue(Aid_YuCodeX m){
			// The check's result is not acted on.
			if((m.is(m.f(decodeString("").intern())))){

			}
	}

	
}
