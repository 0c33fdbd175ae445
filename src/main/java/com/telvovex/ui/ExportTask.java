/*
 * Background job that runs the export chosen by activity.type: 0 exports all accounts, 1 one
 * account and 2 one conversation. Cases 1 and 2 read the ids they need from the activity's intent
 * extras and store them on the activity. An IOException is printed and turns the result into 1,
 * which is then posted to exportHandler.
 */
package com.telvovex.ui;

import com.telvovex.export.ChatExporter;
import com.telvovex.export.ExportAll;
import com.telvovex.export.UserExporter;

import java.io.IOException;

final class ExportTask implements Runnable{

	final ExportActivity activity;
	ExportTask(ExportActivity activity_){
		this.activity=activity_;
	}
	@Override
	public final void run() {
		// Stays 0 for a type outside 0 to 2, which exports nothing but is still reported as
		// success.
		int result=0;
		switch (activity.type) {
		case 0:
			try {
				new ExportAll();
			} catch (IOException e) {
				e.printStackTrace();
				result=1;
			}
			break;
		case 1:
			activity.selfUin=activity.getIntent().getExtras().getString("selfuin");
			try {
				new UserExporter(activity.selfUin);
			} catch (IOException e) {
				e.printStackTrace();
				result=1;
			}
			break;
		case 2:
			activity.selfUin=activity.getIntent().getExtras().getString("selfuin");
			activity.uin=activity.getIntent().getExtras().getString("uin");
			activity.receiverName=activity.getIntent().getExtras().getString("ReceiverName");
			try {
				new ChatExporter(activity.selfUin,activity.uin,activity.receiverName);
			} catch (IOException e) {
				e.printStackTrace();
				result=1;
			}
			break;
		default:
			break;
		}

		// Sent on every path, including failures and unknown types, so the progress dialog is
		// always closed. A failed export sends 1.
		activity.exportHandler.sendEmptyMessage(result);
	}
}
