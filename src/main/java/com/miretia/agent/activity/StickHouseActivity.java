/*
 * Hosts a StickHouseFragment in the shared fragment container, with a search box in the title bar.
 * A keyboard search action or the Enter key passes the typed text to the fragment's addSearch.
 * Clearing the box passes "", which the fragment receives as an empty search.
 */
package com.miretia.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.miretia.agent.fragment.StickHouseFragment;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

/**
 * 我要置顶列表页
 */
public class StickHouseActivity extends SupperFragmentActivity {
	private StickHouseFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_fragment);
		addSearchBox(R.string.page_title_house_price);
		// The fragment is kept in a field so that the search listener and clear() can reach it
		// after the transaction.
		fragment = new StickHouseFragment();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.common_fragment, fragment, "stickHouseFragment").commit();

	}

	private void addSearchBox(int titleId) {
		enableSearchBox(titleId, editorActionListener);
	}

	@Override
	public void clear() {
		super.clear();
		fragment.addSearch("");
	}

	private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// event can be null for IME actions, so the Enter check guards against it.
			if (actionId == EditorInfo.IME_ACTION_SEARCH
					|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
				String keywords = v.getText().toString();
				if (TextUtils.isEmpty(keywords)) {
					keywords = "";
				}
				fragment.addSearch(keywords);
				// Returning true consumes the action; returning false lets the default editor
				// handling run.
				return true;
			}
			return false;
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

}
