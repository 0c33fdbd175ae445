/*
 * Button listener that asks for confirmation before an export starts. Only the positive button
 * runs the supplied listener; cancel just closes the dialog.
 */
package com.telvovex.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class ExportConfirmListener implements View.OnClickListener{
	final ExportActivity activity;
	private final DialogInterface.OnClickListener confirmListener;
	ExportConfirmListener(ExportActivity activity_,DialogInterface.OnClickListener confirmListener_){
		this.activity=activity_;
		this.confirmListener=confirmListener_;
	}
	
	@Override
	public final void onClick(View v) {
		AlertDialog.Builder exdialog = new AlertDialog.Builder(activity);
		exdialog.setTitle("提醒");// 标题
		exdialog.setMessage("是否确定导出，可能要等待几分钟。。。");// 内容
		// ExportActivity passes ExportDialogListener here, so confirming starts the background
		// export.
		exdialog.setPositiveButton("确定", confirmListener);
		exdialog.setNegativeButton("取消", null);
		exdialog.show();
	}
}
