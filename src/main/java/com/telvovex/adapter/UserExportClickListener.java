/*
 * Opens ExportActivity for one conversation with type "2", the account uin from the adapter under
 * selfuin, and the contact's uin and name under uin and ReceiverName. The intent is stored in the
 * adapter's shared field before it is started.
 */
package com.telvovex.adapter;

import android.content.Intent;
import android.view.View;

import com.telvovex.model.Message2;
import com.telvovex.ui.ExportActivity;

//启动导出界面，导出与该联系人的会话
final class UserExportClickListener implements View.OnClickListener 
{
	
	final UserAdapter adapter;
	private final Message2 message;
	

	UserExportClickListener(UserAdapter userAdapter, Message2 message) 
	{
		
		adapter = userAdapter;
		this.message=message;
		
	}

	public final void onClick(View v) 
	{
		
		
		adapter.intent=new Intent(adapter.context,ExportActivity.class); 
		adapter.intent.putExtra("selfuin", adapter.selfUin);
		adapter.intent.putExtra("type", "2");
		adapter.intent.putExtra("uin", message.getUin());
		adapter.intent.putExtra("ReceiverName", message.getReceiverName());
		adapter.context.startActivity(adapter.intent); 
		
	}
}
