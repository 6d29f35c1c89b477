/*
 * Maps an integer code to one of thirteen predefined enter/exit animation resource pairs and
 * applies it to an activity with overridePendingTransition. Callers use it right after
 * startActivity or finish, since the platform applies the override only to the transition that
 * call begins.
 */
package app.ui;

import android.app.Activity;

import com.qwertyuiopasdfghjklz.R;

public class ActivityTransitions {

	// Applies one of the predefined enter/exit animation pairs; unknown values leave the transition unchanged.
	public static void setTransition(Activity activity,int value){
		// Each case passes the incoming screen's animation first and the outgoing screen's second;
		// for example, 5 pairs hyperspace_in with hyperspace_out. Cases 1 to 4 and 9 share
		// my_alpha_action as the exit, so they differ only in how the new screen enters.
		switch(value){
			case 0:
				activity.overridePendingTransition(R.anim.fade, R.anim.hold);
				break;
			case 1:
				activity.overridePendingTransition(R.anim.my_scale_action, R.anim.my_alpha_action);
				break;
			case 2:
				activity.overridePendingTransition(R.anim.scale_rotate, R.anim.my_alpha_action);
				break;
			case 3:
				activity.overridePendingTransition(R.anim.scale_translate_rotate, R.anim.my_alpha_action);
				break;
			case 4:
				activity.overridePendingTransition(R.anim.scale_translate, R.anim.my_alpha_action);
				break;
			case 5:
				activity.overridePendingTransition(R.anim.hyperspace_in, R.anim.hyperspace_out);
				break;
			case 6:
				activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
			case 7:
				activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
				break;
			case 8:
				activity.overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
				break;
			case 9:
				activity.overridePendingTransition(R.anim.wave_scale, R.anim.my_alpha_action);
				break;
			case 10:
				activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				break;
			case 11:
				activity.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
				break;
			case 12:
				activity.overridePendingTransition(R.anim.push_left_in2, R.anim.push_left_out2);
				break;	
		}
	}

	/**
	 * XORs each character with the low 16 bits of one of three keys, chosen by position modulo 4,
	 * and bitwise-complements every fourth character; the cast to char drops the higher key bits.
	 */
	private static String decodeString(String input) {
		int i=0, key=0;
		char[] inputArray = input.toCharArray();
		StringBuilder outputStringBuilder = new StringBuilder();
		for (char e : inputArray) {
			switch (i%4) {
				case 0:
					key =  0x0002b34b;
					outputStringBuilder.append((char)(e ^ key));
					break;
				case 1:
					key = 0x56bdec03;
					outputStringBuilder.append((char)(e ^ key));
					break;
				case 2:
					key = 0xadbef844;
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
}
