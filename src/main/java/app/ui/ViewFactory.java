/*
 * Builds Android widgets from type names and keeps track of the largest view id it has been given.
 * Each create method constructs one widget with the stored Context, assigns the requested id,
 * attaches a four-slot tag array from buildTag, and passes the id to updateMaxId, so maxId is
 * shared state that only grows. createViewByName and createStyledProgressBar pick a create method
 * from a type string. createLayoutParams chooses layout parameters from the view and parent types,
 * and applyAttributes splits a key=value style string and hands each pair to a ViewAttributes
 * object. The type names, tag view names and style tokens all come from decodeString at run time.
 */
package app.ui;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.VideoView;

import app.crypto.AppUtils;

import com.iapp.app.RoundImageView;
import com.iapp.app.TabLayout;
import com.iapp.app.ViewAttributes;
import com.iapp.app.x5.WebView;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import pl.droidsonroids.gif.GifImageView;

public class ViewFactory {

	// highest view id handed out so far
	public int maxId = 0;
	/**
	 * Every widget is built with this one Context; it is set in the constructor and not reassigned
	 * here, so all views from one factory belong to the same Context.
	 */
	private Context context = null;

	/**
	 * The Context is not checked here; whatever is passed, null included, reaches each widget
	 * constructor as it is.
	 */
	public ViewFactory(Context context) {
		this.context = context;
	}

