/*
 * Lists account uins as userlist_lv rows, one row per string in the list. Each row's first button
 * shows the uin and opens UinActivity for it, and the second opens ExportActivity for that uin.
 * Both listeners keep a reference to this adapter and use its context and intent fields.
 */
package com.telvovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.telvovex.ui.R;

import java.util.List;

public final class UinAdapter extends BaseAdapter 
{	
	
	/**
	 * Shared by both listeners, and each click overwrites it with a new intent before starting it.
	 */
	Intent intent;
	Context context;
	private List uins;
	public UinAdapter(List list,Context ct) 
	{
		this.context=ct;
		this.uins = list;
		
	}

	/* getCount表示这个Adapter中的数据个数。我们需要显示所有记录，所以返回list的大小。*/
	public final int getCount() 
	{
		return uins == null ? 0 : uins.size();
	}

	// getItem获得对应index项的数据项Object。这个例子中，我们返回一个uin字符串。
	public final Object getItem(int index) 
	{
		return uins == null?null:uins.get(index);
	}
	// getItemId返回对应index项的uin数值
	public final long getItemId(int index) 
	{
		// The uin must be a decimal number string, e.g. "10001" gives 10001; other text throws
		// NumberFormatException.
		return Long.parseLong((String) uins.get(index));
	}

	
	/*
	 * getView方法负责返回对应index项的View。在这个例子中，我们需要将
	 * userlist_lv布局，填充它的内容，然后将填充后的View返回。
	 * convertView是ListView传递进来的一个曾经创建过的View，不为空时直接重新填充内容。
	 */
	
	public final View getView(int index, View convertView, ViewGroup parent) 
	{
		
		UinViewHolder viewHolder = new UinViewHolder();
	    // convertView为空时才加载布局
		if(convertView==null)
		{
			convertView=LayoutInflater.from(context).inflate(R.layout.userlist_lv, null);
		}
		viewHolder.userButton=(Button)convertView.findViewById(R.id.user_btn);
	
		viewHolder.exportButton=(Button)convertView.findViewById(R.id.user_export_btn);
		
		
	    /*用索引取得uin*/
	    
	    String uin=(String) uins.get(index);
			
		viewHolder.userButton.setText(uin);
		viewHolder.userButton.setOnClickListener(new UinClickListener(this,uin));
		viewHolder.exportButton.setOnClickListener(new UinExportClickListener(this,uin));
		
	    return convertView;
	}

}
