/*
 * Opens MsgActivity for one contact, passing the adapter's selfUin, the contact's uin, and its
 * name under the key receivername, spelled in lower case here unlike the ReceiverName key used for
 * export.
 */
package com.telvovex.adapter;

import android.content.Intent;
import android.view.View;

import com.telvovex.model.Message2;
import com.telvovex.ui.MsgActivity;

//启动消息详细记录界面
final class UserMessageClickListener implements View.OnClickListener 
{
	final UserAdapter adapter;
	private final Message2 message;

	UserMessageClickListener(UserAdapter userAdapter, Message2 message) 
	{
		adapter = userAdapter;
		this.message=message;
	}

	public final void onClick(View v) 
	{
		adapter.intent=new Intent(adapter.context,MsgActivity.class);     
		adapter.intent.putExtra("selfuin", adapter.selfUin);
		adapter.intent.putExtra("uin", message.getUin());
		adapter.intent.putExtra("receivername", message.getReceiverName());
		adapter.context.startActivity(adapter.intent); 
	}
}
