/*
 * Builds a popup menu whose content is a LinearLayout holding one inflated view per ActionItem, in
 * the order the items were added. addActionItem records each item's position, fills in its icon
 * and title, and gives it a click handler that reports the position and action id to the current
 * listener and then dismisses the window. The handler reads the listener field at click time, so
 * the listener may be set before or after items are added. show drops the popup below an anchor
 * view.
 */
package com.km.ringtones.animal.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.km.ringtones.animal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup menu of action items, each shown with its icon and title. Picking an item reports its
 * position and action id to the listener and closes the popup.
 */
public class QuickAction {

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	private final LayoutInflater inflater;
	private final LinearLayout tracks;
	private final PopupWindow window;
	private final List<ActionItem> actionItems = new ArrayList<ActionItem>();
	private OnActionItemClickListener listener;

	/** orientation is LinearLayout.HORIZONTAL (0) or LinearLayout.VERTICAL (1). */
	public QuickAction(Context context, int orientation) {
		inflater = LayoutInflater.from(context);
		tracks = (LinearLayout) inflater.inflate(R.layout.popup_vertical, null);
		tracks.setOrientation(orientation);
		// The fourth argument makes the window focusable.
		window = new PopupWindow(tracks, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
	}

	public void addActionItem(final ActionItem action) {
		// The position is read before the add, so the first item reports 0, the second 1, and so
		// on.
		final int pos = actionItems.size();
		actionItems.add(action);

		// Passing tracks with attach set to false gives the view the layout params of tracks
		// without adding it; the addView call at the end does the adding.
		View container = inflater.inflate(R.layout.action_item_vertical, tracks, false);
		((ImageView) container.findViewById(R.id.iv_icon)).setImageDrawable(action.icon);
		((TextView) container.findViewById(R.id.tv_title)).setText(action.title);
		container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemClick(QuickAction.this, pos, action.getActionId());
				}
				// The window closes on every pick, even when no listener is set.
				window.dismiss();
			}
		});
		tracks.addView(container);
	}

	public ActionItem getActionItem(int index) {
		return actionItems.get(index);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		this.listener = listener;
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}
}
