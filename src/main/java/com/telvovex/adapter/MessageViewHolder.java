/*
 * Holds the three text views of one msglist_lv row for MessageAdapter.
 */
package com.telvovex.adapter;

import android.widget.TextView;

final class MessageViewHolder 
{
	public TextView senderName;
	public TextView senderTime;
	public TextView senderBody;
	
}
