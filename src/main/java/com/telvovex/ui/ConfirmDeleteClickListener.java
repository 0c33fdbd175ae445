/*
 * Shows a confirmation dialog before deleting the conversation between the activity's selfUin and
 * uin. Only the positive button runs the supplied listener, and the negative button just dismisses
 * the dialog.
 */
package com.telvovex.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class ConfirmDeleteClickListener implements View.OnClickListener {
	ConfirmDeleteClickListener(MsgActivity a,DialogInterface.OnClickListener l){
		activity=a;
		confirmListener=l;
	}
	final MsgActivity activity;
	private final DialogInterface.OnClickListener confirmListener;

	@Override
	public final void onClick(View v) {
		

		AlertDialog.Builder builder = new AlertDialog.Builder(activity); 
		builder.setTitle("提醒");
		// The message is built at click time, so it shows the current selfUin and uin.
		builder.setMessage("是否要删除"+activity.selfUin+"与"+ activity.uin +"相关的聊天记录，删除后将无法恢复（长按要删除的记录可删除一条记录）");  
		builder.setPositiveButton("确定",confirmListener);  
		builder.setNegativeButton("取消", null);  
		builder.show();
		
		
		
		
	}
}
