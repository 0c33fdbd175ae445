/*
 * Steps back one page of 20 records, updating the button states first.
 */
package com.telvovex.ui;

import android.view.View;

final class PreviousPageListener implements View.OnClickListener {
	PreviousPageListener(MsgActivity a){
		activity=a;
	}
	final MsgActivity activity;
	@Override
	public final void onClick(View v) {
		
		if (activity.currentPage == 2)
			activity.pageUpButton.setEnabled(false);
		// 20 records per page
		if ((activity.currentPage) * 20  >= activity.totalCount
				&& (activity.currentPage-1) * 20 <activity.totalCount)
			activity.nextPageButton.setEnabled(true);

		// For example, with 45 records on page 3, 40 < 45, so the page becomes 2. The earlier
		// check also re-enabled next, since 60 >= 45 and 40 < 45.
		if ((activity.currentPage-1) * 20  < activity.totalCount) {
			activity.currentPage--;
			activity.startLoad();
		}
		
	}
}
