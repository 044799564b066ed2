package com.km.ringtones.animal.ui;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickAction menu: the id that the menu reports when it is picked, and the
 * title and icon that it shows.
 */
public class ActionItem {
	private final int actionId;
	/**
	 * Package-private so that QuickAction reads the title and icon directly, without getters.
	 */
	final String title;
	final Drawable icon;

	public ActionItem(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}

	public int getActionId() {
		return actionId;
	}
}
