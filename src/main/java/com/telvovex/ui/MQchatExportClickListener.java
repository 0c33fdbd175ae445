/*
 * Opens ExportActivity with type "0", which ExportTask treats as exporting every account. The type
 * is sent as a string because ExportActivity parses it with Integer.parseInt.
 */
package com.telvovex.ui;

import android.content.Intent;
import android.view.View;

final class MQchatExportClickListener implements View.OnClickListener{
	final MQchatRecordActivity activity;
	MQchatExportClickListener(MQchatRecordActivity activity_){
		super();
		activity=activity_;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, ExportActivity.class); // 跳转到ExportActivity
		intent.putExtra("type", "0");
		activity.startActivity(intent);
	}
}
