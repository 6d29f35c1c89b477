package app.animation;

/**
 * This adapter class provides empty implementations of the methods from {@link Animator.AnimatorListener}
 * except {@link Animator.AnimatorListener#onAnimationStart(Animator)}. A listener that cares only about a
 * subset of the methods can subclass this adapter instead of implementing the interface directly.
 */
public abstract class AnimatorListenerAdapter implements Animator.AnimatorListener {

	private static String decodeString(String input) {
		int i=0, key=0;
		char[] inputArray = input.toCharArray();
		StringBuilder outputStringBuilder = new StringBuilder();
		for (char e : inputArray) {
			switch (i%4) {
				case 0:
					key =  0x00049e63;
					outputStringBuilder.append((char)(e ^ key));
					break;
				case 1:
					key = 0x59c31c39;
					outputStringBuilder.append((char)(e ^ key));
					break;
				case 2:
					key = 0x4665bb09;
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

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}
}
