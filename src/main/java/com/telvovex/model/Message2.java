/*
 * Plain data holder filled by MessageDatabase and read by the adapters; different queries fill
 * different fields. Contact rows from listContacts carry id, uin, receiverName and count, while
 * message rows carry body, time, senderUin and receiverName, and id only from loadMessages.
 */
package com.telvovex.model;

public final  class Message2  
{
	
		private String id;
		private String senderUin;
		/**
		 * In message rows this is the sender's display label rather than a recipient.
		 */
		private String receiverName;
		private String time;
		private String body;
		private String uin;
		private int count;

		public final String getId() 
		{
			return id;
		}

		public final void setCount(int count)
		{
			this.count=count;
		}
		
		public final void setId(String id) 
		{
			this.id = id;
		}
		public final int getCount()
		{
			return this.count;
		}
		public final void setUin(String uin)
		{
			this.uin = uin;
		}

		public final String getUin() 
		{
			return this.uin;
		}
		
		public final void setSenderUin(String senderUin) 
		{
			this.senderUin = senderUin;
		}

		public final String getReceiverName() 
		{
			return this.receiverName;
		}

		
		public final void setReceiverName(String receiverName) 
		{
			this.receiverName = receiverName;
		}
		
		public final String getTime()
		{
			return this.time;
		}
		
		public final void setTime(String time) 
		{
			this.time = time;
		}

		
		public final String getBody()
		{
			return this.body;
		}
		
		public final void setBody(String body) 
		{
			this.body = body;
		}
}
