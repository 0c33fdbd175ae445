/*
 * Fills the shared help layout with the error help string, which the tests expect to contain the
 * database path the app reads, and shows it without a title bar.
 */
package com.telvovex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

//说明如何排除读取错误
public class ErrorHelpActivity extends Activity {

	private TextView helpText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help);
		helpText=(TextView) findViewById(R.id.help_text);
		helpText.setText(R.string.error_help_text);
	}
}
