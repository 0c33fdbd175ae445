/*
 * Shows a screen without a title bar that explains why no chat record could be read. Its help
 * button passes this activity to ErrorHelpClickListener.
 */
package com.telvovex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

//显示读取不到聊天记录的原因
public class ErrorActivity extends Activity {

	private TextView errorText;
	private Button helpButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so this call has
		// to stay first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.error);
		errorText=(TextView) findViewById(R.id.error_text);
		errorText.setText(R.string.error_text);
		helpButton=(Button) findViewById(R.id.error_help_btn);
		helpButton.setOnClickListener(new ErrorHelpClickListener(this));
	}
}
