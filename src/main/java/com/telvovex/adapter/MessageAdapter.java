/*
 * Shows a list of Message2 objects as rows of the msglist_lv layout. The list is held by
 * reference, so getCount and getView see its contents at the moment they are called, and a null
 * list shows no rows. For each row getView reuses the recycled view when one is given, looks up
 * its three text views and fills them with the message's sender label, formatted time and body.
 */
package com.telvovex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvovex.model.Message2;
import com.telvovex.ui.R;

import java.util.List;

/**
 * 一个简单的Adapter类，继承自BaseAdapter，用于显示消息列表
 */
public final class MessageAdapter extends BaseAdapter 
{	
	
	private Context context;
	/**
	 * Raw list that must hold only Message2 objects, since getView casts each item.
	 */
	private List messages;
	public MessageAdapter(List list,Context context) 
	{
		this.context=context;
		this.messages = list;
	}

	/* getCount表示这个Adapter中的数据个数。我们需要显示所有记录，所以返回list的大小。*/
	public final int getCount() 
	{
		return messages == null ? 0 : messages.size();
	}

	// getItem获得对应index项的数据项Object。这个例子中，我们返回一个Message2对象。
	public final Object getItem(int index) 
	{
		return messages == null?null:messages.get(index);
	}
	// getItemId始终返回0
	public final long getItemId(int index) 
	{
		return 0;
	}

	
	/*
	 * getView方法负责返回对应index项的View。在这个例子中，我们需要将
	 * msglist_lv布局，填充它的内容，然后将填充后的View返回。
	 * convertView是ListView传递进来的一个曾经创建过的View，不为空时直接重新填充内容。
	 */
	
	public final View getView(int index, View convertView, ViewGroup parent) 
	{
		MessageViewHolder viewHolder = new MessageViewHolder();
	    // convertView为空时才加载布局
		if(convertView==null)
		{
			convertView=LayoutInflater.from(context).inflate(R.layout.msglist_lv, null);
		}
		
		viewHolder.senderName=(TextView)convertView.findViewById(R.id.sendername);
		viewHolder.senderTime=(TextView)convertView.findViewById(R.id.sendertime);
		viewHolder.senderBody=(TextView)convertView.findViewById(R.id.senderbody);
		
		
	    
		// 使用上面布局文件中定义的id，将Message2中的信息填充至对应的位置。
	    /*用索引取得消息项对象*/
	    
		Message2 message = (Message2) messages.get(index);
			
		Log.v("POSITION", "----------->"+String.valueOf(index));
		// The label comes from getReceiverName, which MessageDatabase fills with 我, the contact
		// name, or the sender uin.
		viewHolder.senderName.setText(message.getReceiverName());
		viewHolder.senderTime.setText(message.getTime());
		viewHolder.senderBody.setText(message.getBody());
		
	    return convertView;
	}

}