	// decodes an obfuscated string literal
	private static String decodeString(String txt) {
		// Works one char at a time, and the index modulo 4 picks the transform: indices 0, 4, 8
		// use the first XOR key, indices 1, 5, 9 the second, indices 2, 6, 10 the third, and
		// indices 3, 7, 11 take the bitwise complement. Each char is widened to int for the XOR
		// and cast back to char, which keeps only the low 16 bits, so the higher bits of the
		// larger keys have no effect. The output always has the same length as the input.
		StringBuilder result = new StringBuilder();
		char[] chars = txt.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (i % 4) {
				case 0:
					result.append((char) (chars[i] ^ 0x56fb4));
					break;
				case 1:
					result.append((char) (chars[i] ^ 0x5a0b53fd));
					break;
				case 2:
					result.append((char) (chars[i] ^ 0xa0de6111));
					break;
				default:
					result.append((char) (~chars[i]));
			}
		}
		return result.toString();
	}

	/**
	 * Builds the tag array that every factory method stores with setTag: slot 0 holds the view
	 * name, slot 1 the attribute text, slot 2 an empty string and slot 3 null. Each call makes a
	 * new array, so no two views share a tag object.
	 */
	private Object[] buildTag(String viewName, String attributes) {
		return new Object[]{viewName, attributes, "", null};
	}

	/**
	 * Follows the same steps as every factory method here: construct with the shared Context, set
	 * the id, tag the view, then record the id in maxId. The view is returned unattached and
	 * without layout params.
	 */
	public NestedScrollView createNestedScrollView(int viewId) {
		NestedScrollView nestedScrollView = new NestedScrollView(context);
		nestedScrollView.setId(viewId);
		nestedScrollView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return nestedScrollView;
	}

	public ProgressBar createHorizontalProgressBar(int viewId) {
		// Passes a null AttributeSet and uses the platform horizontal progress style attribute as
		// the default style, which gives a horizontal bar instead of the circular indicator from
		// the one-argument constructor.
		ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setId(viewId);
		progressBar.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return progressBar;
	}

	/**
	 * The style argument goes to the three-argument constructor as its default style attribute, so
	 * it has to be an attribute resource id. createStyledProgressBar parses it from text before
	 * calling this method.
	 */
	public ProgressBar createProgressBar(int viewId, int style) {
		ProgressBar progressBar = new ProgressBar(context, null, style);
		progressBar.setId(viewId);
		progressBar.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return progressBar;
	}

	public RadioButton createRadioButton(int viewId) {
		String text;
		RadioButton radioButton = new RadioButton(context);
		radioButton.setId(viewId);
		// The visible label is a decoded prefix followed by the id; for id 12 it is that prefix
		// plus "12". The tag's attribute slot then stores a second decoded prefix plus the same
		// label, so the tag records the initial text.
		radioButton.setText(text = decodeString("").intern() + viewId);
		radioButton.setTag(buildTag(decodeString("").intern(), decodeString("").intern() + text));
		updateMaxId(viewId);
		return radioButton;
	}

	public RadioGroup createRadioGroup(int viewId) {
		RadioGroup radioGroup = new RadioGroup(context);
		radioGroup.setId(viewId);
		radioGroup.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return radioGroup;
	}

	/**
	 * Keeps the widget's own defaults; no star count or rating is set here.
	 */
	public RatingBar createRatingBar(int viewId) {
		RatingBar ratingBar = new RatingBar(context);
		ratingBar.setId(viewId);
		ratingBar.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return ratingBar;
	}

	/**
	 * No layout manager or adapter is set, so it draws no items until the caller supplies both.
	 */
	public RecyclerView createRecyclerView(int viewId) {
		RecyclerView recyclerView = new RecyclerView(context);
		recyclerView.setId(viewId);
		recyclerView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return recyclerView;
	}

	public RelativeLayout createRelativeLayout(int viewId) {
		RelativeLayout relativeLayout = new RelativeLayout(context);
		relativeLayout.setId(viewId);
		relativeLayout.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return relativeLayout;
	}

	public RoundImageView createRoundImageView(int viewId) {
		RoundImageView roundImageView = new RoundImageView(context);
		roundImageView.setId(viewId);
		// Starts with the platform gallery icon, the same default that createImageView uses, so
		// the new view shows content before any image is loaded.
		roundImageView.setImageResource(android.R.drawable.ic_menu_gallery);
		roundImageView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return roundImageView;
	}

	public ScrollView createScrollView(int viewId) {
		ScrollView scrollView = new ScrollView(context);
		scrollView.setId(viewId);
		scrollView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return scrollView;
	}

	public SeekBar createSeekBar(int viewId) {
		SeekBar seekBar = new SeekBar(context);
		seekBar.setId(viewId);
		seekBar.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return seekBar;
	}

	/**
	 * Returned with no adapter, so it has no entries to show or select until one is set.
	 */
	public Spinner createSpinner(int viewId) {
		Spinner spinner = new Spinner(context);
		spinner.setId(viewId);
		spinner.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return spinner;
	}

	public SurfaceView createSurfaceView(int viewId) {
		SurfaceView surfaceView = new SurfaceView(context);
		surfaceView.setId(viewId);
		surfaceView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return surfaceView;
	}

	public SwipeRefreshLayout createSwipeRefreshLayout(int viewId) {
		SwipeRefreshLayout swipeRefreshLayout = new SwipeRefreshLayout(context);
		swipeRefreshLayout.setId(viewId);
		swipeRefreshLayout.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		// Unlike most factories, this one presets plain ViewGroup params: parent width and content
		// height. createLayoutParams has no case for this type and would return wrap-content in
		// both directions instead.
		swipeRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(
											   ViewGroup.LayoutParams.MATCH_PARENT,
											   ViewGroup.LayoutParams.WRAP_CONTENT));
		updateMaxId(viewId);
		return swipeRefreshLayout;
	}

	public SwitchCompat createSwitchCompat(int viewId) {
		SwitchCompat switchCompat = new SwitchCompat(context);
		switchCompat.setId(viewId);
		switchCompat.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return switchCompat;
	}

	public TabLayout createTabLayout(int viewId) {
		TabLayout tabLayout = new TabLayout(context);
		tabLayout.setId(viewId);
		tabLayout.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return tabLayout;
	}


	public TableLayout createTableLayout(int viewId) {
		TableLayout tableLayout = new TableLayout(context);
		tableLayout.setId(viewId);
		tableLayout.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		// Column index 1, the second column, is explicitly marked as not collapsed.
		tableLayout.setColumnCollapsed(1, false);
		updateMaxId(viewId);
		return tableLayout;
	}


	public TableRow createTableRow(int viewId) {
		TableRow tableRow = new TableRow(context);
		tableRow.setId(viewId);
		// The attribute slot here is the literal empty string, not a decoded value as in the other
		// factories.
		tableRow.setTag(buildTag(decodeString("").intern(), ""));
		updateMaxId(viewId);
		return tableRow;
	}

	public TextInputLayout createTextInputLayout(int viewId) {
		TextInputLayout textInputLayout = new TextInputLayout(context);
		textInputLayout.setId(viewId);
		textInputLayout.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return textInputLayout;
	}

	public TextView createTextView(int viewId) {
		String text;
		TextView textView = new TextView(context);
		textView.setId(viewId);
		// Uses the same labelling scheme as createRadioButton: a decoded prefix plus the id
		// becomes the text, and the tag's attribute slot records a second prefix plus that text.
		textView.setText(text = decodeString("").intern() + viewId);
		textView.setTag(buildTag(decodeString("").intern(), decodeString("").intern() + text));
		updateMaxId(viewId);
		return textView;
	}

	public TimePicker createTimePicker(int viewId) {
		TimePicker timePicker = new TimePicker(context);
		timePicker.setId(viewId);
		timePicker.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return timePicker;
	}

	public Toolbar createToolbar(int viewId) {
		Toolbar toolbar = new Toolbar(context);
		toolbar.setId(viewId);
		toolbar.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		// The width fills the parent and the height comes from AppUtils.getActionBarSize for this
		// Context. createLayoutParams would instead give a Toolbar a wrap-content height.
		toolbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
											   AppUtils.getActionBarSize(context)));
		updateMaxId(viewId);
		return toolbar;
	}

	public VerticalViewPager createVerticalViewPager(int viewId) {
		VerticalViewPager verticalViewPager = new VerticalViewPager(context);
		verticalViewPager.setId(viewId);
		verticalViewPager.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		// Presets parent width and content height with plain ViewGroup params; createLayoutParams
		// has no case for this type.
		verticalViewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
														  ViewGroup.LayoutParams.WRAP_CONTENT));
		updateMaxId(viewId);
		return verticalViewPager;
	}

	public VideoView createVideoView(int viewId) {
		VideoView videoView = new VideoView(context);
		videoView.setId(viewId);
		videoView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return videoView;
	}

	/**
	 * Returned with no adapter, so it holds no pages until the caller sets one.
	 */
	public ViewPager createViewPager(int viewId) {
		ViewPager viewPager = new ViewPager(context);
		viewPager.setId(viewId);
		viewPager.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return viewPager;
	}

	public WebView createWebView(int viewId) {
		WebView webView = new WebView(context);
		webView.setId(viewId);
		webView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return webView;
	}

	/**
	 * Returns true once the whole string has been processed. A null styleString throws
	 * NullPointerException on the first replace. A null attrs throws inside the try block at the
	 * first usable pair, which makes the method return false.
	 */
	public boolean applyAttributes(ViewAttributes attrs, String styleString) {
		// Normalises the text before splitting. The first two replace calls swap one decoded token
		// for another, and the third deletes every occurrence of a third token. The order matters
		// because each replace works on the output of the one before it.
		styleString = styleString.replace(decodeString("").intern(), decodeString("").intern()).replace(decodeString("").intern(), decodeString("").intern()).
				replace(decodeString("").intern(), "");
		// String.split treats the decoded separator as a regular expression and drops trailing
		// empty pieces. Empty pieces in the middle still reach the loop and are skipped by the
		// checks below.
		String[] pairs = styleString.split(decodeString("").intern());
		for (int i = 0; i < pairs.length; i++) {
			String keyValue = pairs[i];
			// Entries that begin with either decoded prefix are ignored entirely, even when they
			// contain '='.
			if (keyValue.startsWith(decodeString("").intern()) || keyValue.startsWith(decodeString("").intern())) {
				continue;
			}
			// Splits at the first '=' only, so "Width=a=b" gives the key "width" after lowercasing
			// and the value "a=b". An entry with no '=' is skipped, and one that starts with '='
			// yields an empty key.
			int split = keyValue.indexOf('=');
			if (split == -1) {
				continue;
			}
			String key = keyValue.substring(0, split);
			String value = keyValue.substring(split + 1);
			// Keys are lowercased with the default locale, while values keep their case. Any
			// exception from setAttribute stops the loop and returns false, but pairs set before
			// it stay applied on attrs.
			try {
				attrs.setAttribute(key.toLowerCase(), value);
			} catch (Exception e) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Maps one decoded name to another by testing the candidates in order and returning the
	 * partner of the first one that is equal. The strings are decoded again on every call. An
	 * unmatched tag returns null, and a null tag throws NullPointerException at the first equals.
	 */
	public String mapViewName(String tag) {
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		if (tag.equals(decodeString("").intern())) {
			return decodeString("").intern();
		}
		return null;
	}

	public ViewGroup.LayoutParams createLayoutParams(View view, View parent) {
		// The parent is checked first, so any view placed in a TableRow gets default
		// TableRow.LayoutParams whatever its own type. A null parent fails this instanceof test
		// and falls through to the view checks.
		if (parent instanceof TableRow) {
			return new TableRow.LayoutParams();
		}
		// TableRow and TableLayout both extend LinearLayout, so their checks have to stay above
		// the LinearLayout case; otherwise they would receive LinearLayout.LayoutParams.
		if (view instanceof TableRow) {
			return new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
		}
		if (view instanceof CoordinatorLayout) {
			return new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
		}
		// A RecyclerView gets CoordinatorLayout params with parent width and content height, the
		// same shape as the CoordinatorLayout case above it.
		if (view instanceof RecyclerView) {
			return new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
		}
		if (view instanceof AppBarLayout) {
			return new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT);
		}
		if (view instanceof CollapsingToolbarLayout) {
			return new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT);
		}
		if (view instanceof Toolbar) {
			return new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);
		}
		// From here on every case uses wrap-content for both width and height; only the cases
		// above fill the parent's width.
		if (view instanceof ConstraintLayout) {
			return new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
		}
		if (view instanceof TableLayout) {
			return new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
		}
		if (view instanceof RelativeLayout) {
			return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		}
		if (view instanceof DrawerLayout) {
			return new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.WRAP_CONTENT, DrawerLayout.LayoutParams.WRAP_CONTENT);
		}
		if (view instanceof LinearLayout) {
			return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		// Covers every other type, including a null view because instanceof is false for null:
		// wrap-content in both directions.
		return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Sends a decoded type name to the matching factory method, and the first match wins. A
	 * created view raises maxId whenever its id is larger, through that factory's updateMaxId
	 * call. An unknown name returns null and leaves maxId unchanged, and a null name throws
	 * NullPointerException.
	 */
	public View createViewByName(int viewId, String name) {
		if (name.equals(decodeString("").intern())) {
			return createTextView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createImageView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createButton(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createImageButton(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createEditText(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createRadioGroup(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createRadioButton(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createCheckBox(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createListView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createWebView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createSpinner(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createVideoView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createGifImageView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createRoundImageView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createRatingBar(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createSeekBar(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createHorizontalProgressBar(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createDatePicker(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createTimePicker(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createGridView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createLinearLayout(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createRelativeLayout(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createTableLayout(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createTableRow(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createFrameLayout(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createSurfaceView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createScrollView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createHorizontalScrollView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createViewPager(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createDrawerLayout(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createCoordinatorLayout(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createAppBarLayout(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createCollapsingToolbarLayout(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createToolbar(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createFloatingActionButton(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createNestedScrollView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createTabLayout(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createRecyclerView(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createConstraintLayout(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createVerticalViewPager(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createSwipeRefreshLayout(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createTextInputLayout(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createSwitchCompat(viewId);
		}
		if (name.equals(decodeString("").intern())) {
			return createCardView(viewId);
		}
		return null;
	}

	/**
	 * Builds a progress bar only when startString equals the decoded key; otherwise it returns
	 * null. styleObj is turned into text with String.valueOf and trimmed, so the Integer 5 and the
	 * string " 5 " both give style 5. A null styleObj becomes "null" and, like any other
	 * non-numeric text, makes Integer.parseInt throw NumberFormatException to the caller.
	 */
	public View createStyledProgressBar(int viewId, String startString, Object styleObj) {
		if (startString.equals(decodeString("").intern())) {
			return createProgressBar(viewId, Integer.parseInt(String.valueOf(styleObj).trim()));
		}
		return null;
	}

	/**
	 * Only ever raises maxId. With maxId at 5, id 3 leaves it at 5 and id 9 sets it to 9. Because
	 * maxId starts at 0, an id of zero or below never changes it.
	 */
	public void updateMaxId(int viewId) {
		if (maxId < viewId) {
			maxId = viewId;
		}
	}

	public AppBarLayout createAppBarLayout(int viewId) {
		AppBarLayout appBarLayout = new AppBarLayout(context);
		appBarLayout.setId(viewId);
		appBarLayout.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		// Presets parent width and content height with plain ViewGroup params. createLayoutParams
		// would give an AppBarLayout its own params of the same size.
		appBarLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
													ViewGroup.LayoutParams.WRAP_CONTENT));
		updateMaxId(viewId);
		return appBarLayout;
	}

	public Button createButton(int viewId) {
		String text;
		Button button = new Button(context);
		button.setId(viewId);
		// Uses the same labelling scheme as createRadioButton, so the button's initial text ends
		// with its id.
		button.setText(text = decodeString("").intern() + viewId);
		button.setTag(buildTag(decodeString("").intern(), decodeString("").intern() + text));
		updateMaxId(viewId);
		return button;
	}

	public CardView createCardView(int viewId) {
		CardView cardView = new CardView(context);
		cardView.setId(viewId);
		cardView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return cardView;
	}

	public CheckBox createCheckBox(int viewId) {
		String text;
		CheckBox checkBox = new CheckBox(context);
		checkBox.setId(viewId);
		// Uses the same labelling scheme as createRadioButton, so the checkbox's initial text ends
		// with its id.
		checkBox.setText(text = decodeString("").intern() + viewId);
		checkBox.setTag(buildTag(decodeString("").intern(), decodeString("").intern() + text));
		updateMaxId(viewId);
		return checkBox;
	}

	public CollapsingToolbarLayout createCollapsingToolbarLayout(int viewId) {
		CollapsingToolbarLayout collapsingToolbarLayout = new CollapsingToolbarLayout(context);
		collapsingToolbarLayout.setId(viewId);
		collapsingToolbarLayout.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		// Presets parent width and content height with plain ViewGroup params, the same size that
		// createLayoutParams gives this type.
		collapsingToolbarLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
															   ViewGroup.LayoutParams.WRAP_CONTENT));
		updateMaxId(viewId);
		return collapsingToolbarLayout;
	}

	public ConstraintLayout createConstraintLayout(int viewId) {
		ConstraintLayout constraintLayout = new ConstraintLayout(context);
		constraintLayout.setId(viewId);
		constraintLayout.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return constraintLayout;
	}

	/**
	 * Created without children; createLayoutParams gives it parent width and content height when
	 * it is placed.
	 */
	public CoordinatorLayout createCoordinatorLayout(int viewId) {
		CoordinatorLayout coordinatorLayout = new CoordinatorLayout(context);
		coordinatorLayout.setId(viewId);
		coordinatorLayout.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return coordinatorLayout;
	}

	public DatePicker createDatePicker(int viewId) {
		DatePicker datePicker = new DatePicker(context);
		datePicker.setId(viewId);
		datePicker.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return datePicker;
	}

	public DrawerLayout createDrawerLayout(int viewId) {
		DrawerLayout drawerLayout = new DrawerLayout(context);
		drawerLayout.setId(viewId);
		drawerLayout.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return drawerLayout;
	}

	public EditText createEditText(int viewId) {
		String text;
		EditText editText = new EditText(context);
		editText.setId(viewId);
		// Uses the same labelling scheme as createRadioButton, so the field starts out already
		// holding the prefix and id as editable text.
		editText.setText(text = decodeString("").intern() + viewId);
		editText.setTag(buildTag(decodeString("").intern(), decodeString("").intern() + text));
		updateMaxId(viewId);
		return editText;
	}

	public FloatingActionButton createFloatingActionButton(int viewId) {
		FloatingActionButton floatingActionButton = new FloatingActionButton(context);
		floatingActionButton.setId(viewId);
		// Starts with the platform dialer icon, so the new button shows an image before any is
		// assigned.
		floatingActionButton.setImageResource(android.R.drawable.ic_dialog_dialer);
		floatingActionButton.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return floatingActionButton;
	}

	public FrameLayout createFrameLayout(int viewId) {
		FrameLayout frameLayout = new FrameLayout(context);
		frameLayout.setId(viewId);
		frameLayout.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return frameLayout;
	}

	public GifImageView createGifImageView(int viewId) {
		GifImageView gifImageView = new GifImageView(context);
		gifImageView.setId(viewId);
		gifImageView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return gifImageView;
	}

	public GridView createGridView(int viewId) {
		GridView gridView = new GridView(context);
		gridView.setId(viewId);
		// AUTO_FIT lets the grid fit as many columns as its width allows, and STRETCH_COLUMN_WIDTH
		// spreads leftover width across those columns so each row fills the view.
		gridView.setNumColumns(GridView.AUTO_FIT);
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gridView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return gridView;
	}

	public HorizontalScrollView createHorizontalScrollView(int viewId) {
		HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
		horizontalScrollView.setId(viewId);
		horizontalScrollView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return horizontalScrollView;
	}

	public ImageButton createImageButton(int viewId) {
		ImageButton imageButton = new ImageButton(context);
		imageButton.setId(viewId);
		// Starts with the platform revert icon, so the new button shows an image before any is
		// assigned.
		imageButton.setImageResource(android.R.drawable.ic_menu_revert);
		imageButton.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return imageButton;
	}

	public ImageView createImageView(int viewId) {
		ImageView imageView = new ImageView(context);
		imageView.setId(viewId);
		// Starts with the platform gallery icon, the same default used by createRoundImageView.
		imageView.setImageResource(android.R.drawable.ic_menu_gallery);
		imageView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return imageView;
	}

	/**
	 * No orientation is set here, so the platform default orientation applies until the caller
	 * changes it.
	 */
	public LinearLayout createLinearLayout(int viewId) {
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setId(viewId);
		linearLayout.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return linearLayout;
	}

	/**
	 * Returned with no adapter, so it shows no rows until the caller sets one.
	 */
	public ListView createListView(int viewId) {
		ListView listView = new ListView(context);
		listView.setId(viewId);
		listView.setTag(buildTag(decodeString("").intern(), decodeString("").intern()));
		updateMaxId(viewId);
		return listView;
	}
}
