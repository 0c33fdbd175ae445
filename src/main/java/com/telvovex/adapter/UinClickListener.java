/*
 * Opens UinActivity for one uin, passed under the key selfuin; the intent is built in the
 * adapter's shared field and started from the adapter's context.
 */
package com.telvovex.adapter;

import android.content.Intent;
import android.view.View;

import com.telvovex.ui.UinActivity;

//启动该uin的联系人列表界面
final class UinClickListener implements View.OnClickListener 
{
	final UinAdapter adapter;
	private final String uin;

	UinClickListener(UinAdapter uinAdapter, String uin) 
	{
		adapter = uinAdapter;
		this.uin=uin;
	}

	public final void onClick(View v) 
	{
		
		adapter.intent=new Intent(adapter.context,UinActivity.class);     
		adapter.intent.putExtra("selfuin", uin);
		adapter.context.startActivity(adapter.intent); 
	}
}
