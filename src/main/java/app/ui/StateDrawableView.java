/*
 * Builds StateListDrawable backgrounds that switch drawables by pressed, focused and enabled
 * state. Callers can pass three color ints, three ready drawables, or three loosely typed values
 * that toDrawable converts first. The view itself is used for its Context, which the string
 * branches need to resolve paths and decode bitmaps.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import app.crypto.BitmapDecoder;
import app.crypto.FileUtils;

public class StateDrawableView extends View {

	/**
	 * Kept from the constructor so toDrawable can pass it to FileUtils and BitmapDecoder.
	 */
	private Context context=null;

	public StateDrawableView(Context context) {
		super(context);
		this.context=context;
	}

	/**
	 * Integers are read as ARGB colors and Bitmaps are wrapped. A GradientDrawable is returned as
	 * the same instance, so it is shared with whoever passed it in.
	 */
	private Drawable toDrawable(Object object) {
		if (object instanceof Integer) {
			return new ColorDrawable((Integer) object);
		} else if (object instanceof Bitmap) {
			return new BitmapDrawable((Bitmap)object);
		} else if (object instanceof GradientDrawable) {
			return (GradientDrawable)object;
		} else if (object instanceof String) {
			String value=object.toString();
			// Prefix tests run in order, so the first match wins. Color.parseColor throws
			// IllegalArgumentException for text it cannot parse, and that exception is not caught
			// here.
			if(value.startsWith(decodeString("").intern())){
			return new ColorDrawable(Color.parseColor(value));
			}else if(value.startsWith(decodeString("").intern())){
			return new BitmapDrawable(BitmapDecoder.decodeBitmap(this.context,FileUtils.resolvePath(this.context,value)));
			}else if(value.startsWith(decodeString("").intern()) || value.startsWith(decodeString("").intern())){
			return new BitmapDrawable(BitmapDecoder.decodeFile(FileUtils.resolvePath(this.context,value)));
			}
		}
		// Reached for unsupported types, null input, or a string that matches no prefix.
		return null;
	}
	
	private static String decodeString(String input) {
		int i=0, key=0;
		char[] inputArray = input.toCharArray();
		StringBuilder outputStringBuilder = new StringBuilder();
		for (char e : inputArray) {
			switch (i%4) {
				case 0:
					key =  0x00030f45;
					outputStringBuilder.append((char)(e ^ key));
					break;
				case 1:
					key = 0x580d5629;
					outputStringBuilder.append((char)(e ^ key));
					break;
				case 2:
					key = 0xe73279fe;
					outputStringBuilder.append((char)(e ^ key));
					break;
				default:
					outputStringBuilder.append((char)~e);
					break;
			}
			i++;
		}
		return outputStringBuilder.toString();
	}

	public StateListDrawable createColorStateList(int clickedColor, int focusedColor, int normalColor) {
		return createStateList(new ColorDrawable(clickedColor), new ColorDrawable(focusedColor), new ColorDrawable(normalColor));
	}

	/**
	 * StateListDrawable uses the first entry whose state set the view satisfies, so order matters.
	 * For an enabled, focused, unpressed view, the first entry fails because it needs pressed, and
	 * the second matches, giving focused. Listing ENABLED_STATE_SET first would hide pressed and
	 * focused on every enabled view. EMPTY_STATE_SET matches anything, so it must stay last.
	 */
	public StateListDrawable createStateList(Drawable clicked, Drawable focused, Drawable normal) {
		StateListDrawable states = new StateListDrawable();
		states.addState(View.PRESSED_ENABLED_STATE_SET, clicked);
		states.addState(View.ENABLED_FOCUSED_STATE_SET, focused);
		states.addState(View.ENABLED_STATE_SET, normal);
		states.addState(View.FOCUSED_STATE_SET, focused);
		states.addState(View.EMPTY_STATE_SET, normal);
		return states;
	}

	public StateListDrawable createStateListFromObjects(Object clicked, Object focused, Object normal) {
		Drawable clickedDrawable=toDrawable(clicked);
		// Returns null as soon as one value cannot be converted, and the remaining values are not
		// converted.
		if(clickedDrawable==null) return null;
		Drawable focusedDrawable=toDrawable(focused);
		if(focusedDrawable==null) return null;
		Drawable normalDrawable=toDrawable(normal);
		if(normalDrawable==null) return null;
		return createStateList(clickedDrawable,focusedDrawable,normalDrawable);
	}
}
