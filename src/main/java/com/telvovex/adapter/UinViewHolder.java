/*
 * Holds the open and export buttons of one userlist_lv row.
 */
package com.telvovex.adapter;

import android.widget.Button;

final class UinViewHolder 
{
	
	public Button userButton;
	public Button exportButton;
	
}
