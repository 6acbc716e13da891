package app.nav.actions;

/**
 * Attribute id arrays of the custom views; entries are resource ids read by index, so order matters.
 */
public final class ViewAttrIds
{
	public static final int[] blockLoadingView = {
		2130969151 // 0x0
	};

	public static final int[] settingItemView = {
		2130969383, // 0x0
		2130969476, // 0x1
		2130969515 // 0x2
	};

	public static final int[] slideIndicatorView = {
		2130968766, // 0x0
		2130968876, // 0x1
		2130969025, // 0x2
		2130969347, // 0x3
		2130969372 // 0x4
	};
}
