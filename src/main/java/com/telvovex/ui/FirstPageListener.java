/*
 * Jumps back to page 1 and reloads it.
 */
package com.telvovex.ui;

import android.view.View;

final class FirstPageListener implements View.OnClickListener {
	FirstPageListener(MsgActivity a){
		activity=a;
	}
	final MsgActivity activity;
	@Override
	public final void onClick(View v) {
		activity.currentPage = 1;
		// Previous is disabled because there is no earlier page, and next is re-enabled.
		activity.pageUpButton.setEnabled(false);
		activity.nextPageButton.setEnabled(true);
		activity.startLoad();
		
	}
}
