package app.nav.actions;

import com.velsario.mylinks.R;

/**
 * Attribute id arrays of the custom views; entries are resource ids read by index, so order matters.
 */
public final class ViewAttrIds
{
	/**
	 * A view reads its styled attributes by position in these arrays, so title here is index 0.
	 */
	public static final int[] blockLoadingView = {
		R.attr.title // 0x0
	};

	/**
	 * New attributes go at the end, so summary, itemTitle and showSwitch keep indices 0, 1 and 2.
	 */
	public static final int[] settingItemView = {
		R.attr.summary, // 0x0
		R.attr.itemTitle, // 0x1
		R.attr.showSwitch // 0x2
	};

	public static final int[] slideIndicatorView = {
		R.attr.dotColor, // 0x0
		R.attr.drawMode, // 0x1
		R.attr.dotSize, // 0x2
		R.attr.dotSpacing, // 0x3
		R.attr.strokeWidth // 0x4
	};
}
