/*
 * Holds the message and export buttons of one userlist_lv row.
 */
package com.telvovex.adapter;

import android.widget.Button;

final class UserViewHolder 
{
	
	public Button userButton;
	public Button exportButton;
	
}
