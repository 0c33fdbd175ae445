/*
 * Runs once the export is confirmed. It shows a progress dialog, then starts ExportTask on a new
 * thread so the file work stays off the UI thread.
 */
package com.telvovex.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class ExportDialogListener implements DialogInterface.OnClickListener{

	final ExportActivity activity;
	
	
	ExportDialogListener(ExportActivity activity_){
		this.activity=activity_;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
			ProgressDialog progressDialog = new ProgressDialog(activity);
			progressDialog.setTitle("正在导出数据"+"...");
			progressDialog.setMessage("请稍后"+"...");
			progressDialog.show();
			// This must be stored on the activity before the thread starts, because ExportTask
			// posts its result to activity.exportHandler when it finishes.
			activity.exportHandler =new ExportDoneHandler(this,progressDialog);
			new Thread(new ExportTask(activity)).start();
	}
}
