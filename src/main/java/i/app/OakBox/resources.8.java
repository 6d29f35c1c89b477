package i.app.OakBox;


import com.iapp.app.Aid_YuCodeX;

// This file shows part 8 of 10 of the resources class. The part shown here contains one click handler
// that passes interned strings, produced by decodeString, to an Aid_YuCodeX instance.
// Members used here but declared in other parts:
//   private static String decodeString(String s)
public class resources {

	public void clickia419580851f3(Aid_YuCodeX _view) {
		_view.utw(decodeString("")
.intern());
		_view.t(decodeString("").intern());
}
}
