/*
 * Opens ExportActivity for a whole account: the uin goes under selfuin and type is "1", which sets
 * it apart from the per-contact export that UserExportClickListener sends with type "2".
 */
package com.telvovex.adapter;

import android.content.Intent;
import android.view.View;

import com.telvovex.ui.ExportActivity;

//启动导出界面，导出该uin的记录
final class UinExportClickListener implements View.OnClickListener 
{
	
	final UinAdapter adapter;
	private final String uin;
	

	UinExportClickListener(UinAdapter uinAdapter, String uin) 
	{
		
		adapter = uinAdapter;
		this.uin=uin;
		
	}

	public final void onClick(View v) 
	{
		
		
		adapter.intent=new Intent(adapter.context,ExportActivity.class); 
		adapter.intent.putExtra("selfuin", uin);
		adapter.intent.putExtra("type", "1");
		adapter.context.startActivity(adapter.intent); 
		
	}
}
