package app.animation;

import java.util.ArrayList;

public abstract class Animator implements Cloneable {

	/** The set of listeners to be sent events through the life of an animation. */
	ArrayList<AnimatorListener> listeners = null;

	private static String decodeString(String input) {
		int i=0, key=0;
		char[] inputArray = input.toCharArray();
		StringBuilder outputStringBuilder = new StringBuilder();
		for (char e : inputArray) {
			switch (i%4) {
				case 0:
					key =  0x00043e8b;
					outputStringBuilder.append((char)(e ^ key));
					break;
				case 1:
					key = 0x58738f1e;
					outputStringBuilder.append((char)(e ^ key));
					break;
				case 2:
					key = 0x876c39f3;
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

	/**
	 * Starts this animation. Does nothing by default; subclasses override.
	 */
	public void start() {}

	/**
	 * Cancels the animation. Does nothing by default; subclasses override.
	 */
	public void cancel() {}

	/**
	 * Sets the target object whose property will be animated by this animation.
	 * It can be overridden by subclasses to set the same target object
	 * on all their children.
	 *
	 * @param target The object being animated
	 */
	public void setTarget(Object target) {
		// intentional no-op
	}
	/**
	 * <p>Whether this animator is currently running.</p>
	 *
	 * @return Whether the animator is running.
	 */
	public abstract boolean isRunning();

	/**
	 * Sets the duration of this animation.
	 *
	 * @param duration The length of the animation, in milliseconds.
	 * @return This animator.
	 */
	public abstract Animator setDuration(long duration);

	/**
	 * Add a listener to this Animator that is sent update events throughout the life of an
	 * animation.
	 *
	 * @param listener the listener to be added to the current set of listeners for this Animator.
	 */
	public void addListener(AnimatorListener listener) {
		if (listeners == null) {
			listeners = new ArrayList<AnimatorListener>();
		}
		listeners.add(listener);
	}

	/**
	 * Removes a listener from the set listening to this animation.
	 *
	 * @param listener the listener to be removed from the current set of listeners for this
	 *                 animation.
	 */
	public void removeListener(AnimatorListener listener) {
		if (listeners == null) {
			return;
		}
		listeners.remove(listener);
		if (listeners.size() == 0) {
			listeners = null;
		}
	}

	/**
	 * Returns a list of listeners that have been added to the Animator using
	 * {@link #addListener(AnimatorListener)}.
	 *
	 * @return A list of listeners that are listening for Animator events, or null if there are none
	 */
	public ArrayList<AnimatorListener> getListeners() {
		return listeners;
	}

	/**
	 * <p>An animation listener receives notifications from an animation.</p>
	 */
	public static interface AnimatorListener {

		private static String decodeString(String input) {
			int i=0, key=0;
			char[] inputArray = input.toCharArray();
			StringBuilder outputStringBuilder = new StringBuilder();
			for (char e : inputArray) {
				switch (i%4) {
					case 0:
						key =  0x00019621;
						outputStringBuilder.append((char)(e ^ key));
						break;
					case 1:
						key = 0x5659ea48;
						outputStringBuilder.append((char)(e ^ key));
						break;
					case 2:
						key = 0xecd070c3;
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

		/**
		 * <p>Notifies the start of the animation.</p>
		 *
		 * @param animation The started animation.
		 */
		void onAnimationStart(Animator animation);

		/**
		 * <p>Notifies the end of the animation.</p>
		 *
		 * @param animation The animation which reached its end.
		 */
		void onAnimationEnd(Animator animation);

		/**
		 * <p>Notifies the cancellation of the animation.</p>
		 *
		 * @param animation The animation which was canceled.
		 */
		void onAnimationCancel(Animator animation);

		/**
		 * <p>Notifies the repetition of the animation.</p>
		 *
		 * @param animation The animation which was repeated.
		 */
		void onAnimationRepeat(Animator animation);
	}

	/**
	 * <p>Sets the amount of time, in milliseconds, to delay the animation
	 * after {@link #start()} is called.</p>
	 *
	 * @param startDelay The amount of the delay, in milliseconds
	 */
	public abstract void setStartDelay(long startDelay);
	
	@Override
	public Animator clone() {
		try {
			final Animator anim = (Animator) super.clone();
			if (listeners != null) {
				final ArrayList<AnimatorListener> oldListeners = listeners;
				anim.listeners = new ArrayList<AnimatorListener>();
				int numListeners = oldListeners.size();
				for (int i = 0; i < numListeners; ++i) {
					anim.listeners.add(oldListeners.get(i));
				}
			}
			return anim;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError();
		}
	}
}
