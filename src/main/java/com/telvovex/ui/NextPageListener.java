/*
 * Advances one page of 20 records, setting the button states before the page number changes.
 */
package com.telvovex.ui;

import android.view.View;

final class NextPageListener implements View.OnClickListener {
	NextPageListener(MsgActivity a){
		activity=a;
	}
	final MsgActivity activity;
	@Override
	public final void onClick(View v) {
		// For example, with 45 records on page 2, 60 >= 45 and 40 < 45, so next is disabled before
		// the move to page 3.
		if (activity.currentPage == 1)
			activity.pageUpButton.setEnabled(true);
		// 20 records per page
		if ((activity.currentPage+1) * 20  >= activity.totalCount
				&& (activity.currentPage) * 20 <activity.totalCount)
			activity.nextPageButton.setEnabled(false);
		activity.currentPage++;
		activity.startLoad();
		
	}
}
