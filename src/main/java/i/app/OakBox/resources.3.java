package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class resources {

	public void onUtwClick(Aid_YuCodeX _argAid) {
		_argAid.utw(decodeString("").intern());
	}
	
	public void onPrimaryCheckClick(Aid_YuCodeX _argAid) {
		// The check's result is not acted on.
		if (_argAid.is(_argAid.f(decodeString("").intern()))) {
			
		}
	}
	
	public void onSecondaryCheckClick(Aid_YuCodeX _argAid) {
		// The check's result is not acted on.
		if (_argAid.is(_argAid.f(decodeString("").intern()))) {
			
		}
	}
	
	public void onUtwAndTClick(Aid_YuCodeX _argAid) {
		_argAid.utw(decodeString("").intern());
		_argAid.t(decodeString("").intern());
	}
}
