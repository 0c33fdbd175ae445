/*
 * Screen holding a single export button. onCreate reads the "type" extra and wires the button so
 * that a click first asks for confirmation, and confirming starts the export through
 * ExportDialogListener. The other fields are read and written directly by ExportDialogListener and
 * ExportTask.
 */
package com.telvovex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

public class ExportActivity extends Activity {

	private Button exportButton;
	String selfUin;
	String uin;
	String receiverName;
	Handler exportHandler;
	int type;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.file);
		exportButton = (Button) findViewById(R.id.file_btn);
		Log.v("TAG", "......................." + selfUin);
		// The type arrives as a string, so a missing or non-numeric value makes parseInt throw.
		// ExportTask treats 0, 1 and 2 as all accounts, one account and one conversation.
		type=Integer.parseInt(getIntent().getExtras().getString("type"));
		Log.v("TAG", "......................." + type);
		ExportDialogListener exportDialogListener = new ExportDialogListener(this);
		ExportConfirmListener exportConfirmListener = new ExportConfirmListener(this,
				exportDialogListener);
		exportButton.setOnClickListener(exportConfirmListener);
	}
}
