/*
 * Holds UI event handlers that each take a shared Aid_YuCodeX instance and pass it string
 * arguments. Each argument comes from decodeXorString and is then interned. The handlers keep no
 * state of their own, so the effect of each call depends only on the helper object passed in.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class setup
{
	/**
	 * Each decoded argument is interned, so equal strings resolve to one canonical String instance
	 * before they reach the helper.
	 */
	public void clicki3f57f25bc7a4(Aid_YuCodeX x)
	{
		x.function(decodeXorString("").intern());
		x.utw(decodeXorString("").intern());
		x.t(decodeXorString("").intern());
	}
	public void clickic8bacedb9985(Aid_YuCodeX x)
	{
		x.uigo(decodeXorString("").intern());
	}
	public void clickic9a7c130ca5e(Aid_YuCodeX x)
	{
		x.javags(decodeXorString("").intern());
		x.javanew(decodeXorString("").intern());
		x.java(decodeXorString("").intern());
		x.javags(decodeXorString("").intern());
		x.java(decodeXorString("").intern());
		x.java(decodeXorString("").intern());
	}
	public void clicki25560a6eb32b(Aid_YuCodeX x)
	{
		x.utw(decodeXorString("").intern());
		// The literal 2 is passed unchanged as the second argument of dims, alongside the decoded
		// string.
		x.dims(decodeXorString("").intern(),2);
		x.t(decodeXorString("").intern());
	}
	public void clickif024a5db642d(Aid_YuCodeX x)
	{
		x.uigo(decodeXorString("").intern());
	}
	public void clicki15f77e9a79c4(Aid_YuCodeX x)
	{
		x.utw(decodeXorString("").intern());
		x.t(decodeXorString("").intern());
	}
	public void clicki21fa1225d4e5(Aid_YuCodeX x)
	{
		x.uigo(decodeXorString("").intern());
	}
	public void clickia14bd4231fb8(Aid_YuCodeX x)
	{
		x.uigo(decodeXorString("").intern());
	}
	public void clicki90d0d5c0b7b8(Aid_YuCodeX x)
	{
		x.utw(decodeXorString("").intern());
	}
	public void clickibb9a24ffda24(Aid_YuCodeX x)
	{
		x.javags(decodeXorString("").intern());
		if (x.is(x.f(decodeXorString("").intern())) == true)
		{}
	}
	public void clicki4e2f02c86376(Aid_YuCodeX x)
	{
		x.utw(decodeXorString("").intern());
	}
	public void clickicb7aca1fc461(Aid_YuCodeX x)
	{
		if (x.is(x.f(decodeXorString("").intern())) == true)
		{}
	}
	public void touchmonitor0eb9316492e3(Aid_YuCodeX x)
	{}
	public void onitemselected094b306cad7d(Aid_YuCodeX x)
	{
		x.ug(decodeXorString("").intern());
		if ((x.is(x.f(decodeXorString("").intern())) == true) || (x.is(x.f(decodeXorString("").intern())) == true) || (x.is(x.f(decodeXorString("").intern())) == true) || (x.is(x.f(decodeXorString("").intern())) == false))
		{}
	}
	public void clickidc7bd3d9f33a(Aid_YuCodeX x)
	{
		x.utw(decodeXorString("").intern());
	}
	// Decodes an obfuscated string: each char is XORed with a key chosen by its position (the fourth one is inverted).
	private static String decodeXorString(String data)
	{
		 StringBuilder decoded = new StringBuilder();
		 char[] chars = data.toCharArray();
		 // The transform depends only on position modulo 4. For a six-char input, positions 0 to 5
		 // take cases 0, 1, 2, default, 0, 1.
		 for (int i = 0; i < chars.length; i++)
		 {
			 char c = chars[i];
			 switch (i % 4)
			 {
				 case 0:
				 {
					 // XOR yields an int, and the cast back to char keeps only its low 16 bits, so
					 // the higher bits of each key have no effect.
					 c = (char) (c ^ 0x3e820);
					 break;
				 }
				 case 1:
				 {
					 c = (char) (c ^ 0x5856735c);
					 break;
				 }
				 case 2:
				 {
					 c = (char) (c ^ 0x4326cc8c);
					 break;
				 }
				 default:
				 {
					 // ~ complements every bit, and the char cast keeps the low 16. Applying it
					 // twice returns the original char.
					 c = (char) ~c;
					 break;
				 }
			 }
			 decoded.append(c);
		 }
		 return decoded.toString();
	}
}
