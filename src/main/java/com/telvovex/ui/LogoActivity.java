/*
 * Entry screen that locks the app behind a local password. onCreate first checks that the database
 * file exists and that external storage is mounted, and opens ErrorActivity if either check fails.
 * It then loads the saved password from the "login" preferences, sets the tip and button text for
 * first use or for a normal login, and wires LoginClickListener with PasswordSaveListener as its
 * confirm action.
 */
package com.telvovex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telvovex.db.MessageDatabase;

import java.io.File;

public class LogoActivity extends Activity {

	private TextView tipText;
	private Button enterButton;
	String savedPassword;
	EditText passwordInput;
	private String mountedState;
	private String storageState;
	private String qqDatabasePath = "/sdcard/Tencent/QQ/data/QQ_database";

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.login);

		tipText = (TextView) findViewById(R.id.login_text);
		enterButton = (Button) findViewById(R.id.btn_enter);
		passwordInput = (EditText) findViewById(R.id.password);

		mountedState = android.os.Environment.MEDIA_MOUNTED; // 用于判断sd卡是否挂载
		storageState = android.os.Environment.getExternalStorageState();
		// 判断数据库文件是否存在、sd卡是否挂载
		if (!new File(qqDatabasePath).exists()
				|| !storageState.equals(mountedState)) {
			// onCreate ends here, so the database is not opened.
			Intent intent = new Intent(this, ErrorActivity.class); // 跳转到错误处理Activity
			startActivity(intent);
			return;
		}

		// Declared outside the try so that finally can close it. It stays null if the constructor
		// throws, and the null check then skips the close.
		MessageDatabase db=null;
		try {
			db = new MessageDatabase();
			//首先获取自己uin
			db.listSelfUins();

			SharedPreferences prefs = getSharedPreferences("login", Context.MODE_PRIVATE);// 使用sharedPreferences存储和读取数据
			// An empty default means no password has been set yet; LoginClickListener uses the
			// same empty-string rule.
			savedPassword = prefs.getString("password", "");

			if ("".equals(savedPassword)) {
				tipText.setText("这是你第一次登陆，需要设置你的密码，以后每次使用都需要此密码激活");
				enterButton.setText("设置");
			} else {
				tipText.setText("请输入你的密码:");
				enterButton.setText("登陆");
			}

			PasswordSaveListener passwordSaveListener = new PasswordSaveListener(this);
			LoginClickListener enterButtonListener = new LoginClickListener(this, passwordSaveListener);
			enterButton.setOnClickListener(enterButtonListener);
		}catch (Exception e) {
			// Any exception from opening or querying the database, or from the setup above, also
			// sends the user to ErrorActivity.
			Intent intent = new Intent(this, ErrorActivity.class); // 跳转到错误处理Activity
			startActivity(intent);
		} finally {
			if(db!=null)
				db.close();
		}
	}

}
