/*
 * Checks that account 10001's contact list labels each contact with its uin, its name in square
 * brackets and its message count in parentheses, and that a tap passes selfuin, uin and
 * receivername to the conversation screen.
 */
package com.telvovex.ui;

import static com.telvovex.ui.ChatFixture.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UinActivityTest {

	@Test
	public void listsContactsWithCountsAndOpensTheConversation() throws Exception {
		openStubDatabase().close();
		Intent intent = new Intent().putExtra("selfuin", "10001");
		UinActivity activity = Robolectric.buildActivity(UinActivity.class, intent).setup().get();
		waitForList(activity, R.id.user_lv);
		ListView list = (ListView) activity.findViewById(R.id.user_lv);
		assertEquals(2, list.getChildCount());
		// Contact 20002 has no stored name, so its brackets are empty; 20001 comes first in the
		// list, with three messages.
		assertEquals("20002[](2)", ((Button) list.getChildAt(1).findViewById(R.id.user_btn)).getText().toString());
		Button contact = (Button) list.getChildAt(0).findViewById(R.id.user_btn);
		assertEquals("20001[小明](3)", contact.getText().toString());
		contact.performClick();
		Intent conversation = started(activity, MsgActivity.class);
		assertEquals("10001", conversation.getStringExtra("selfuin"));
		assertEquals("20001", conversation.getStringExtra("uin"));
		assertEquals("小明", conversation.getStringExtra("receivername"));
	}
}
