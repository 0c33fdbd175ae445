/*
 * Opens ExportActivity with type "0", which exports every account, not only the one shown on this
 * screen.
 */
package com.telvovex.ui;

import android.content.Intent;
import android.view.View;

final class UinExportClickListener implements View.OnClickListener {
	final UinActivity activity;
	UinExportClickListener (UinActivity activity_){
		activity=activity_;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, ExportActivity.class); // 跳转到ExportActivity
		intent.putExtra("type", "0");
		activity.startActivity(intent);
	}

}
