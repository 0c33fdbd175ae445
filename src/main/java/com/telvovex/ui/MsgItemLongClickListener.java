/*
 * Long-press handler for the message list that asks before deleting one message. The id is taken
 * from activity.messages at the pressed position and given to DeleteRecordListener, which runs
 * only on the positive button.
 */
package com.telvovex.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.telvovex.model.Message2;

final class MsgItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final MsgActivity activity;
	MsgItemLongClickListener (MsgActivity activity_){
		super();
		activity=activity_;
	}
	@Override
	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		//长按某消息后，确认删除此条消息
		String msgId=((Message2) activity.messages.get(position)).getId();
		DeleteRecordListener deleteRecordListener=new DeleteRecordListener(this,msgId);
		AlertDialog.Builder exdialog=new AlertDialog.Builder(activity);
		exdialog.setTitle("提醒");
		exdialog.setMessage("是否确定要删除此条记录，删除后将无法恢复");
		exdialog.setPositiveButton("确定", deleteRecordListener);
		exdialog.setNegativeButton("取消", null);
		exdialog.show();
		// Returning false reports the long click as not consumed.
		return false;
	}
}
