/*
 * Handler that ends an export on the thread that created it. It closes the progress dialog and
 * shows a short toast: a message what of 0 means success and any other value means failure.
 */
package com.telvovex.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ExportDoneHandler extends Handler {
		final ExportDialogListener listener;
		private final ProgressDialog progressDialog;
		ExportDoneHandler(ExportDialogListener listener_, ProgressDialog progressDialog_){
			listener=listener_;
			progressDialog=progressDialog_;
		}
		@Override
		public final void handleMessage(Message msg) {
			progressDialog.cancel();
			Toast.makeText(listener.activity.getApplicationContext(), msg.what==0?"已完成导出":"导出失败", Toast.LENGTH_SHORT).show();
		}
	}
