/*
 * Reads and deletes rows of the message history table in a SQLite file at a fixed path, turning
 * them into lists of uin strings or Message2 objects for the adapters. The connection is opened in
 * the constructor, and every listing or deleting method except countMessages closes it before
 * returning, so each instance serves one such call and the next call needs a new instance. Message
 * lists label each sender and turn each timeflag into date and time text.
 */
package com.telvovex.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telvovex.model.Message2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MessageDatabase 
{
	/**
	 * openOrCreateDatabase creates an empty database file here if none exists.
	 */
	private String dbPath="/sdcard/Tencent/QQ/data/QQ_database";
	private  String sql="";
	private SQLiteDatabase database=null;
    
	//打开或创建数据库
    public MessageDatabase()
    {
    	File path=new File(dbPath);
    	
    	
		if(database==null)
		{
			database=SQLiteDatabase.openOrCreateDatabase(path, null);
			
		}
		
    }
    
	
	public final List listSelfUins()
	{
		List list=new ArrayList();
		
		// Grouping by selfUin yields one row per distinct account, so each uin appears once.
		sql="select selfUin from qq_msgHistory group by selfUin";
		
		
		
		if(database==null)
			System.out.print("-------->");
		
		Cursor cursor=database.rawQuery(sql, null);
		
		// With no rows the list stays empty.
		if(cursor!=null&&cursor.getCount()>0)
		{	
			
			list=new ArrayList(cursor.getCount());
			while(cursor.moveToNext())
			{
				int n=cursor.getColumnIndex("selfUin");
				list.add(cursor.getString(n));
			}
			
		}
		
		cursor.close();
		
		
		//获取selfuins后，销毁数据库连接
		database.close();
		
		return list;
	}
	
	
	//计算记录总的数目
	public final int countMessages(String selfuin,String contact)
	{
		int counts=0;
		
		//定义sql语句	
		sql="select count(*) from qq_msgHistory where selfUin=? and uin=?";
		
		if(database==null)
			System.out.print("-------->");
		
		// String.valueOf turns a null argument into the text "null", which is then bound and
		// matched.
		Cursor cursor=database.rawQuery(sql, new String[]{String.valueOf(selfuin),String.valueOf(contact)});

		if(cursor!=null&&cursor.getCount()>0)
		{
			cursor.moveToFirst();
			// count(*) without grouping returns exactly one row, so column 0 holds the number, 0
			// when nothing matches.
			counts=cursor.getInt(0);
		}
		cursor.close();
		
		// The connection stays open here, which lets loadMessages call this before its own query.
		return counts;
	}
	
		
	
	/**
	 * 根据分页信息查询数据
	 * select * from qq_msgHistory
	 * group by timeflag limit (page-1)*20, min(总数, 20)
	 * 
	 * */	
	public final List loadMessages(int page,String selfuin,String contact,String receivername)
	{
		
		List list=new ArrayList();
		int pagesize=20;
		
		int count=this.countMessages(selfuin, contact);
		
		// A page holds at most pagesize rows. If fewer rows match in all, limit drops to that count.
		int limit=pagesize;
		
		// Pages start at 1: page 1 gives offset 0, page 3 gives offset 40.
		int offset=(page-1)*pagesize;
		
		// E.g. 12 matching rows give limit 12; 45 rows on page 3 give offset 40 and limit 20, and
		// SQLite returns at most 5.
		if(count<=limit)
			limit=count;
		
		// group by timeflag returns one row per distinct timeflag, so rows sharing a timestamp
		// show once; the uins are bound, while offset and limit are concatenated ints.
		sql="select * from qq_msgHistory where selfUin=? and uin=? group by timeflag limit "+offset+","+limit;
		
		
		Cursor cursor=database.rawQuery(sql, new String[]{String.valueOf(selfuin),String.valueOf(contact)});
		
		
		if(cursor!=null&&cursor.getCount()>0)
		{	
			Log.v("TAG", "---"+String.valueOf(count)+"--count---->"+String.valueOf(cursor.getCount()));
			list=new ArrayList(cursor.getCount());
			while(cursor.moveToNext())
			{
				
				Log.v("TAG", "--------->"+String.valueOf(cursor.getPosition()));
				Message2 message=new Message2();
				
				int n=cursor.getColumnIndex("msgBody");
				
				
				message.setBody(cursor.getString(n));
				
				n=cursor.getColumnIndex("_ID");
				message.setId(cursor.getString(n));
				
				n=cursor.getColumnIndex("timeflag");
				// timeflag is read as milliseconds since the epoch.
				message.setTime(MessageDatabase.formatTime(cursor.getLong(n)));
				
				n=cursor.getColumnIndex("senderUin");
				String sUin=cursor.getString(n);
				message.setSenderUin(sUin);
				
				// Messages sent by the account are labelled "我". Other messages take the given
				// contact name, or the sender uin when that name is null or empty.
				if(sUin.equals(selfuin))
				 {
					message.setReceiverName("我");
				 }
				 else
				 {
					if(receivername==null||receivername.equals(""))
					{
						message.setReceiverName(sUin);
				    }
					else
					{
						message.setReceiverName(receivername);
					}
					
				 }
				
				list.add(message);

				
			}
			
			
		}
		cursor.close();
		
		
		//销毁数据库连接
		database.close();
		
		return list;
	}
	

	
	//加载所有QQ联系人
	public final List listContacts(String selfuin)
	{
		List list=new ArrayList();
		
		// Result columns are _ID, uin, receiverName and count(*) in that order, so the count is
		// read at position 3; _ID and receiverName come from one row of each uin's group.
		sql="select _ID,uin,receiverName,count(*) from qq_msgHistory where selfUin=? group by uin";
		
		
		
		if(database==null)
			System.out.print("-------->");
		
		Cursor cursor=database.rawQuery(sql, new String[]{String.valueOf(selfuin)});
		
		if(cursor!=null&&cursor.getCount()>0)
		{	
			
			list=new ArrayList(cursor.getCount());
			while(cursor.moveToNext())
			{
				Message2 message=new Message2();
				
				int n=cursor.getColumnIndex("_ID");
				message.setId(cursor.getString(n));
				
				n=cursor.getColumnIndex("uin");
				message.setUin(cursor.getString(n));
				
				n=cursor.getColumnIndex("receiverName");
				message.setReceiverName(cursor.getString(n));
				
				message.setCount(cursor.getInt(3));
				
				list.add(message);
			}
			
		}
		
		cursor.close();
		
		
		//查询所有联系人后，销毁数据库连接
		
		database.close();
		
		return list;
	}
	
	//加载会话记录
	public final List loadConversation(String selfuin,String uin,String recvrname)
	{
		List list=new ArrayList();
		
		// Same grouping as loadMessages without paging, so the whole conversation loads at once;
		// _ID is not copied, so these messages keep a null id.
		sql="select * from qq_msgHistory where selfUin=? and uin=? group by timeflag";
		
		
		
		if(database==null)
			System.out.print("-------->");
		
		Cursor cursor=database.rawQuery(sql, new String[]{String.valueOf(selfuin),String.valueOf(uin)});
		
		if(cursor!=null&&cursor.getCount()>0)
		{	
			
			list=new ArrayList(cursor.getCount());
			while(cursor.moveToNext())
			{
				Message2 message=new Message2();
				
				
				
				int n=cursor.getColumnIndex("msgBody");
				
				message.setBody(cursor.getString(n));
				
				
				n=cursor.getColumnIndex("timeflag");
				
				message.setTime(formatTime(cursor.getLong(n)));
				
				
				n=cursor.getColumnIndex("senderUin");
				String sUin=cursor.getString(n);
				message.setSenderUin(sUin);
				
				
				
				 if(sUin.equals(selfuin))
				 {
					message.setReceiverName("我");
				 }
				 else
				 {
					if(recvrname==null||recvrname.equals(""))
					{
						message.setReceiverName(sUin);
				    }
					else
					{
						message.setReceiverName(recvrname);
					}
				 }
				
				 
				 list.add(message);
				
				
			}
			
		}
		
		cursor.close();
		
		//关闭数据库连接
		database.close();
		
		
		return list;
	}
	
	/**
	 * Formats in the device's default time zone, e.g. 0 gives 1970-01-01 00:00:00 when that zone
	 * is UTC.
	 */
	private static String formatTime(long time)
    {
	      SimpleDateFormat tmpFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	      Date date=new Date();
	      date.setTime(time);
	      return tmpFormat.format(date);
    }
	
	//根据ID删除记录
	public final int deleteById(String id)
	{
		String[] arr={id};
		// Returns the number of rows deleted, 0 when no row has that _ID.
		int rows=database.delete("qq_msgHistory", "_ID=?", arr);
		
		
		//删除后关闭数据库连接
		database.close();
		return rows;
	}
	
	//根据联系人删除记录
	public final int deleteConversation(String selfuin,String contact)
	{
		String[] arr={selfuin,contact};
		// Removes every message between the account and the contact and returns how many rows
		// went.
		int rows=database.delete("qq_msgHistory", "selfUin=? and uin=?", arr);		
		
		
		//删除后关闭数据库连接
		database.close();
		
		return rows;
	}
	
	
	//关闭数据库连接
	public final void close()
	{
		database.close();
	}

}
