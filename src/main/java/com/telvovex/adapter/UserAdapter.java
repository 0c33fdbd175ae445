/*
 * Lists one account's contacts as userlist_lv rows, each backed by a Message2 such as
 * MessageDatabase.listContacts returns. A row's first button opens the contact's messages in
 * MsgActivity and the second opens ExportActivity for that conversation. The listeners read
 * selfUin, context and intent from this adapter, so selfUin must be the account the list was
 * loaded for.
 */
package com.telvovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.telvovex.model.Message2;
import com.telvovex.ui.R;

import java.util.List;

public final class UserAdapter extends BaseAdapter 
{	
	
	Intent intent;
	Context context;
	private List users;
	String selfUin;
	public UserAdapter(List list,Context ct,String selfUin) 
	{
		this.context=ct;
		this.users = list;
		this.selfUin=selfUin;
		
	}

	/* getCount表示这个Adapter中的数据个数。我们需要显示所有记录，所以返回list的大小。*/
	public final int getCount() 
	{
		return users == null ? 0 : users.size();
	}

	// getItem获得对应index项的数据项Object。这个例子中，我们返回一个Message2对象。
	public final Object getItem(int index) 
	{
		return users == null?null:users.get(index);
	}
	// getItemId返回对应index项记录的ID
	public final long getItemId(int index) 
	{
		Message2 userItem = (Message2) users.get(index);
		// getId holds the row's _ID as text; it must parse as a long, else NumberFormatException
		// is thrown.
		return Long.parseLong(userItem.getId());
	}

	
	/*
	 * getView方法负责返回对应index项的View。在这个例子中，我们需要将
	 * userlist_lv布局，填充它的内容，然后将填充后的View返回。
	 * convertView是ListView传递进来的一个曾经创建过的View，不为空时直接重新填充内容。
	 */
	
	public final View getView(int index, View convertView, ViewGroup parent) 
	{
		
		UserViewHolder viewHolder = new UserViewHolder();
	    // convertView为空时才加载布局
		if(convertView==null)
		{
			convertView=LayoutInflater.from(context).inflate(R.layout.userlist_lv, null);
		}
		viewHolder.userButton=(Button)convertView.findViewById(R.id.user_btn);
	
		viewHolder.exportButton=(Button)convertView.findViewById(R.id.user_export_btn);
		
		
		// 使用上面布局文件中定义的id，将Message2中的信息填充至对应的位置。
	    /*用索引取得联系人信息项对象*/
	    
		Message2 message = (Message2) users.get(index);
			
		// Text is uin, name in brackets and message count in parentheses, e.g. uin 10001, name
		// Lee, count 3 gives 10001[Lee](3); a null name shows as null.
		viewHolder.userButton.setText(message.getUin()+"["+message.getReceiverName()+"]"+"("+message.getCount()+")");
		viewHolder.userButton.setOnClickListener(new UserMessageClickListener(this,message));
		viewHolder.exportButton.setOnClickListener(new UserExportClickListener(this,message));
		
	    return convertView;
	}

}
